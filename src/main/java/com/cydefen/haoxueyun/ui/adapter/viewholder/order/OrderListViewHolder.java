/*
 * Holds the views of one order row in a RecyclerView, so an adapter can fill the text, images and
 * containers without repeated lookups. The constructor passes the row view to ButterKnife, which
 * assigns all sixteen annotated fields in one pass. findViewById stays available for ids that have
 * no field.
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

/**
 * Shares ids such as tv_order_status, tv_school_name and ll_order_content with
 * MyRefoundOrderListViewHolder, so each of the two row layouts must define them.
 */
public class OrderListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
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
    /**
     * The teacher image, name, type and the llTeacher container are all required, so the layout
     * must contain them even for rows where they are not shown.
     */
    @BindView(R.id.iv_teacher_pic)
    public ImageView ivTeacherPic;
    @BindView(R.id.tv_teacher_name)
    public TextView tvTeacherName;
    @BindView(R.id.tv_teacher_type)
    public TextView tvTeacherType;
    @BindView(R.id.ll_teacher)
    public LinearLayout llTeacher;
    @BindView(R.id.tv_order_pay_total)
    public TextView tvOrderPayTotal;
    @BindView(R.id.tv_order_button2)
    public TextView tvOrderButton2;
    @BindView(R.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R.id.ll_order_item)
    public LinearLayout llOrderItem;

    public OrderListViewHolder(View itemView) {
        super(itemView);
        // Throws here if any of the sixteen ids is missing or has the wrong view type, which stops
        // the holder from being created.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Searches only within this row and returns null for an absent id. The cast to T is unchecked,
     * so a mismatch fails at the caller's assignment.
     */
    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }
}
