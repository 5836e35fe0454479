package com.cydefen.haoxueyun.until;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

/**
 * Styles the two-line tab labels: an icon line on top and a smaller caption below it.
 */
public class TextFont {
    /** Icon font looked for in assets; without it the labels keep the default typeface. */
    private static final String ICON_FONT = "iconfont.ttf";
    private static TextFont instance;
    private Typeface iconFont;

    /**
     * createFromAsset throws when the asset is missing; iconFont then stays null and Text2Icon
     * leaves labels alone.
     */
    private TextFont(Context context) {
        try {
            iconFont = Typeface.createFromAsset(context.getAssets(), ICON_FONT);
        } catch (Exception e) {
            iconFont = null;
        }
    }

    public static synchronized TextFont getInstance(Context context) {
        if (instance == null) {
            // The singleton holds the application context, so no Activity is kept alive by it.
            instance = new TextFont(context.getApplicationContext());
        }
        return instance;
    }

    /** Renders the label's icon glyphs with the icon font. */
    public void Text2Icon(TextView textView) {
        if (iconFont != null) {
            textView.setTypeface(iconFont);
        }
    }

    /** Sets the text after the first line break to sizeSp, leaving the icon line as it is. */
    public void setTextBottomSize(TextView textView, int sizeSp) {
        CharSequence text = textView.getText();
        // Only the first line break splits icon from caption; any later lines are sized as caption
        // too.
        int start = text.toString().indexOf('\n');
        if (start < 0) {
            return;
        }
        SpannableString span = new SpannableString(text);
        // The true flag makes the size dip, scaled by density but not by the user's font-size
        // setting.
        span.setSpan(new AbsoluteSizeSpan(sizeSp, true), start + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }
}
