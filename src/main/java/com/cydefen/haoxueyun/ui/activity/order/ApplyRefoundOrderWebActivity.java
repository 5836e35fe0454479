/*
 * Hosts the refund application page in a web view inherited from WXCActivity and lets that page
 * receive one uploaded photo. The page URL comes from the intent. A JavaScript interface named
 * "webview" is registered so the page can set the native title. The public selectPic opens the
 * picture picker, and the picked image path is uploaded through OSSFile. The upload callbacks pass
 * the resulting URL, or an empty string on failure, to the page's setImgList function. picPath
 * ties the selection to the upload result, because the uploaded URL is looked up by that path.
 */
package com.cydefen.haoxueyun.ui.activity.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.activity.SharkActivity;
import com.cydefen.haoxueyun.ui.view.webview.BridgeWebView;
import com.cydefen.haoxueyun.ui.view.webview.MyRefoundOrderJavascriptInterface;
import com.cydefen.haoxueyun.ui.view.webview.WXCActivity;
import com.cydefen.haoxueyun.until.ActivityList;
import com.cydefen.haoxueyun.until.AppStatusManager;
import com.cydefen.haoxueyun.until.SelectHelper;
import com.cydefen.haoxueyun.until.upfile.OSSFile;
import com.cydefen.haoxueyun.until.upfile.UpFileSuccess;

import java.util.List;
import java.util.Map;

public class ApplyRefoundOrderWebActivity extends WXCActivity implements UpFileSuccess {
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.webview_content)
    FrameLayout webviewContent;

    @Override
    public int setLayout() {
        return R.layout.activity_apply_refound_web;
    }

    @Override
    public void initView() {
        super.initView();
        // The back arrow walks back through the web view's history first and closes the activity
        // only when there is no earlier page.
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webViewFragment.getBridgeWebView().getWebView().canGoBack()) {
                    webViewFragment.getBridgeWebView().getWebView().goBack();
                } else {
                    finish();
                }
            }
        });
        tvTitleText.setText("申请退款");
    }

    @Override
    protected void setUrl() {
        // A missing or empty url closes the screen; otherwise the value goes into the inherited
        // url field.
        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        } else {
            this.url = url;
        }
    }
    private String addressId="";
    public String getAddressId() {
        return addressId;
    }

    @Override
    protected void setPlugs(final BridgeWebView webView) {
        // The anonymous subclass sends the page's title requests to the native title bar.
        MyRefoundOrderJavascriptInterface refoundOrderJavascriptInterface = new MyRefoundOrderJavascriptInterface(this) {
            @Override
            public void setTitle(String title) {
                tvTitleText.setText(title);
            }
        };
        webView.getWebView().addJavascriptInterface(refoundOrderJavascriptInterface, "webview");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void selectPic() {
        // Opens the picture picker; onActivityResult handles only request code 1.
        SelectHelper.selectPic(this, 1, 1, true, true, 1);
    }
    /**
     * Local path of the last picked image; upFinish also uses it as the key to find the uploaded
     * URL.
     */
    private String picPath = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An app status of 0 clears the activity list and restarts at SharkActivity with a cleared
        // task. The method does not return here, so the result handling below still runs.
        if (AppStatusManager.getInstance().getAppStatus() == 0) {
            ActivityList.clean();
            Intent intent = new Intent(this, SharkActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // A cancelled or empty selection does nothing; when several items come back,
                    // only the first is used.
                    if (selectList == null || selectList.size() == 0) {
                        return;
                    }
                    LocalMedia media = selectList.get(0);
                    String path = "";
                    // The compressed file is used when the picker produced one; otherwise the
                    // original path is used.
                    if (media.isCompressed()) {
                        path = media.getCompressPath();
                    } else {
                        path = media.getPath();
                    }
                    onImageSelect(path);
                    break;
            }
        }
    }

    protected void onImageSelect(String path) {
        picPath = path;
        // An empty path starts no upload. The loading indicator is shown after upload is called;
        // if upload throws, the indicator is dismissed and the error is only printed.
        if (!TextUtils.isEmpty(picPath)) {
            OSSFile file = new OSSFile(this);
            try {
                file.upload(this, false, picPath);
                showLoading("加载中");
            } catch (Exception e) {
                dismissLoading();
                e.printStackTrace();
            }
        }
    }

    @Override
    public void upFinish(Map<String, String> urls, String type, boolean flag) {
        showInformation("文件上传成功");
        dismissLoading();
        // The returned map is looked up by the selected local path, as urls.get(picPath). A
        // missing or empty entry shows an upload error and hands the page an empty string.
        String url = urls.get(picPath);
        if (!TextUtils.isEmpty(url)) {
            // The script's return value is not needed, so the callback bodies are empty.
            webViewFragment.getBridgeWebView().getWebView().evaluateJavascript("javascript:setImgList('" + url + "')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        } else {
            showError("上传出错");
            webViewFragment.getBridgeWebView().getWebView().evaluateJavascript("javascript:setImgList('')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {

                }
            });
        }
    }

    @Override
    public void upError(String type) {
        showError("文件上传失败");
        dismissLoading();
        // On failure the page is still called, with an empty string, the same as a missing URL in
        // upFinish.
        webViewFragment.getBridgeWebView().getWebView().evaluateJavascript("javascript:setImgList('')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {

            }
        });
    }

    /**
     * Upload progress is not reported to the user.
     */
    @Override
    public void onProgress(long currentSize, long totalSize, String type) {

    }
}
