/*
 * Subclass of the youth Banner view that forwards each of its three constructors to the matching
 * Banner constructor. This lets it be created in code or inflated from XML, with or without a
 * default style attribute.
 */
package com.cydefen.haoxueyun.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.cydefen.haoxueyun.R;
import com.youth.banner.Banner;

public class MainBanner extends Banner {
    public MainBanner(Context context) {
        super(context);
    }

    public MainBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int mLayoutResId = R.layout.banner_main;

}
