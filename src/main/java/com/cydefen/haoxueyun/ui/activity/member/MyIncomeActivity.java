/*
 * Shows a member's income summary: headline totals filled from one statistics request, above a
 * three-page pager with invite, order and area tabs. initData reads the "type" extra (0 by
 * default), hands it to the model and to each list fragment, and starts the request. initView
 * wires the tabs and heading and relies on the fragment list that initData built. The reply comes
 * back to this activity as the NetCallBack, where requestSuccess parses it into myIncomToday and
 * setView copies it onto the labels. The type also picks the heading: 0 shows today's income, any
 * other value cumulative income.
 */
package com.cydefen.haoxueyun.ui.activity.member;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.MyIncomeModel;
import com.cydefen.haoxueyun.model.base.BaseMyIncomToday;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.CommenPagerAdapter;
import com.cydefen.haoxueyun.ui.fragment.member.MembeAreaListFragment;
import com.cydefen.haoxueyun.ui.fragment.member.MemberInviteListFragment;
import com.cydefen.haoxueyun.ui.fragment.member.MemberOrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class MyIncomeActivity extends BaseActivity implements NetCallBack<ResponseBean> {


    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_member_income_total)
    TextView tvMemberIncomeTotal;
    @BindView(R.id.tv_member_income_balance)
    TextView tvMemberIncomeBalance;
    @BindView(R.id.tv_today_income_invite_member)
    TextView tvTodayIncomeInviteMember;
    @BindView(R.id.tv_today_income_order)
    TextView tvTodayIncomeOrder;
    @BindView(R.id.tv_member_area)
    TextView tvMemberArea;
    @BindView(R.id.tv_today_income_area)
    TextView tvTodayIncomeArea;
    @BindView(R.id.vp_member_income)
    ViewPager vpMemberIncome;
    @BindView(R.id.ll_invite_memeber)
    LinearLayout llInviteMemeber;
    @BindView(R.id.ll_income_order)
    LinearLayout llIncomeOrder;
    @BindView(R.id.ll_income_area)
    LinearLayout llIncomeArea;
    @BindView(R.id.view_invite_member_bottom)
    View viewInviteMemberBottom;
    @BindView(R.id.view_income_order_bottom)
    View viewIncomeOrderBottom;
    @BindView(R.id.view_income_area_bottom)
    View viewIncomeAreaBottom;
    @BindView(R.id.tv_income_type)
    TextView tvIncomeType;

    /**
     * Request model created with this activity as its callback, so replies land in requestSuccess
     * or requestError.
     */
    MyIncomeModel model;
    /**
     * Latest parsed statistics; stays null until a successful reply, and setView does nothing
     * while it is null.
     */
    private BaseMyIncomToday myIncomToday;
    List<Fragment> incomeFragments;
    MembeAreaListFragment membeAreaListFragment;
    MemberOrderListFragment memberOrderListFragment;
    MemberInviteListFragment memberInviteListFragment;

    /**
     * Income scope from the intent: 0 for today, any other value for the cumulative view;
     * forwarded to the model and to all three fragments.
     */
    int type = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_my_income;
    }

    @Override
    public void initData() {
        type = getIntent().getIntExtra("type", 0);
        model = new MyIncomeModel(this, type);
        incomeFragments = new ArrayList<>();
        // One Bundle is shared by all three fragments, so each receives the same type argument.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        memberInviteListFragment = new MemberInviteListFragment();//邀请会员列表
        memberInviteListFragment.setArguments(bundle);
        memberOrderListFragment = new MemberOrderListFragment();
        memberOrderListFragment.setArguments(bundle);
        membeAreaListFragment = new MembeAreaListFragment();
        membeAreaListFragment.setArguments(bundle);
        // List order fixes the pager indices: 0 invite, 1 order, 2 area, matching the tab clicks
        // in initView and the underline switch in setupViewPager.
        incomeFragments.add(memberInviteListFragment);
        incomeFragments.add(memberOrderListFragment);
        incomeFragments.add(membeAreaListFragment);
        // The request is sent before the loading dialog is shown; both reply callbacks call
        // dismissLoading to close it.
        model.getMyIncomeToday();
        showLoading("加载中");
    }

    @Override
    public void initView() {
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must run after initData, since the adapter is built from incomeFragments.
        setupViewPager();
        llInviteMemeber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vpMemberIncome.setCurrentItem(0);
            }
        });
        llIncomeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vpMemberIncome.setCurrentItem(1);
            }
        });
        llIncomeArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vpMemberIncome.setCurrentItem(2);
            }
        });
        if (type == 0) {
            tvIncomeType.setText("今日收益");
        } else {
            tvIncomeType.setText("累计收益");
        }
    }


    private void setView() {
        if (myIncomToday != null) {
            tvMemberIncomeTotal.setText(String.valueOf(myIncomToday.getTOTALINCOME()));
            // The balance label carries its own text prefix, while the total is written as the
            // bare value.
            tvMemberIncomeBalance.setText("账户余额（元）:￥" + myIncomToday.getWITHDRAWAMOUNT());
            tvTodayIncomeInviteMember.setText("￥" + myIncomToday.getINVITATIONPROXYINCOME());
            tvTodayIncomeOrder.setText("￥" + myIncomToday.getAGENCYORDERINCOME());
            tvTodayIncomeArea.setText("￥" + myIncomToday.getREGIONALINCOME());

            // TextUtils.isEmpty treats both null and an empty string as no area, which shows the
            // "none yet" placeholder.
            if (TextUtils.isEmpty(myIncomToday.getAREA())) {
                tvMemberArea.setText("暂无");
            } else {
                tvMemberArea.setText(myIncomToday.getAREA());
            }

        }
    }

    private void setupViewPager() {
        //主内容区
        CommenPagerAdapter adapter = new CommenPagerAdapter(getSupportFragmentManager(), incomeFragments, null);
        // A limit of 5 is above the three pages, so all three are kept alive next to whichever one
        // is showing.
        vpMemberIncome.setOffscreenPageLimit(5);//缓存
        vpMemberIncome.setAdapter(adapter);
        vpMemberIncome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Exactly one underline is visible for the selected tab; a position outside 0 to 2
                // leaves the underlines as they were.
                if (position == 0) {//邀请会员
                    viewInviteMemberBottom.setVisibility(View.VISIBLE);
                    viewIncomeOrderBottom.setVisibility(View.INVISIBLE);
                    viewIncomeAreaBottom.setVisibility(View.INVISIBLE);
                } else if (position == 1) {//代理订单
                    viewInviteMemberBottom.setVisibility(View.INVISIBLE);
                    viewIncomeOrderBottom.setVisibility(View.VISIBLE);
                    viewIncomeAreaBottom.setVisibility(View.INVISIBLE);
                } else if (position == 2) {//区域
                    viewInviteMemberBottom.setVisibility(View.INVISIBLE);
                    viewIncomeOrderBottom.setVisibility(View.INVISIBLE);
                    viewIncomeAreaBottom.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void requestSuccess(ResponseBean result) {
        try {
            // Closed first so the dialog goes away whichever branch follows.
            dismissLoading();
            // Replies for any other request path are ignored once the dialog is closed.
            if (result.getRequestMethod().equals("/proxy/proxyInfoLog/getMyIncomeStatistics")) {//收益统计
                if (result.getSTATE().equals(BaseModel.CONNECT_SUCCESS)) {
                    // The payload object is turned into a string and parsed by fastjson into the
                    // statistics bean.
                    myIncomToday = JSON.parseObject(result.getObject().toString(), BaseMyIncomToday.class);
                    setView();
                } else {
                    //否则提示错误信息
                    showError(result.getMSG());
                }
            }
        } catch (Exception ex) {
            // Any exception while handling the reply, such as a null request path or state, or a
            // payload that fails to parse, ends here with a generic unknown-error message.
            dismissLoading();
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // The error code, message and request path are ignored; the user sees one generic
        // network-error message.
        dismissLoading();
        showError("网络错误");
    }
}
