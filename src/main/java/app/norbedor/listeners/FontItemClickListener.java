/*
 * Applies a tapped font. The position indexes TextViewActivity.fontPaths, the asset at that path
 * is loaded into the static typeface, and the static text input is switched to that typeface.
 */
package app.norbedor.listeners;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import com.sellania.cutecouples.android.app.norbedor.TextViewActivity;

public class FontItemClickListener implements AdapterView.OnItemClickListener {
	public final TextViewActivity activity;
	
	public FontItemClickListener(TextViewActivity textViewActivity) {
		activity = textViewActivity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int selectedItem, long id)
	{
		// The position must be within fontPaths. StyleIconAdapter reports fontPaths.length as its
		// count, so positions from that list stay in range.
		final String selectedFont = TextViewActivity.fontPaths[selectedItem];
		System.out.println("typeface=="+selectedFont);
		// The typeface is kept in a static field, and TextDoneClickListener later reads it to
		// style the sticker.
		TextViewActivity.typeface = Typeface.createFromAsset(activity.getAssets(), selectedFont);
		TextViewActivity.textInput.setTypeface(TextViewActivity.typeface);
	}
}
