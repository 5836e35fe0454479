/*
 * Shows the user's saved shipping addresses and lets them add, edit, delete or set a default one,
 * reloading the list from the server after every change and on each resume. AddressModel sends the
 * requests, and requestSuccess routes each reply by its request path, either refilling the list or
 * triggering a reload. AddressAdapter gets the same list object that this activity refills, and
 * its row actions call back into the activity. When opened with type 1 the screen is used to pick
 * an address: leaving it posts a SELECT_ADDRESS event carrying the chosen entry.
 */
package com.cydefen.haoxueyun.ui.activity.address;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.model.AddressModel;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.base.BaseAddress;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.address.AddressAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 管理收货地址
 */
public class AddressListActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    @BindView(R.id.ll_add_address_top)
    LinearLayout llAddAddressTop;
    @BindView(R.id.ll_add_address_bottom)
    LinearLayout llAddAddressBottom;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.lv_address_list)
    ListView lvAddressList;
    @BindView(R.id.tv_title_text)
    TextView titleText;
    /**
     * Built with this activity as its callback, so replies to its list, delete and update calls
     * arrive in requestSuccess or requestError.
     */
    AddressModel addressModel;
    /**
     * 地址数据List
     */
    List<BaseAddress.ListBean> addressList = new ArrayList<>();
    AddressAdapter adapter;
    /**
     * 1 means the screen was opened to pick an address; any other value only manages addresses.
     */
    int type = 0;
    //当前的地址id
    String addressId = "";

    @Override
    public int setLayout() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initData() {
        // Pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            // Read only in picking mode; a null extra counts as empty for the TextUtils.isEmpty
            // checks later.
            addressId = getIntent().getStringExtra("addressId");
        }
        //实例化model
        addressModel = new AddressModel(this);
        // The adapter is created here, so initData must run before initView attaches it to the
        // list view.
        adapter = new AddressAdapter(this, addressList, type) {
            @Override
            public void delAddress(String id) {//删除某个地址
                delDialog(id).show();
            }

            @Override
            public void editAddress(BaseAddress.ListBean item) {//编辑某个地址
                Intent intent = new Intent(AddressListActivity.this, AddressDetailActivity.class);
                intent.putExtra("address", item);
                startActivity(intent);
            }

            @Override
            public void setDefault(BaseAddress.ListBean item) {//设置默认地址
                showLoading("加载中");
                // The flag is set locally before the request; the reload that follows the reply
                // replaces this item with the server's data.
                item.setISDEFAULT(1);
                addressModel.upDateAddress(item);
            }

        };
    }

    @Override
    public void initView() {
        titleText.setText("管理收货地址");
        lvAddressList.setAdapter(adapter);
    }


    @OnClick({R.id.ll_add_address_top, R.id.ll_add_address_bottom, R.id.rl_title_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_address_top://新建收货地址
            case R.id.ll_add_address_bottom:
                startActivity(new Intent(AddressListActivity.this, AddressDetailActivity.class));
                break;
            case R.id.rl_title_left://返回
                // 4 is KEYCODE_BACK, and the null event sends onKeyDown down its title-button
                // branch, so both ways of leaving report the selection.
                onKeyDown(4, null);
                break;

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes edits saved in AddressDetailActivity appear when the
        // user returns.
        showLoading("加载中");
        addressModel.getAddressList();
    }

    /**
     * 显示/隐藏 新建收货地址
     */
    public void setIsShowTop(boolean isShow) {
        if (isShow) {
            llAddAddressTop.setVisibility(View.VISIBLE);
            llAddAddressBottom.setVisibility(View.GONE);
        } else {
            llAddAddressTop.setVisibility(View.GONE);
            llAddAddressBottom.setVisibility(View.VISIBLE);
        }
    }
    // This method will be called when a MessageEvent is posted
    @Subscribe
    public void onMessageEvent(EventMessage messageEvent) {
        int what = messageEvent.what;
        // Other event kinds are ignored.
        if (what == EventMessage.SELECT_ADDRESS) {
            finish();
        }
    }
    //删除提示对话框
    private AlertDialog delDialog(final String addressId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AddressListActivity.this);
        builder.setMessage("确定删除该地址");

        builder.setTitle("提示");

        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        showLoading("加载中");
                        addressModel.delAddress(addressId);
                    }
                });

        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });

        return builder.create();
    }
    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            // Replies are told apart only by their request path string.
            if (responseBean.getRequestMethod().equals("/user/address/list")) {
                dismissLoading();
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    // A missing body or a null list both leave addressList empty, which then shows
                    // the top link.
                    BaseAddress baseAddress = JSON.parseObject(responseBean.getObject().toString(), BaseAddress.class);
                    addressList.clear();
                    if (baseAddress != null && baseAddress.getList() != null) {
                        addressList.addAll(baseAddress.getList());
                    }
                    if (addressList.size() != 0) {
                        setIsShowTop(false);
                    } else {
                        setIsShowTop(true);
                    }
                    adapter.upDate(addressList);
                } else {
                    RxToast.error(this, responseBean.getMSG()).show();
                }
            } else if (responseBean.getRequestMethod().equals("/user/address/delete")
                    ||responseBean.getRequestMethod().equals("/user/address/update")) {
                dismissLoading();
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    showInformation("操作成功");
                    // Both success and failure reload the list so the screen matches the server,
                    // undoing a local default flag that the server refused.
                    addressModel.getAddressList();
                } else {
                    showError("评论失败，请重试");
                    addressModel.getAddressList();
                }
            }
        } catch (Exception e) {
            dismissLoading();
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        dismissLoading();
        showError("网络错误");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both branches pick the same bean: the entry whose ID equals addressId, else the one with
        // ISDEFAULT 1. Each loop keeps the last match, and bean stays null if nothing matches. For
        // example, with addressId "7" and IDs [3, 7], the second entry is chosen.
        BaseAddress.ListBean bean = null;
        if (event == null) {
            if (!TextUtils.isEmpty(addressId)) {
                for (int i = 0; i < addressList.size(); i++) {
                    if (addressList.get(i).getID().equals(addressId)) {
                        bean = addressList.get(i);
                    }
                }
            } else {
                for (int i = 0; i < addressList.size(); i++) {
                    if (addressList.get(i).getISDEFAULT() == 1) {
                        bean = addressList.get(i);
                    }
                }
            }
            finish();
            // Only picking mode reports the choice; the event may carry null.
            if (type == 1) {
                EventMessage eventMessage = new EventMessage(EventMessage.SELECT_ADDRESS, bean);
                EventBus.getDefault().post(eventMessage);
            }
            return true;
        }
        // Only the first back press is handled here; repeats from a held key go to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (!TextUtils.isEmpty(addressId)) {
                for (int i = 0; i < addressList.size(); i++) {
                    if (addressList.get(i).getID().equals(addressId)) {
                        bean = addressList.get(i);
                    }
                }
            } else {
                for (int i = 0; i < addressList.size(); i++) {
                    if (addressList.get(i).getISDEFAULT() == 1) {
                        bean = addressList.get(i);
                    }
                }
            }
            finish();
            if (type == 1) {
                EventMessage eventMessage = new EventMessage(EventMessage.SELECT_ADDRESS, bean);
                EventBus.getDefault().post(eventMessage);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so the bus no longer holds this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
