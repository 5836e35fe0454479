/*
 * Hosts a web page in the web view fragment that WXCActivity provides, lets the page's user pick
 * an image or a video, uploads the chosen file with OSSFile and passes the resulting remote URLs
 * back into the page through JavaScript calls. selectPic and selectVideo open the picker,
 * onActivityResult receives the choice, onImageSelect and onVideoSelect start the upload, and the
 * UpFileSuccess callbacks upFinish, upError and onProgress report the outcome. picPath and
 * videoPath hold local paths between starting an upload and its completion, because upFinish looks
 * up the uploaded URLs by those same local paths.
 */
package com.cydefen.haoxueyun.ui.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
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
import com.cydefen.haoxueyun.ui.view.webview.PlatPushJavascriptInterface;
import com.cydefen.haoxueyun.ui.view.webview.WXCActivity;
import com.cydefen.haoxueyun.until.ActivityList;
import com.cydefen.haoxueyun.until.AppStatusManager;
import com.cydefen.haoxueyun.until.FileUtils;
import com.cydefen.haoxueyun.until.ImageTools;
import com.cydefen.haoxueyun.until.SelectHelper;
import com.cydefen.haoxueyun.until.upfile.OSSFile;
import com.cydefen.haoxueyun.until.upfile.UpFileSuccess;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ApplyJoinActivity extends WXCActivity implements UpFileSuccess {
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.webview_content)
    FrameLayout webviewContent;
    /**
     * Local path of the chosen video; upFinish uses it as the key for the video's uploaded URL.
     */
    String videoPath;
    /**
     * Local path of the last image, or of a video's saved cover frame; upFinish uses it as the key
     * for the image or cover URL.
     */
    private String picPath = "";

    @Override
    public void initView() {
        super.initView();
        // Back first walks the web page's own history and finishes the activity only when there is
        // no earlier page.
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webViewFragment.getBridgeWebView().getWebView().canGoBack()) {
                    webViewFragment.getBridgeWebView().getWebView().goBack();
                } else {
                    ApplyJoinActivity.this.finish();
                }

            }
        });
        tvTitleText.setText("申请入驻");
    }

    @Override
    protected void setPlugs(BridgeWebView bridgeWebView) {
        // Overriding setTitle lets the page replace the header text that initView set.
        PlatPushJavascriptInterface js = new PlatPushJavascriptInterface(this) {
            @Override
            public void setTitle(String title) {
                tvTitleText.setText(title);
            }

        };
        // Page scripts reach this object under the name "webview".
        bridgeWebView.getWebView().addJavascriptInterface(js, "webview");
    }

    @Override
    protected void setUrl() {
        // The url extra is required: if it is missing or empty the activity finishes and the url
        // field is left unset.
        String url_ = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url_)) {
            finish();
        } else {
            url = url_;
        }
    }

    //上传图片
    String type;

    public void selectPic(String type) {
        this.type = type;
        // The chosen image comes back through onActivityResult, where request code 1 takes the
        // image branch.
        SelectHelper.selectPic(this, 1, 1, true, true, 1);
    }

    public void selectVideo() {
        SelectHelper.selectVideo(this, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Status 0 sends the user back to SharkActivity; ActivityList is cleared first so that no
        // earlier screens stay behind it.
        if (AppStatusManager.getInstance().getAppStatus() == 0) {
            //在这里回退到闪屏页
            ActivityList.clean();
            Intent intent = new Intent(this, SharkActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1: {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() != 0) {
                        LocalMedia media = selectList.get(0);
                        String path = null;
                        // A compressed copy, when the picker made one, is uploaded in place of the
                        // original file.
                        if (media.isCompressed())
                            path = media.getCompressPath();
                        else path = media.getPath();
                        onImageSelect(path);
                    }
                }
                break;
                case 0: {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() != 0) {
                        LocalMedia media = selectList.get(0);
                        videoPath = media.getPath();
                        long size;
                        try {
                            // A size that cannot be read is treated as a damaged video, and
                            // nothing is uploaded.
                            size = FileUtils.getFileSize(new File(media.getPath()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            showError("视频损坏，请重新选择");
                            return;
                        }
                        // The cap is 1024 * 1024 * 100 = 104,857,600, i.e. 100 MB if the size is
                        // in bytes; a larger video is rejected before any cover frame is made.
                        if (size > 1024 * 1024 * 100) {
                            showError("选择的视频过大,请重新选择");
                            return;
                        }

                        try {
                            // A frame of the video becomes its cover and is saved under
                            // haoxueyun/pic with a random UUID name, so repeated picks do not
                            // overwrite each other; the same path then becomes picPath. A failure
                            // here shows the damaged-video message.
                            Bitmap bitmap = getVideoThumbnail(media.getPath());
                            String name = UUID.randomUUID().toString();
                            ImageTools.savePhotoToSDCard(bitmap, Environment.getExternalStorageDirectory().getPath() + "/haoxueyun/pic", name + ".JPEG");
                            onVideoSelect(Environment.getExternalStorageDirectory().getPath() + "/haoxueyun/pic/" + name + ".JPEG", videoPath);
                        } catch (Exception e) {
                            showError("视频损坏，请重新选择");
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * getFrameAtTime with no argument returns a representative frame after setDataSource; a path
     * that cannot be read makes setDataSource throw, which the caller catches.
     */
    public static Bitmap getVideoThumbnail(String videoPath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(videoPath);
        Bitmap bitmap = media.getFrameAtTime();
        return bitmap;
    }

    /**
     * Both paths are stored before the upload so that upFinish can find the cover URL and the
     * video URL in its map; progress text comes from onProgress.
     */
    protected void onVideoSelect(String coverPic, String videoPath) {
        if (coverPic == null || videoPath == null) {
            showError("视频选择失败");
            return;
        }
        this.videoPath = videoPath;
        this.picPath = coverPic;
        OSSFile ossFile = new OSSFile(this);
        try {
            ossFile.uploadVideo(this, coverPic, videoPath);
        } catch (Exception e) {
            dismissLoading();
            e.printStackTrace();
        }
    }

    /**
     * picPath is assigned before the check, so an empty path clears it and starts no upload.
     */
    protected void onImageSelect(String imageLocalPath) {
        picPath = imageLocalPath;
        if (!TextUtils.isEmpty(picPath)) {
            OSSFile ossFile = new OSSFile(this);
            try {
                ossFile.upload(this, false, picPath);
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

        if ("Image".equals(type)) {
            if (flag) {
                return;
            }
            String url = urls.get(picPath);
            if (!TextUtils.isEmpty(url)) {
                // Calls the page's setImgList with the slot name and the URL, each inside single
                // quotes.
                webViewFragment.getBridgeWebView().getWebView().evaluateJavascript("javascript:setImgList('" + this.type + "','" + url + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
            } else {
                showError("上传出错");
                // Empty arguments are sent when no URL was found for picPath.
                webViewFragment.getBridgeWebView().getWebView().evaluateJavascript("javascript:setImgList('','')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
            }

        } else if ("Video".equals(type)) {
            String coverPicUrl = urls.get(picPath);
            String videoUrl = urls.get(videoPath);
            // Both the cover URL and the video URL must be present before setVideo is called.
            if (TextUtils.isEmpty(coverPicUrl) || TextUtils.isEmpty(videoUrl)) {
                showError("视频上传出错");
            } else {
                showLoading("发布中");
                webViewFragment.getBridgeWebView().getWebView().evaluateJavascript("javascript:setVideo('" + coverPicUrl + "','" + videoUrl + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });
            }

        }

    }

    @Override
    public void upError(String type) {
        showError("文件上传失败");
        dismissLoading();
        if ("Image".equals(type)) {
            webViewFragment.getBridgeWebView().getWebView().evaluateJavascript("javascript:setImgList('','')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            });
        } else if ("Video".equals(type)) {
            webViewFragment.getBridgeWebView().getWebView().evaluateJavascript("javascript:setVideo('','')", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                }
            });
        }

    }

    /**
     * Last percentage shown, so the loading text changes only when the whole-number percent
     * changes.
     */
    int lastProgress;

    @Override
    public void onProgress(long currentSize, long totalSize, String type) {
        if ("Video".equals(type)) {
            // Example: 2,500,000 of 10,000,000 gives 0.25 * 100 = 25; image uploads show no
            // percentage.
            int progress = (int) ((float) currentSize / totalSize * 100);
            if (lastProgress != progress) {
                showLoading("文件上传中..." + progress + "%");
                lastProgress = progress;
            }
            // When all bytes are sent the percentage is dropped while upFinish is still pending.
            if (currentSize == totalSize) {
                showLoading("文件上传中");
            }
        }

    }

    @Override
    public int setLayout() {
        return R.layout.activity_apply_join;
    }
}
