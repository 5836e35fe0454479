/*
 * Shows one teacher's profile. The teacher id from the launching intent is passed to the model's
 * detail request, and replies arrive in requestSuccess or requestError, since this activity is the
 * NetCallBack. A successful reply for the teacher-detail path is parsed with fastjson into the
 * detail object held in a field. setView then fills the avatar, name, tag chips, subject, teaching
 * age, teaching type and school, and shows or hides the honour and experience sections. The
 * loading indicator shown after the request is dismissed on each reply path except a successful
 * reply for another method.
 */
package com.cydefen.haoxueyun.ui.activity.onlive;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.OnLiveTeacherDetailModel;
import com.cydefen.haoxueyun.model.base.BaseOnLiveTeacherDetail;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.view.FluidLayout;
import com.cydefen.haoxueyun.until.CircleImageTransformation;
import com.cydefen.haoxueyun.until.toast.RxToast;

/**
 * 功能:老师介绍页面
 */
public class OnLiveTeacherDetailActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    /**
     * Id taken from the intent extra "teacherId"; when it is null or empty the request is never
     * sent.
     */
    String teacherId="";
    OnLiveTeacherDetailModel model;
    /**
     * Stays null until a successful detail reply is parsed; setView does nothing while it is null.
     */
    private BaseOnLiveTeacherDetail onLiveTeacherDetail;

    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.iv_teacher_pic)
    ImageView ivTeacherPic;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.fluid_teacher_tag)
    FluidLayout fluidTeacherTag;
    @BindView(R.id.rl_teacher_info)
    RelativeLayout rlTeacherInfo;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_teaching_age)
    TextView tvTeachingAge;
    @BindView(R.id.tv_teacher_type)
    TextView tvTeacherType;
    @BindView(R.id.tv_teacher_graduate_school)
    TextView tvTeacherGraduateSchool;
    @BindView(R.id.tv_teacher_honour)
    ExpandableTextView tvTeacherHonour;
    @BindView(R.id.tv_experience)
    ExpandableTextView tvExperience;
    @BindView(R.id.ll_teacher_honour)
    LinearLayout llTeacherHonour;
    @BindView(R.id.ll_teacher_experience)
    LinearLayout llTeacherExperience;
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;


    @Override
    public int setLayout() {
        return R.layout.activity_onlive_teacher_detail;
    }

    @Override
    public void initData() {
        // The model receives this activity, which implements NetCallBack<ResponseBean> and so
        // handles the replies below.
        model = new OnLiveTeacherDetailModel(this);
        teacherId = getIntent().getStringExtra("teacherId");
        // Without an id there is nothing to request, so the user is told the data is wrong and the
        // screen closes; return keeps the request from being sent.
        if (TextUtils.isEmpty(teacherId)) {
            showInformation("数据错误");
            finish();
            return;
        }
        model.getTeacherDetail(teacherId);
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
        tvTitleText.setText("老师介绍");
    }

    @Override
    public void requestSuccess(ResponseBean responseBean) {
        // Any exception while reading or parsing the reply, such as a missing object or malformed
        // JSON, ends in a generic error toast and dismisses the loading indicator.
        try {
            if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                // Only the teacher-detail reply is handled; a successful reply for any other
                // request method is ignored here.
                if (responseBean.getRequestMethod().equals("/teacher/getTeacherDetail")) {
                    dismissLoading();
                    onLiveTeacherDetail = JSON.parseObject(responseBean.getObject().toString(), BaseOnLiveTeacherDetail.class);
                    setView();
                }
            } else {
                // A failed state shows the server's message text as an error toast.
                dismissLoading();
                RxToast.error(this, responseBean.getMSG().toString()).show();
            }
        } catch (Exception e) {
            dismissLoading();
            RxToast.error(this, "未知错误").show();
        }
    }

    /**
     * Fills the views from the parsed detail; empty optional fields blank their text or hide their
     * section instead of showing empty labels.
     */
    private void setView() {
        if (onLiveTeacherDetail != null) {
            // With no avatar URL, the bundled default icon is still loaded through Picasso, so it
            // gets the same circular crop as a real photo.
            if (!TextUtils.isEmpty(onLiveTeacherDetail.getHEADIMAGE())) {
                Picasso.get().load(onLiveTeacherDetail.getHEADIMAGE())
                        .transform(new CircleImageTransformation())
                        .placeholder(R.mipmap.ico_moren_tubiao_shouye)
                        .error(R.mipmap.ico_moren_tubiao_shouye)
                        .into(ivTeacherPic);
            } else {
                Picasso.get().load(R.mipmap.ico_moren_tubiao_shouye)
                        .transform(new CircleImageTransformation())
                        .placeholder(R.mipmap.ico_moren_tubiao_shouye)
                        .error(R.mipmap.ico_moren_tubiao_shouye)
                        .into(ivTeacherPic);
            }

            tvTeacherName.setText(onLiveTeacherDetail.getNICKNAME());
            // A comma-separated list becomes one inflated tag view per entry, e.g. "a,b" gives two
            // chips; they are added after any views the fluid layout already holds.
            if (!TextUtils.isEmpty(onLiveTeacherDetail.getLABELNAMES())) {
                String[] names = onLiveTeacherDetail.getLABELNAMES().split(",");
                for (int i = 0; i < names.length; i++) {
                    View view = View.inflate(this, R.layout.item_onlive_teacher_tag, null);
                    TextView textView = view.findViewById(R.id.tv_teacher_tag);
                    textView.setText(names[i]);
                    fluidTeacherTag.addView(view);
                }
            }

            // Phase and subject names are joined with no separator, and the teaching age is shown
            // with the 年 suffix.
            tvSubject.setText(onLiveTeacherDetail.getPHASENAME() + onLiveTeacherDetail.getSUBJECTNAME());
            tvTeachingAge.setText(onLiveTeacherDetail.getTEACHINGAGE() + "年");
            if (!TextUtils.isEmpty(onLiveTeacherDetail.getCLASSIFY())) {
                // Teaching type codes: "1" is online, "2" is at-home, and "1,2" or "2,1" is both.
                // Any other non-empty value leaves the text unchanged.
                if ("1".equals(onLiveTeacherDetail.getCLASSIFY())) {
                    tvTeacherType.setText("在线授课");
                } else if ("2".equals(onLiveTeacherDetail.getCLASSIFY())) {
                    tvTeacherType.setText("上门授课");
                } else if ("1,2".equals(onLiveTeacherDetail.getCLASSIFY()) || "2,1".equals(onLiveTeacherDetail.getCLASSIFY())) {
                    tvTeacherType.setText("在线授课/上门授课");
                }
            } else {
                tvTeacherType.setText("");
            }
            tvTeacherGraduateSchool.setText(onLiveTeacherDetail.getGRADUATEDSCHOOL());

            // Each optional section is shown only when its text is non-empty; otherwise the whole
            // row is set to GONE so it takes no space.
            if (!TextUtils.isEmpty(onLiveTeacherDetail.getHONOUR())){
                llTeacherHonour.setVisibility(View.VISIBLE);
                tvTeacherHonour.setContent(onLiveTeacherDetail.getHONOUR());
            }else {
                llTeacherHonour.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(onLiveTeacherDetail.getEXPERIENCE())){
                llTeacherExperience.setVisibility(View.VISIBLE);
                tvExperience.setContent(onLiveTeacherDetail.getEXPERIENCE());
            }else {
                llTeacherExperience.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Every network failure shows the same toast, whatever the code or message.
        RxToast.error(this, "网络错误").show();
        dismissLoading();
    }
}
