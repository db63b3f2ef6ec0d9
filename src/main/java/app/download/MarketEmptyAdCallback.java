/*
 * Listener whose only override, a(int), does nothing; the activity argument is not kept.
 */
package app.download;

import com.sellania.cutecouples.android.app.norbedor.Market.MarketActivity;

public class MarketEmptyAdCallback extends b.e.b.a.a.b_2 {

    public MarketEmptyAdCallback(MarketActivity activity) {

    }

    @Override
    public void a(int errorCode) {

    }
}
