/*
 * Shows a confirmation screen for buying one course, built from the course detail and the optional
 * teacher passed in the launching Intent. initData stores both, sets realPrice to the platform
 * price and asks ConfirmCourseOrderModel for the order's coupons; requestSuccess stores them in
 * orderCoupons. A coupon picked in CouponActivity comes back as an EventBus event, and the check
 * icon toggles it on or off. setCouponPrice keeps selectedCoupon, realPrice and the price labels
 * in step. Commit sends the course id, realPrice, the coupon id (or an empty string) and tel; a
 * successful reply opens SettlementCourseActivity with the order number and amount, and this
 * screen closes.
 */
package com.cydefen.haoxueyun.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.ConfirmCourseOrderModel;
import com.cydefen.haoxueyun.model.base.BaseCourseDetail;
import com.cydefen.haoxueyun.model.base.BaseCourseTeacher;
import com.cydefen.haoxueyun.model.base.BaseMyCoupon;
import com.cydefen.haoxueyun.model.base.BaseOrder;
import com.cydefen.haoxueyun.model.base.BaseOrderCoupon;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.coupon.CouponActivity;
import com.cydefen.haoxueyun.ui.view.InputTelDialog;
import com.cydefen.haoxueyun.until.CircleImageTransformation;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.TimeUntil;
import com.cydefen.haoxueyun.until.Verify;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 确认课程订单
 */
public class ConfirmCourseOrderActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_comfirm_order_user_name)
    TextView tvComfirmOrderUserName;
    @BindView(R.id.tv_comfirm_order_user_tel)
    TextView tvComfirmOrderUserTel;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.iv_course_pic)
    ImageView ivCoursePic;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;
    @BindView(R.id.tv_course_date)
    TextView tvCourseDate;
    @BindView(R.id.tv_course_time)
    TextView tvCourseTime;
    @BindView(R.id.tv_school_address)
    TextView tvSchoolAddress;
    @BindView(R.id.iv_teacher_pic)
    ImageView ivTeacherPic;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_teacher_type)
    TextView tvTeacherType;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    @BindView(R.id.iv_comfirm_order_juan)
    ImageView ivComfirmOrderJuan;
    @BindView(R.id.tv_juan_reduce)
    TextView tvJuanReduce;
    @BindView(R.id.ll_choose_coupon)
    LinearLayout llChooseCoupon;
    @BindView(R.id.tv_reduce_price)
    TextView tvReducePrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_comfirm_order_price)
    TextView tvComfirmOrderPrice;
    @BindView(R.id.btn_comfirm_order_commit)
    Button btnComfirmOrderCommit;
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    BaseCourseDetail courseDetail;
    BaseCourseTeacher teacher;
    ConfirmCourseOrderModel courseOrderModel;
    @BindView(R.id.ll_tel)
    LinearLayout llTel;
    /**
     * True while a coupon is applied; setCouponPrice clears it again if no coupon is held.
     */
    private boolean selectedCoupon = false;
    /**
     * Filled only by the confirmOrder reply; until then both coupon controls just show the "no
     * coupon" message.
     */
    private List<BaseOrderCoupon> orderCoupons = new ArrayList<>();
    /**
     * Coupon delivered by the coupon-choice event; null until one arrives.
     */
    BaseMyCoupon.ListBean canUseCoupon;
    /**
     * Amount sent with the order: the platform price, or the discounted price while a coupon is
     * selected.
     */
    BigDecimal realPrice;
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void initData() {
        // Needed so onMessageEvent can receive the coupon chosen in CouponActivity; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        courseDetail = (BaseCourseDetail) getIntent().getSerializableExtra("courseDetail");
        teacher = (BaseCourseTeacher) getIntent().getSerializableExtra("teacher");
        // Without a course detail there is nothing to show or order, so the screen reports an
        // error and closes.
        if (courseDetail == null) {
            showError("数据错误");
            finish();
            return;
        }
        realPrice = new BigDecimal(courseDetail.getPLATFORMPRICE());
        courseOrderModel = new ConfirmCourseOrderModel(this);
        // The activity is passed in as the NetCallBack; the coupon list is read in the
        // confirmOrder branch of requestSuccess.
        courseOrderModel.getConfirmCourseOrder(courseDetail.getCOURSEID());
    }

    @Override
    public int setLayout() {
        return R.layout.activity_comfirm_course_order;
    }

    /**
     * Phone number sent with the order; it starts as the login name and is replaced only by a
     * number that passes Verify.isPhoneVail.
     */
    String tel="";

    @Override
    public void initView() {
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitleText.setText("确认订单");
        // Toggling needs both the loaded coupon list and a coupon already chosen; setCouponPrice
        // then shows either the discounted or the full price.
        ivComfirmOrderJuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderCoupons == null || orderCoupons.size() == 0) {
                    showInformation("暂无可用优惠券");
                    return;
                }
                // Before any coupon comes back from CouponActivity, tapping the check icon does
                // nothing and shows no message.
                if (canUseCoupon == null) {
                    return;
                }
                if (selectedCoupon) {
                    selectedCoupon = false;
                    ivComfirmOrderJuan.setImageResource(R.mipmap.ico_gouxuan_weixuan);
                    setCouponPrice();
                } else {
                    selectedCoupon = true;
                    ivComfirmOrderJuan.setImageResource(R.mipmap.ico_gouxuan_xuan);
                    setCouponPrice();
                }
            }
        });
        //数据填充
        //用户信息
        tvComfirmOrderUserName.setText(CookieUtil.getUser().getUSER().getNICKNAME());
        tvComfirmOrderUserTel.setText(CookieUtil.getUser().getUSER().getLOGINNAME());
        tel=CookieUtil.getUser().getUSER().getLOGINNAME();
        tvSchoolName.setText(courseDetail.getAGENCYNAME());
        tvCourseTitle.setText(courseDetail.getCOURSENAME());
        // Shows the course as a start-to-end range, each date formatted yyyy/MM/dd.
        tvCourseDate.setText(TimeUntil.dateTranslate(courseDetail.getBEGINTIME(), "yyyy/MM/dd") + "-" + TimeUntil.dateTranslate(courseDetail.getENDTIME(), "yyyy/MM/dd"));
        tvSchoolAddress.setText(courseDetail.getAGENCYADDRESS());
        Picasso.get()
                .load(courseDetail.getTHUMBNAIL())
                .fit()
                .centerCrop()
                .transform(new RoundTransform(Density.dip2px(this, 7)))
                .placeholder(R.mipmap.ico_course_list)
                .error(R.mipmap.ico_course_list)
                .into(ivCoursePic);
        // The teacher is optional; without one the whole teacher block is removed from the layout.
        if (teacher != null) {
            Picasso.get()
                    .load(teacher.getPICTURE())
                    .transform(new CircleImageTransformation())
                    .placeholder(R.mipmap.ico_moren_tubiao_shouye)
                    .error(R.mipmap.ico_moren_tubiao_shouye)
                    .into(ivTeacherPic);
            tvTeacherName.setText(teacher.getTEACHERNAME());
            // Type 1 shows 授课 and any other number shows 助教; a missing or non-numeric type throws,
            // and the label is then hidden but keeps its space.
            try {
                if (Integer.valueOf(teacher.getTEACHERTYPE()) == 1) {
                    tvTeacherType.setText("授课");
                } else {
                    tvTeacherType.setText("助教");
                }
            } catch (Exception e) {
                tvTeacherType.setVisibility(View.INVISIBLE);
            }
        } else {
            llTeacher.setVisibility(View.GONE);
        }
        // Starts at full price with no discount; setCouponPrice overwrites these labels later.
        tvCoursePrice.setText("￥" + courseDetail.getPLATFORMPRICE());
        tvJuanReduce.setText("");
        tvReducePrice.setText("已优惠￥0");
        tvTotalPrice.setText("￥" + courseDetail.getPLATFORMPRICE());
        tvComfirmOrderPrice.setText("￥" + courseDetail.getPLATFORMPRICE());
        llTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInputInviteCodeDialog();

            }
        });
        btnComfirmOrderCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The loading indicator shown here is dismissed by requestSuccess or requestError
                // when the reply arrives.
                try {
                    showLoading("加载中");
                    // The coupon id is sent only when a coupon is both held and selected;
                    // otherwise the id is an empty string.
                    if (selectedCoupon && canUseCoupon != null) {
                        courseOrderModel.getCourseOrder(courseDetail.getCOURSEID(), realPrice, canUseCoupon.getID(),tel);
                    } else {
                        courseOrderModel.getCourseOrder(courseDetail.getCOURSEID(), realPrice, "",tel);
                    }
                } catch (Exception e) {
                    showError("课程信息错误");
                }
            }
        });
        // Copies each order coupon's name, discount, end time and id into a list for
        // CouponActivity; the choice does not come back as a result here but through
        // onMessageEvent.
        llChooseCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orderCoupons == null || orderCoupons.size() == 0) {
                    showInformation("暂无可用优惠券");
                    return;
                }
                Intent intent = new Intent(ConfirmCourseOrderActivity.this, CouponActivity.class);
                intent.putExtra("type", 2);
                ArrayList<BaseMyCoupon.ListBean> couponList = new ArrayList<>();
                for (int i = 0; i < orderCoupons.size(); i++) {
                    BaseMyCoupon.ListBean bean = new BaseMyCoupon.ListBean();
                    bean.setCOUPONNAME(orderCoupons.get(i).getCOUPONNAME());
                    bean.setDISCOUNT(orderCoupons.get(i).getDISCOUNT());
                    bean.setEFFECTIVEENDTIME(orderCoupons.get(i).getEFFECTIVEENDTIME());
                    bean.setID(orderCoupons.get(i).getID());
                    couponList.add(bean);
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("couponList", couponList);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Empty input is ignored. A valid number replaces tel and the shown phone. An invalid one
     * shows an error, posted through the main-looper handler.
     */
    private void showInputInviteCodeDialog() {
        InputTelDialog inputTelDialog = new InputTelDialog(ConfirmCourseOrderActivity.this, 11) {
            @Override
            public void setEditContent(String content) {
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                if(Verify.isPhoneVail(content)){
                    tel=content;
                    tvComfirmOrderUserTel.setText(tel);
                }else{
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showError("请输入正确的手机号");
                        }
                    });
                }
            }
        };
        inputTelDialog.show();
    }

    /**
     * Any coupon-choice event redraws the prices. Only an event whose payload is a coupon changes
     * the held coupon and selects it; other payloads leave the current state as it is.
     */
    @Subscribe
    public void onMessageEvent(EventMessage eventMessage) {
        if (eventMessage.what == EventMessage.CHOOSE_COUPON_RESULT) {
            if (eventMessage.obj instanceof BaseMyCoupon.ListBean) {
                canUseCoupon = (BaseMyCoupon.ListBean) eventMessage.obj;
                selectedCoupon=true;
            }
            setCouponPrice();
        }
    }

    /**
     * DISCOUNT is divided by ten to get a multiplier, and the product is rounded up to two
     * decimals. Example: price 99.99 with DISCOUNT 8.5 gives 0.85 and 84.9915, which becomes
     * 85.00, so the saving shown is 14.99. Without a selected coupon, realPrice and the labels go
     * back to the full price.
     */
    public void setCouponPrice() {
        if (canUseCoupon != null && selectedCoupon) {
            ivComfirmOrderJuan.setImageResource(R.mipmap.ico_gouxuan_xuan);
            selectedCoupon = true;
            BigDecimal price = new BigDecimal(String.valueOf(canUseCoupon.getDISCOUNT())).divide(new BigDecimal(10));
            BigDecimal platformPrice = new BigDecimal(courseDetail.getPLATFORMPRICE());
            realPrice = platformPrice.multiply(price).setScale(2, BigDecimal.ROUND_UP);
            tvReducePrice.setText("已优惠￥" + platformPrice.subtract(realPrice));
            tvTotalPrice.setText("￥" + realPrice);
            tvComfirmOrderPrice.setText("￥" + realPrice);
            tvJuanReduce.setText(canUseCoupon.getCOUPONNAME());
        } else {
            ivComfirmOrderJuan.setImageResource(R.mipmap.ico_gouxuan_weixuan);
            selectedCoupon = false;
            realPrice = new BigDecimal(courseDetail.getPLATFORMPRICE());
            tvReducePrice.setText("已优惠￥0");
            tvTotalPrice.setText("￥" + courseDetail.getPLATFORMPRICE());
            tvComfirmOrderPrice.setText("￥" + courseDetail.getPLATFORMPRICE());
        }
    }

    /**
     * Replies are routed by request path. A failed state shows the server message. A commitOrder
     * reply is parsed as a BaseOrder and its number and amount are passed on. A confirmOrder reply
     * replaces orderCoupons. Any exception while parsing shows a generic error.
     */
    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                if (responseBean.getRequestMethod().equals("/agency/courseOrder/commmitOrder")) {
                    //提交订单
                    dismissLoading();
                    if (responseBean.getSTATE().equals(BaseModel.CONNECT_SUCCESS)) {
                        String object = responseBean.getObject().toString();
                        Intent intent = new Intent(this, SettlementCourseActivity.class);
                        BaseOrder order = JSON.parseObject(object, BaseOrder.class);
                        intent.putExtra("orderNum", order.getORDERNUM());
                        intent.putExtra("orderAmount", String.valueOf(order.getAMOUNT()));
                        startActivity(intent);
                        finish();
                    } else {
                        showError(responseBean.getMSG());
                    }
                } else if (responseBean.getRequestMethod().equals("/agency/courseOrder/confirmOrder")) {
                    dismissLoading();
                    orderCoupons = JSON.parseArray(responseBean.getObject().toString(), BaseOrderCoupon.class);
                }
            } else {
                dismissLoading();
                showError(responseBean.getMSG().toString());
            }
        } catch (Exception e) {
            showError("未知错误");
        }
    }

    /**
     * Every network failure is handled the same way: loading is dismissed and the order state is
     * left unchanged, so the user can commit again.
     */
    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        dismissLoading();
        showError("网络错误");
    }


    /**
     * Unregistering before super stops coupon events from reaching a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
