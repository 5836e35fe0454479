/*
 * Lets a visitor choose the child's grade. initData registers with EventBus and requests all phase
 * grades, and a successful "/grade/findAllPhaseGrade" reply is parsed into BasePhaseGrade items
 * and pushed into the GradeAdapter list. A selection comes back as a SELECT_GRADE EventMessage
 * carrying a GRADELISTBean. Its id and name are saved through CookieUtil before MainActivity
 * opens. The EventBus registration made in initData is removed in onDestroy.
 */
package com.cydefen.haoxueyun.ui.activity.login;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.PhaseGradeModel;
import com.cydefen.haoxueyun.model.base.BasePhaseGrade;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.MainActivity;
import com.cydefen.haoxueyun.ui.adapter.main.GradeAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VisitAutoGradeActivity extends BaseActivity implements
        NetCallBack<ResponseBean> {

    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.popwin_supplier_list_lv)
    ListView popwinSupplierListLv;

    GradeAdapter gradeAdapter;
    PhaseGradeModel model;
    List<BasePhaseGrade> phaseGrades;
    @Override
    public void initData() {
        // Needed for onMessageEvent to receive selections; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        model = new PhaseGradeModel(this);
        model.getPhaseGrade();
        showLoading("加载中");
    }

    @Override
    public void initView() {
        tvTitleText.setText("孩子所在年级");
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // phaseGrades is only assigned in requestSuccess, so the adapter starts with whatever it
        // holds now, null if no reply has arrived yet; data reaches it later through upDate.
        gradeAdapter = new GradeAdapter(this, phaseGrades);
        popwinSupplierListLv.setAdapter(gradeAdapter);
    }

    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                // Replies for any other request method are ignored.
                if (responseBean.getRequestMethod().equals("/grade/findAllPhaseGrade")) {
                    dismissLoading();
                    // Replaces the list with the parsed array, then hands it to the adapter so the
                    // rows refresh.
                    phaseGrades = JSON.parseArray(responseBean.getObject().toString(), BasePhaseGrade.class);
                    gradeAdapter.upDate(phaseGrades);
                }
            } else {
                showError(responseBean.getMSG().toString());
            }
        } catch (Exception e) {
            showError("未知错误");
        }
    }

    @Subscribe
    public void onMessageEvent(EventMessage message) {
        // Other event kinds, and SELECT_GRADE payloads of any other type, are ignored.
        if (message.what == EventMessage.SELECT_GRADE) {
            if (message.obj instanceof BasePhaseGrade.GRADELISTBean) {
                // Stored locally so SetPasswordActivity can later copy this grade into a newly
                // registered user.
                CookieUtil.setGradeId(this, ((BasePhaseGrade.GRADELISTBean) message.obj).getGRADEID());
                CookieUtil.setGradeName(this, ((BasePhaseGrade.GRADELISTBean) message.obj).getGRADENAME());
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Every transport failure shows the same fixed message.
        showError("网络错误");
        this.dismissLoading();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_visit_auto_grade;
    }
}
