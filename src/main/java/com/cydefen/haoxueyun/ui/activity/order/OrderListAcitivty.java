/*
 * Shows the user's orders as five tabs. Each tab is an OrderListFragment that receives a different
 * "orderStatus" argument, and mFragments and mTitles are matched by index. The pager adapter built
 * from the two lists drives both the ViewPager and the TabLayout, and the first tab shown comes
 * from the "currentPage" extra. Each time the screen resumes, it posts a refresh event on the
 * default EventBus. The title's right text opens the after-sale list.
 */
package com.cydefen.haoxueyun.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.ui.adapter.CommenPagerAdapter;
import com.cydefen.haoxueyun.ui.fragment.order.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单
 * 
 */

public class OrderListAcitivty extends BaseActivity {

    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tabs_order)
    TabLayout tabsOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    private OrderListFragment allOrderList;
    private OrderListFragment notPayOrderList;
    private OrderListFragment notUseOrderList;
    private OrderListFragment notCommentOrderList;
    private OrderListFragment finishOrderList;
     /**
      * Kept in the same order as mTitles; the fragment at index i is shown under the title at
      * index i.
      */
     List<Fragment> mFragments ;
     /**
      * Tab index to open first. It defaults to 0, the "all" tab, and is meaningful in the range 0
      * to 4.
      */
     int currentPage=0;
    List<String> mTitles=new ArrayList<>();
    @Override
    public int setLayout() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initData() {
        currentPage= getIntent().getIntExtra("currentPage",0);
        mFragments = new ArrayList<>();
        allOrderList = new OrderListFragment();
        Bundle bd = new Bundle();
        // Each fragment reads its filter from the "orderStatus" argument; the codes 0, 1, 5, 6 and
        // 7 are passed as given.
        bd.putInt("orderStatus", 0);
        allOrderList.setArguments(bd);
        notPayOrderList = new OrderListFragment();
        Bundle bd1 = new Bundle();
        bd1.putInt("orderStatus", 1);
        notPayOrderList.setArguments(bd1);

        notUseOrderList = new OrderListFragment();
        Bundle bd2 = new Bundle();
        bd2.putInt("orderStatus", 5);
        notUseOrderList.setArguments(bd2);

        notCommentOrderList = new OrderListFragment();
        Bundle bd3 = new Bundle();
        bd3.putInt("orderStatus", 6);
        notCommentOrderList.setArguments(bd3);
        finishOrderList = new OrderListFragment();
        Bundle bd4 = new Bundle();
        bd4.putInt("orderStatus", 7);
        finishOrderList.setArguments(bd4);
        mFragments .add(allOrderList);
        mFragments .add(notPayOrderList);
        mFragments .add(notUseOrderList);
        mFragments .add(notCommentOrderList);
        mFragments .add(finishOrderList);
        // Titles are cleared before being added, because the list is created with the field rather
        // than in this method.
        mTitles .clear();
        mTitles.add("全部");
        mTitles.add("待支付");
        mTitles.add("待使用");
        mTitles.add("待评价");
        mTitles.add("已完成");
    }

    @Override
    public void initView() {
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleText.setText("我的订单");
        tvTitleRight.setText("我的售后");
        tvTitleRight.setVisibility(View.VISIBLE);
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderListAcitivty.this, MyRefoundOrderListActivity.class);
                startActivity(intent);
            }
        });
        setupViewPager();
        // The tab is selected after the adapter is set, because ViewPager ignores setCurrentItem
        // while it has no adapter.
        vpOrder .setCurrentItem(currentPage);
    }
    private void setupViewPager() {

        CommenPagerAdapter commenPagerAdapter=new CommenPagerAdapter(getSupportFragmentManager(),mFragments,mTitles);
        // A limit of 5 is at least the four off-screen pages, so all five fragments stay alive
        // while tabs are switched.
        vpOrder .setOffscreenPageLimit(5);
        vpOrder .setAdapter(commenPagerAdapter);
        // The tabs are created from the adapter's page titles and stay in step with swipes and tab
        // taps.
        tabsOrder .setupWithViewPager(vpOrder );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The event is posted on every resume, including a return from the after-sale list. It
        // carries no payload, and any subscriber registered for REFRESH_ORDER_LIST receives it.
        EventMessage eventMessage=new EventMessage(EventMessage.REFRESH_ORDER_LIST, null);
        EventBus.getDefault().post(eventMessage);
    }
}
