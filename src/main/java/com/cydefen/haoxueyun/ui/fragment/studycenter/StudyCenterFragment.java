/*
 * Shows the learning-center screen, a titled vertical list filled from the most recent study data
 * of the logged-in user. initData creates the request model with this fragment as its callback and
 * creates the adapter, and initView attaches that adapter, so initData must run first. A fetch
 * starts each time the fragment is shown while a user is logged in. The answer comes back through
 * requestSuccess, which parses the payload and hands it to the adapter.
 */
package com.cydefen.haoxueyun.ui.fragment.studycenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseFragment;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.StudyCenterModel;
import com.cydefen.haoxueyun.model.base.BaseStudyCenter;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.studycenter.StudyCenterFragmentAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

public class StudyCenterFragment extends BaseFragment implements NetCallBack<ResponseBean> {
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.rv_study_center)
    RecyclerView rvStudyCenter;
    private LinearLayoutManager linearLayoutManager;
    StudyCenterModel model;
    StudyCenterFragmentAdapter adapter;
    BaseStudyCenter baseStudyCenter;

    @Override
    public void initData(View view) {
        model=new StudyCenterModel(this);
        adapter=new StudyCenterFragmentAdapter(getContext());
    }

    @Override
    public void initView() {
        rlTitleLeft.setVisibility(View.INVISIBLE);
        tvTitleText.setText("学习中心");
        linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvStudyCenter.setLayoutManager(linearLayoutManager);
        rvStudyCenter.setAdapter(adapter);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_study_center;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Fetches only when the fragment becomes visible and a user is present, so hiding it or
        // being logged out sends no request.
        if (!hidden&&CookieUtil.getUser().getUSER()!=null){
            model.getScheduleList();
        }
    }

    @Override
    public void requestSuccess(ResponseBean result) {
        // A null field or a parse failure anywhere in this block ends in the generic error toast.
        try {
            // Only answers for this path are handled, and any other request method falls through
            // silently.
            if (result.getRequestMethod().equals("/learningCenter/lately")) {
                if (BaseModel.CONNECT_SUCCESS.equals(result.getSTATE())) {
                    baseStudyCenter= JSON.parseObject(result.getObject().toString(),BaseStudyCenter.class);
                    adapter.setData(baseStudyCenter);
                } else {
                    // A failed state with an empty message gives no toast at all.
                    if(!TextUtils.isEmpty(result.getMSG()))
                    RxToast.info(getContext(),result.getMSG()).show();
                }
            }
        }catch (Exception e){
            RxToast.error(getContext(), "未知错误").show();
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // A null list means the views have been unbound, so the error is dropped instead of
        // showing a toast for a screen that is gone.
        if (rvStudyCenter == null) {
            return;
        }
        RxToast.error(getContext(), "网络错误").show();
    }
}
