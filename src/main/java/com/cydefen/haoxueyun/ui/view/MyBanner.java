/*
 * A Banner with no behavior of its own; each constructor passes straight to the Banner constructor
 * of the same form, so layouts can name this class.
 */
package com.cydefen.haoxueyun.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * 课程图片轮播: the Banner placed in the course banner layouts.
 */
public class MyBanner extends Banner {
    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
