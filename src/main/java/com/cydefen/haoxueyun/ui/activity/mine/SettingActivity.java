/*
 * Settings screen that lets the user toggle push notifications, view and clear the image cache,
 * see the installed version, open the dialer, open password editing, check for updates and log
 * out. Setup happens in initView, and clicks are routed through one onClick switch that the
 * generated binder wires up. The update check is asynchronous: onClick asks updateModel for the
 * version, and because this activity is the network callback, the answer comes back through
 * requestSuccess or requestError. The notice preference and the cache folder path are shared
 * between setup and the click handlers.
 */
package com.cydefen.haoxueyun.ui.activity.mine;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.suke.widget.SwitchButton;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.UpdateModel;
import com.cydefen.haoxueyun.model.base.BaseLogin;
import com.cydefen.haoxueyun.model.base.BaseUpdate;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.MApplication;
import com.cydefen.haoxueyun.ui.activity.login.LoginActivity;
import com.cydefen.haoxueyun.until.ActivityList;
import com.cydefen.haoxueyun.until.PackageUtils;
import com.cydefen.haoxueyun.until.SystemUtils;
import com.cydefen.haoxueyun.until.UpdateUtils;
import com.cydefen.haoxueyun.until.jpush.JPushUntil;
import com.cydefen.haoxueyun.until.nim.LogoutHelper;
import com.cydefen.haoxueyun.until.toast.RxToast;

import io.rong.imkit.RongIM;

import java.io.File;

public class SettingActivity extends BaseActivity implements NetCallBack<ResponseBean> {

    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;

    @BindView(R.id.switch_notice_button)
    SwitchButton switchNoticeButton;
    @BindView(R.id.ll_switch_notice)
    LinearLayout llSwitchNotice;

    @BindView(R.id.ll_edit_login_psd)
    LinearLayout llEditLoginPsd;
    @BindView(R.id.ll_call_help)
    LinearLayout llCallHelp;

    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.ll_clear_cache)
    LinearLayout llClearCache;

    @BindView(R.id.tv_current_version)
    TextView tvCurrentVersion;
    @BindView(R.id.ll_update_app)
    LinearLayout llUpdateApp;

    @BindView(R.id.btn_exit)
    Button btnExit;

    /**
     * Logout confirmation dialog; loginOut builds it on the first logout click and then reuses the
     * same instance for later clicks.
     */
    AlertDialog out_dialog;
    /**
     * 软件更新
     */
    private UpdateModel updateModel;

    @Override
    public int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        // The model gets this activity as its NetCallBack, so getVersion results arrive in
        // requestSuccess or requestError; it must exist before any click on the update row.
        updateModel = new UpdateModel(this);
    }

    @Override
    public void initView() {

        tvTitleText.setText("设置");
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //推送消息是否开启
        final boolean isOpen = getSharedPreferences("notice_config", MODE_PRIVATE).getBoolean("receive_notice", true);
        // The switch starts from the stored receive_notice flag, which defaults to true when it
        // was never written, so a fresh install shows notifications as on.
        switchNoticeButton.setChecked(isOpen);
        switchNoticeButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Each toggle writes the new flag and then resumes or stops JPush to match; commit
                // runs after the push call, so the stored value always follows the last toggle.
                SharedPreferences.Editor sharedPreferences = getSharedPreferences("notice_config", MODE_PRIVATE).edit();
                sharedPreferences.putBoolean("receive_notice", isChecked);

                if (isChecked) {
                    JPushInterface.resumePush(SettingActivity.this);
                } else {
                    JPushInterface.stopPush(SettingActivity.this);
                }
                sharedPreferences.commit();
            }
        });

        // If the package lookup fails, only the version label is skipped and the view keeps its
        // layout text.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            tvCurrentVersion.setText("当前版本 v" + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        try {

            // Size of the picasso-cache folder under the app cache dir, formatted by SystemUtils;
            // an empty result blanks the label, and any exception leaves it unchanged.
            String cash_size = SystemUtils.getFormatSize(SystemUtils.getFolderSize(new File(getCacheDir() + "/picasso-cache")));
            if (!TextUtils.isEmpty(cash_size))
                tvCacheSize.setText(cash_size);
            else
                tvCacheSize.setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_edit_login_psd, R.id.ll_call_help, R.id.ll_update_app, R.id.ll_clear_cache, R.id.btn_exit})
    public void onClick(View view) {
        // Each case matches one id in the @OnClick list above; ids not listed there never reach
        // this switch.
        switch (view.getId()) {
            case R.id.btn_exit:
                //退出登录
                loginOut();
                break;
            case R.id.ll_call_help:
                //拨打客服电话
                Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);

                break;
            case R.id.ll_clear_cache:
                try {
                    // Deletes the folder, then measures it again so the label shows whatever
                    // remained; if deletion throws, both the toast and the refresh are skipped.
                    SystemUtils.DeleteFile(new File(getCacheDir() + "/picasso-cache"));
                    RxToast.info(SettingActivity.this, "缓存清除成功").show();
                    String cash_size = SystemUtils.getFormatSize(SystemUtils.getFolderSize(new File(getCacheDir() + "/picasso-cache")));
                    if (!TextUtils.isEmpty(cash_size))
                        tvCacheSize.setText(cash_size);
                    else
                        tvCacheSize.setText("");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_edit_login_psd:
                //监听到修改密码时，跳转到修改密码页面
                Intent intent = new Intent();
                intent.setClass(this, EditPwdActivity.class);
                startActivity(intent);

                break;
            // This case only starts the request; the outcome is handled in requestSuccess or
            // requestError.
            case R.id.ll_update_app:
                //版本更新
                updateModel.getVersion();
                break;
        }
    }

    /**
     * The dialog is built once and then shown again on every later call.
     */
    public void loginOut() {
        if (out_dialog == null)
            out_dialog = outLoginDialog();
        out_dialog.show();
    }

    private AlertDialog outLoginDialog() {
        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(this);
        alertdialogbuilder.setMessage("退出登录");
        alertdialogbuilder.setTitle("提示");
        // On confirm, the local session is cleared first (an empty BaseLogin in CookieUtil and a
        // blank userLoginToken), then the JPush alias and both chat sessions; only after that does
        // LoginActivity open and every activity held in ActivityList finish.
        alertdialogbuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 清空cookie
                CookieUtil.setUser(new BaseLogin());
                getSharedPreferences(CookieUtil.SP_NAME, MODE_PRIVATE).edit().putString("userLoginToken", "").apply();
                JPushUntil.getInstance(getApplicationContext()).setAliasAndTags("", null);
                RongIM.getInstance().logout();
                LogoutHelper.logout(MApplication.getInstance(), true);

                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                startActivity(intent);
                //关闭其他的activity
                for (int i = 0; i < ActivityList.activities.size(); i++) {
                    ActivityList.activities.get(i).finish();
                }
            }
        });
        alertdialogbuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        return alertdialogbuilder.create();
    }

    @Override
    public void requestSuccess(ResponseBean responseBean) {
        // Responses for any other request path are ignored here.
        if (responseBean.getRequestMethod().equals("/system/version")) {
            if (responseBean.getSTATE().equals(BaseModel.CONNECT_SUCCESS)) {
                // 获取最新版本号
                BaseUpdate update = JSON.parseObject(responseBean.getObject()
                        .toString(), BaseUpdate.class);
                // A null parse result is treated as no newer version; otherwise the parsed fields
                // go to update().
                if (update == null) {
                    showInformation("暂无新版本");
                } else
                    update(update);
            } else {
                showInformation(responseBean.getMSG().toString());
            }
        }
    }

    public void update(BaseUpdate update) {
        // 获取当前版本
        // 获取最新版本
        String cur = PackageUtils.getVersionName(this);
        String news = update.getVERSION();
        String updateLog = update.getUPDATELOG();
        // 是否强制更新
        int mandate = update.getUPDATEFLAG();
        //更新文件下载路径
        String url = update.getDOWNURL();

        // Only an exact string match with the installed versionName counts as up to date; any
        // other value goes on to UpdateUtils, e.g. 1.2.0 installed against 1.2.1, and also against
        // 1.1.9.
        if (PackageUtils.getVersionName(this).equals(news)) {
            showInformation("暂无新版本");
            return;
        }
        // UpdateUtils receives the download URL, the change log, the UPDATEFLAG value and both
        // version strings, and checkUpdate(true) leaves the prompt and the download to it.
        UpdateUtils utils = new UpdateUtils(this, url, updateLog, mandate, cur, news);
        utils.checkUpdate(true);

        Log.e("URL   ", url);
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Errors from other request paths are dropped without any message.
        if ("/system/version".equals(requestMethod)) {
            showError("联网获取新版本失败");
        }
    }
}
