/*
 * Lets the user change the login password: the submit button checks the three fields locally,
 * ResetLoginPsdModel sends the request, and the answer comes back through requestSuccess or
 * requestError. Those methods hide the loading indicator and then either close the screen or show
 * the server's message.
 */
package com.cydefen.haoxueyun.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.ResetLoginPsdModel;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;

public class EditPwdActivity extends BaseActivity implements NetCallBack<ResponseBean> {

    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.edit_old_pwd)
    EditText editOldPwd;
    @BindView(R.id.edit_pwd1)
    EditText editPwd1;
    @BindView(R.id.edit_pwd2)
    EditText editPwd2;
    @BindView(R.id.edit_submit)
    Button editSubmit;
    ResetLoginPsdModel model;

    @Override
    public int setLayout() {
        return R.layout.activity_edit_pwd;
    }

    @Override
    public void initData() {
        // The model is built with this activity, which also implements the NetCallBack that
        // receives its responses.
        model = new ResetLoginPsdModel(this);
    }

    @Override
    public void initView() {
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditPwdActivity.this.finish();
            }
        });

        tvTitleText.setText("修改登录密码");

        editSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each field needs at least 6 characters (length > 5) and the two new entries must
                // match: "abc123" passes the length check, "abc12" fails it.
                if(editOldPwd.getText().toString().length()>5 && editPwd1.getText().toString().length()>5
                        && editPwd2.getText().toString().length()>5
                        && editPwd1.getText().toString().equals(editPwd2.getText().toString())){
                    showLoading("加载中");
                    isSending = true;
                    showLoading("加载中");
                    model.resetLoginPsd(editOldPwd.getText().toString(),
                            editPwd1.getText().toString(),editPwd2.getText().toString());
                }else{
                    showError("密码输入有误");
                }
            }
        });
    }
    /**
     * True from submission until a response, error or exception is handled.
     */
    boolean isSending=false;

    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            // Responses for any other request method are ignored, and the loading indicator stays
            // up.
            if(responseBean.getRequestMethod().equals("/login/updatePwd")){
                dismissLoading();
                isSending=false;
                // Success is decided only by STATE equalling BaseModel.CONNECT_SUCCESS; any other
                // state shows the server's MSG and keeps the screen open.
                if(BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())){
                    showInformation("修改成功");
                    finish();
                }else{
                    showInformation(responseBean.getMSG());
                }

            }
        }catch (Exception e){
            // Any exception while reading the response, such as a null request method, ends here
            // with a generic error.
            isSending=false;
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Every failure shows the same message, whatever the code or message.
        dismissLoading();
        isSending=false;
        showError("网络错误");
    }

}
