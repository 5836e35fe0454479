/*
 * Shows one course's details: a banner pager of an optional video page and pictures, headline
 * facts about price, rating, school and distance, and three tabs for details, teachers and
 * comments. initData reads the course id and video flag from the launching Intent and builds the
 * fragment lists, and initView wires the pagers and buttons and starts the detail request. The
 * course model reports back through requestSuccess or requestError, which parse the response into
 * courseDetail. After a one-second Handler delay, setView fills the header and binds the actions
 * that need loaded data. The follow button also calls the model, optimistically flipping the local
 * flag before the reply arrives.
 */
package com.cydefen.haoxueyun.ui.activity.course;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.umeng.analytics.MobclickAgent;
import com.willy.ratingbar.ScaleRatingBar;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.cache.MethodType;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.CourseDetailModel;
import com.cydefen.haoxueyun.model.base.BaseCourseDetail;
import com.cydefen.haoxueyun.model.base.BaseCourseTeacher;
import com.cydefen.haoxueyun.model.base.BaseVideoBanner;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.login.LoginActivity;
import com.cydefen.haoxueyun.ui.activity.map.RoadMapActivity;
import com.cydefen.haoxueyun.ui.activity.order.ConfirmCourseOrderActivity;
import com.cydefen.haoxueyun.ui.activity.school.SchoolDetailActivity;
import com.cydefen.haoxueyun.ui.adapter.BannerVideoPagerAdapter;
import com.cydefen.haoxueyun.ui.adapter.CommenPagerAdapter;
import com.cydefen.haoxueyun.ui.fragment.course.BannerPicFragment;
import com.cydefen.haoxueyun.ui.fragment.course.BannerVideoFragment;
import com.cydefen.haoxueyun.ui.fragment.course.CourseCommentFragment;
import com.cydefen.haoxueyun.ui.fragment.course.CourseDetailNewFragment;
import com.cydefen.haoxueyun.ui.fragment.course.CourseTeacherFragment;
import com.cydefen.haoxueyun.ui.view.FluidLayout;
import com.cydefen.haoxueyun.ui.view.ShareDialog;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.DistanceUntil;
import com.cydefen.haoxueyun.until.TimeUntil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.CSCustomServiceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the network callback for every request made through its CourseDetailModel, so
 * requestSuccess tells replies apart by their requestMethod path.
 */
public class CourseDetailActivity extends BaseActivity implements NetCallBack<ResponseBean> {

    @BindView(R.id.tv_title_text)
    TextView tvTitleText;

    @BindView(R.id.abl)
    AppBarLayout abl;
    @BindView(R.id.vp_banner_course_detail)
    ViewPager vpBannerCourseDetail;
    @BindView(R.id.tv_course_title)
    TextView tvCourseTitle;

    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
    @BindView(R.id.tv_course_market_price)
    TextView tvCourseMarketPrice;
    @BindView(R.id.tv_course_grade)
    TextView tvCourseGrade;
    @BindView(R.id.tv_course_level)
    TextView tvCourseLevel;
    @BindView(R.id.srb_course_score)
    ScaleRatingBar srbCourseScore;
    @BindView(R.id.tv_class_score)
    TextView tvClassScore;
    @BindView(R.id.tv_class_type)
    TextView tvClassType;

    @BindView(R.id.tv_course_school_name)
    TextView tvCourseSchoolName;
    @BindView(R.id.tv_school_address)
    TextView tvSchoolAddress;
    @BindView(R.id.tv_school_distance)
    TextView tvSchoolDistance;
    @BindView(R.id.tv_sign_num)
    TextView tvSignNum;

    @BindView(R.id.fluid_class_date)
    FluidLayout fluidClassDate;
    @BindView(R.id.fluid_class_time)
    FluidLayout fluidClassTime;
    @BindView(R.id.tv_class_left_num)
    TextView tvClassLeftNum;
    @BindView(R.id.tv_class_total_num)
    TextView tvClassTotalNum;
    @BindView(R.id.vp_course_content)
    ViewPager vpCourseContent;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.btn_course_buy)
    Button btnCourseBuy;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.iv_course_follow)
    ImageView ivCourseFollow;
    @BindView(R.id.ll_course_ask)
    LinearLayout llCourseAsk;
    @BindView(R.id.ll_course_school)
    LinearLayout llCourseSchool;
    @BindView(R.id.iv_course_share)
    ImageView ivCourseShare;
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;

    @BindView(R.id.ll_school_address)
    LinearLayout llSchoolAddress;

    /**
     * Taken from the launching Intent and passed to each content-tab fragment in its arguments
     * Bundle.
     */
    String courseId;
    private BannerVideoFragment bannerVideoFragment;
    private BannerPicFragment bannerPicFragment;
    private CourseDetailNewFragment courseDetailFragment;
    private CourseTeacherFragment courseTeacherFragment;
    private CourseCommentFragment courseCommentFragment;
    /**
     * Built in initData with this activity as its listener, so its results come back to
     * requestSuccess or requestError.
     */
    CourseDetailModel model;
    /**
     * Matched to mTitles by index, so the two lists must keep the same order and length.
     */
    List<Fragment> courseFragments;
    List<String> mTitles = new ArrayList<>();
    /**
     * Null until the detail response is parsed, which is why the buy, follow and school handlers
     * check it before use.
     */
    private BaseCourseDetail courseDetail;
    /**
     * Holds either one page (pictures) or two (video first, then pictures), depending on isVideo.
     */
    List<Fragment> bannerFragments;
    /**
     * Set to 1 by the caller to add a video banner page and let the video player handle the back
     * key.
     */
    int isVideo = 0;
    @Override
    public void initData() {
        courseId = getIntent().getStringExtra("courseId");
        isVideo = getIntent().getIntExtra("isVideo", 0);
        // Without a course id nothing can be loaded, so the screen closes at once and no fragments
        // are built.
        if (TextUtils.isEmpty(courseId)) {
            this.finish();
            return;
        }
        model = new CourseDetailModel(this);
        bannerFragments = new ArrayList<>();
        // The video page is inserted first, so with video on, index 0 is video and index 1 is
        // pictures; without it the picture page sits alone at index 0.
        if (isVideo == 1) {
            bannerVideoFragment = new BannerVideoFragment();
            bannerFragments.add(bannerVideoFragment);
        }
        bannerPicFragment = new BannerPicFragment();
        bannerFragments.add(bannerPicFragment);

        courseFragments = new ArrayList<>();
        courseTeacherFragment = new CourseTeacherFragment();
        // Each fragment gets its own Bundle holding the same course id, so each can load its own
        // content.
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        courseTeacherFragment.setArguments(bundle);
        courseDetailFragment = new CourseDetailNewFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("courseId", courseId);
        courseDetailFragment.setArguments(bundle2);
        courseCommentFragment = new CourseCommentFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("courseId", courseId);
        courseCommentFragment.setArguments(bundle3);

        // The tab order is details, teachers, comments, and the three titles below follow the same
        // order.
        courseFragments.add(courseDetailFragment);
        courseFragments.add(courseTeacherFragment);
        courseFragments.add(courseCommentFragment);
        // Cleared first so that running initData again does not add the titles a second time.
        mTitles.clear();
        mTitles.add("课程详情");
        mTitles.add("授课老师");
        mTitles.add("学生评价");
    }

    @Override
    public int setLayout() {
        return R.layout.activity_course_detail;
    }

    @Override
    public void initView() {

        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleText.setText("课程详情");
        // Sizes the banner at a 36:20 width-to-height ratio; for example, a 1080-pixel-wide screen
        // gives 1080 / 36 * 20 = 600 pixels.
        ViewGroup.LayoutParams params = vpBannerCourseDetail.getLayoutParams();
        params.height = (int) (Density.getScreenWidth(this) / 36d * 20d);
        vpBannerCourseDetail.setLayoutParams(params);
        BannerVideoPagerAdapter adapter = new BannerVideoPagerAdapter(getSupportFragmentManager(), bannerFragments);
        // With at most two banner pages, a limit of 2 keeps both pages alive while the user
        // swipes.
        vpBannerCourseDetail.setOffscreenPageLimit(2);
        vpBannerCourseDetail.setAdapter(adapter);
        vpBannerCourseDetail.setCurrentItem(0);
        vpBannerCourseDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 is the picture page only when a video page sits at index 0, so the size
                // and type checks stop the video only in that layout and leave a picture-only
                // banner alone.
                if (position == 1) {
                    if (bannerFragments.size() > 1) {
                        if (bannerFragments.get(0) instanceof BannerVideoFragment) {
                            ((BannerVideoFragment) bannerFragments.get(0)).stopVideo();
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Attaches the three content tabs before any data arrives; courseDetailFragment is filled
        // later, from setView.
        setupViewPager();

        btnCourseBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buying needs the loaded detail and a non-empty platform price; either gap shows
                // a message and stops.
                if (courseDetail == null) {
                    showInformation("正在获取数据");
                    return;
                }
                if (TextUtils.isEmpty(courseDetail.getPLATFORMPRICE())) {
                    showInformation("数据错误");
                    return;
                }
                // A null user means nobody is logged in, which sends the user to the login screen
                // instead of the order screen.
                if (CookieUtil.getUser().getUSER() != null) {
                    if (courseDetail != null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("courseId", courseDetail.getCOURSEID());
                        MobclickAgent.onEventObject(CourseDetailActivity.this, "buyNowButton", map);
                        Intent intent = new Intent(CourseDetailActivity.this, ConfirmCourseOrderActivity.class);
                        intent.putExtra("courseDetail", courseDetail);
                        // Copies the teacher fields from the course detail into a teacher object
                        // for the order screen, with teacher type fixed to "1".
                        BaseCourseTeacher user = new BaseCourseTeacher();
                        user.setGRADUATEDSCHOOL(courseDetail.getGRADUATEDSCHOOL());
                        user.setINTRODUCTION(courseDetail.getINTRODUCTION());
                        user.setPICTURE(courseDetail.getPICTURE());
                        user.setTEACHERNAME(courseDetail.getTEACHERNAME());
                        user.setTEACHINGAGE(courseDetail.getTEACHINGAGE());
                        user.setTEACHERTYPE("1");
                        intent.putExtra("teacher", user);
                        startActivity(intent);
                    }
                } else {
                    showInformation("请先登录");
                    Intent intent = new Intent(CourseDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        // The school screen gets the shop template, video flag and agency id from the loaded
        // detail; before loading, the tap does nothing.
        llCourseSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (courseDetail != null) {
                    Intent intent = new Intent(CourseDetailActivity.this, SchoolDetailActivity.class);
                    intent.putExtra("type", courseDetail.getSHOPTEMPLATE());
                    intent.putExtra("isVideo", courseDetail.getISHAVEVIDEO());
                    intent.putExtra("schoolId", courseDetail.getAGENCYID());
                    startActivity(intent);
                }
            }
        });
        llCourseAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Customer-service chat needs a logged-in user, whose nickname is passed to the
                // RongIM chat.
                if (CookieUtil.getUser().getUSER() != null) {
                    CSCustomServiceInfo csInfo = new CSCustomServiceInfo.Builder().nickName(CookieUtil.getUser().getUSER().getNICKNAME()).build();
                    RongIM.getInstance().startCustomerServiceChat(CourseDetailActivity.this, "KEFU_ID_PLACEHOLDER", "客服", csInfo);
                } else {
                    showInformation("请先登录");
                    Intent intent = new Intent(CourseDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        // Starts the detail request, whose reply reaches requestSuccess with path
        // /agency/course/agencyCourseDetail; the loading dialog stays up until the Handler below
        // or an error dismisses it.
        model.getCourseDetail(courseId);
        showLoading("加载中");
    }


    /**
     * Runs on the main thread, so setView can touch the views after a reply has been parsed; the
     * message contents are not read.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissLoading();
            setView();
        }
    };

    @Override
    protected void onDestroy() {
        // Drops the pending delayed message so that setView cannot run after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Does nothing while courseDetail is null, and binds the follow, share and address listeners
     * only once data exists.
     */
    private void setView() {
        if (courseDetail != null) {
            tvCoursePrice.setText("￥" + courseDetail.getPLATFORMPRICE());
            tvCourseMarketPrice.setText("￥" + courseDetail.getMARKETPRICE());
            // Sets the strike-through and anti-alias flags together so the market price is shown
            // crossed out.
            tvCourseMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            srbCourseScore.setRating(courseDetail.getSTARS());
            tvClassScore.setText(courseDetail.getSTARS() + "分");

            // Builds a date range such as "2020年01月05日--2020年03月01日", followed by "," plus 每 and
            // the class time only when a class time is given.
            String date = TimeUntil.dateTranslate(courseDetail.getBEGINTIME(), "yyyy年MM月dd日")
                    + "--" + TimeUntil.dateTranslate(courseDetail.getENDTIME(), "yyyy年MM月dd日");
            String time = "";
            if (!TextUtils.isEmpty(courseDetail.getCLASSTIME())) {
                time = "," + "每" + courseDetail.getCLASSTIME();
            }
            date = date + time;
            String classLevel = "";
            // Category 1 shows the grade name, category 2 the phase name, and any other category
            // leaves the level empty.
            if (courseDetail.getCATEGORY() == 1) {
                classLevel = courseDetail.getGRADENAME();
            } else if (courseDetail.getCATEGORY() == 2) {
                classLevel = courseDetail.getPHASENAME();
            }
            // Turns a null name from the chosen getter into an empty string before it reaches the
            // fragment.
            if (TextUtils.isEmpty(classLevel)) {
                classLevel = "";
            }
            // The details tab fragment is filled here rather than through its arguments, so it
            // must already be created, which initData ensures.
            courseDetailFragment.setData(classLevel, courseDetail.getCLASSTYPE(), courseDetail.getFORMNAME(), date, courseDetail.getCOURSEDETAIL());
            tvCourseTitle.setText(courseDetail.getCOURSENAME());
            tvCourseSchoolName.setText(courseDetail.getAGENCYNAME());
            tvSchoolAddress.setText(courseDetail.getAGENCYADDRESS());
            tvSignNum.setText(courseDetail.getPURCHASENUM() + "人已报");
            // The map screen gets the school's address, name, coordinates and distance from the
            // detail loaded at the time of the tap.
            llSchoolAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CourseDetailActivity.this, RoadMapActivity.class);
                    intent.putExtra("address", courseDetail.getAGENCYADDRESS());
                    intent.putExtra("schoolname", courseDetail.getAGENCYNAME());
                    intent.putExtra("latitude", courseDetail.getLATITUDE());
                    intent.putExtra("longitude", courseDetail.getLONGITUDE());
                    intent.putExtra("distance", courseDetail.getDISTANCE());
                    startActivity(intent);
                }
            });
            // The numeric distance is turned into a string before DistanceUntil formats it for
            // display.
            tvSchoolDistance.setText(DistanceUntil.parseDistance(String.valueOf(courseDetail.getDISTANCE())));
            // A collection flag of 1 shows the followed icon; any other value shows the plain
            // icon.
            if (courseDetail.getISCOLLECTION() == 1) {
                ivCourseFollow.setImageResource(R.mipmap.ico_yishoucang_kecheng);
            } else {
                ivCourseFollow.setImageResource(R.mipmap.ico_shoucang_black);
            }
            ivCourseFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (courseDetail == null) {
                        showInformation("正在获取数据");
                        return;
                    }
                    if (CookieUtil.getUser().getUSER() != null) {
                        // Flag 0 means not yet followed, so a tap follows; any other value
                        // unfollows.
                        if (courseDetail.getISCOLLECTION() == 0) {
                            model.doCollectionCourse(courseDetail.getCOURSEID());
                            // The local flag and icon change right after the request is sent,
                            // without waiting for the reply, so the next tap flips back.
                            courseDetail.setISCOLLECTION(1);
                            ivCourseFollow.setImageResource(R.mipmap.ico_yishoucang_kecheng);
                            Map<String, Object> map = new HashMap<>();
                            map.put("courseId", courseDetail.getCOURSEID());
                            MobclickAgent.onEventObject(CourseDetailActivity.this, "collectionClick", map);
                            showLoading("记载中");
                        } else {
                            // Unfollowing mirrors the follow branch but sends no analytics event.
                            model.deleteColletCourse(courseDetail.getCOURSEID());
                            courseDetail.setISCOLLECTION(0);
                            ivCourseFollow.setImageResource(R.mipmap.ico_shoucang_black);
                            showLoading("记载中");
                        }
                    } else {
                        showInformation("请先登录");
                        Intent intent = new Intent(CourseDetailActivity.this, LoginActivity.class);
                        startActivity(intent);
                    }

                }
            });
            // Sharing opens the platform picker only for a logged-in user.
            ivCourseShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CookieUtil.getUser().getUSER() == null) {
                        showInformation("请先登录");
                        Intent intent = new Intent(CourseDetailActivity.this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        showShareDialog();
                    }
                }
            });
            // Fills the banner pages last, from the same loaded detail.
            setBanner();
        }
    }

    /**
     * Leaves both banner pages unchanged when the carousel list is empty.
     */
    private void setBanner() {
        if (courseDetail != null) {
            if (courseDetail.getCAROUSELPICTURE().size() != 0) {
                // The video page gets the first carousel path for both of its arguments, and only
                // when that item's TYPE is 1 and a video page exists.
                if (bannerVideoFragment != null && courseDetail.getCAROUSELPICTURE().get(0).getTYPE()==1){
                    bannerVideoFragment.setData(courseDetail.getCAROUSELPICTURE().get(0).getPICTUREPATH(),courseDetail.getCAROUSELPICTURE().get(0).getPICTUREPATH());
                }
                // Every carousel item, including one already given to the video page, is copied
                // with its type and path into the picture page's list.
                List<BaseVideoBanner> picBanners = new ArrayList<>();
                for (int i = 0; i < courseDetail.getCAROUSELPICTURE().size(); i++) {
                    BaseVideoBanner banner = new BaseVideoBanner();
                    banner.setTYPE(courseDetail.getCAROUSELPICTURE().get(i).getTYPE());
                    banner.setPICTUREPATH(courseDetail.getCAROUSELPICTURE().get(i).getPICTUREPATH());
                    picBanners.add(banner);
                }
                bannerPicFragment.setData(picBanners);
            }
        }
    }

    /**
     * 设置viewpager数据
     */
    private void setupViewPager() {
        // Each tab takes its title from mTitles at the same index as its fragment in
        // courseFragments.
        CommenPagerAdapter adapter = new CommenPagerAdapter(getSupportFragmentManager(), courseFragments, mTitles);
        // A limit of 5 is more than the three tabs need, so no tab fragment is destroyed while the
        // user switches tabs.
        vpCourseContent.setOffscreenPageLimit(5);
        vpCourseContent.setAdapter(adapter);
        // Links the tabs to the pager so they take their labels from the adapter's titles.
        tabs.setupWithViewPager(vpCourseContent);

    }

    /**
     * Opens a dialog whose setSelection override builds and shows the share for the platform the
     * user picks.
     */
    private void showShareDialog() {
        ShareDialog dialog = new ShareDialog(this) {
            @Override
            public void setSelection(int position) {
                // Builds a new share every time a platform is picked, with a title and fixed text
                // set only when the detail is loaded.
                OnekeyShare oks = new OnekeyShare();
                oks.disableSSOWhenAuthorize();
                if (courseDetail != null) {
                    // An empty course name falls back to a fixed title so the share always has a
                    // title.
                    if (TextUtils.isEmpty(courseDetail.getCOURSENAME())) {
                        oks.setTitle("示例学堂");
                    } else {
                        oks.setTitle(courseDetail.getCOURSENAME());
                    }
                    oks.setText("学习已经很辛苦，学习班怎能不靠谱？找学习机构？让示例学堂来帮您！");
                }
                // The title link, main link and site link all point to the download page under
                // MethodType.htmlUrl.
                oks.setTitleUrl(MethodType.htmlUrl + "download");
                oks.setImageUrl("http://img.courses.example/share/logo.png");
                oks.setUrl(MethodType.htmlUrl + "download");
                oks.setComment("");
                oks.setSite("studysite");

                oks.setSiteUrl(MethodType.htmlUrl + "download");

                Map<String, Object> map = new HashMap<>();
                // Position 0 shares to WeChat Moments, 1 to a WeChat friend and 2 to QQ; each also
                // logs a shareCourse event with the course id and share type.
                if (position == 0) {
                    oks.setPlatform(WechatMoments.NAME);
                    map.put("courseId", courseDetail.getCOURSEID());
                    map.put("shareType", "朋友圈");
                    MobclickAgent.onEventObject(CourseDetailActivity.this, "shareCourse", map);

                } else if (position == 1) {
                    oks.setPlatform(Wechat.NAME);
                    map.put("courseId", courseDetail.getCOURSEID());
                    map.put("shareType", "微信");
                    MobclickAgent.onEventObject(CourseDetailActivity.this, "shareCourse", map);
                } else if (position == 2) {
                    oks.setPlatform(QQ.NAME);
                    map.put("courseId", courseDetail.getCOURSEID());
                    map.put("shareType", "QQ");
                    MobclickAgent.onEventObject(CourseDetailActivity.this, "shareCourse", map);
                }
                // A position outside 0 to 2 sets no platform and logs nothing, but the share is
                // still shown.
                oks.show(CourseDetailActivity.this);
            }

        };
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // In video mode the player gets the back key first; when it handles the key, the activity
        // stays open.
        if (isVideo == 1) {
            if (JZVideoPlayer.backPress()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void requestSuccess(ResponseBean bean) {
        try {
            // A reply whose state is not the success constant shows the server's message instead
            // of being handled by its path.
            if (BaseModel.CONNECT_SUCCESS.equals(bean.getSTATE())) {
                // Dispatches on the request path, since the detail, follow and unfollow calls all
                // come back through this method.
                if (bean.getRequestMethod().equals("/agency/course/agencyCourseDetail")) {
                    // Parses the reply's object, rendered as a string, into the course detail that
                    // the handlers and setView read.
                    courseDetail = JSON.parseObject(bean.getObject().toString(), BaseCourseDetail.class);
                    // The loading dialog stays up for one more second; the Handler then dismisses
                    // it and calls setView.
                    handler.sendEmptyMessageDelayed(0, 1000);
                }else if(bean.getRequestMethod().equals("/collection/cancelCollection")){
                    dismissLoading();
                }else if(bean.getRequestMethod().equals("/collection/doCollection")){
                    dismissLoading();
                }
            } else {
                dismissLoading();
                showError(bean.getMSG().toString());
            }
        } catch (Exception e) {
            dismissLoading();
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Any transport failure on any request shows one generic network message and closes the
        // loading dialog.
        showError("网络错误");
        dismissLoading();
    }
}
