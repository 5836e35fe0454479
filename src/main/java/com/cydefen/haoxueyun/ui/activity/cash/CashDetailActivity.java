/*
 * Shows one paged list of account records, chosen by the "TYPE" string extra, together with a
 * total amount, and lets the user load further pages from the bottom of the list. initData reads
 * the type, then initView picks the matching adapter and backing list and asks CashDetailModel for
 * page 1, and the load-more listener asks for each later page. The model reports back through
 * requestSuccess or requestError. These match a response to a list by its request path, replace or
 * append rows, and update the total, the empty view and the no-network view. The page counter is
 * shared by the listener and both callbacks.
 */
package com.cydefen.haoxueyun.ui.activity.cash;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.CashDetailModel;
import com.cydefen.haoxueyun.model.base.BaseAreaImcome;
import com.cydefen.haoxueyun.model.base.BaseInvitationList;
import com.cydefen.haoxueyun.model.base.BaseOrderImcomeList;
import com.cydefen.haoxueyun.model.base.BaseWithdraw;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.cash.AreaIncomeAdapter;
import com.cydefen.haoxueyun.ui.adapter.cash.InvitationAdapter;
import com.cydefen.haoxueyun.ui.adapter.cash.OrderIncomeAdapter;
import com.cydefen.haoxueyun.ui.adapter.cash.SettlementAdapter1;
import com.cydefen.haoxueyun.ui.adapter.cash.WithDrawAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own network callback: CashDetailModel is built with this activity, so results of the
 * requests sent here are handled in requestSuccess or requestError.
 */
public class CashDetailActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    /**
 * 流水详情
 * @parm TYPE 1.邀请会员2.订单奖励3.区域收益4已提现5待结算收入
 */
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    /**
     * Created in initView and used both for the first request and for every later page request.
     */
    CashDetailModel cashDetailModel;
    @BindView(R.id.rv_cash)
    RecyclerView rvCash;
    @BindView(R.id.footer_cash)
    ClassicsFooter footerCash;
    @BindView(R.id.srl_cash)
    SmartRefreshLayout srlCash;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    private InvitationAdapter invitationAdapter;
    private OrderIncomeAdapter orderIncomeAdapter;
    private AreaIncomeAdapter areaIncomeAdapter;
    private WithDrawAdapter withDrawAdapter;
    private SettlementAdapter1 settlementAdapter;
    /**
     * Read once in initData and compared only with "1" to "5"; any other value, null included,
     * gives the list no adapter and sends no first request.
     */
    private String TYPE;
    /**
     * Holds the last requested page: it stays 1 after initView, which asks for page 1 with a
     * literal, and the load-more listener raises it before each further request.
     */
    private int pageNumber=1;
    @Override
    public int setLayout() {
        return R.layout.activity_cash_detail;
    }
    private LinearLayoutManager linearLayoutManager;
    /**
     * One backing list per type, and only the list for the current TYPE is handed to an adapter;
     * the lists are only cleared and appended to, never reassigned, and each change is followed by
     * notifyDataSetChanged on the adapter that was given that list.
     */
    private List<BaseWithdraw.PageList.ListBean> mWithDrawList = new ArrayList<>();
    private List<BaseOrderImcomeList.PageList.ListBean> mOrderIncomeList = new ArrayList<>();
    private List<BaseInvitationList.PageList.ListBean> mInvitationList = new ArrayList<>();
    private List<BaseAreaImcome.PageList.ListBean> mAreaIncomeList = new ArrayList<>();
    /**
     * Pending-settlement rows use the order-income row class, and their response is parsed with
     * BaseOrderImcomeList as well.
     */
    private List<BaseOrderImcomeList.PageList.ListBean> mSettlementList = new ArrayList<>();
    @Override
    public void initData() {
        // initView branches on this value, so it must be set first; getStringExtra returns null
        // when the extra is missing.
        TYPE=getIntent().getStringExtra("TYPE");
    }

    @Override
    public void initView() {
        // Built before the type branches because every branch sends its first request through it.
        cashDetailModel = new CashDetailModel(this);
        if ("1".equals(TYPE)){
            tvTitleText.setText("邀请会员");
            invitationAdapter=new InvitationAdapter(R.layout.item_invitation_list,mInvitationList,this);
            rvCash.setAdapter(invitationAdapter);
            // The first page is requested with a literal 1, not with pageNumber, which still holds
            // 1 at this point.
            cashDetailModel.getMyInvitationProxy(1,"2");
        }else if ("2".equals(TYPE)){
            tvTitleText.setText("订单奖励");
            // Only types 2 and 5 make the right-hand title button visible, and onClick opens an
            // explanation dialog for exactly these two.
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText("说明");
            orderIncomeAdapter=new OrderIncomeAdapter(R.layout.item_order_income_list,mOrderIncomeList,this);
            rvCash.setAdapter(orderIncomeAdapter);
            cashDetailModel.getOrderIncome(1,"2");
        }else if ("3".equals(TYPE)){
            tvTitleText.setText("区域收益");
            areaIncomeAdapter=new AreaIncomeAdapter(R.layout.item_order_income_list,mAreaIncomeList,this);
            rvCash.setAdapter(areaIncomeAdapter);
            cashDetailModel.getAreaIncome(1,"2");
        }else if ("4".equals(TYPE)){
            tvTitleText.setText("已提现");
            withDrawAdapter=new WithDrawAdapter(R.layout.item_withdraw_list,mWithDrawList,this);
            rvCash.setAdapter(withDrawAdapter);
            cashDetailModel.getWithdrawList(1);
        }else if ("5".equals(TYPE)){
            tvTitleText.setText("待结算收入");
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText("说明");
            settlementAdapter=new SettlementAdapter1(R.layout.item_order_income_list,mSettlementList,this);
            rvCash.setAdapter(settlementAdapter);
            cashDetailModel.getSettlement(1);
        }
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCash.setLayoutManager(linearLayoutManager);
        // Each load-more sends the request matching TYPE with the raised counter; for example,
        // after two extra pages have loaded the counter is 3, so the next load-more asks for page
        // 4.
        srlCash.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request and is lowered again on failure, so a
                // failed page is requested again on the next load-more.
                pageNumber=pageNumber+1;
                if ("1".equals(TYPE)){
                    cashDetailModel.getMyInvitationProxy(pageNumber,"2");
                }else if ("2".equals(TYPE)){
                    cashDetailModel.getOrderIncome(pageNumber,"2");
                }else if ("3".equals(TYPE)){
                    cashDetailModel.getAreaIncome(pageNumber,"2");
                }else if ("4".equals(TYPE)){
                    cashDetailModel.getWithdrawList(pageNumber);
                }else if ("5".equals(TYPE)){
                    cashDetailModel.getSettlement(pageNumber);
                }
            }
        });
        // Lets the refresh layout start load-more by itself when the list is scrolled to its end,
        // not only on a pull gesture.
        srlCash.setEnableAutoLoadMore(true);
    }

    @Override
    public void requestSuccess(ResponseBean obj) {
        try {
            // A response that arrives but is not marked CONNECT_SUCCESS goes to the else branch,
            // which handles it as a failed page.
            if (BaseModel.CONNECT_SUCCESS.equals(obj.getSTATE())) {
                dismissLoading();
                // Hides the no-network view that an earlier requestError may have shown.
                llNoNetwork.setVisibility(View.GONE);
                if (obj.getRequestMethod().equals("/user/withdraw/getUserWithdrawList")) {
                    BaseWithdraw baseMyCourse = JSON.parseObject(obj.getObject().toString(), BaseWithdraw.class);
                    // A missing total is shown as "0" rather than the text "null" that the string
                    // concatenation below would produce.
                    if (baseMyCourse.getCOMPLETEDWITHDRAWAMOUNT() == null) {
                        tvMoney.setText("0");
                    } else {
                        tvMoney.setText(baseMyCourse.getCOMPLETEDWITHDRAWAMOUNT() + "");
                    }
                    BaseWithdraw.PageList pageList = baseMyCourse.getPAGELIST();
                    // The first page replaces the rows already shown and also ends a
                    // pull-to-refresh, so loading page 1 again does not double the list.
                    if (pageList.isFirstPage()) {
                        srlCash.finishRefresh();
                        mWithDrawList.clear();
                    }
                    // On the last page the footer goes into its no-more-data state, which stops
                    // further load-more; otherwise the footer is just closed so another load-more
                    // can fire.
                    if (pageList.isLastPage()) {
                        srlCash.finishLoadMoreWithNoMoreData();
                    } else {
                        srlCash.finishLoadMore();
                    }
                    // A page with a null list adds no rows, but it has still counted for the
                    // first-page and last-page checks above.
                    if (pageList.getList() != null) {
                        mWithDrawList.addAll(pageList.getList());
                    }
                    // The size is checked after appending, so the empty view appears only when no
                    // page has delivered rows. For example, a page 1 that is also the last page
                    // with an empty list clears the rows, appends nothing, and swaps the refresh
                    // layout for llEmpty.
                    if (mWithDrawList.size() == 0) {
                        srlCash.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        srlCash.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                    }
                    withDrawAdapter.notifyDataSetChanged();
                }else if (obj.getRequestMethod().equals("/proxy/proxyInfoLog/getMyAgencyOrderIncome")) {
                    BaseOrderImcomeList baseMyCourse = JSON.parseObject(obj.getObject().toString(), BaseOrderImcomeList.class);
                    if (baseMyCourse.getTOTALINCOME() == null) {
                        tvMoney.setText("0");
                    } else {
                        tvMoney.setText(baseMyCourse.getTOTALINCOME() + "");
                    }
                    BaseOrderImcomeList.PageList pageList = baseMyCourse.getPAGELIST();
                    if (pageList.isFirstPage()) {
                        srlCash.finishRefresh();
                        mOrderIncomeList.clear();
                    }
                    if (pageList.isLastPage()) {
                        srlCash.finishLoadMoreWithNoMoreData();
                    } else {
                        srlCash.finishLoadMore();
                    }
                    if (pageList.getList() != null) {
                        mOrderIncomeList.addAll(pageList.getList());
                    }
                    if (mOrderIncomeList.size() == 0) {
                        srlCash.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        srlCash.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                    }
                    orderIncomeAdapter.notifyDataSetChanged();
                }else if (obj.getRequestMethod().equals("/proxy/proxyInfoLog/getMyInvitationProxy")) {
                    BaseInvitationList baseInvitationList = JSON.parseObject(obj.getObject().toString(), BaseInvitationList.class);
                    if (baseInvitationList.getTOTALINCOME() == null) {
                        tvMoney.setText("0");
                    } else {
                        tvMoney.setText(baseInvitationList.getTOTALINCOME() + "");
                    }
                    BaseInvitationList.PageList pageList = baseInvitationList.getPAGELIST();
                    // Unlike the withdrawal, order-income and settlement branches, the invitation
                    // branch checks the page list for null; when it is null nothing on screen
                    // changes.
                    if (pageList!=null){
                        if (pageList.isFirstPage()) {
                            srlCash.finishRefresh();
                            mInvitationList.clear();
                        }
                        if (pageList.isLastPage()) {
                            srlCash.finishLoadMoreWithNoMoreData();
                        } else {
                            srlCash.finishLoadMore();
                        }
                        if (pageList.getList() != null) {
                            mInvitationList.addAll(pageList.getList());
                        }
                        if (mInvitationList.size() == 0) {
                            srlCash.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            srlCash.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                        }
                        invitationAdapter.notifyDataSetChanged();
                    }
                }else if (obj.getRequestMethod().equals("/proxy/proxyInfoLog/getMyRegionalIncome")) {
                    BaseAreaImcome baseAreaImcome = JSON.parseObject(obj.getObject().toString(), BaseAreaImcome.class);
                    if (baseAreaImcome.getTOTALINCOME() == null) {
                        tvMoney.setText("0");
                    } else {
                        tvMoney.setText(baseAreaImcome.getTOTALINCOME() + "");
                    }
                    BaseAreaImcome.PageList pageList = baseAreaImcome.getPAGELIST();
                    // The area branch checks the page list for null as well, and when it is null
                    // it shows the empty view in place of the list.
                    if (pageList!=null){
                        if (pageList.isFirstPage()) {
                            srlCash.finishRefresh();
                            mAreaIncomeList.clear();
                        }
                        if (pageList.isLastPage()) {
                            srlCash.finishLoadMoreWithNoMoreData();
                        } else {
                            srlCash.finishLoadMore();
                        }
                        if (pageList.getList() != null) {
                            mAreaIncomeList.addAll(pageList.getList());
                        }
                        if (mAreaIncomeList.size() == 0) {
                            srlCash.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            srlCash.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                        }
                        areaIncomeAdapter.notifyDataSetChanged();
                    }else {
                        srlCash.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                }else if (obj.getRequestMethod().equals("/proxy/proxyInfoLog/getMyUnSettlementIncome")) {
                    // Pending-settlement income has the same shape as order income, so it is
                    // parsed with the same class but collected into its own list.
                    BaseOrderImcomeList baseMyCourse = JSON.parseObject(obj.getObject().toString(), BaseOrderImcomeList.class);
                    if (baseMyCourse.getTOTALINCOME() == null) {
                        tvMoney.setText("0");
                    } else {
                        tvMoney.setText(baseMyCourse.getTOTALINCOME() + "");
                    }
                    BaseOrderImcomeList.PageList pageList = baseMyCourse.getPAGELIST();
                    if (pageList.isFirstPage()) {
                        srlCash.finishRefresh();
                        mSettlementList.clear();
                    }
                    if (pageList.isLastPage()) {
                        srlCash.finishLoadMoreWithNoMoreData();
                    } else {
                        srlCash.finishLoadMore();
                    }
                    if (pageList.getList() != null) {
                        mSettlementList.addAll(pageList.getList());
                    }
                    if (mSettlementList.size() == 0) {
                        srlCash.setVisibility(View.GONE);
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        srlCash.setVisibility(View.VISIBLE);
                        llEmpty.setVisibility(View.GONE);
                    }
                    settlementAdapter.notifyDataSetChanged();
                }
            } else {
                // The failure branch closes the load-more footer, steps the counter back with a
                // floor of 1, and shows the message the server sent.
                dismissLoading();
                srlCash.finishLoadMore();
                // For example, a failed page 3 leaves the counter at 2, while a failed page 1
                // leaves it at 1.
                if (pageNumber > 1) {
                    pageNumber = pageNumber - 1;
                }
                RxToast.error(this, obj.getMSG().toString()).show();
            }
        } catch (Exception e) {
            // Any exception raised while parsing or updating ends here. The loading indicator and
            // the load-more footer are still closed, and a generic error toast is shown.
            dismissLoading();
            srlCash.finishLoadMore();
            RxToast.error(this, "未知错误").show();
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        dismissLoading();
        srlCash.finishLoadMore();
        srlCash.finishRefresh();
        if (pageNumber > 1) {
            pageNumber = pageNumber - 1;
        }
        // The no-network view is shown here and hidden again by a later successful response.
        llNoNetwork.setVisibility(View.VISIBLE);
        RxToast.error(this, "网络错误").show();
    }


    @OnClick({R.id.rl_title_left, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // Opens the explanation that matches the type; for any other type this click does
                // nothing.
                if ("2".equals(TYPE)){
                    orderIncomeExplain();
                }else if ("5".equals(TYPE)){
                    settlementIncomeExplain();
                }
                break;
        }
    }

    /**
     * 待结算说明
     */
    private void settlementIncomeExplain(){
        // Each call builds and shows a new dialog with the pending-settlement explanation. The
        // confirm row, a back press or a touch outside the dialog closes it.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View inflate = View.inflate(this, R.layout.dialog_show_settlement, null);
        View viewBg =  inflate.findViewById(R.id.dialogui_ll_bg);
        LinearLayout tvYes =inflate.findViewById(R.id.ll_sure);
        tvYes.setOnClickListener(new View.OnClickListener() {
            //确定按钮的单击事件
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        viewBg.setBackgroundResource(R.drawable.dialog_shape_wihte_round_corner);
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.nothing);
        //固定dialog的位置，宽度
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        lp.width = d.getWidth();
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }
    /**
     * 说明
     */
    private void orderIncomeExplain(){
        // Same dialog setup as settlementIncomeExplain, using the order-income explanation layout.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View inflate = View.inflate(this, R.layout.dialog_show_order_income_explain, null);
        View viewBg =  inflate.findViewById(R.id.dialogui_ll_bg);
        LinearLayout tvYes =inflate.findViewById(R.id.ll_sure);
        tvYes.setOnClickListener(new View.OnClickListener() {
            //确定按钮的单击事件
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        viewBg.setBackgroundResource(R.drawable.dialog_shape_wihte_round_corner);
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.nothing);
        //固定dialog的位置，宽度
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();
        lp.width = d.getWidth();
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }
}
