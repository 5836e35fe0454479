/*
 * Help-and-feedback form that takes up to 200 characters of text and up to three pictures.
 * Pictures come from a picture selector (request code 1) and can be viewed or removed in
 * PhotoActivity (request code 5). On submit, text alone is sent straight away; with pictures,
 * OSSFile uploads them first and upFinish joins the returned keys into a comma list for the same
 * submit call. isSending blocks repeat taps until a request, upload or check ends.
 */
package com.cydefen.haoxueyun.ui.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.QuestionApplyModel;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.PhotoActivity;
import com.cydefen.haoxueyun.ui.activity.SharkActivity;
import com.cydefen.haoxueyun.ui.adapter.GridAdapter;
import com.cydefen.haoxueyun.until.ActivityList;
import com.cydefen.haoxueyun.until.AppStatusManager;
import com.cydefen.haoxueyun.until.SelectHelper;
import com.cydefen.haoxueyun.until.upfile.OSSFile;
import com.cydefen.haoxueyun.until.upfile.UpFileSuccess;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuestionApplyActivity extends BaseActivity implements NetCallBack<ResponseBean>, UpFileSuccess {

    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.et_question_submit)
    EditText etQuestionSubmit;
    @BindView(R.id.gv_question_pic)
    GridView gvQuestionPic;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_question_num)
    TextView tvQuestionNum;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    GridAdapter gridAdapter;
    QuestionApplyModel questionApplyModel;

    /**
     * Cleared when the check fails, when the feedback answer or a network error arrives, or when
     * the upload fails.
     */
    boolean isSending = false;//判断按钮是否重复点击

    /**
     * Local paths of the chosen pictures; a grid position below images.size() is the index of a
     * picture here.
     */
    ArrayList<String> images = new ArrayList<>();//添加的图片

    @Override
    public int setLayout() {
        return R.layout.activity_question_apply;
    }

    @Override
    public void initData() {
        gridAdapter = new GridAdapter(this, 3, false, images);
        questionApplyModel = new QuestionApplyModel(this);
    }

    @Override
    public void initView() {
        tvTitleText.setText("帮助与反馈");
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QuestionApplyActivity.this.finish();
            }
        });
        etQuestionSubmit.addTextChangedListener(new TextWatcher() {
            // temp holds the CharSequence passed to beforeTextChanged, and the counter reads its
            // length in afterTextChanged.
            private CharSequence temp;//监听前的文本
            private int editStart;//光标开始位置
            private int editEnd;//光标结束位置
            private final int charMaxNum = 200;//最大输入长度

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = etQuestionSubmit.getSelectionStart();
                editEnd = etQuestionSubmit.getSelectionEnd();
                tvQuestionNum.setText(temp.length() + "/" + charMaxNum);
                // Over the limit, the character just before the cursor is removed: typing a 201st
                // character at the end leaves the cursor at 201, so range 200 to 201 is deleted.
                if (temp.length() > charMaxNum) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart - 1;//设置光标在最大值后面
                    tvQuestionNum.setText(s);
                    etQuestionSubmit.setSelection(tempSelection);
                }
            }
        });
        gvQuestionPic.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvQuestionPic.setAdapter(gridAdapter);
        gvQuestionPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the cell just past the last picture opens the picker; with one picture,
                // position 1 allows 3 - 1 = 2 more.
                if (position == images.size()) {
                    int maxNum = 3 - images.size();
                    // Last argument 1 is the request code handled in onActivityResult.
                    SelectHelper.selectPic(QuestionApplyActivity.this, maxNum, 1, false, true, 1);
                } else {
                    Intent intent = new Intent(QuestionApplyActivity.this, PhotoActivity.class);
                    intent.putStringArrayListExtra("imagePaths", images);
                    intent.putExtra("ID", position);
                    // PhotoActivity gets the paths and the tapped index; the list it returns
                    // replaces images.
                    startActivityForResult(intent, 5);
                }
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSending == false) {//判断按钮是否连续点击
                    isSending = true;
                    if (checkData() == true) {
                        if (images == null || images.size() == 0) {
                            showLoading("加载中");
                            questionApplyModel.submitQuestion(etQuestionSubmit.getText().toString(), "");
                        } else {
                            OSSFile OSSFile = new OSSFile(QuestionApplyActivity.this);
                            String[] str = new String[images.size()];
                            images.toArray(str);
                            try {
                                // The activity passes itself as the upload callback, so the result
                                // arrives in upFinish or upError.
                                OSSFile.upload(QuestionApplyActivity.this, false, str);
                                showLoading("图片上传中...");
                            } catch (Exception e) {
                                dismissLoading();
                                e.printStackTrace();
                            }
                        }
                    } else {
                        isSending = false;
                    }
                } else {
                    showInformation("正在发送请等待");
                }
            }
        });
    }

    //判断数据
    private boolean checkData() {
        // Only an empty field fails; text of spaces passes.
        if (etQuestionSubmit.getText().toString().equals("") || etQuestionSubmit.getText().toString() == null || etQuestionSubmit.getText().toString().length() == 0) {
            showInformation("请输入内容");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (AppStatusManager.getInstance().getAppStatus() == 0) {
            ActivityList.clean();
            Intent intent = new Intent(this, SharkActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        if (requestCode == 1) {//选择本地图片
            if (resultCode == RESULT_OK) {
                List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
                if (resultList == null || resultList.size() == 0) {
                    return;
                }
                for (int i = 0; i < resultList.size(); i++) {
                    LocalMedia localMedia = resultList.get(i);
                    String path;
                    // The compressed copy is used when the selector made one.
                    if (localMedia.isCompressed()) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    images.add(path);
                }
                onImageSelect();
            }
        } else if (requestCode == 5 && data != null) {
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("imagePaths");
            if (stringArrayListExtra != null) {
                // The adapter is given the list again because images may now be a different list
                // object.
                images = stringArrayListExtra;
            }
            gridAdapter.setData(images);
            gridAdapter.notifyDataSetChanged();
        }
    }

    protected void onImageSelect() {
        if (images != null) {
            gridAdapter.setData(images);
            gridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            // Loading and isSending are cleared before the state check, so the user can retry
            // after either outcome.
            if (responseBean.getRequestMethod().equals("/system/feedback")) {//意见反馈
                dismissLoading();
                isSending = false;
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    showInformation("提交成功");
                    finish();
                } else {
                    showInformation(responseBean.getMSG());
                }
            }
        } catch (Exception e) {
            isSending = false;
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        dismissLoading();
        isSending = false;
        showError("网络错误");
    }

    /**
     * Upload progress is not shown.
     */
    @Override
    public void onProgress(long currentSize, long totalSize, String type) {

    }

    @Override
    public void upFinish(Map<String, String> urls, String type, boolean flag) {
        // A null urls map means the upload failed and is handled like an upload error.
        if (urls != null) {
            showInformation("文件上传成功");
            String imgGroup = "";
            // Each picture path is looked up in urls in the order of images: images [a, b] with
            // urls {a: k1, b: k2} gives "k1,k2," with a trailing comma.
            for (int i = 0; i < urls.size(); i++) {
                String img = images.get(i);
                String key = urls.get(img);
                imgGroup = imgGroup + key + ",";
            }
            questionApplyModel.submitQuestion(etQuestionSubmit.getText().toString(), imgGroup);
        } else {
            upError("");
        }
    }

    @Override
    public void upError(String type) {
        showError("图片上传失败");
        isSending = false;
        dismissLoading();
    }
}
