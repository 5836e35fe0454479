/*
 * Banner view that behaves like XBanner, except that the two-argument setData always renders its
 * models with the app's my_xbanner_item_image item layout.
 */
package com.cydefen.haoxueyun.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import com.stx.xhb.xbanner.XBanner;
import com.cydefen.haoxueyun.R;

import java.util.List;

/**
 * @function 轮播图
 */

public class MyXBanner extends XBanner {

    public MyXBanner(Context context) {
        super(context);
    }

    public MyXBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyXBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setData(@NonNull List<?> models, List<String> titles) {
        // Callers that pass only models and titles get this item layout, and the titles list is
        // forwarded unchanged.
        setData(R.layout.my_xbanner_item_image, models, titles);
    }
}
