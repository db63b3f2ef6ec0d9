/*
 * No-op listener: the constructor ignores its activity and a() does nothing.
 */
package app.download;

import com.sellania.cutecouples.android.app.norbedor.Market.MarketActivity;

public class MarketEmptyCallback extends b.e.b.a.a.k.a_2 {

    public MarketEmptyCallback(MarketActivity activity) {

    }

    @Override
    public void a() {

    }
}
