/*
 * Holds the time, state, name and income views of one row of a second, simpler settlement layout.
 * The constructor binds them through ButterKnife and SettlementHolder2_ViewBinding, so they are
 * non-null once construction returns.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.cash;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class SettlementHolder2 extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_state)
    public TextView tvState;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_income)
    public TextView tvIncome;


    /**
     * Typed lookup limited to itemView. T comes from the caller's assignment, so a mismatched type
     * throws ClassCastException where the result is used.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) itemView.findViewById(id);
    }


    public SettlementHolder2(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
