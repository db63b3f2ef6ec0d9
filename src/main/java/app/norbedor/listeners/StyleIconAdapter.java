/*
 * Builds one font preview view for each entry in TextViewActivity.fontPaths. Each view is inflated
 * from hor_list_item, and its LinearLayout gets the fontIcons drawable at the same position as its
 * background.
 */
package app.norbedor.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.sellania.cutecouples.android.app.norbedor.R;
import com.sellania.cutecouples.android.app.norbedor.TextViewActivity;

public class StyleIconAdapter extends BaseAdapter
{
	public LinearLayout itemLayout;

	public StyleIconAdapter(TextViewActivity textViewActivity) {
	}

	public int getCount()
	{
		// The count comes from fontPaths while getView indexes fontIcons, so fontIcons must be at
		// least as long as fontPaths.
		return TextViewActivity.fontPaths.length;
	}

	public Object getItem(int position)
	{
		return null;
	}

	public long getItemId(int position)
	{
		return 0L;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A fresh view is inflated for every position and convertView is not reused. itemLayout
		// ends up holding the layout of the item built most recently.
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hor_list_item, null);
		itemLayout = ((LinearLayout)view.findViewById(R.id.linear));
		itemLayout.setBackgroundResource(TextViewActivity.fontIcons[position]);
		return view;
	}
}
