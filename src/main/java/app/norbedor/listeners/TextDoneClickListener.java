/*
 * Commits the typed text as a sticker. It shows the done button as selected, copies the static
 * text input into enteredText, and finishes the activity. For non-empty text it builds a
 * b.g.a.a.j, applies the chosen colour resource and typeface, and shrinks the font to fit the
 * bounds in l. If the text still overflows at size s, it cuts the text with an ellipsis. It then
 * rebuilds the StaticLayout in o and adds the object to ViewPictureActivity.stickerView.
 */
package app.norbedor.listeners;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.sellania.cutecouples.android.app.norbedor.R;
import com.sellania.cutecouples.android.app.norbedor.TextViewActivity;
import com.sellania.cutecouples.android.app.norbedor.Utils.HorizontalListView;
import com.sellania.cutecouples.android.app.norbedor.ViewPictureActivity;

public class TextDoneClickListener implements View.OnClickListener {
    public final HorizontalListView listView;
    public final TextViewActivity activity;

    public TextDoneClickListener(TextViewActivity activity, HorizontalListView listview){
        this.activity = activity;
        this.listView = listview;
    }

    @Override
    public void onClick(View v) {

        activity.keyboardButton.setBackgroundResource(R.drawable.keyboard);
        activity.styleButton.setBackgroundResource(R.drawable.edtext);
        activity.colorButton.setBackgroundResource(R.drawable.color);
        activity.doneButton.setBackgroundResource(R.drawable.done_selectd);

        listView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);

        TextViewActivity.enteredText = TextViewActivity.textInput.getText().toString();

        activity.finish();
        if (!TextUtils.isEmpty(TextViewActivity.enteredText) && TextViewActivity.textInput != null) {
            TextViewActivity.textSticker = new b.g.a.a.j(activity);
            b.g.a.a.j drawer = TextViewActivity.textSticker;
            drawer.q = "" + TextViewActivity.enteredText;
            // 0 is never a valid resource id, so here it stands for no colour chosen and leaves
            // m's colour unchanged.
            if (TextViewActivity.textColorRes != 0) {
                drawer.m.setColor(activity.getResources().getColor(TextViewActivity.textColorRes));
            }
            if (TextViewActivity.typeface != null) {
                TextViewActivity.textSticker.m.setTypeface(TextViewActivity.typeface);
            }

            // Shrink the text until it fits the sticker bounds; if it still overflows, cut the last visible line with an ellipsis
            int availableHeight = drawer.l.height();
            int availableWidth = drawer.l.width();
            CharSequence text = drawer.q;
            // Fitting is skipped for empty text or when l has no width or height, which leaves q
            // and o untouched.
            if (text != null && text.length() > 0 && availableHeight > 0 && availableWidth > 0) {
                float textSize = drawer.r;
                if (!(textSize <= 0f)) {
                    // Each candidate size is judged by comparing the value a returns for the text,
                    // width and size against availableHeight.
                    int textHeight = drawer.a(text, availableWidth, textSize);
                    // The size steps down by 2 and is clamped at s by Math.max. Example: with r =
                    // 40 and s = 25, the sizes tried are 40, 38, 36, …, 26, 25, and the loop stops
                    // early at the first size that fits.
                    while (textHeight > availableHeight && textSize > drawer.s) {
                        textSize = Math.max(textSize - 2f, drawer.s);
                        textHeight = drawer.a(text, availableWidth, textSize);
                    }
                    // Truncation happens only when the size has reached s and the text still
                    // overflows.
                    if (textSize == drawer.s && textHeight > availableHeight) {
                        // Measuring uses a copy of m, so m keeps its size until the final size is
                        // applied below.
                        TextPaint paint = new TextPaint(drawer.m);
                        paint.setTextSize(textSize);
                        StaticLayout layout = new StaticLayout(text, paint, availableWidth, Layout.Alignment.ALIGN_NORMAL,
                                drawer.t, drawer.u, false);
                        if (layout.getLineCount() > 0) {
                            int lastLine = layout.getLineForVertical(availableHeight) - 1;
                            if (lastLine >= 0) {
                                int lineStart = layout.getLineStart(lastLine);
                                int lineEnd = layout.getLineEnd(lastLine);
                                float lineWidth = layout.getLineWidth(lastLine);
                                float ellipsisWidth = paint.measureText("\u2026");
                                // Characters are dropped from the end of the last kept line one
                                // per pass, with the line remeasured each time, until the line
                                // plus the ellipsis fits in availableWidth.
                                while (availableWidth < lineWidth + ellipsisWidth) {
                                    lineEnd--;
                                    lineWidth = paint.measureText(text.subSequence(lineStart, lineEnd + 1).toString());
                                }
                                // Everything from lineEnd onward is replaced by a single ellipsis
                                // character.
                                drawer.q = text.subSequence(0, lineEnd) + "\u2026";
                            }
                        }
                    }
                    drawer.m.setTextSize(textSize);
                    // o is rebuilt with l's width, the alignment p, and the spacing values t and
                    // u, so the stored layout matches the size the fitting chose.
                    drawer.o = new StaticLayout(drawer.q, drawer.m, drawer.l.width(), drawer.p, drawer.t, drawer.u, true);
                }
            }

            // stickerView is a static field of ViewPictureActivity, and it must be set before this
            // line runs.
            ViewPictureActivity.stickerView.a(TextViewActivity.textSticker);


            activity.finish();
        }

    }

}
