/*
 * Ad listener tied to the market activity. Both a() overloads dismiss the loading dialog and
 * finish the activity, so the screen closes whether or not an error code arrives.
 */
package app.download;

import com.sellania.cutecouples.android.app.norbedor.Market.MarketActivity;

public class MarketAdCloseListener extends b.e.b.a.a.b_2 {
    
    public final MarketActivity activity;

    public MarketAdCloseListener(MarketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        MarketActivity.getLoadingDialog(activity).dismiss();
        activity.finish();
    }

    @Override
    public void a(int errorCode) {
        MarketActivity.getLoadingDialog(activity).dismiss();
        activity.finish();
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {
        // The loader is looked up again on each use and acted on only when it is present and its
        // a() returns true.
        if (MarketActivity.getAdLoader(activity) != null && MarketActivity.getAdLoader(activity).a())
        {
            MarketActivity.getAdLoader(activity).a.c();
            MarketActivity.getLoadingDialog(activity).dismiss();
        }
    }

    @Override
    public void e() {

    }
}
