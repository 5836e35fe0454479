/*
 * Draws a thin horizontal divider under each visible RecyclerView row except the last. The divider
 * color comes from resources and its height is 0.5dp converted to pixels. getItemOffsets reserves
 * that height below every item. onDraw then paints a rectangle into that gap, spanning between the
 * parent's left and right padding.
 */
package com.cydefen.haoxueyun.ui.view.citypicker.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.cydefen.haoxueyun.R;

/**
 * 分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float dividerHeight;

    public DividerItemDecoration(Context context) {
        mPaint.setColor(context.getResources().getColor(R.color.cp_color_section_bg));
        // 分隔线高度：0.5dp
        dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float)0.5, context.getResources().getDisplayMetrics());
    }

    /*
        getItemOffsets()和onDraw()中的 left,right,top,bottom 的作用是一样的,
        都是用于限定需要画分割线区域.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The float height is truncated to whole pixels: at density 3.0, 0.5dp becomes 1.5 and the
        // offset is 1.
        outRect.bottom = (int)dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        //childCount-1，目的是去掉最后一个Item，不需要在最后一个Item下面画分割线
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            // The bar starts at the child's laid-out bottom, so it fills the space added by
            // getItemOffsets.
            c.drawRect(left, child.getBottom(), right, child.getBottom() + dividerHeight, mPaint);
        }
    }
}
