/*
 * Switches the text editor's toolbar to the colour tab. It shows the colour button as selected and
 * the keyboard, style and done buttons as unselected. It then shows the first list with the colour
 * adapter and hides the second list.
 */
package app.norbedor.listeners;

import android.view.View;

import com.sellania.cutecouples.android.app.norbedor.R;
import com.sellania.cutecouples.android.app.norbedor.TextViewActivity;
import com.sellania.cutecouples.android.app.norbedor.Utils.HorizontalListView;

public class ColorTabClickListener implements View.OnClickListener {
    public final TextViewActivity activity;
    public final HorizontalListView secondList;
    public final HorizontalListView firstList;

    public ColorTabClickListener(TextViewActivity activity, HorizontalListView firstList, HorizontalListView secondList){
        this.activity = activity;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public void onClick(View v) {

        activity.keyboardButton.setBackgroundResource(R.drawable.keyboard);
        activity.styleButton.setBackgroundResource(R.drawable.edtext);
        activity.colorButton.setBackgroundResource(R.drawable.color_selectd);
        activity.doneButton.setBackgroundResource(R.drawable.done);
        firstList.setVisibility(View.VISIBLE);
        // A new adapter is set on every click, so the first list is rebuilt from
        // TextViewActivity's colour data each time this tab is chosen.
        firstList.setAdapter(TextViewActivity.getColorAdapter(activity));
        secondList.setVisibility(View.GONE);
    }

}
