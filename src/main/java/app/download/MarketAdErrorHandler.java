package app.download;

import com.sellania.cutecouples.android.app.norbedor.Market.MarketActivity;

/**
 * Ignores the activity and every error code.
 */
public class MarketAdErrorHandler extends b.e.b.a.a.b_2 {

    public MarketAdErrorHandler(MarketActivity activity) {

    }

    @Override
    public void a(int errorCode) {

    }
}
