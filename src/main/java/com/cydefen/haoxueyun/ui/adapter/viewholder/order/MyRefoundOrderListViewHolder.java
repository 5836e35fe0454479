/*
 * Holds the views of one refund-order row in a RecyclerView so an adapter can fill them without
 * searching the layout on every bind. The constructor passes the row view to ButterKnife, which
 * assigns all twelve annotated fields at once. findViewById remains for ids that have no field.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class MyRefoundOrderListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_my_refound_order_num)
    public TextView tvMyRefoundOrderNum;
    @BindView(R.id.tv_order_status)
    public TextView tvOrderStatus;
    @BindView(R.id.tv_school_name)
    public TextView tvSchoolName;
    @BindView(R.id.iv_order_pic)
    public ImageView ivOrderPic;
    @BindView(R.id.tv_order_title)
    public TextView tvOrderTitle;
    @BindView(R.id.tv_order_effective)
    public TextView tvOrderEffective;
    @BindView(R.id.tv_order_address)
    public TextView tvOrderAddress;
    @BindView(R.id.ll_order_content)
    public LinearLayout llOrderContent;
    @BindView(R.id.tv_my_refound_order_status)
    public TextView tvMyRefoundOrderStatus;
    @BindView(R.id.tv_my_refound_detail)
    public TextView tvMyRefoundDetail;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.ll_order_item)
    public LinearLayout llOrderItem;

    /**
     * The row layout must define all twelve ids, since ButterKnife treats each one as required.
     */
    public MyRefoundOrderListViewHolder(View itemView) {
        super(itemView);
        // A missing id or a view of the wrong type throws here, when the holder is created, not
        // later when the adapter writes data into the fields.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Searches only inside this row and returns null when the id is absent. The return type is
     * inferred from the caller, so a view of another type throws ClassCastException at the
     * caller's assignment, not here.
     */
    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }
}
