/*
 * Spreads a fixed gap evenly across grid columns so that every column keeps the same width. Each
 * item's left and right offsets are split by its column index. Items below the first row also get
 * the full gap on top.
 */
package com.cydefen.haoxueyun.ui.view.citypicker.adapter.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpanCount;
    private int mSpace;

    public GridItemDecoration(int mSpanCount, int mSpace) {
        this.mSpanCount = mSpanCount;
        this.mSpace = mSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int i = parent.getChildAdapterPosition(view);
        int column = i % mSpanCount; // 计算这个child 处于第几个列

        outRect.left = column * mSpace / mSpanCount;
        // With 3 columns and space 30, columns 0, 1 and 2 get left offsets 0, 10, 20 and right
        // offsets 20, 10, 0. Each cell loses 20 and each gap between cells sums to 30.
        outRect.right = mSpace - (column + 1) * mSpace / mSpanCount;

        // The row is taken from adapter position alone, so this holds only while every item fills
        // one span.
        if (i >= mSpanCount) {
            outRect.top = mSpace;
        }
    }
}
