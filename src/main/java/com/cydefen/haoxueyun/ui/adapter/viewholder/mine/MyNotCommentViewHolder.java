/*
 * Holds a row whose only bound view is a nested RecyclerView. The constructor has ButterKnife
 * assign that view to the public field.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class MyNotCommentViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rv_not_comment)
    public RecyclerView rvNotComment;

    public MyNotCommentViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Searches inside this row only; the unchecked cast fails where the result is used if T is
     * wrong.
     */
    public <T extends View> T findViewById(int id) {
        return (T) itemView.findViewById(id);
    }
}
