package com.cydefen.haoxueyun.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * Standard JiaoZi player that also exposes the layout around its start button, so callers can
 * show the start button together with the cover.
 */
public class MyJZVideoPlayerStandard extends JZVideoPlayerStandard {

    public LinearLayout startLayout;

    public MyJZVideoPlayerStandard(Context context) {
        super(context);
    }

    public MyJZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // This is set once super.init has built the player's views, and stays null if start_layout
        // is absent.
        startLayout = (LinearLayout) findViewById(cn.jzvd.R.id.start_layout);
    }
}
