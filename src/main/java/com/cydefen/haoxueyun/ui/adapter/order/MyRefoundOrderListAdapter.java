/*
 * Binds refund records into list rows and opens related screens from them. Each row shows the
 * refund number, the agency name and address, a status text chosen from REFUNDTYPE and
 * REFUNDSTATE, and the course thumbnail. Tapping the content opens the order detail screen for
 * that order. Tapping the refund-detail label opens ApplyRefoundOrderWebActivity with a page URL
 * built from MethodType.htmlUrl, a page name picked by REFUNDSTATE, the current user's LOGINTOKEN
 * and the refund and order numbers. setData swaps the whole list and redraws every row.
 */
package com.cydefen.haoxueyun.ui.adapter.order;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.cache.MethodType;
import com.cydefen.haoxueyun.model.base.BaseMyRefoundOrder;
import com.cydefen.haoxueyun.ui.activity.order.ApplyRefoundOrderWebActivity;
import com.cydefen.haoxueyun.ui.activity.order.UserOrderDetailActivity;
import com.cydefen.haoxueyun.ui.adapter.viewholder.order.MyRefoundOrderListViewHolder;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.ArrayList;
import java.util.List;

public class MyRefoundOrderListAdapter extends RecyclerView.Adapter {

    private LayoutInflater mInflater;
    /**
     * Used both to inflate rows and to start the detail activities from the click listeners.
     */
    Context context;
    /**
     * The empty list is replaced by the constructor argument, which is kept by reference rather
     * than copied.
     */
    private List<BaseMyRefoundOrder.ListBean> data = new ArrayList<>();

    public MyRefoundOrderListAdapter(Context context, List<BaseMyRefoundOrder.ListBean> data) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_refound_order_list, parent, false);
        return new MyRefoundOrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null holder is skipped; any holder that is not a MyRefoundOrderListViewHolder is left
        // unbound.
        if (holder == null) return;
        if (holder instanceof MyRefoundOrderListViewHolder) {
            initMyRefoundOrderList((MyRefoundOrderListViewHolder) holder, position);
        }
    }

    /**
     * Both click listeners capture this position and read data.get(position) only when tapped, so
     * they use whatever record sits at that index at click time.
     */
    private void initMyRefoundOrderList(MyRefoundOrderListViewHolder holder, final int position) {
        holder.llOrderContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserOrderDetailActivity.class);
                // The detail screen gets the record's real REFUNDSTATE and canGetQRCode false.
                intent.putExtra("ORDERNUM", data.get(position).getORDERNUM());
                intent.putExtra("canGetQRCode", false);
                intent.putExtra("REFUNDSTATE", data.get(position).getREFUNDSTATE());
                context.startActivity(intent);
            }
        });
        holder.tvMyRefoundOrderNum.setText(data.get(position).getREFUNDNUM());
        holder.tvSchoolName.setText(data.get(position).getAGENCYNAME());
        holder.tvOrderAddress.setText(data.get(position).getAGENCYADDRESS());
        // "1".equals(...) keeps a null REFUNDTYPE from throwing. Both types use the same texts for
        // states 1, 2 and 4 and differ only in the state 5 wording, "已退款" here against "退款成功"
        // below.
        if ("1".equals(data.get(position).getREFUNDTYPE())) {//申请退款状态展示
            if (1 == data.get(position).getREFUNDSTATE()) {
                // State 1 adds the time left until ENDTIME, as worked out by TimeUntil.dateDiff,
                // after the "waiting for the agency" text.
                holder.tvMyRefoundOrderStatus.setText("等待机构处理 还剩" + TimeUntil.dateDiff(data.get(position).getENDTIME()));
            } else if (2 == data.get(position).getREFUNDSTATE()) {
                holder.tvMyRefoundOrderStatus.setText("已撤销");
            } else if (4 == data.get(position).getREFUNDSTATE()) {
                holder.tvMyRefoundOrderStatus.setText("机构拒绝申请");
            } else if (5 == data.get(position).getREFUNDSTATE()) {
                holder.tvMyRefoundOrderStatus.setText("已退款");
            }
        } else if ("2".equals(data.get(position).getREFUNDTYPE())) {//申请介入处理展示
            if (1 == data.get(position).getREFUNDSTATE()) {
                holder.tvMyRefoundOrderStatus.setText("等待机构处理 还剩" + TimeUntil.dateDiff(data.get(position).getENDTIME()));
            } else if (2 == data.get(position).getREFUNDSTATE()) {
                holder.tvMyRefoundOrderStatus.setText("已撤销");
            } else if (4 == data.get(position).getREFUNDSTATE()) {
                holder.tvMyRefoundOrderStatus.setText("机构拒绝申请");
            } else if (5 == data.get(position).getREFUNDSTATE()) {
                holder.tvMyRefoundOrderStatus.setText("退款成功");
            }
        }

        // Contract start and end times are each formatted by TimeUntil.dateTranslate with pattern
        // yyyy/MM/dd and then joined with "-".
        String orderEffective = TimeUntil.dateTranslate(data.get(position).getCONTRACTSTARTTIME(), "yyyy/MM/dd") + "-" + TimeUntil.dateTranslate(data.get(position).getCONTRACTENDTIME(), "yyyy/MM/dd");
        if (!TextUtils.isEmpty(orderEffective)) {
            holder.tvOrderEffective.setText(orderEffective);
        } else {
            holder.tvOrderEffective.setText("");
        }
        holder.tvOrderTitle.setText(data.get(position).getGOODSNAME());
        holder.tvOrderEffective.setText(data.get(position).getAGENCYNAME());
        // The thumbnail is cropped to fit and given corners of 7dp, converted to pixels for this
        // context; the course-list icon is used both while loading and on error.
        Picasso.get().load(data.get(position).getTHUMBNAIL())
                .fit().centerCrop()
                .transform(new RoundTransform(Density.dip2px(context, 7)))
                .placeholder(R.mipmap.ico_course_list)
                .error(R.mipmap.ico_course_list)
                .into(holder.ivOrderPic);
        holder.tvMyRefoundDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//退款详情
                Intent intent = new Intent(context, ApplyRefoundOrderWebActivity.class);
                // The page is picked by REFUNDSTATE: 1 gives waitStatus when REFUNDTYPE is "1" and
                // appealStatus for any other type, including null; 2 gives cancelStatus, 4
                // refuseStatus and 5 successStatus. For example, state 4 with refund R and order O
                // gives htmlUrl + "refuseStatus?LOGINTOKEN=…&REFUNDNUM=R&ORDERNUM=O".
                if (data.get(position).getREFUNDSTATE() == 1) {
                    if ("1".equals(data.get(position).getREFUNDTYPE())) {
                        // CookieUtil.getUser() is read at tap time, so the token is the one for
                        // whoever is logged in when the label is tapped.
                        intent.putExtra("url", MethodType.htmlUrl+"waitStatus?LOGINTOKEN=" + CookieUtil.getUser().getLOGINTOKEN() + "&REFUNDNUM=" + data.get(position).getREFUNDNUM() + "&ORDERNUM=" + data.get(position).getORDERNUM());
                    } else {
                        intent.putExtra("url", MethodType.htmlUrl+"appealStatus?LOGINTOKEN=" + CookieUtil.getUser().getLOGINTOKEN() + "&REFUNDNUM=" + data.get(position).getREFUNDNUM() + "&ORDERNUM=" + data.get(position).getORDERNUM());
                    }
                } else if (data.get(position).getREFUNDSTATE() == 2) {
                    intent.putExtra("url", MethodType.htmlUrl+"cancelStatus?LOGINTOKEN=" + CookieUtil.getUser().getLOGINTOKEN() + "&REFUNDNUM=" + data.get(position).getREFUNDNUM() + "&ORDERNUM=" + data.get(position).getORDERNUM());
                } else if (data.get(position).getREFUNDSTATE() == 4) {
                    intent.putExtra("url", MethodType.htmlUrl+"refuseStatus?LOGINTOKEN=" + CookieUtil.getUser().getLOGINTOKEN() + "&REFUNDNUM=" + data.get(position).getREFUNDNUM() + "&ORDERNUM=" + data.get(position).getORDERNUM());
                } else if (data.get(position).getREFUNDSTATE() == 5) {
                    intent.putExtra("url", MethodType.htmlUrl+"successStatus?LOGINTOKEN=" + CookieUtil.getUser().getLOGINTOKEN() + "&REFUNDNUM=" + data.get(position).getREFUNDNUM() + "&ORDERNUM=" + data.get(position).getORDERNUM());
                }
                context.startActivity(intent);
            }
        });

    }

    /**
     * The new list replaces the old reference outright, and notifyDataSetChanged rebinds every
     * row. A null list is allowed because getItemCount treats it as empty.
     */
    public void setData(List<BaseMyRefoundOrder.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give 0 rows.
        return data == null || data.size() == 0 ? 0 : data.size();
    }
}
