package com.sellania.cutecouples.android.app.norbedor;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.norbedor.listeners.ColorIconAdapter;
import app.norbedor.listeners.ColorTabClickListener;
import app.norbedor.listeners.FontItemClickListener;
import app.norbedor.listeners.KeyboardTabClickListener;
import app.norbedor.listeners.StyleIconAdapter;
import app.norbedor.listeners.StyleTabClickListener;
import app.norbedor.listeners.TextColorItemClickListener;
import app.norbedor.listeners.TextDoneClickListener;

import com.sellania.cutecouples.android.app.norbedor.Utils.HorizontalListView;

/**
 * Text sticker screen: the typed text, a font list and a colour list. Done turns the text into a
 * sticker on the picture screen. The listener classes share its state through the static fields.
 */
public class TextViewActivity extends AppCompatActivity {
    public static EditText textInput;
    public static String enteredText;
    public static b.g.a.a.j textSticker;
    public static Typeface typeface;
    /** The chosen colour resource; 0 keeps the sticker's default colour. */
    public static int textColorRes;

    // Font assets and their icons, by position in the font list.
    public static String[] fontPaths = {"fonts/DejaVuSans.ttf", "fonts/DejaVuSerif-Bold.ttf",
            "fonts/DejaVuSansMono.ttf", "fonts/DejaVuSans-Oblique.ttf"};
    public static int[] fontIcons = {R.drawable.font_1, R.drawable.font_2, R.drawable.font_3, R.drawable.font_4};

    // Colour resources and their swatches, by position in the colour list.
    public static int[] colors = {R.color.text_white, R.color.text_black, R.color.text_red, R.color.text_green,
            R.color.text_blue, R.color.text_yellow, R.color.text_pink};
    public static int[] colorIcons = colors;

    public ImageView keyboardButton, styleButton, colorButton, doneButton;
    public ColorIconAdapter colorAdapter;
    public StyleIconAdapter styleAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_view);
        getSupportActionBar().hide();
        textInput = findViewById(R.id.text_input);
        keyboardButton = findViewById(R.id.keyboard_button);
        styleButton = findViewById(R.id.style_button);
        colorButton = findViewById(R.id.color_button);
        doneButton = findViewById(R.id.done_button);
        HorizontalListView styleList = findViewById(R.id.style_list);
        HorizontalListView colorList = findViewById(R.id.color_list);
        colorAdapter = new ColorIconAdapter(this);
        styleAdapter = new StyleIconAdapter(this);

        keyboardButton.setOnClickListener(new KeyboardTabClickListener(this, styleList, colorList));
        styleButton.setOnClickListener(new StyleTabClickListener(this, styleList, colorList));
        colorButton.setOnClickListener(new ColorTabClickListener(this, colorList, styleList));
        doneButton.setOnClickListener(new TextDoneClickListener(this, styleList));
        styleList.setOnItemClickListener(new FontItemClickListener(this));
        colorList.setOnItemClickListener(new TextColorItemClickListener(this, colorList));
    }

    // Accessors used by the listener classes
    public static ColorIconAdapter getColorAdapter(TextViewActivity activity) {
        return activity.colorAdapter;
    }

    public static StyleIconAdapter getStyleAdapter(TextViewActivity activity) {
        return activity.styleAdapter;
    }
}
