/*
 * Builds the messages tab. The three notice rows open their list screens, and the IM conversation
 * list is embedded as a child fragment. The order-reminder badge is refreshed through
 * InformationModel. Each time the tab becomes visible, onHiddenChanged asks for the unread count.
 * requestSuccess writes it both to CookieUtil's static field and to the badge, while failures
 * leave both as they were.
 */
package com.cydefen.haoxueyun.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseFragment;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.cache.MethodType;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.InformationModel;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.info.AttendClassListActivity;
import com.cydefen.haoxueyun.ui.activity.info.OderTipListActivity;
import com.cydefen.haoxueyun.ui.activity.info.PlatPushListActivity;

/**
 * The messages tab: the notices (order reminders with their unread count, class reminders,
 * platform pushes) above the IM conversation list.
 */
public class InformationFragment extends BaseFragment implements NetCallBack<ResponseBean> {
    private InformationModel model;
    private TextView tvOrderTipNum;

    @Override
    public int setLayout() {
        return R.layout.fragment_information;
    }

    @Override
    public void initData(View view) {
        model = new InformationModel(this);
        tvOrderTipNum = (TextView) view.findViewById(R.id.tv_order_tip_num);
        // Any other clicked view falls to the else branch, which with the loop below can only be
        // ll_plat_push.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.ll_order_tip) {
                    startActivity(new Intent(getContext(), OderTipListActivity.class));
                } else if (v.getId() == R.id.ll_attend_class) {
                    startActivity(new Intent(getContext(), AttendClassListActivity.class));
                } else {
                    Intent intent = new Intent(getContext(), PlatPushListActivity.class);
                    // The page URL carries the current login token as a query parameter, so this
                    // needs a user stored in CookieUtil.
                    intent.putExtra("url", MethodType.htmlUrl + "platformPush?LOGINTOKEN=" + CookieUtil.getUser().getLOGINTOKEN());
                    startActivity(intent);
                }
            }
        };
        for (int id : new int[]{R.id.ll_order_tip, R.id.ll_attend_class, R.id.ll_plat_push}) {
            view.findViewById(id).setOnClickListener(click);
        }
    }

    @Override
    public void initView() {
        // replace rather than add, so running this again swaps the conversation list instead of
        // stacking a second copy.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_conversation, new MyConversationListFragment()).commit();
    }

    /** MainActivity calls this on each resume too: the count is asked for again while shown. */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // model is null until initData runs, so an early call is skipped; isHidden is checked too,
        // and the request goes out only when both say the tab is visible.
        if (!hidden && model != null && !isHidden()) {
            model.getUnReadNum();
        }
    }

    @Override
    public void requestSuccess(ResponseBean data) {
        if ("/information/unReadNum".equals(data.getRequestMethod()) && BaseModel.CONNECT_SUCCESS.equals(data.getSTATE())
                && tvOrderTipNum != null) {
            // getIntValue yields 0 when NUM is missing, which hides the badge below.
            int num = JSON.parseObject(data.getObject().toString()).getIntValue("NUM");
            CookieUtil.unReadNotifyCount = num;
            // e.g. 120 shows "99+", 7 shows "7", and 0 hides the badge entirely.
            tvOrderTipNum.setText(num > 99 ? "99+" : String.valueOf(num));
            tvOrderTipNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
    }
}
