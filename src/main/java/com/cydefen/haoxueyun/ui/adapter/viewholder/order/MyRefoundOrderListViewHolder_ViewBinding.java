/*
 * Assigns and later clears the twelve view fields of MyRefoundOrderListViewHolder. The constructor
 * looks up each id under the row view and writes the typed result straight into the holder's
 * public fields. It also keeps a reference to the holder. unbind nulls both the fields and that
 * reference, and it may run only once per instance.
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

public class MyRefoundOrderListViewHolder_ViewBinding implements Unbinder {
    /**
     * The constructor sets this and unbind clears it. Null means the bindings were already
     * released.
     */
    private MyRefoundOrderListViewHolder target;

    /**
     * Must run on the main thread, as the annotation requires. source is the row view whose
     * subtree is searched.
     */
    @UiThread
    public MyRefoundOrderListViewHolder_ViewBinding(MyRefoundOrderListViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or the view has another
        // type. The quoted field text names the field in that message. The lookups run in order,
        // so a failure leaves earlier fields set and later ones null.
        target.tvMyRefoundOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_my_refound_order_num, "field 'tvMyRefoundOrderNum'", TextView.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
        target.ivOrderPic = Utils.findRequiredViewAsType(source, R.id.iv_order_pic, "field 'ivOrderPic'", ImageView.class);
        target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvOrderTitle'", TextView.class);
        target.tvOrderEffective = Utils.findRequiredViewAsType(source, R.id.tv_order_effective, "field 'tvOrderEffective'", TextView.class);
        target.tvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'tvOrderAddress'", TextView.class);
        target.llOrderContent = Utils.findRequiredViewAsType(source, R.id.ll_order_content, "field 'llOrderContent'", LinearLayout.class);
        target.tvMyRefoundOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_my_refound_order_status, "field 'tvMyRefoundOrderStatus'", TextView.class);
        target.tvMyRefoundDetail = Utils.findRequiredViewAsType(source, R.id.tv_my_refound_detail, "field 'tvMyRefoundDetail'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.llOrderItem = Utils.findRequiredViewAsType(source, R.id.ll_order_item, "field 'llOrderItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyRefoundOrderListViewHolder target = this.target;
        // A second call throws rather than silently doing nothing, so a double release shows up at
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means any later call hits the check above. The local copy
        // keeps the holder reachable while its fields are nulled below.
        this.target = null;

        // Once unbind finishes, every view field of the holder is null, and code that uses them
        // afterwards gets a NullPointerException.
        target.tvMyRefoundOrderNum = null;
        target.tvOrderStatus = null;
        target.tvSchoolName = null;
        target.ivOrderPic = null;
        target.tvOrderTitle = null;
        target.tvOrderEffective = null;
        target.tvOrderAddress = null;
        target.llOrderContent = null;
        target.tvMyRefoundOrderStatus = null;
        target.tvMyRefoundDetail = null;
        target.llBottom = null;
        target.llOrderItem = null;
    }
}
