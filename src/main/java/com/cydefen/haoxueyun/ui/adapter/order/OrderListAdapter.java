/*
 * Binds a user's course orders into list rows and starts the follow-up screens from them. Each row
 * shows the order and agency data, a teacher avatar, a status text and an action button whose
 * label follows ORDERSTATE. Taps are routed by the same state at click time: to the order detail,
 * payment, course detail, QR code or comment screens. Long presses go to deleteOrder, which shows
 * a confirmation dialog and then passes the order number to OrderListModel. setData replaces the
 * list and redraws every row.
 */
package com.cydefen.haoxueyun.ui.adapter.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.OrderListModel;
import com.cydefen.haoxueyun.model.base.BaseOrderList;
import com.cydefen.haoxueyun.ui.activity.comment.CommentSubmitActivity;
import com.cydefen.haoxueyun.ui.activity.course.CourseDetailActivity;
import com.cydefen.haoxueyun.ui.activity.order.QRCodeUseActivity;
import com.cydefen.haoxueyun.ui.activity.order.SettlementCourseActivity;
import com.cydefen.haoxueyun.ui.activity.order.UserOrderDetailActivity;
import com.cydefen.haoxueyun.ui.adapter.viewholder.order.OrderListViewHolder;
import com.cydefen.haoxueyun.until.CircleImageTransformation;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter {

    private LayoutInflater mInflater;
    /**
     * Used for inflating rows, converting dp to pixels, starting activities and building the
     * delete dialog. That dialog needs a context that can show windows, such as an Activity.
     */
    Context context;
    /**
     * Stored exactly as given to the constructor; deleteOrder checks it for null before use.
     */
    OrderListModel orderListModel;
    private List<BaseOrderList.ListBean> data = new ArrayList<>();

    /**
     * The caller's list is kept by reference, so changes the caller makes to it are only drawn
     * after a notify call.
     */
    public OrderListAdapter(Context context, List<BaseOrderList.ListBean> data, OrderListModel orderListModel) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.data = data;
        this.orderListModel = orderListModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_list, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null holder is skipped; any holder of another type is left unbound.
        if (holder == null) return;
        if (holder instanceof OrderListViewHolder) {
            initOrderList((OrderListViewHolder) holder, position);
        }
    }

    /**
     * Every listener set here captures this position and reads data.get(position) only when it
     * fires, so it acts on whatever record is at that index at that time.
     */
    private void initOrderList(OrderListViewHolder holder, final int position) {
        holder.llOrderContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UserOrderDetailActivity.class);
                intent.putExtra("ORDERNUM", data.get(position).getORDERNUM());
                // REFUNDSTATE is always 0 here, unlike the refund list, which passes the record's
                // own refund state.
                intent.putExtra("REFUNDSTATE", 0);
                context.startActivity(intent);
            }
        });
        holder.tvOrderNum.setText(data.get(position).getORDERNUM());
        holder.tvSchoolName.setText(data.get(position).getAGENCYNAME());
        holder.tvOrderAddress.setText(data.get(position).getAGENCYADDRESS());
        // TextUtils.isEmpty covers both null and "", so either case loads the default avatar
        // resource directly instead of passing the URL to Picasso. Both branches crop the image
        // into a circle.
        if (TextUtils.isEmpty(data.get(position).getTEACHERPIC())){
            Picasso.get().load(R.mipmap.ico_moren_tubiao_shouye)
                    .fit().centerCrop()
                    .transform(new CircleImageTransformation())
                    .placeholder(R.mipmap.ico_moren_tubiao_shouye)
                    .error(R.mipmap.ico_moren_tubiao_shouye)
                    .into(holder.ivTeacherPic);
        }else {
            Picasso.get().load(data.get(position).getTEACHERPIC())
                    .fit().centerCrop()
                    .transform(new CircleImageTransformation())
                    .placeholder(R.mipmap.ico_moren_tubiao_shouye)
                    .error(R.mipmap.ico_moren_tubiao_shouye)
                    .into(holder.ivTeacherPic);
        }
        holder.tvTeacherName.setText(data.get(position).getTEACHERNAME());
        holder.tvTeacherType.setText("授课");
        // ORDERSTATE maps as follows: 0 blank, 1 awaiting payment, 2 cancelled, 3 deleted, 4
        // expired, 5 awaiting verification, 6 awaiting review, 7 completed. Any other value sets
        // no text.
        switch (data.get(position).getORDERSTATE()) {
            case 0:
                holder.tvOrderStatus.setText("");
                break;
            case 1:
                holder.tvOrderStatus.setText("待支付");
                break;
            case 2:
                holder.tvOrderStatus.setText("已取消");
                break;
            case 3:
                holder.tvOrderStatus.setText("已删除");
                break;
            case 4:
                holder.tvOrderStatus.setText("已失效");
                break;
            case 5:
                holder.tvOrderStatus.setText("待核销");
                break;
            case 6:
                holder.tvOrderStatus.setText("待评价");
                break;
            case 7:
                holder.tvOrderStatus.setText("已完成");
                break;
        }
        // Each contract time is formatted as yyyy/MM/dd and the two are joined with "-".
        String orderEffective = TimeUntil.dateTranslate(data.get(position).getCONTRACTSTARTTIME(), "yyyy/MM/dd") + "-" + TimeUntil.dateTranslate(data.get(position).getCONTRACTENDTIME(), "yyyy/MM/dd");
        if (!TextUtils.isEmpty(orderEffective)) {
            holder.tvOrderEffective.setText(orderEffective);
        } else {
            holder.tvOrderEffective.setText("");
        }
        holder.tvOrderTitle.setText(data.get(position).getGOODSNAME());
        // The row shows PRICE, while the pay action passes AMOUNT on to the settlement screen.
        holder.tvOrderPayTotal.setText(String.valueOf(data.get(position).getPRICE()));
        holder.tvOrderEffective.setText(data.get(position).getAGENCYNAME());
        // The thumbnail gets corners of 7dp, converted to pixels for this context, and shows the
        // course-list icon while loading and on error.
        Picasso.get().load(data.get(position).getTHUMBNAIL())
                .fit().centerCrop()
                .transform(new RoundTransform(Density.dip2px(context, 7)))
                .placeholder(R.mipmap.ico_course_list)
                .error(R.mipmap.ico_course_list)
                .into(holder.ivOrderPic);
        // States 1, 2, 4, 5, 6 and 7 show the bottom bar and the button with their own label; 2
        // and 4 share "buy again". States 0 and 3 and any other value leave the visibility as it
        // was.
        switch (data.get(position).getORDERSTATE()) {
            case 1:
                holder.llBottom.setVisibility(View.VISIBLE);
                holder.tvOrderButton2.setVisibility(View.VISIBLE);
                holder.tvOrderButton2.setText("立即支付");
                break;
            case 2:
                holder.llBottom.setVisibility(View.VISIBLE);
                holder.tvOrderButton2.setVisibility(View.VISIBLE);
                holder.tvOrderButton2.setText("重新购买");
                break;
            case 4:
                holder.llBottom.setVisibility(View.VISIBLE);
                holder.tvOrderButton2.setVisibility(View.VISIBLE);
                holder.tvOrderButton2.setText("重新购买");
                break;
            case 5:
                holder.llBottom.setVisibility(View.VISIBLE);
                holder.tvOrderButton2.setVisibility(View.VISIBLE);
                holder.tvOrderButton2.setText("认证码");
                break;
            case 6:
                holder.llBottom.setVisibility(View.VISIBLE);
                holder.tvOrderButton2.setVisibility(View.VISIBLE);
                holder.tvOrderButton2.setText("去评论");
                break;
            case 7:
                holder.tvOrderButton2.setVisibility(View.VISIBLE);
                holder.llBottom.setVisibility(View.VISIBLE);
                holder.tvOrderButton2.setText("已完成");
                break;
        }
        holder.tvOrderButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击操作按钮
                // The state is read again at tap time, not taken from the label set during
                // binding. States 0, 3 and 7 match no case, so tapping the button in those states
                // starts nothing, even though 7 shows a "completed" button.
                switch (data.get(position).getORDERSTATE()) {
                    case 1://去支付
                        Intent intent = new Intent(context, SettlementCourseActivity.class);
                        intent.putExtra("orderNum", data.get(position).getORDERNUM());
                        // The amount is sent as a string made by String.valueOf under the key
                        // orderAmount, next to the order number.
                        intent.putExtra("orderAmount", String.valueOf(data.get(position).getAMOUNT()));
                        context.startActivity(intent);
                        break;
                    case 2://查看课程
                        // Cancelled (2) and expired (4) orders both open the course page by
                        // COURSEID and ISVIDEO so the course can be bought again.
                        Intent intent1 = new Intent(context, CourseDetailActivity.class);
                        intent1.putExtra("courseId", data.get(position).getCOURSEID());
                        intent1.putExtra("isVideo", data.get(position).getISVIDEO());
                        context.startActivity(intent1);
                        break;
                    case 4://查看课程
                        Intent intent2 = new Intent(context, CourseDetailActivity.class);
                        intent2.putExtra("courseId", data.get(position).getCOURSEID());
                        intent2.putExtra("isVideo", data.get(position).getISVIDEO());
                        context.startActivity(intent2);
                        break;
                    case 5://显示验证码
                        // The QR code screen gets only the order number.
                        Intent intent3 = new Intent(context, QRCodeUseActivity.class);
                        intent3.putExtra("orderNum", data.get(position).getORDERNUM());
                        context.startActivity(intent3);
                        break;
                    case 6://去评论
                        // The comment screen gets the course id under the key "id", plus the order
                        // number, thumbnail, title and agency name taken from this record.
                        Intent intent4 = new Intent(context, CommentSubmitActivity.class);
                        intent4.putExtra("id", data.get(position).getCOURSEID());
                        intent4.putExtra("orderNum", data.get(position).getORDERNUM());
                        intent4.putExtra("coursePic", data.get(position).getTHUMBNAIL());
                        intent4.putExtra("courseTitle", data.get(position).getGOODSNAME());
                        intent4.putExtra("schoolName", data.get(position).getAGENCYNAME());
                        context.startActivity(intent4);
                        break;
                }
            }
        });
        // The same long press is attached to the row, its content area and the button, so it works
        // wherever the press lands; the content area and the button consume it when the delete
        // dialog is offered, so no click follows.
        holder.llOrderItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {//长按删除订单
                // The row listener calls deleteOrder but always returns false, whatever
                // deleteOrder returns.
                deleteOrder(data.get(position));
                return false;
            }
        });
        holder.llOrderContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return deleteOrder(data.get(position));
            }
        });
        holder.tvOrderButton2.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return deleteOrder(data.get(position));
            }
        });
    }

    /**
     * The dialog is offered only for states other than 5, 6 and 7, which are paid or finished
     * orders; for those states and when no model is set the long press does nothing. Returns
     * whether the dialog was shown.
     */
    public boolean deleteOrder(final BaseOrderList.ListBean listBean) {
        if (orderListModel != null) {
            // For example, ORDERSTATE 1 or 4 reaches the dialog, while 6 falls through to return
            // false without a prompt.
            if (listBean.getORDERSTATE() != 5 && listBean.getORDERSTATE() != 6 && listBean.getORDERSTATE() != 7) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("确定删除?");

                builder.setTitle("提示");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the order number goes to the model. This adapter removes no row
                        // itself; rows change when the list is replaced or changed and a notify
                        // call follows.
                        orderListModel.deleteCourseOrder(listBean.getORDERNUM());
                    }
                });

                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                AlertDialog alert = builder.create();
                alert.show();
                return true;
            }
        }
        return false;
    }

    /**
     * Swaps the list reference and calls notifyDataSetChanged, so every row rebinds. A null list
     * shows zero rows.
     */
    public void setData(List<BaseOrderList.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give 0.
        return data == null || data.size() == 0 ? 0 : data.size();
    }
}
