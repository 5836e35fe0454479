/*
 * Assigns and clears the sixteen view fields of OrderListViewHolder. The constructor finds each id
 * under the row view, checks its type and stores it in the holder's public field, keeping a
 * reference to the holder. unbind uses that reference to null every field, then drops it, so each
 * instance can be released once.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class OrderListViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and null afterwards.
     */
    private OrderListViewHolder target;

    /**
     * Must run on the main thread, as the annotation requires. source is the root view of the row,
     * and all ids are resolved beneath it.
     */
    @UiThread
    public OrderListViewHolder_ViewBinding(OrderListViewHolder target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or wrong type throws IllegalStateException naming
        // the quoted field. Because the lookups are sequential, a failure part-way leaves earlier
        // fields set and later ones null.
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
        target.ivOrderPic = Utils.findRequiredViewAsType(source, R.id.iv_order_pic, "field 'ivOrderPic'", ImageView.class);
        target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
        target.tvOrderEffective = Utils.findRequiredViewAsType(source, R.id.tv_order_effective, "field 'tvOrderEffective'", TextView.class);
        target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
        target.llOrderContent = Utils.findRequiredViewAsType(source, R.id.ll_order_content, "field 'llOrderContent'", LinearLayout.class);
        // The four teacher views are resolved like the rest, so a layout that omits them cannot be
        // bound at all.
        target.ivTeacherPic = Utils.findRequiredViewAsType(source, R.id.iv_teacher_pic, "field 'ivTeacherPic'", ImageView.class);
        target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvTeacherType = Utils.findRequiredViewAsType(source, R.id.tv_teacher_type, "field 'tvTeacherType'", TextView.class);
        target.llTeacher = Utils.findRequiredViewAsType(source, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
        target.tvOrderPayTotal = Utils.findRequiredViewAsType(source, R.id.tv_order_pay_total, "field 'tvOrderPayTotal'", TextView.class);
        target.tvOrderButton2 = Utils.findRequiredViewAsType(source, R.id.tv_order_button2, "field 'tvOrderButton2'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.llOrderItem = Utils.findRequiredViewAsType(source, R.id.ll_order_item, "field 'llOrderItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderListViewHolder target = this.target;
        // Guards against a second call, which would otherwise find the fields already null and
        // hide the double release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any re-entry fails the check above. The local
        // variable keeps the holder reachable for the assignments below.
        this.target = null;

        // Drops every view reference the holder holds. Any use of these fields after unbind throws
        // NullPointerException.
        target.tvOrderNum = null;
        target.tvOrderStatus = null;
        target.tvSchoolName = null;
        target.ivOrderPic = null;
        target.tvOrderTitle = null;
        target.tvOrderEffective = null;
        target.tvOrderAddress = null;
        target.llOrderContent = null;
        target.ivTeacherPic = null;
        target.tvTeacherName = null;
        target.tvTeacherType = null;
        target.llTeacher = null;
        target.tvOrderPayTotal = null;
        target.tvOrderButton2 = null;
        target.llBottom = null;
        target.llOrderItem = null;
    }
}
