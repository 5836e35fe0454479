/*
 * Shows the QR code for a paid order. initData reads the "orderNum" extra, checks for a logged-in
 * user and asks QRCodeModel for the code, with a loading dialog shown meanwhile. The reply arrives
 * in requestSuccess, which parses it as BaseQRCode and has Picasso load its QRCODE value into the
 * image view. Any server failure, network failure or parse failure closes the dialog and shows an
 * error.
 */
package com.cydefen.haoxueyun.ui.activity.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.QRCodeModel;
import com.cydefen.haoxueyun.model.base.BaseQRCode;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;

/**
 * @term :查看券码
 */
public class QRCodeUseActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_qrcode_tip)
    TextView tvQrcodeTip;

    QRCodeModel qrCodeModel;
    String orderNum;

    @Override
    public int setLayout() {
        return R.layout.activity_qrcode;
    }

    @Override
    public void initData() {

        orderNum = getIntent().getStringExtra("orderNum");

        // An empty order number, or a cached user with no user record, ends the screen before any
        // request is made. The return keeps qrCodeModel from being created and a loading dialog
        // from being shown on a finishing activity.
        if (TextUtils.isEmpty(orderNum) || CookieUtil.getUser().getUSER() == null) {
            showError("信息错误");
            finish();
            return;
        }
        qrCodeModel = new QRCodeModel(this);
        qrCodeModel.getQRCode(orderNum);

        // The dialog is closed again in requestSuccess or requestError.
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
        tvTitleText.setText("查看券码");
    }

    @Override
    public void requestSuccess(ResponseBean data) {
        try {
            // Only a STATE equal to BaseModel.CONNECT_SUCCESS is treated as success. Any other
            // state shows the server's MSG text instead.
            if (BaseModel.CONNECT_SUCCESS.equals(data.getSTATE())) {
                if (data.getRequestMethod().equals("/agency/courseOrder/qrCode")) {
                    dismissLoading();
                    // The reply object is turned back into a JSON string and parsed into
                    // BaseQRCode. Its QRCODE value is handed to Picasso as the image source.
                    BaseQRCode qrCode = JSON.parseObject(data.getObject().toString(), BaseQRCode.class);
                    Picasso.get().load(qrCode.getQRCODE()).into(ivQrcode);
                }
            } else {
                dismissLoading();
                showError(data.getMSG().toString());
            }
        } catch (Exception e) {
            dismissLoading();
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        showError("网络错误");
        dismissLoading();
    }
}
