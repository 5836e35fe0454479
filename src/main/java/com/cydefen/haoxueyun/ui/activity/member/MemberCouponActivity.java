/*
 * Shows the balance passed in the "memberCouponBalance" extra, or "0.00" when it is absent or
 * empty. A back button finishes the screen, and a row opens MemberCouponListActivity.
 */
package com.cydefen.haoxueyun.ui.activity.member;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;

/**
 * 会员卡
 */
public class MemberCouponActivity extends BaseActivity implements NetCallBack<ResponseBean> {

    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;

    @BindView(R.id.tv_title_text)
    TextView tvTitleText;

    @BindView(R.id.tv_member_coupon_balance)
    TextView tvMemberCouponBalance;

    @BindView(R.id.ll_member_coupon_detail)
    LinearLayout llMemberCouponDetail;


    @Override
    public int setLayout() {
        return R.layout.activity_member_coupon;
    }

    //显示余额
    String memberCouponBalance = "";

    @Override
    public void initData() {
        // The empty check below also covers a missing extra, so the text view never receives null.
        memberCouponBalance = getIntent().getStringExtra("memberCouponBalance");

        if (TextUtils.isEmpty(memberCouponBalance)) {
            memberCouponBalance = "0.00";
        }
    }

    @Override
    public void initView() {
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Reads the field that initData sets. If initData has not run yet, this shows the initial
        // empty string.
        tvMemberCouponBalance.setText(memberCouponBalance);


        llMemberCouponDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail list without extras, and that screen requests its own data
                // through its model.
                Intent intent = new Intent(MemberCouponActivity.this, MemberCouponListActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void requestSuccess(ResponseBean bean) {

    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {

    }

}
