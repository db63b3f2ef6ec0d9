package app.norbedor.listeners;

import android.content.Intent;
import android.view.View;

import com.sellania.cutecouples.android.app.norbedor.MainActivity;
import com.sellania.cutecouples.android.app.norbedor.Market.MarketActivity;

/**
 * A click listener that opens MarketActivity from the MainActivity it holds, using an explicit
 * intent with no extras. MainActivity is not finished, so it stays on the back stack.
 */
public class MarketButtonListener implements View.OnClickListener {

    public final MainActivity activity;

    public MarketButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent2 = new Intent(activity, MarketActivity.class);
        activity.startActivity(intent2);
    }
}
