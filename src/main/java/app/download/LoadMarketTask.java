/*
 * Runnable that starts the market fetch only when the activity has not loaded its data, the
 * network is available and the shared top list is still empty; any exception from the fetch is
 * swallowed.
 */
package app.download;

import app.norbedor.listeners.common.AdGate;

import com.sellania.cutecouples.android.app.norbedor.Market.MarketActivity;

public class LoadMarketTask implements Runnable {
    public final MarketActivity activity;

    public LoadMarketTask(MarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if(!activity.dataLoaded){
            if(AdGate.isNetworkAvailable(activity)){
                try {
                    if(AdGate.topApps.size() == 0){
                        MarketActivity.startFetchCategories(activity);
                    }
                } catch (Exception e){

                }
            }
        }
    }
}
