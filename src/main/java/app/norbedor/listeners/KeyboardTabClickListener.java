/*
 * Switches the text editor back to typing. It shows the keyboard button as selected and the style,
 * colour and done buttons as unselected, hides both horizontal lists, and brings up the soft
 * keyboard for the static text input.
 */
package app.norbedor.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sellania.cutecouples.android.app.norbedor.R;
import com.sellania.cutecouples.android.app.norbedor.TextViewActivity;
import com.sellania.cutecouples.android.app.norbedor.Utils.HorizontalListView;

public class KeyboardTabClickListener implements View.OnClickListener {
    public final TextViewActivity activity;
    public final HorizontalListView firstList;
    public final HorizontalListView secondList;

    public KeyboardTabClickListener(TextViewActivity activity, HorizontalListView firstList, HorizontalListView secondList){
        this.activity = activity;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public void onClick(View v) {

        activity.keyboardButton.setBackgroundResource(R.drawable.keyboard_selectd);
        activity.styleButton.setBackgroundResource(R.drawable.edtext);
        activity.colorButton.setBackgroundResource(R.drawable.color);
        activity.doneButton.setBackgroundResource(R.drawable.done);

        // Both lists are hidden so the keyboard has the space that the colour or style list used.
        firstList.setVisibility(View.GONE);
        secondList.setVisibility(View.GONE);

        // The text input takes focus and becomes focusable in touch mode before showSoftInput is
        // called, so the keyboard is requested for the view that now holds focus.
        InputMethodManager lManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        TextViewActivity.textInput.requestFocus();
        TextViewActivity.textInput.setFocusableInTouchMode(true);
        // SHOW_FORCED asks the input method to stay open until it is closed explicitly, not only
        // for this one interaction.
        lManager.showSoftInput(TextViewActivity.textInput, InputMethodManager.SHOW_FORCED);

    }

}
