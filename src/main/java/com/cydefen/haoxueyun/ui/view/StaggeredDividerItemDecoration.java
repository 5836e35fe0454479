/*
 * Adds spacing around items of a staggered grid RecyclerView, with the gap size given in dp. The
 * first four positions get no spacing at all. Later items get left and right space according to
 * their column, and no bottom space.
 */
package com.cydefen.haoxueyun.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.TypedValue;
import android.view.View;

/**
 * 创建瀑布流RecyclerView的交错分隔装饰线,使用时需要传一个间隔宽度进来
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Context context;
    private int interval;

    public StaggeredDividerItemDecoration(Context context, int interval) {
        this.context = context;
        this.interval = interval;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex();
        int i = parent.getChildLayoutPosition(view);
        // Converts the dp gap to pixels at the current density; for example, 10 dp at density 2
        // gives 20 px.
        int interval = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.interval, context.getResources().getDisplayMetrics());
        if (i < 4) {
            outRect.left = 0;
            outRect.top = 0;
            outRect.right = 0;
            outRect.bottom = 0;
        } else {
            // Outer edges get the full gap and inner edges half, so two columns meet with one full
            // gap. With 20 px, the left item gets 20 and 10 and the right item gets 10 and 20.
            int column = spanIndex % 2;
            if (column == 0) {

                outRect.left = interval;
                outRect.right = interval / 2;
                outRect.bottom = 0;
            } else {
                outRect.left = interval / 2;
                outRect.right = interval;
                outRect.bottom = 0;
            }
        }
    }
}
