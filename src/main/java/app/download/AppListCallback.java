/*
 * Receives the Retrofit reply with the app list and splits its entries between the shared AdGate
 * top and full lists by index. Each entry is copied into a new AppItem and appended to its list,
 * and that whole list is saved through MarketActivity after every append. The activity's adapters
 * are bound only if the loop finishes. Any exception, a null body included, skips the binding
 * silently, and a failed call does nothing.
 */
package app.download;

import app.norbedor.listeners.common.AdGate;

import com.sellania.cutecouples.android.app.norbedor.Market.MarketActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppListCallback implements Callback<AppListResponse> {
    
    public final MarketActivity activity;

    public AppListCallback(MarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<AppListResponse> call, Response<AppListResponse> response) {
        try
        {
            for(int index = 0; index < response.body().apps.size(); index++)
            {
                AppItem item = new AppItem();
                item.appIcon = response.body().apps.get(index).appIcon;
                item.appName = response.body().apps.get(index).appName;
                item.appLink = response.body().apps.get(index).appLink;
                // The first six entries fill the top list; entry 6 is skipped
                if(index < 6)
                {
                    // Items are appended and nothing is cleared, so a second reply adds to what
                    // the lists already hold. With ten entries, indices 0 to 5 land here, 6 is
                    // dropped, and 7 to 9 go to allApps.
                    AdGate.topApps.add(item);
                    MarketActivity.saveList(activity.getBaseContext(), AdGate.topApps, AdGate.topAppsKey);
                } else if(index > 6)
                {
                    AdGate.allApps.add(item);
                    MarketActivity.saveList(activity.getBaseContext(), AdGate.allApps, AdGate.allAppsKey);
                }
            }
            activity.bindAdapters();
        } catch (Exception e)
        {

        }
    }

    @Override
    public void onFailure(Call<AppListResponse> call, Throwable t) {

    }
}
