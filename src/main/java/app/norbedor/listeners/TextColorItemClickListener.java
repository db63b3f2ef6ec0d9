package app.norbedor.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.sellania.cutecouples.android.app.norbedor.TextViewActivity;
import com.sellania.cutecouples.android.app.norbedor.Utils.HorizontalListView;

/**
 * Handles a tap in a color list. It shows the HorizontalListView given at construction, then reads
 * TextViewActivity.colors at the tapped position. A nonzero entry is stored in the static
 * textColorRes and applied as the text color of the static textInput.
 */
public class TextColorItemClickListener implements AdapterView.OnItemClickListener {

    public final TextViewActivity activity;
    public final HorizontalListView view;

    public TextColorItemClickListener(TextViewActivity activity, HorizontalListView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view2, int position, long id) {
        view.setVisibility(View.VISIBLE);
        // A zero entry counts as no color: the view is still made visible, but textColorRes and
        // the text color keep their previous values. For example, colors[3] == 0 changes neither.
        if (TextViewActivity.colors[position] != 0) {
            TextViewActivity.textColorRes = TextViewActivity.colors[position];
            TextViewActivity.textInput.setTextColor(activity.getResources().getColor(TextViewActivity.textColorRes));
        }
    }
}
