/*
 * Shows the details of one course order and the actions allowed in its current state. initData
 * reads the order number and flags from the launching Intent and asks UserOrderDetailModel for the
 * order. requestSuccess parses the reply into a BaseUserCourseDetail, keeps it in userCourseDetail
 * and hands it to setCourseView. setCourseView fills the views and rewires the title-bar action,
 * bottom button and after-sale link according to ORDERSTATE. A cancel request made from the
 * pending-payment state comes back through the same requestSuccess, which posts a refresh event
 * and closes the screen; a pending order's payment countdown is cancelled in onDestroy.
 */
package com.cydefen.haoxueyun.ui.activity.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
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
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.UserOrderDetailModel;
import com.cydefen.haoxueyun.model.base.BaseUserCourseDetail;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.comment.CommentSubmitActivity;
import com.cydefen.haoxueyun.ui.activity.course.CourseDetailActivity;
import com.cydefen.haoxueyun.ui.activity.map.RoadMapActivity;
import com.cydefen.haoxueyun.until.CircleImageTransformation;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.TimeUntil;

import org.greenrobot.eventbus.EventBus;

/**
 * Passed to orderDetailModel as its NetCallBack; requestSuccess tells the detail and cancel
 * replies apart by request path.
 */
public class UserOrderDetailActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    UserOrderDetailModel orderDetailModel;
    /**
     * Order number from the "ORDERNUM" extra; it identifies the order for both the detail and
     * cancel requests, and initData finishes the screen when it is empty.
     */
    String ORDERNUM;
    @BindView(R.id.tv_order_not_pay_tip)
    TextView tvOrderNotPayTip;
    @BindView(R.id.ll_order_tip)
    LinearLayout llOrderTip;
    @BindView(R.id.tv_order_black)
    TextView tvOrderBlack;
    @BindView(R.id.tv_order_color_main)
    TextView tvOrderColorMain;

    @BindView(R.id.tv_order_user_name)
    TextView tvOrderUserName;
    @BindView(R.id.tv_order_user_tel)
    TextView tvOrderUserTel;

    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_course_date)
    TextView tvCourseDate;
    @BindView(R.id.tv_school_address)
    TextView tvSchoolAddress;

    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.btn_order_commit)
    Button btnOrderCommit;


    @BindView(R.id.iv_course_pic)
    ImageView ivCoursePic;
    @BindView(R.id.iv_teacher_pic)
    ImageView ivTeacherPic;

    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;

    @BindView(R.id.tv_course_time)
    TextView tvCourseTime;

    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_teacher_type)
    TextView tvTeacherType;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    @BindView(R.id.iv_order_juan)
    ImageView ivOrderJuan;
    @BindView(R.id.tv_juan_reduce)
    TextView tvJuanReduce;

    @BindView(R.id.tv_reduce_price)
    TextView tvReducePrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;


    @BindView(R.id.ll_choose_coupon)
    LinearLayout llChooseCoupon;
    @BindView(R.id.ll_teacher)
    LinearLayout llTeacher;
    /**
     * Null until the detail reply has been parsed, which is why the address click handler returns
     * early before that.
     */
    private BaseUserCourseDetail userCourseDetail;
    /**
     * Comes from the "canGetQRCode" extra (default true) and is only read in the in-progress state
     * (5), where false hides the bottom button and makes its click do nothing.
     */
    private boolean canGetQRCode = true;
    /**
     * From the "REFUNDSTATE" extra, default 0; it is only checked for finished orders (state 6).
     */
    private int REFUNDSTATE;
    /**
     * Set only when a pending order still has more than two seconds before expiry; onDestroy
     * cancels it so ticks stop updating the button after the screen is gone.
     */
    private CountDownTimer mTimer;

    @Override
    public int setLayout() {
        return R.layout.activity_user_order_detail;
    }

    @Override
    public void initData() {
        ORDERNUM = getIntent().getStringExtra("ORDERNUM");
        canGetQRCode = getIntent().getBooleanExtra("canGetQRCode", true);
        REFUNDSTATE = getIntent().getIntExtra("REFUNDSTATE", 0);
        // TextUtils.isEmpty treats both a missing extra (null) and an empty string as invalid; the
        // return keeps the model from being created and the request from being sent.
        if (TextUtils.isEmpty(ORDERNUM)) {
            showError("数据错误");
            finish();
            return;
        }
        // The model receives this activity as its callback, so the detail reply lands in
        // requestSuccess; the loading dialog shown next is dismissed there or in requestError.
        orderDetailModel = new UserOrderDetailModel(this);
        showLoading("加载中");
        orderDetailModel.getUserCourseOrderDetail(ORDERNUM);

    }

    @Override
    public void initView() {
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleText.setText("订单详情");
        //跳转到地图
        tvSchoolAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail may not have arrived yet, so taps before the reply are ignored
                // instead of opening the map with no data.
                if (userCourseDetail == null) {
                    return;
                }
                Intent intent = new Intent(UserOrderDetailActivity.this, RoadMapActivity.class);
                intent.putExtra("address", userCourseDetail.getAGENCYADDRESS());
                intent.putExtra("schoolname", userCourseDetail.getAGENCYNAME());
                intent.putExtra("latitude", userCourseDetail.getLATITUDE());
                intent.putExtra("longitude", userCourseDetail.getLONGITUDE());
                intent.putExtra("distance", userCourseDetail.getDISTANCE());
                startActivity(intent);
            }
        });


    }


    //设置详细的信息
    private void setCourseView(final BaseUserCourseDetail orderInfo) {
        // Each ORDERSTATE branch below sets the status tip, the bottom button text and its click
        // handler; the fields after the branch chain are filled the same way for every state.
        if (orderInfo != null) {
            tvOrderNum.setText(orderInfo.getORDERNUM());

            // Branch mapping: 1 is pending payment, 2 or 4 cancelled, 5 in progress, 6 finished,
            // and every other value falls into the final completed branch, which sets a button
            // text but no click handler.
            if (orderInfo.getORDERSTATE() == 1) {
                //待付款
                tvOrderNotPayTip.setVisibility(View.VISIBLE);
                llOrderTip.setVisibility(View.GONE);
                tvTitleRight.setVisibility(View.VISIBLE);
                tvTitleRight.setText("取消订单");
                tvTitleRight.setTextColor(Color.parseColor("#F06120"));
                // Cancel sends the order number to the model; the reply is handled by the cancel
                // path in requestSuccess, which finishes the activity on success.
                tvTitleRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (orderInfo != null) {
                            showLoading("加载中");
                            orderDetailModel.cancelCourseOrder(orderInfo.getORDERNUM());
                        }
                    }
                });

                //待付款状态
                int times = orderInfo.getEXPIREDATE();
                // EXPIREDATE is used as remaining seconds: 90 becomes a 90000 ms countdown ticking
                // once per second. Two seconds or less is shown as expired straight away, with no
                // timer created.
                if (times > 2) {
                    mTimer = new CountDownTimer(times * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Under a minute only the whole seconds follow "00:", so 42000 ms
                            // shows "付款 00:42".
                            if (millisUntilFinished < 60000) {
                                btnOrderCommit.setText("付款 00:" + millisUntilFinished / 1000);
                            } else {
                                // Minutes and the leftover milliseconds are zero-padded to two
                                // digits. For example, 65000 ms gives minutes=1 and
                                // restMillis=5000, which displays as "付款 01:05".
                                long minutes = millisUntilFinished / 60000;
                                long restMillis = millisUntilFinished % 60000;
                                String minuteText = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
                                String secondText = restMillis < 10000 ? ("0" + restMillis / 1000) : String.valueOf(restMillis / 1000);

                                btnOrderCommit.setText("付款 " + minuteText + ":" + secondText);
                            }

                        }

                        @Override
                        public void onFinish() {
                            // The trailing space matters: the click handler below compares the
                            // button text against this exact string to decide whether the order
                            // has expired.
                            btnOrderCommit.setText("订单已失效 ");
                        }
                    }.start();
                } else {
                    btnOrderCommit.setText("订单已失效 ");
                }

                btnOrderCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button text doubles as the expiry flag, set either by onFinish or by
                        // the short-expiry branch; any other text opens SettlementCourseActivity
                        // with the order number and the amount converted to a String.
                        if ("订单已失效 ".equals(btnOrderCommit.getText().toString())) {
                            showInformation("订单已失效");
                        } else {
                            Intent intent = new Intent(UserOrderDetailActivity.this, SettlementCourseActivity.class);
                            intent.putExtra("orderNum", orderInfo.getORDERNUM());
                            intent.putExtra("orderAmount", String.valueOf(orderInfo.getAMOUNT()));
                            startActivity(intent);
                        }
                    }
                });

            } else if (orderInfo.getORDERSTATE() == 2 || orderInfo.getORDERSTATE() == 4) {

                //已取消
                tvOrderNotPayTip.setVisibility(View.GONE);
                llOrderTip.setVisibility(View.VISIBLE);
                tvOrderBlack.setText("");
                tvOrderColorMain.setText("已取消");
                btnOrderCommit.setText("重新购买");
                // Opens the course detail page for the same course, passing its course id and
                // video flag.
                btnOrderCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(UserOrderDetailActivity.this, CourseDetailActivity.class);
                        intent.putExtra("courseId", orderInfo.getCOURSEID());
                        intent.putExtra("isVideo", orderInfo.getISVIDEO());
                        startActivity(intent);
                    }
                });

            } else if (orderInfo.getORDERSTATE() == 5) {
                //进行中
                tvOrderNotPayTip.setVisibility(View.GONE);
                llOrderTip.setVisibility(View.VISIBLE);
                tvOrderBlack.setText("如有问题，请");

                // An ISAFTERSALE value of 1 hides the whole tip row and clears the link text; any
                // other value shows the after-sale link, which passes the order number and the
                // agency telephone. The same rule is repeated in the state 6 and completed
                // branches.
                if (orderInfo.getISAFTERSALE() == 1) {
                    tvOrderColorMain.setText("");
                    llOrderTip.setVisibility(View.GONE);
                } else {
                    tvOrderColorMain.setText("联系售后");
                    tvOrderColorMain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(UserOrderDetailActivity.this, ContactAfterSaleActivity.class);
                            intent.putExtra("orderNum", orderInfo.getORDERNUM());
                            intent.putExtra("tel", orderInfo.getAGENCYTELEPHONE());
                            startActivity(intent);
                        }
                    });


                }

                // The text is set only when the button stays visible; the click handler below
                // checks the same flag before opening QRCodeUseActivity with the order number.
                if (canGetQRCode) {
                    btnOrderCommit.setText("查看认证码");
                } else {
                    btnOrderCommit.setVisibility(View.GONE);
                }

                btnOrderCommit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (canGetQRCode) {
                            //跳转到商品使用页面
                            Intent intent = new Intent(UserOrderDetailActivity.this, QRCodeUseActivity.class);
                            intent.putExtra("orderNum", orderInfo.getORDERNUM());
                            startActivity(intent);
                        }
                    }
                });
            } else if (orderInfo.getORDERSTATE() == 6) {
                //已完结
                tvOrderNotPayTip.setVisibility(View.GONE);
                llOrderTip.setVisibility(View.VISIBLE);
                tvOrderBlack.setText("如有问题，请");
                if (orderInfo.getISAFTERSALE() == 1) {
                    tvOrderColorMain.setText("");
                    llOrderTip.setVisibility(View.GONE);
                } else {
                    tvOrderColorMain.setText("联系售后");
                    tvOrderColorMain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(UserOrderDetailActivity.this, ContactAfterSaleActivity.class);
                            intent.putExtra("orderNum", orderInfo.getORDERNUM());
                            intent.putExtra("tel", orderInfo.getAGENCYTELEPHONE());
                            startActivity(intent);
                        }
                    });

                }
                //退款状态为5时隐藏底部的评价按钮
                if (REFUNDSTATE == 5) {
                    llCommit.setVisibility(View.GONE);
                } else {
                    // Any refund state other than 5, including the default 0 when no extra was
                    // passed, shows the comment button.
                    llCommit.setVisibility(View.VISIBLE);
                    btnOrderCommit.setText("去评价");
                    btnOrderCommit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转到评价页面
                            Intent intent = new Intent(UserOrderDetailActivity.this, CommentSubmitActivity.class);
                            intent.putExtra("id", orderInfo.getCOURSEID());
                            intent.putExtra("orderNum", orderInfo.getORDERNUM());
                            intent.putExtra("coursePic", orderInfo.getTHUMBNAIL());
                            intent.putExtra("courseTitle", orderInfo.getGOODSNAME());
                            intent.putExtra("schoolName", orderInfo.getAGENCYNAME());
                            startActivity(intent);
                        }
                    });
                }

            } else {
                //已完成
                tvOrderNotPayTip.setVisibility(View.GONE);
                llOrderTip.setVisibility(View.VISIBLE);
                tvOrderBlack.setText("如有问题，请");

                if (orderInfo.getISAFTERSALE() == 1) {
                    tvOrderColorMain.setText("");
                    llOrderTip.setVisibility(View.GONE);
                } else {
                    tvOrderColorMain.setText("联系售后");
                    tvOrderColorMain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(UserOrderDetailActivity.this, ContactAfterSaleActivity.class);
                            intent.putExtra("orderNum", orderInfo.getORDERNUM());
                            intent.putExtra("tel", orderInfo.getAGENCYTELEPHONE());
                            startActivity(intent);
                        }
                    });

                }
                btnOrderCommit.setText("订单完成");
            }

            tvOrderUserName.setText(orderInfo.getNICKNAME());
            tvOrderUserTel.setText(orderInfo.getLOGINNAME());
            tvSchoolName.setText(orderInfo.getAGENCYNAME());

            // Both contract times are formatted as yyyy/MM/dd and shown as start date and end date
            // joined by a hyphen.
            tvCourseDate.setText(TimeUntil.dateTranslate(orderInfo.getCONTRACTSTARTTIME(), "yyyy/MM/dd") + "-" + TimeUntil.dateTranslate(orderInfo.getCONTRACTENDTIME(), "yyyy/MM/dd"));
            tvSchoolAddress.setText(orderInfo.getAGENCYADDRESS());

            //设置图片
            {
                // Picasso rejects an empty path string but accepts null, for which it shows the
                // placeholder, so an empty thumbnail URL is replaced with null first. The corner
                // radius is 7 dp converted to pixels.
                if (TextUtils.isEmpty(orderInfo.getTHUMBNAIL())) {
                    orderInfo.setTHUMBNAIL(null);
                }
                Picasso.get()
                        .load(orderInfo.getTHUMBNAIL())
                        .fit()
                        .centerCrop()
                        .transform(new RoundTransform(Density.dip2px(this, 7)))
                        .placeholder(R.mipmap.ico_course_list)
                        .error(R.mipmap.ico_course_list)
                        .into(ivCoursePic);
            }

            {
                // Same null substitution for the teacher photo, which is drawn circular with its
                // own placeholder and error image.
                if (TextUtils.isEmpty(orderInfo.getTEACHERPIC())) {
                    orderInfo.setTEACHERPIC(null);
                }

                Picasso.get()
                        .load(orderInfo.getTEACHERPIC())
                        .fit()
                        .centerCrop()
                        .transform(new CircleImageTransformation())
                        .placeholder(R.mipmap.ico_moren_tubiao_shouye)
                        .error(R.mipmap.ico_moren_tubiao_shouye)
                        .into(ivTeacherPic);
            }

            if (TextUtils.isEmpty(orderInfo.getGOODSNAME())) {
                tvCourseTitle.setText("");
            } else {
                tvCourseTitle.setText(orderInfo.getGOODSNAME());
            }

            // Without a teacher name the teacher type label is hidden as well, so no label is left
            // next to an empty name.
            if (TextUtils.isEmpty(orderInfo.getTEACHERNAME())) {
                tvTeacherName.setText("");
                tvTeacherType.setVisibility(View.GONE);
            } else {
                tvTeacherName.setText(orderInfo.getTEACHERNAME());
                tvTeacherType.setVisibility(View.VISIBLE);
            }
            tvCoursePrice.setText("￥" + orderInfo.getPRICE());
            // Coupon name and saved amount are shown only when DISCOUNT is positive; otherwise
            // both texts are set to empty.
            if (orderInfo.getDISCOUNT() > 0) {
                tvJuanReduce.setText(orderInfo.getCOUPONNAME());
                tvReducePrice.setText("已优惠" + orderInfo.getCOUPONAMOUNT() + "元");
            } else {
                tvJuanReduce.setText("");
                tvReducePrice.setText("");
            }
            // The price line shows PRICE while the total shows AMOUNT, the same value the
            // pending-payment button passes to the settlement screen.
            tvTotalPrice.setText("￥" + orderInfo.getAMOUNT());
            tvOrderNum.setText(orderInfo.getORDERNUM());
            tvOrderCreateTime.setText(TimeUntil.dateTimeTranslate(orderInfo.getSTARTDATE(), "yyyy/MM/dd HH:mm:ss"));


        }

    }


    @Override
    protected void onDestroy() {
        // mTimer stays null unless a pending order with more than two seconds left was shown,
        // hence the null check.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void requestSuccess(ResponseBean bean) {
        dismissLoading();
        // Any exception during parsing or view setup, such as a reply whose object is null, is
        // caught and reported as an unknown error.
        try {
            if (BaseModel.CONNECT_SUCCESS.equals(bean.getSTATE())) {
                // Replies are told apart by their request path; a successful reply for any other
                // path only dismisses the loading dialog.
                if (bean.getRequestMethod().equals("/agency/courseOrder/detail")) {
                    dismissLoading();
                    //获取订单详情
                    userCourseDetail = JSON.parseObject(bean.getObject().toString(), BaseUserCourseDetail.class);
                    setCourseView(userCourseDetail);

                } else if (bean.getRequestMethod().equals("/agency/courseOrder/cancel")) {
                    dismissLoading();
                    if (BaseModel.CONNECT_SUCCESS.equals(bean.getSTATE())) {
                        // The REFRESH_ORDER_LIST event carries no payload; it is posted before
                        // finish so subscribers learn of the cancellation even though this screen
                        // then closes.
                        showInformation("操作成功");
                        //发送订单取消事件
                        EventMessage eventMessage = new EventMessage(EventMessage.REFRESH_ORDER_LIST, null);
                        EventBus.getDefault().post(eventMessage);
                        //关闭界面
                        finish();
                    } else {
                        showError(bean.getMSG());
                    }
                }
            } else {
                showError(bean.getMSG().toString());
            }
        } catch (Exception e) {
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Both detail and cancel failures end up here with a fixed network error text; the code
        // and msg arguments are not shown to the user.
        dismissLoading();
        showError("网络错误");
    }
}
