/*
 * Shows the detail page for one school whose id arrives in the launching intent: a header, a
 * banner pager, four tabbed fragments, and actions to follow, share, book, call or chat. initData
 * reads the extras, builds the fragments and the model, and initView sends the detail request,
 * then wires the pagers and click listeners. Every server reply comes back through requestSuccess,
 * which picks its branch by request path, stores schoolDetail on the detail reply and calls
 * setView and then setBanner to fill the screen. The type extra chooses the layout, the follow
 * icons, the appointment text and whether a banner exists at all; most actions first require a
 * logged-in user from CookieUtil.
 */
package com.cydefen.haoxueyun.ui.activity.school;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.willy.ratingbar.ScaleRatingBar;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.cache.MethodType;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.SchoolDetailModel;
import com.cydefen.haoxueyun.model.base.BaseAppointmentMsg;
import com.cydefen.haoxueyun.model.base.BaseSchoolDetail;
import com.cydefen.haoxueyun.model.base.BaseVideoBanner;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.login.LoginActivity;
import com.cydefen.haoxueyun.ui.activity.map.RoadMapActivity;
import com.cydefen.haoxueyun.ui.adapter.BannerVideoPagerAdapter;
import com.cydefen.haoxueyun.ui.adapter.CommenPagerAdapter;
import com.cydefen.haoxueyun.ui.fragment.course.BannerPicFragment;
import com.cydefen.haoxueyun.ui.fragment.course.BannerVideoFragment;
import com.cydefen.haoxueyun.ui.fragment.school.SchoolCommentFragment;
import com.cydefen.haoxueyun.ui.fragment.school.SchoolCourseFragment;
import com.cydefen.haoxueyun.ui.fragment.school.SchoolInfoFragment;
import com.cydefen.haoxueyun.ui.fragment.school.SchoolTeacherFragment;
import com.cydefen.haoxueyun.ui.view.AppointmentDialog;
import com.cydefen.haoxueyun.ui.view.ShareDialog;
import com.cydefen.haoxueyun.until.DistanceUntil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.util.ArrayList;
import java.util.List;

public class SchoolDetailActivity extends BaseActivity implements NetCallBack<ResponseBean> {

    /**
     * Only the nullable views are guarded, because they can be missing from one of the two
     * layouts; tvTitleText and vpBannerSchoolDetail are null-checked, and srbSchoolScore is
     * touched only when type is not 1.
     */
    @Nullable
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.iv_school_share)
    ImageView ivSchoolShare;
    @BindView(R.id.iv_school_follow)
    ImageView ivSchoolFollow;
    @BindView(R.id.tv_school_follow)
    TextView tvSchoolFollow;
    @BindView(R.id.vp_banner_school_detail)
    @Nullable
    ViewPager vpBannerSchoolDetail;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.srb_school_score)
    @Nullable
    ScaleRatingBar srbSchoolScore;
    @BindView(R.id.tv_school_score)
    TextView tvSchoolScore;
    @BindView(R.id.tv_school_address)
    TextView tvSchoolAddress;
    @BindView(R.id.tv_school_distance)
    TextView tvSchoolDistance;
    @BindView(R.id.tv_school_appointment)
    TextView tvSchoolAppointment;
    @BindView(R.id.ll_school_ask)
    LinearLayout llSchoolAsk;
    @BindView(R.id.ll_school_call)
    LinearLayout llSchoolCall;
    @BindView(R.id.btn_school_appointment)
    Button btnSchoolAppointment;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_school_content)
    ViewPager vpSchoolContent;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.abl)
    AppBarLayout abl;
    @BindView(R.id.ll_school_address)
    LinearLayout llSchoolAddress;

    SchoolDetailModel model;
    String schoolId;
    /**
     * Tab titles, kept in the same order as schoolFragment, because the pager adapter pairs them
     * by index.
     */
    List<String> mTitles = new ArrayList<>();
    /**
     * Stays empty unless type is 1; when filled it holds the video fragment first (only if isVideo
     * is 1), then the picture fragment, so it has one or two entries.
     */
    List<Fragment> bannerFragments;
    List<Fragment> schoolFragment;
    private BannerVideoFragment bannerVideoFragment;
    private BannerPicFragment bannerPicFragment;
    private SchoolCourseFragment schoolCourseFragment;
    private SchoolTeacherFragment schoolTeacherFragment;
    private SchoolInfoFragment schoolInfoFragment;
    private SchoolCommentFragment schoolCommentFragment;
    private AppointmentDialog appointmentDialog;
    /**
     * Defaults to 1 when the extra is missing; 1 gives the first layout with a banner, and any
     * other value gives the second layout with a rating bar and different follow icons.
     */
    int type = 1;
    /**
     * Stays null until the detail request succeeds. The follow, call and appointment paths do
     * nothing while it is null.
     */
    private BaseSchoolDetail schoolDetail;
    /**
     * Only the value 1 adds a video fragment to the banner, and only when type is also 1.
     */
    int isVideo = 0;

    /**
     * Runs before initView uses model, schoolFragment and bannerFragments, so those must be
     * created here. An empty or missing schoolId finishes the activity and returns at once,
     * leaving every fragment and the model unbuilt.
     */
    @Override
    public void initData() {
        schoolId = getIntent().getStringExtra("schoolId");
        type = getIntent().getIntExtra("type", 1);
        isVideo = getIntent().getIntExtra("isVideo", 0);
        if (TextUtils.isEmpty(schoolId)) {
            finish();
            showError("数据错误");
            return;
        }

        bannerFragments = new ArrayList<>();
        if (type == 1) {
            if (isVideo == 1) {
                bannerVideoFragment = new BannerVideoFragment();
                bannerFragments.add(bannerVideoFragment);
            }
            bannerPicFragment = new BannerPicFragment();
            bannerFragments.add(bannerPicFragment);
        }

        schoolFragment = new ArrayList<>();
        schoolCourseFragment = new SchoolCourseFragment();
        // Each fragment gets its own Bundle holding the same schoolId and type, since a fragment
        // keeps the Bundle it is given as its arguments.
        Bundle bundle = new Bundle();
        bundle.putString("schoolId", schoolId);
        bundle.putInt("type", type);
        schoolCourseFragment.setArguments(bundle);

        schoolTeacherFragment = new SchoolTeacherFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("schoolId", schoolId);
        bundle1.putInt("type", type);
        schoolTeacherFragment.setArguments(bundle1);

        schoolInfoFragment = new SchoolInfoFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("schoolId", schoolId);
        bundle2.putInt("type", type);
        schoolInfoFragment.setArguments(bundle2);

        schoolCommentFragment = new SchoolCommentFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("schoolId", schoolId);
        bundle3.putInt("type", type);
        schoolCommentFragment.setArguments(bundle3);

        schoolFragment.add(schoolCourseFragment);
        schoolFragment.add(schoolTeacherFragment);
        schoolFragment.add(schoolInfoFragment);
        schoolFragment.add(schoolCommentFragment);

        // Clearing first keeps the titles at exactly four, matching the four fragments added
        // above, even if this method runs again.
        mTitles.clear();
        mTitles.add("课程");
        mTitles.add("名师");
        mTitles.add("机构");
        mTitles.add("评价");

        model = new SchoolDetailModel(this);
    }

    /**
     * The detail request goes out before the listeners are attached; its reply lands in
     * requestSuccess, so until then schoolDetail is null and the handlers that need it return
     * without doing anything.
     */
    @Override
    public void initView() {
        model.getSchoolDetail(schoolId);
        showLoading("加载中");

        if (tvTitleText != null)
            tvTitleText.setText("机构详情");

        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Sharing is open only to a logged-in user; anyone else sees a prompt and is sent to
        // LoginActivity, the same gate the follow, appointment, call and ask handlers use.
        ivSchoolShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CookieUtil.getUser().getUSER() == null) {
                    showInformation("请先登录");
                    Intent intent = new Intent(SchoolDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    showShareDialog();
                }
            }
        });

        // Follow works optimistically: the request is sent, ISCONCERN is flipped on the local copy
        // and the icon is changed at once, without waiting for the reply. For example, ISCONCERN 0
        // sends doCollectionSchool and sets it to 1. The reply only dismisses the loading
        // indicator.
        ivSchoolFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CookieUtil.getUser().getUSER() != null) {
                    if (schoolDetail == null) return;
                    if (schoolDetail.getISCONCERN() == 0) {
                        model.doCollectionSchool(schoolDetail.getAGENCYID());
                        schoolDetail.setISCONCERN(1);
                        ivSchoolFollow.setImageResource(R.mipmap.ico_yishoucang_kecheng);
                        showLoading("记载中");
                    } else {
                        model.deleteColletSchool(schoolDetail.getAGENCYID());
                        schoolDetail.setISCONCERN(0);
                        ivSchoolFollow.setImageResource(R.mipmap.ico_shoucang_black);
                        showLoading("记载中");
                    }
                    // This block sets the icon again from the new ISCONCERN value, so with type
                    // not 1 the first-layout icons set just above are replaced by the second
                    // layout's pair.
                    if (type == 1) {
                        if (schoolDetail.getISCONCERN() == 1) {
                            ivSchoolFollow.setImageResource(R.mipmap.ico_yishoucang_kecheng);
                        } else {
                            ivSchoolFollow.setImageResource(R.mipmap.ico_shoucang_black);
                        }
                    } else {
                        if (schoolDetail.getISCONCERN() == 1) {
                            ivSchoolFollow.setImageResource(R.mipmap.ico_yisguanzhu_jigou2);
                        } else {
                            ivSchoolFollow.setImageResource(R.mipmap.ico_guanzhu);
                        }
                    }
                } else {
                    showInformation("请先登录");
                    Intent intent = new Intent(SchoolDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        // At most two banner fragments exist, so an offscreen limit of 2 keeps both alive while
        // the user swipes. The pager is absent from the second layout, and this step is skipped
        // there.
        if (vpBannerSchoolDetail != null) {
            BannerVideoPagerAdapter adapter = new BannerVideoPagerAdapter(getSupportFragmentManager(), bannerFragments);
            vpBannerSchoolDetail.setOffscreenPageLimit(2);
            vpBannerSchoolDetail.setAdapter(adapter);
            vpBannerSchoolDetail.setCurrentItem(0);
        }

        setupViewPager();

        // The dialog is created on the first tap and reused after that; a successful booking in
        // requestSuccess dismisses it and sets it to null, so the next tap builds a new one.
        btnSchoolAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CookieUtil.getUser().getUSER() != null){
                    if (appointmentDialog == null) {
                        appointmentDialog = new AppointmentDialog(SchoolDetailActivity.this);
                    }
                    appointmentDialog.show();
                }else {
                    showInformation("请先登录");
                    Intent intent = new Intent(SchoolDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }

            }
        });

        // ACTION_DIAL only opens the dialer with the number filled in and places no call itself.
        // The number is read from schoolDetail when the user taps, so nothing happens before the
        // detail has loaded.
        llSchoolCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CookieUtil.getUser().getUSER() != null){
                    if (schoolDetail == null) return;
                    String phone = schoolDetail.getTELEPHONE();
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }else {
                    showInformation("请先登录");
                    Intent intent = new Intent(SchoolDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }

            }
        });

        // Starts a customer-service chat and passes the logged-in user's nickname as the visitor
        // name; it does not need schoolDetail.
        llSchoolAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(CookieUtil.getUser().getUSER() != null){
                    CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder().nickName(CookieUtil.getUser().getUSER().getNICKNAME()).build();
                    RongIM.getInstance().startCustomerServiceChat(SchoolDetailActivity.this, "YOUR_CUSTOMER_SERVICE_ID", "客服", csInfo);
                }else {
                    showInformation("请先登录");
                    Intent intent = new Intent(SchoolDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * An offscreen limit of 5 is above the four tabs, so the pager never destroys a tab fragment
     * and each one keeps its state and loaded data while the user switches tabs.
     */
    private void setupViewPager() {
        CommenPagerAdapter adapter = new CommenPagerAdapter(getSupportFragmentManager(), schoolFragment, mTitles);
        vpSchoolContent.setOffscreenPageLimit(5);
        vpSchoolContent.setAdapter(adapter);
        tabs.setupWithViewPager(vpSchoolContent);

    }

    /**
     * Called from requestSuccess inside its try block, so any exception here, including one from
     * setBanner, ends in the generic error message and leaves the rest of the screen unfilled.
     */
    private void setView() {
        if (schoolDetail != null) {
            if (type == 1) {
                if (schoolDetail.getISCONCERN() == 1) {
                    ivSchoolFollow.setImageResource(R.mipmap.ico_yishoucang_kecheng);
                } else {
                    ivSchoolFollow.setImageResource(R.mipmap.ico_shoucang_black);
                }
            } else {
                if (schoolDetail.getISCONCERN() == 1) {
                    ivSchoolFollow.setImageResource(R.mipmap.ico_yisguanzhu_jigou2);
                } else {
                    ivSchoolFollow.setImageResource(R.mipmap.ico_guanzhu);
                }
            }

            tvSchoolName.setText(schoolDetail.getAGENCYNAME());
            tvSchoolScore.setText(String.valueOf(schoolDetail.getAVERAGESTARS()) + "分");
            tvSchoolFollow.setText(String.valueOf(schoolDetail.getATTENTIONNUM() + "人已关注"));
            tvSchoolAddress.setText(schoolDetail.getAGENCYADDRESS());
            // The listener reads schoolDetail when the user taps rather than when it is attached,
            // so it sends whatever the current detail holds to RoadMapActivity.
            llSchoolAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(SchoolDetailActivity.this, RoadMapActivity.class);
                    intent.putExtra("address",schoolDetail.getAGENCYADDRESS());
                    intent.putExtra("schoolname",schoolDetail.getAGENCYNAME());
                    intent.putExtra("latitude",schoolDetail.getLATITUDE());
                    intent.putExtra("longitude",schoolDetail.getLONGITUDE());
                    intent.putExtra("distance",schoolDetail.getDISTANCE());
                    startActivity(intent);
                }
            });
            // DistanceUntil formats the raw distance for display; the raw value itself goes to
            // RoadMapActivity and schoolInfoFragment.
            tvSchoolDistance.setText(DistanceUntil.parseDistance(schoolDetail.getDISTANCE()));

            // The first layout shows the booking count with a "booked" suffix; the second shows a
            // shorter suffix and also sets the star rating from the same average score shown in
            // tvSchoolScore.
            if (type == 1) {
                tvSchoolAppointment.setText(schoolDetail.getAGENCYBESPEAKCOUNT() + "人已预约");
            } else {
                tvSchoolAppointment.setText(schoolDetail.getAGENCYBESPEAKCOUNT()+"人");
                srbSchoolScore.setRating(schoolDetail.getAVERAGESTARS());
            }
            // Latitude and longitude are handed over as strings here, while RoadMapActivity gets
            // their original types as intent extras.
            schoolInfoFragment.setData(schoolId, type, schoolDetail.getAGENCYADDRESS(),
                    schoolDetail.getINTRODUCTION(), schoolDetail.getDISTANCE(),
                    schoolDetail.getAGENCYNAME(), String.valueOf(schoolDetail.getLATITUDE()),
                    String.valueOf(schoolDetail.getLONGITUDE()), schoolDetail.getDETAIL());

            setBanner();
        }
    }

    /**
     * Does nothing when the carousel list is empty or type is not 1, since only the first layout
     * has banner fragments.
     */
    private void setBanner() {
        if (schoolDetail != null && schoolDetail.getCAROUSELPICTURE().size() != 0) {

            if (type == 1) {
                // TYPE 1 at index 0 marks the first carousel item as a video. The same path is
                // passed twice to the video fragment. If isVideo was not 1, bannerVideoFragment is
                // null and this step is skipped.
                if (bannerVideoFragment != null && schoolDetail.getCAROUSELPICTURE().get(0).getTYPE() == 1) {
                    bannerVideoFragment.setData(schoolDetail.getCAROUSELPICTURE().get(0).getPICTUREPATH(),
                            schoolDetail.getCAROUSELPICTURE().get(0).getPICTUREPATH());
                }

                // Every carousel item, the first one included, is copied with its TYPE and path
                // into the list for the picture fragment, so a video at index 0 also reaches that
                // fragment.
                List<BaseVideoBanner> data = new ArrayList<>();
                for (int i = 0; i < schoolDetail.getCAROUSELPICTURE().size(); i++) {
                    BaseVideoBanner bannerData = new BaseVideoBanner();
                    bannerData.setTYPE(schoolDetail.getCAROUSELPICTURE().get(i).getTYPE());
                    bannerData.setPICTUREPATH(schoolDetail.getCAROUSELPICTURE().get(i).getPICTUREPATH());
                    data.add(bannerData);
                }
                bannerPicFragment.setData(data);
            }
        }
    }

    /**
     * Public entry point to request the verification code for the given phone. The reply's CODE is
     * passed to the appointment dialog in requestSuccess.
     */
    public void getAppointmentMsg(String phone){
        model.getAppointmentMsg(phone);
        showLoading("加载中");
    }

    /**
     * Books an appointment with the dialog's phone and code plus the school's name and location
     * fields. It needs schoolDetail to be loaded.
     */
    public void getAppointment(String phone,String code){
        if (schoolDetail == null) return;
        model.getAppointment(phone,schoolDetail.getAGENCYID(),schoolDetail.getAGENCYNAME(),schoolDetail.getAGENCYADDRESS(),
                schoolDetail.getPROVINCENAME(),schoolDetail.getCITYNAME(),schoolDetail.getAREANAME(),code);
        showLoading("加载中");
    }

    private void showShareDialog() {
        // The dialog reports the user's choice by index: 0 shares to WeChat Moments, 1 to a WeChat
        // friend, 2 to QQ; any other index sets no platform.
        ShareDialog dialog = new ShareDialog(SchoolDetailActivity.this) {
            @Override
            public void setSelection(int i) {
                OnekeyShare oks = new OnekeyShare();
                oks.disableSSOWhenAuthorize();
                // When the detail has not loaded, no title or text is set, and only the fixed
                // links, image and site fields below are sent.
                if (schoolDetail != null) {
                    if (TextUtils.isEmpty(schoolDetail.getAGENCYNAME())) {
                        oks.setTitle("浩学云");
                    } else {
                        oks.setTitle(schoolDetail.getAGENCYNAME());
                    }
                    oks.setText("学习已经很辛苦，学习班怎能不靠谱？找学习机构？让浩学云来帮您！");
                }
                // The title link, the page link and the site link all point to the same download
                // page under MethodType.htmlUrl.
                oks.setTitleUrl(MethodType.htmlUrl+"download");//网友点击标题跳转路径
                oks.setImageUrl("http://img.campus.example/share/cc6120079cc34b768471df5b26d40532.png");
                oks.setUrl(MethodType.htmlUrl+"download");
                oks.setComment("");
                oks.setSite("campus");
                oks.setSiteUrl(MethodType.htmlUrl+"download");
                if (i == 0) {
                    //分享朋友圈
                    oks.setPlatform(WechatMoments.NAME);
                } else if (i == 1) {
                    //分享好友
                    oks.setPlatform(Wechat.NAME);
                } else if (i == 2) {
                    //分享QQ
                    oks.setPlatform(QQ.NAME);
                }
                oks.show(SchoolDetailActivity.this);
            }
        };
        dialog.show();
    }

    /**
     * Any STATE other than CONNECT_SUCCESS shows the server's MSG. On success the branch is picked
     * by matching the request path exactly, so these strings must match the paths the model sends.
     * Any exception, whether from parsing, a missing field or setView, is caught and shows a
     * generic error.
     */
    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try{
            if(BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())){
                if(responseBean.getRequestMethod().equals("/agency/getAgencyDetail")){
                    dismissLoading();
                    schoolDetail = JSON.parseObject(responseBean.getObject().toString(),BaseSchoolDetail.class);
                    setView();
                }else if(responseBean.getRequestMethod().equals("/concern/cancelConcern")){
                    dismissLoading();

                }else if(responseBean.getRequestMethod().equals("/concern/doConcern")){
                    dismissLoading();

                }else if(responseBean.getRequestMethod().equals("/agency/bespesk/sendBespeakCode")){
                    dismissLoading();
                    // The code is handed to the dialog only if it still exists; if it was closed
                    // after a booking, the code is dropped.
                    BaseAppointmentMsg appointmentMsg = JSON.parseObject(responseBean.getObject().toString(),BaseAppointmentMsg.class);
                    if (appointmentDialog != null) {
                        appointmentDialog.setCode(appointmentMsg.getCODE());
                    }
                }else if(responseBean.getRequestMethod().equals("/agency/bespesk/agencyBespeak")){
                    dismissLoading();
                    if (appointmentDialog != null) {
                        appointmentDialog.dismiss();
                        appointmentDialog = null;
                    }
                    showInformation("预约成功");
                }

            }else{
                dismissLoading();
                showError(responseBean.getMSG().toString());
            }
        }catch(Exception e){
            dismissLoading();
            showError("未知错误");
        }
    }

    /**
     * Every failure shows the same network error text; the code, message and request path are not
     * used.
     */
    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        showError("网络错误");
        dismissLoading();
    }

    /**
     * Reads type from the intent itself instead of using the field, so the layout choice does not
     * depend on initData having run first.
     */
    @Override
    public int setLayout() {
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            return R.layout.activity_school_detail1;
        } else {
            return R.layout.activity_school_detail2;
        }
    }

    /**
     * JZVideoPlayer.backPress() returns true when the video player handles the back press itself,
     * for example to leave full screen; in that case the activity stays open.
     */
    @Override
    public void onBackPressed() {
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
