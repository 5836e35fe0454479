/*
 * Shows a paged list of courses, with a banner above it, that the user narrows by grade, subject,
 * course form and a side panel of extra filters such as distance, teacher sex, teaching
 * experience, difficulty, class day and video. initData reads the starting grade and subject from
 * the intent, asks the model for the three reference lists and builds the local filter groups.
 * initView wires the views, requests the first page, starts location and requests the banners.
 * Every filter lives in activity fields, and each of the six getCourseList calls sends them in the
 * same argument order. Replies come back through requestSuccess or requestError, which branch on
 * the request path. EventBus location messages replace the coordinates and reload from page one.
 */
package com.cydefen.haoxueyun.ui.activity.course;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.SinglePicker;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.MainSubjectListModel;
import com.cydefen.haoxueyun.model.base.BaseCourse;
import com.cydefen.haoxueyun.model.base.BaseCourseForm;
import com.cydefen.haoxueyun.model.base.BaseCourseListBanner;
import com.cydefen.haoxueyun.model.base.BaseDifficultyLevel;
import com.cydefen.haoxueyun.model.base.BaseFilter;
import com.cydefen.haoxueyun.model.base.BaseGradeSubject;
import com.cydefen.haoxueyun.model.base.BaseSearchLocation;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.bannerweb.BannerWebActivity;
import com.cydefen.haoxueyun.ui.activity.map.SearchAndLocationActivity;
import com.cydefen.haoxueyun.ui.activity.search.SearchCourseAndOrgActivity;
import com.cydefen.haoxueyun.ui.adapter.course.MainSubjectListAdapter;
import com.cydefen.haoxueyun.ui.view.CourseFormChooseListView;
import com.cydefen.haoxueyun.ui.view.FilterView;
import com.cydefen.haoxueyun.ui.view.MainBanner;
import com.cydefen.haoxueyun.ui.view.MainImageLoader;
import com.cydefen.haoxueyun.ui.view.SingleChooseView;
import com.cydefen.haoxueyun.ui.view.WeekChooseDialog;
import com.cydefen.haoxueyun.ui.view.choosedialog.ChooseBean;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.LocationUntil;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.toast.RxToast;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Passed as the NetCallBack to MainSubjectListModel in initData, so every reply the model delivers
 * lands in requestSuccess or requestError and is told apart by its request path rather than by
 * separate callbacks.
 */
public class MainSubjectListActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    @BindView(R.id.rl_background)
    RelativeLayout rlBackground;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.rv_main_subject_list)
    RecyclerView rvMainSubjectList;
    @BindView(R.id.refresh_main_subject_list)
    SmartRefreshLayout refreshMainSubjectList;
    @BindView(R.id.footer_main_subject_list)
    ClassicsFooter footerMainSubjectList;
    @BindView(R.id.view_search_type)
    View viewSearchType;
    /**
     * Created in initData over the courseData list and attached in initView, so initData must have
     * run before initView sets it on the RecyclerView.
     */
    MainSubjectListAdapter adapter;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    /**
     * Kept as a field so the anonymous setSelected can dismiss the popup; a new one is built on
     * every tap of header index 2.
     */
    CourseFormChooseListView courseFormChooseListView;
    @BindView(R.id.view_title_bottom1)
    View viewTitleBottom;
    @BindView(R.id.view_choose_rule)
    LinearLayout viewChooseRule;
    @BindView(R.id.rl_circle_search)
    RelativeLayout rlCircleSearch;
    @BindView(R.id.view_title_top)
    View viewTitleTop;
    @BindView(R.id.view_choose_top)
    View viewChooseTop;
    /**
     * Parallel to llSupplierListIds and to choiceTitle: position i of each array belongs to the
     * same header cell, and initView reads only as many entries as choiceTitle has, so choiceTitle
     * may hold at most four titles.
     */
    public int[] tvSupplierListIds = {R.id.tv_supplier_list1, R.id.tv_supplier_list2, R.id.tv_supplier_list3, R.id.tv_supplier_list4};
    /**
     * Filled in initView; index 0 shows the grade, 1 the subject, 2 the course form and 3 the
     * filter title, and the selection callbacks write their labels by these indices.
     */
    public List<TextView> tvSupplierLists;
    public int[] llSupplierListIds = {R.id.supplier_list1, R.id.supplier_list2, R.id.supplier_list3, R.id.supplier_list4};
    public List<LinearLayout> llSupplierLists;
    private LinearLayoutManager linearLayoutManager;
    MainSubjectListModel mainSubjectListModel;
    /**
     * Held as fields so the anonymous setSelected overrides can dismiss their own popup.
     */
    SingleChooseView gradeChooseView;
    SingleChooseView subjectChooseView;
    /**
     * Stays null until the matching reply arrives; the header handlers treat null or empty as "not
     * loaded yet" and either re-request or show a loading message.
     */
    private List<BaseCourseForm> courseForms;
    private List<BaseGradeSubject> gradeSubjectList;
    private List<BaseDifficultyLevel> baseDifficultyLevels;
    /**
     * Empty until a course form is picked and sent unchanged in every list request.
     */
    private String courseFormId = "";
    /**
     * Null until the first course-form pick; handed back to CourseFormChooseListView so it can
     * preselect the previous parent entry.
     */
    private String courseParentId;
    /**
     * These start as "" but initData overwrites them with intent extras, which are null when the
     * caller omitted them, so code that reads them checks with TextUtils.isEmpty first.
     */
    private String gradeId = "";
    private String gradeName = "";
    private String subjectId = "";
    private String subjectName = "";
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    /**
     * The order of the groups is a contract: clickSure reads group 0 as distance, 1 as sex, 2 as
     * teaching experience, 3 as difficulty, 4 as week and 5 as video, so inserting or reordering a
     * group changes which field each selection fills.
     */
    List<BaseFilter> filterList = new ArrayList<>();
    private FilterView filterView;
    /**
     * Kept as a reference so the filter click can refill its items from baseDifficultyLevels each
     * time the panel opens.
     */
    private BaseFilter difficultyFilter;
    /**
     * One-based page index, raised before each load-more request and lowered again when that
     * request fails, so it always names the last page the list really holds.
     */
    private int pageNumber = 1;
    boolean isRefresh = false;
    @BindView(R.id.banner_maincourse_list)
    MainBanner bannerCourseList;
    /**
     * The same list instance the adapter was built with; the first page clears it and later pages
     * append to it.
     */
    List<BaseCourse.ListBean> courseData = new ArrayList<>();
    /**
     * Filter values sent with every list request; each is "" when its group has nothing selected,
     * otherwise the chosen item id.
     */
    String distance = "";
    String sex = "";
    String teachingAge = "";
    String isVideo = "";
    String week = "";
    @BindView(R.id.tv_course_level_select)
    TextView tvCourseLevelSelect;
    @BindView(R.id.tv_course_time_select)
    TextView tvCourseTimeSelect;
    /**
     * Options handed to WeekChooseDialog; its ids match the day items of the "上课时间" filter group,
     * so both controls write compatible values into week.
     */
    List<ChooseBean> weekList = new ArrayList<>();
    /**
     * Null means no difficulty chosen, in which case every request sends "" as the level id.
     */
    BaseDifficultyLevel difficultyLevel;

    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    private List<String> choiceTitle;
    @BindView(R.id.tv_left_text)
    TextView tvLeftText;

    @Override
    public int setLayout() {
        return R.layout.activity_main_subject;
    }

    @Override
    public void initData() {
        // getStringExtra returns null for missing extras, so any of these four fields can be null
        // from here on.
        gradeId = getIntent().getStringExtra("gradeId");
        gradeName = getIntent().getStringExtra("gradeName");
        subjectId = getIntent().getStringExtra("subjectId");
        subjectName = getIntent().getStringExtra("subjectName");
        // The model is given this activity as its callback; the three requests below run right
        // away, and their results fill courseForms, gradeSubjectList and baseDifficultyLevels in
        // requestSuccess.
        mainSubjectListModel = new MainSubjectListModel(this);
        mainSubjectListModel.getCourseForm();
        mainSubjectListModel.getGradeSubjectList();
        mainSubjectListModel.getDifficultyLevel();

        // Titles by header index, matching the branches of cilckChoiceTitle: 0 grade, 1 subject, 2
        // course form, 3 filter panel.
        choiceTitle = new ArrayList<>();

        choiceTitle.add("年级");
        choiceTitle.add("科目");
        choiceTitle.add("课程形式");
        choiceTitle.add("筛选");

        // Distance group, index 0; the selected item id is what gets sent as distance, with "-1"
        // for the "不限" item.
        BaseFilter filter = new BaseFilter();
        filter.setTypeName("附近");
        filter.getFilterItems().add(new BaseFilter.FilterItem("1", "3km以下", false));
        filter.getFilterItems().add(new BaseFilter.FilterItem("2", "3-5km", false));
        filter.getFilterItems().add(new BaseFilter.FilterItem("3", "5-10km", false));
        filter.getFilterItems().add(new BaseFilter.FilterItem("4", "10-20km", false));
        filter.getFilterItems().add(new BaseFilter.FilterItem("5", "20-30km", false));
        filter.getFilterItems().add(new BaseFilter.FilterItem("-1", "不限", false));
        filterList.add(filter);

        // Teacher sex group, index 1; its id becomes sex.
        BaseFilter filter1 = new BaseFilter();
        filter1.setTypeName("老师性别");
        // 0:男；1:女
        filter1.getFilterItems().add(new BaseFilter.FilterItem("0", "男", false));
        filter1.getFilterItems().add(new BaseFilter.FilterItem("1", "女", false));
        filter1.getFilterItems().add(new BaseFilter.FilterItem("-1", "不限", false));
        filterList.add(filter1);

        // Teaching experience group, index 2; its id becomes teachingAge.
        BaseFilter filter2 = new BaseFilter();
        filter2.setTypeName("教学经验");
        // -1:不限；1：5年以下 2：5-10年；3：10-20年；4：20年以上
        filter2.getFilterItems().add(new BaseFilter.FilterItem("1", "5年以下", false));
        filter2.getFilterItems().add(new BaseFilter.FilterItem("2", "5-10年", false));
        filter2.getFilterItems().add(new BaseFilter.FilterItem("3", "10-20年", false));
        filter2.getFilterItems().add(new BaseFilter.FilterItem("4", "20年以上", false));
        filter2.getFilterItems().add(new BaseFilter.FilterItem("-1", "不限", false));
        filterList.add(filter2);

        // Difficulty group, index 3; it starts with a single "-1" item and is rebuilt from the
        // server levels each time the filter panel opens.
        difficultyFilter = new BaseFilter();
        difficultyFilter.setTypeName("难易度");
        difficultyFilter.getFilterItems().add(new BaseFilter.FilterItem("-1", "不限", false));
        filterList.add(difficultyFilter);


        // Class day group, index 4; here "不限" carries the id "", so choosing it leaves week empty,
        // unlike the "-1" used by the groups above.
        BaseFilter filter3 = new BaseFilter();
        filter3.setTypeName("上课时间");
        filter3.getFilterItems().add(new BaseFilter.FilterItem("1", "星期一", false));
        filter3.getFilterItems().add(new BaseFilter.FilterItem("2", "星期二", false));
        filter3.getFilterItems().add(new BaseFilter.FilterItem("3", "星期三", false));
        filter3.getFilterItems().add(new BaseFilter.FilterItem("4", "星期四", false));
        filter3.getFilterItems().add(new BaseFilter.FilterItem("5", "星期五", false));
        filter3.getFilterItems().add(new BaseFilter.FilterItem("6", "星期六", false));
        filter3.getFilterItems().add(new BaseFilter.FilterItem("7", "星期日", false));
        filter3.getFilterItems().add(new BaseFilter.FilterItem("", "不限", false));

        filterList.add(filter3);

        // Group index 5 with one item; selecting it sets isVideo to "1", otherwise isVideo stays
        // "".
        BaseFilter filter4 = new BaseFilter();
        filter4.setTypeName("更多");
        filter4.getFilterItems().add(new BaseFilter.FilterItem("1", "视频介绍", false));
        filterList.add(filter4);

        // The adapter keeps the courseData reference, which requestSuccess later clears and
        // refills before calling setData.
        adapter = new MainSubjectListAdapter(this, courseData);

        weekList.add(new ChooseBean("1", "星期一"));
        weekList.add(new ChooseBean("2", "星期二"));
        weekList.add(new ChooseBean("3", "星期三"));
        weekList.add(new ChooseBean("4", "星期四"));
        weekList.add(new ChooseBean("5", "星期五"));
        weekList.add(new ChooseBean("6", "星期六"));
        weekList.add(new ChooseBean("7", "星期日"));

    }

    /**
     * Needs the fields built in initData; it registers for events, wires every click handler,
     * sends the first page request and starts location in one pass.
     */
    @Override
    public void initView() {
        // Needed for the @Subscribe handler below; onDestroy unregisters so the bus does not keep
        // a finished activity.
        EventBus.getDefault().register(this);
        rlCircleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainSubjectListActivity.this, SearchCourseAndOrgActivity.class);
                // The search screen receives this fixed intoType value; what it does with it is
                // decided there.
                intent.putExtra("intoType", "30");
                startActivity(intent);
            }
        });

        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        tvLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only opens the screen; this activity changes its coordinates solely through the
                // EventBus handler further down.
                Intent intent = new Intent(MainSubjectListActivity.this, SearchAndLocationActivity.class);
                startActivity(intent);
            }
        });

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMainSubjectList.setLayoutManager(linearLayoutManager);
        rvMainSubjectList.setAdapter(adapter);
        // Pull-to-refresh is turned off below with setEnableRefresh(false), so as configured here
        // reloads go through refresh() instead of this listener.
        refreshMainSubjectList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isRefresh = true;
                pageNumber = 1;
                String levelId;
                if (difficultyLevel != null) {
                    levelId = String.valueOf(difficultyLevel.getID());
                } else {
                    levelId = "";
                }
                mainSubjectListModel.getCourseList(pageNumber, gradeId, "", subjectId, courseFormId, 1, distance, sex, teachingAge, isVideo, "", "", week, levelId, longitudeTemporary, latitudeTemporary);
            }
        });
        refreshMainSubjectList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request; if the reply fails, requestSuccess or
                // requestError lowers it again so the next load-more asks for the same page.
                pageNumber += 1;
                String levelId;
                if (difficultyLevel != null) {
                    levelId = String.valueOf(difficultyLevel.getID());
                } else {
                    levelId = "";
                }
                mainSubjectListModel.getCourseList(pageNumber, gradeId, "", subjectId, courseFormId, 1, distance, sex, teachingAge, isVideo, "", "", week, levelId, longitudeTemporary, latitudeTemporary);
            }
        });
        // First load: difficultyLevel is still null here, so levelId is "", and the coordinates
        // are still "" because no location event has arrived yet.
        String levelId;
        if (difficultyLevel != null) {
            levelId = String.valueOf(difficultyLevel.getID());
        } else {
            levelId = "";
        }
        mainSubjectListModel.getCourseList(pageNumber, gradeId, "", subjectId, courseFormId, 1, distance, sex, teachingAge, isVideo, "", "", week, levelId, longitudeTemporary, latitudeTemporary);
        // The spinner is cleared by dismissLoading in the findByPage reply or in requestError.
        showLoading("加载中");

        // A successful fix only logs the city here; the list is reloaded with coordinates only by
        // the EventBus handler.
        locationUntil = LocationUntil.getInstanceAndStartLocation(this, new LocationUntil.LocationCallBack() {
            @Override
            public void locationSuccess(AMapLocation aMapLocation) {

                Log.e("定位成功", aMapLocation.getCity());
            }

            @Override
            public void locationError(String errorMsg, int errorCode) {
                Log.e("定位失败", errorMsg);
                // A missing permission fails at once; any other error is counted on the shared
                // CookieUtil field, so with the counter at 0 the first five errors raise it to 5
                // and the sixth stops location and shows the failure label. The counter is never
                // reset in this class.
                if (errorCode == LocationUntil.PERMISSION_LOCATION_NO) {
                    tvLeftText.setText("定位失败");
                    RxToast.error(MainSubjectListActivity.this, errorMsg).show();
                } else {
                    if (CookieUtil.temporaryLocationErrorNum < 5) {
                        CookieUtil.temporaryLocationErrorNum++;
                    } else {
                        locationUntil.stopLocation();
                        tvLeftText.setText("定位失败");
                    }
                }

            }
        }, false);
        // Placeholder text that stays until a location event or a location error replaces it.
        tvLeftText.setText("正在定位");
        // The reply is handled in requestSuccess under the "/home/coursePicture" path and rebuilds
        // the banner.
        mainSubjectListModel.getCourseListBanner();
        // Pulling down does nothing, while scrolling to the end triggers the load-more listener
        // automatically.
        refreshMainSubjectList.setEnableRefresh(false);
        refreshMainSubjectList.setEnableAutoLoadMore(true);

        tvSupplierLists = new ArrayList<>();
        llSupplierLists = new ArrayList<>();

        // Binds header cell i to title i and to cilckChoiceTitle(i); finalI exists because the
        // anonymous listener can only capture a final copy of the loop index.
        for (int i = 0; i < choiceTitle.size(); i++) {
            tvSupplierLists.add((TextView) viewChooseRule.findViewById(tvSupplierListIds[i]));
            llSupplierLists.add((LinearLayout) viewChooseRule.findViewById(llSupplierListIds[i]));
            llSupplierLists.get(i).setVisibility(View.VISIBLE);
            tvSupplierLists.get(i).setText(choiceTitle.get(i));
            final int finalI = i;
            llSupplierLists.get(i).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cilckChoiceTitle(finalI);
                        }
                    }
            );
        }
        tvCourseLevelSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDifficultyPicker();
            }
        });
        tvCourseTimeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current week is passed so the dialog can show the existing choice; an empty
                // name from the dialog resets the label to its default text, and every choice
                // reloads from page one.
                new WeekChooseDialog(MainSubjectListActivity.this, weekList, week, 0) {
                    @Override
                    public void selectWeek(String weekId, String name) {
                        week = weekId;
                        if (!TextUtils.isEmpty(name)) {
                            tvCourseTimeSelect.setText(name);
                        } else {
                            tvCourseTimeSelect.setText("上课时间");
                        }
                        refresh();
                    }
                }.show();
            }
        });
        // Shows the grade and subject passed in by the caller; the subject label is only set when
        // a grade was passed too, since the subject picker depends on a grade.
        if (!TextUtils.isEmpty(gradeName) && !TextUtils.isEmpty(gradeId)) {
            tvSupplierLists.get(0).setText(gradeName);
            if (!TextUtils.isEmpty(subjectName) && !TextUtils.isEmpty(subjectId)) {
                tvSupplierLists.get(1).setText(subjectName);
            }
        }


        // Sizes and starts the banner at once with no images; the banner reply calls setBanner
        // again with the real list.
        setBanner(new ArrayList<BaseCourseListBanner>());
    }

    /**
     * 刷新
     */
    private void refresh() {
        showLoading("加载中");
        isRefresh = true;
        pageNumber = 1;
        String levelId;
        if (difficultyLevel != null) {
            levelId = String.valueOf(difficultyLevel.getID());
        } else {
            levelId = "";
        }
        mainSubjectListModel.getCourseList(pageNumber, gradeId, "", subjectId, courseFormId, 1, distance, sex, teachingAge, isVideo, "", "", week, levelId, longitudeTemporary, latitudeTemporary);
    }

    /**
     * Called first with an empty list and again when banners arrive; each call rebuilds the image
     * loader, the URL list and the click listener, so the listener always indexes into the list
     * passed in this call.
     */
    private void setBanner(final List<BaseCourseListBanner> banners) {
        ViewGroup.LayoutParams bannerParams = bannerCourseList.getLayoutParams();
        // Keeps a 340:133 width-to-height ratio on the screen width minus 20dp; for example a
        // 1080px screen where 20dp is 60px gives 1020 / 340 * 133 = 399px.
        bannerParams.height = (
                (int) ((float) (Density.getScreenWidth(MainSubjectListActivity.this) -
                        Density.dip2px(MainSubjectListActivity.this, 20))
                        / 340.0 * 133.0));
        bannerCourseList.setLayoutParams(bannerParams);
        // Each image loads into the child view with id iv_banner_pic, is cropped to fit with
        // corners rounded by 9dp, and shows the default picture while loading or on failure.
        bannerCourseList.setImageLoader(new MainImageLoader() {
            @Override
            public void displayImage(Context context, Object path, View imageView) {
                ImageView ivBannerPic = imageView.findViewById(R.id.iv_banner_pic);

                Picasso.get()
                        .load((String) path)
                        .fit()
                        .centerCrop()
                        .transform(new RoundTransform(Density.dip2px(MainSubjectListActivity.this, 9)))
                        .placeholder(R.mipmap.ico_moren1)
                        .error(R.mipmap.ico_moren1)
                        .into(ivBannerPic);
            }
        });
        //设置图片集合
        List<String> imageUrls = new ArrayList<>();
        // URLs are added in list order, so the position passed to OnBannerClick is also the index
        // into banners.
        for (int i = 0; i < banners.size(); i++) {
            imageUrls.add(banners.get(i).getPICTUREPATH());
        }
        bannerCourseList.setImages(imageUrls);
        //设置切换动画
        bannerCourseList.setBannerAnimation(Transformer.Default);
        //设置标题集合
        List<String> titles = new ArrayList<>();
        bannerCourseList.setBannerTitles(titles);
        //设置banner样式
        bannerCourseList.setBannerStyle(1);
        //设置自动轮播
        bannerCourseList.isAutoPlay(true);
        //设置轮播时间
        bannerCourseList.setDelayTime(4000);
        //设置指示器位置（当banner模式中有指示器时）
        bannerCourseList.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        bannerCourseList.start();
        // Banners with an empty URL do nothing on tap; the others log an analytics event with the
        // URL under the "h5" key and then open it in BannerWebActivity.
        bannerCourseList.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (!TextUtils.isEmpty(banners.get(position).getURL())) {
                    Map<String, Object> objectMap = new HashMap<>();
                    objectMap.put("h5", banners.get(position).getURL());
                    MobclickAgent.onEventObject(MainSubjectListActivity.this, "courseListBanner", objectMap);
                    Intent intent = new Intent(MainSubjectListActivity.this, BannerWebActivity.class);
                    intent.putExtra("url", banners.get(position).getURL());
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Needs baseDifficultyLevels; if they have not arrived it only shows a spinner and returns
     * without a new request, relying on the pending difficulty-level reply, which calls
     * dismissLoading.
     */
    public void onDifficultyPicker() {
        if (baseDifficultyLevels == null || baseDifficultyLevels.size() == 0) {
            showLoading("正在获取数据");
            return;
        }

        SinglePicker<BaseDifficultyLevel> picker = new SinglePicker<>(this, baseDifficultyLevels);
        picker.setCanceledOnTouchOutside(true);
        // The picker always opens on the first level, not on the level chosen before.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setAnimationStyle(R.style.bottomdialog);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<BaseDifficultyLevel>() {
            @Override
            public void onItemPicked(int index, BaseDifficultyLevel item) {
                // The picked level becomes the filter, its name becomes the label and the list
                // reloads from page one.
                difficultyLevel = item;
                tvCourseLevelSelect.setText(difficultyLevel.getNAME());
                refresh();

            }
        });
        picker.show();
    }

    /**
     * Handles taps on the four header cells by index: 0 grade, 1 subject, 2 course form, 3 filter
     * panel.
     */
    public void cilckChoiceTitle(int i) {
        if (i == 3) {
            if (baseDifficultyLevels == null || baseDifficultyLevels.size() == 0) {
                showLoading("正在获取数据");
                return;
            }
            // The difficulty group is rebuilt on every open so it matches the server list, and the
            // level equal by ID to difficultyLevel is marked selected; IDs are compared as
            // strings.
            difficultyFilter.getFilterItems().clear();
            for (int a = 0; a < baseDifficultyLevels.size(); a++) {
                if (difficultyLevel != null && String.valueOf(difficultyLevel.getID()).equals(String.valueOf(baseDifficultyLevels.get(a).getID()))) {
                    difficultyFilter.getFilterItems().add(new BaseFilter.FilterItem(String.valueOf(baseDifficultyLevels.get(a).getID()), baseDifficultyLevels.get(a).getNAME(), true));
                } else {
                    difficultyFilter.getFilterItems().add(new BaseFilter.FilterItem(String.valueOf(baseDifficultyLevels.get(a).getID()), baseDifficultyLevels.get(a).getNAME(), false));
                }
            }
            // A trailing "不限" item with id "" takes the place of the initial "-1" item; because no
            // level has that id, choosing it leaves difficultyLevel null.
            difficultyFilter.getFilterItems().add(new BaseFilter.FilterItem("", "不限", false));
            filterView = new FilterView(this, filterList) {
                @Override
                public void clickSure(List<BaseFilter> list) {

                    // The panel hands back its edited groups, which replace filterList's contents;
                    // each group is then scanned by its index, and the last selected item wins, so
                    // a group with item "1" selected under teacher sex sets sex to "1".
                    filterList.clear();
                    filterList.addAll(list);
                    for (int a = 0; a < filterList.size(); a++) {
                        if (a == 0) {
                            distance = "";
                            for (int b = 0; b < filterList.get(0).getFilterItems().size(); b++) {
                                if (filterList.get(0).getFilterItems().get(b).isSelected()) {
                                    distance = filterList.get(0).getFilterItems().get(b).getItemId();
                                }
                            }
                        } else if (a == 1) {
                            sex = "";
                            for (int b = 0; b < filterList.get(1).getFilterItems().size(); b++) {
                                if (filterList.get(1).getFilterItems().get(b).isSelected()) {
                                    sex = filterList.get(1).getFilterItems().get(b).getItemId();
                                }
                            }
                        } else if (a == 2) {


                            teachingAge = "";
                            for (int b = 0; b < filterList.get(2).getFilterItems().size(); b++) {
                                if (filterList.get(2).getFilterItems().get(b).isSelected()) {
                                    teachingAge = filterList.get(2).getFilterItems().get(b).getItemId();
                                }
                            }
                        } else if (a == 3) {
                            // Maps the selected item id back to the matching BaseDifficultyLevel;
                            // when nothing matches, difficultyLevel stays null and requests send
                            // "" as the level.
                            difficultyLevel = null;
                            for (int b = 0; b < filterList.get(3).getFilterItems().size(); b++) {
                                if (filterList.get(3).getFilterItems().get(b).isSelected()) {
                                    for (int c = 0; c < baseDifficultyLevels.size(); c++) {
                                        if (String.valueOf(baseDifficultyLevels.get(c).getID()).equals(filterList.get(3).getFilterItems().get(b).getItemId())) {
                                            difficultyLevel = baseDifficultyLevels.get(c);
                                        }
                                    }
                                }
                            }
                        } else if (a == 4) {
                            week = "";
                            for (int b = 0; b < filterList.get(4).getFilterItems().size(); b++) {
                                if (filterList.get(4).getFilterItems().get(b).isSelected()) {
                                    week = filterList.get(4).getFilterItems().get(b).getItemId();
                                }
                            }
                        } else if (a == 5) {
                            isVideo = "";
                            for (int b = 0; b < filterList.get(5).getFilterItems().size(); b++) {
                                if (filterList.get(5).getFilterItems().get(b).isSelected()) {
                                    isVideo = filterList.get(5).getFilterItems().get(b).getItemId();
                                }
                            }
                        }

                    }
                    // Closes the panel, hides the dim background and reloads from page one with
                    // the new filter fields.
                    dismiss();
                    rlBackground.setVisibility(View.GONE);
                    refresh();
                }
            };


            filterView.setAnimationStyle(R.style.left_popwindow_anim_style);

            // The background overlay is shown while the panel is open, and the dismiss listener
            // hides it again however the panel closes.
            rlBackground.setVisibility(View.VISIBLE);
            filterView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                    rlBackground.setVisibility(View.GONE);
                }
            });

            if (filterView.isShowing()) {
                filterView.dismiss();
                rlBackground.setVisibility(View.GONE);
            } else {
                filterView.show(viewTitleTop);
                viewTitleTop.setBackgroundColor(getResources().getColor(R.color.translate));
                rlBackground.setVisibility(View.VISIBLE);
            }
        } else if (i == 2) {
            // If the course forms have not loaded, it asks for them again and returns; the user
            // has to tap once more after the reply fills courseForms.
            if (courseForms == null || courseForms.size() == 0) {
                showInformation("加载中");
                mainSubjectListModel.getCourseForm();
                return;
            }
            // The stored parent and form ids are passed so the popup can preselect the current
            // choice.
            courseFormChooseListView = new CourseFormChooseListView(this, courseForms, courseParentId, courseFormId, 1) {
                @Override
                public void setSelected(String parentId, String parentName, String id, String name) {
                    courseParentId = parentId;
                    courseFormId = id;
                    courseFormChooseListView.dismiss();
                    Log.e("selected", courseParentId + parentName + courseFormId + name);
                    // Header cell 2 shows the chosen form's name, and the reload uses the new
                    // courseFormId.
                    tvSupplierLists.get(2).setText(name);
                    refresh();
                }

            };
            courseFormChooseListView.show(viewTitleBottom);
            courseFormChooseListView.setSeletion();

        } else if (i == 1) {
            // The subject picker needs both the grade list and a chosen grade; subjects come from
            // the entry whose id, as a string, equals gradeId, and when no entry matches, no popup
            // appears.
            if (gradeSubjectList == null || gradeSubjectList.size() == 0) {
                mainSubjectListModel.getGradeSubjectList();
                showInformation("加载中");
                return;
            }
            if (TextUtils.isEmpty(gradeId) || TextUtils.isEmpty(gradeName)) {
                showInformation("请选择年级");
                return;
            }
            //根据年级找科目
            for (int a = 0; a < gradeSubjectList.size(); a++) {
                if (gradeId.equals(String.valueOf(gradeSubjectList.get(a).getId()))) {
                    subjectChooseView = new SingleChooseView(this, gradeSubjectList.get(a).getSUBGECTLIST(), subjectId, subjectName) {
                        @Override
                        public void setSelected(String id, String name) {
                            subjectId = id;
                            subjectName = name;
                            subjectChooseView.dismiss();
                            tvSupplierLists.get(1).setText(name);
                            refresh();
                        }
                    };
                    subjectChooseView.show(viewTitleBottom);
                    break;
                }
            }
        } else if (i == 0) {
            if (gradeSubjectList == null || gradeSubjectList.size() == 0) {
                showInformation("加载中");
                mainSubjectListModel.getGradeSubjectList();
                return;
            }
            // Choosing a different grade clears the subject, since subjects belong to a grade,
            // resets its label and reloads; choosing the same grade only closes the popup.
            gradeChooseView = new SingleChooseView(this, gradeSubjectList, gradeId, gradeName) {
                @Override
                public void setSelected(String id, String name) {
                    if (!id.equals(gradeId)) {
                        gradeId = id;
                        gradeName = name;
                        subjectId = "";
                        subjectName = "";
                        tvSupplierLists.get(0).setText(gradeName);
                        tvSupplierLists.get(1).setText("科目");
                        refresh();
                    }
                    gradeChooseView.dismiss();
                }
            };
            gradeChooseView.show(viewTitleBottom);
        }
    }


    /**
     * Kept so the location error callback can stop location after repeated failures.
     */
    LocationUntil locationUntil;
    /**
     * These stay "" until a location event arrives and are sent with every course-list request, so
     * results before a location is known carry no coordinates.
     */
    public String longitudeTemporary = "";
    public String latitudeTemporary = "";
    public String poiTemporary = "";
    public String aoiTemporary = "";
    public String addressTemporary = "";


    /**
     * Handles the two location events the same way: store the coordinates and name, show a label,
     * then reload from page one; when neither the place name nor the address is non-empty it shows
     * the failure label and skips the reload.
     */
    @Subscribe
    public void onMessageEvent(EventMessage event) {
        switch (event.what) {
            case EventMessage.MORE_LOCATION_FINISH:
                // When obj is not an AMapLocation, the outer break leaves every field unchanged.
                if (event.obj instanceof AMapLocation) {
                    AMapLocation aMapLocation = (AMapLocation) event.obj;
                    longitudeTemporary = String.valueOf(aMapLocation.getLongitude());
                    latitudeTemporary = String.valueOf(aMapLocation.getLatitude());
                    poiTemporary = String.valueOf(aMapLocation.getPoiName());
                    aoiTemporary = String.valueOf(aMapLocation.getAoiName());
                    addressTemporary = String.valueOf(aMapLocation.getAddress());
                    if (!TextUtils.isEmpty(poiTemporary)) {
                        tvLeftText.setText(poiTemporary);

                    } else if (!TextUtils.isEmpty(addressTemporary)) {
                        tvLeftText.setText(addressTemporary);
                    } else {
                        tvLeftText.setText("定位失败");
                        return;
                    }
                    String levelId;
                    if (difficultyLevel != null) {
                        levelId = String.valueOf(difficultyLevel.getID());
                    } else {
                        levelId = "";
                    }
                    // Reloads with the new coordinates, starting again from the first page.
                    pageNumber = 1;
                    mainSubjectListModel.getCourseList(pageNumber, gradeId, "", subjectId, courseFormId, 1, distance, sex, teachingAge, isVideo, "", "", week, levelId, longitudeTemporary, latitudeTemporary);
                    showLoading("加载中");
                    break;
                }
                break;
            // Takes a location chosen by search; aoiTemporary is not touched by this branch, so it
            // keeps its earlier value.
            case EventMessage.SELECT_LOCATION:
                if (event.obj instanceof BaseSearchLocation) {
                    BaseSearchLocation baseSearchLocation = (BaseSearchLocation) event.obj;
                    longitudeTemporary = baseSearchLocation.getLongitude();
                    latitudeTemporary = baseSearchLocation.getLatitude();
                    poiTemporary = baseSearchLocation.getAreaname();
                    addressTemporary = baseSearchLocation.getAddress();
                    if (!TextUtils.isEmpty(poiTemporary)) {
                        tvLeftText.setText(poiTemporary);

                    } else if (!TextUtils.isEmpty(addressTemporary)) {
                        tvLeftText.setText(addressTemporary);
                    } else {
                        tvLeftText.setText("定位失败");
                        return;
                    }
                    String levelId;
                    if (difficultyLevel != null) {
                        levelId = String.valueOf(difficultyLevel.getID());
                    } else {
                        levelId = "";
                    }
                    // The reload must start at page 1 so requestSuccess treats the reply as a
                    // first page and clears the rows fetched for the old place.
                    pageNumber = 1;
                    mainSubjectListModel.getCourseList(pageNumber, gradeId, "", subjectId, courseFormId, 1, distance, sex, teachingAge, isVideo, "", "", week, levelId, longitudeTemporary, latitudeTemporary);
                    showLoading("加载中");
                    break;
                }
                break;
            default:
                break;
        }

    }


    /**
     * Branches on the request path; all parsing runs inside the try, so malformed data, like any
     * other exception here, ends in the generic error message below.
     */
    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                // Only stored; the course-form popup reads the list on its next tap.
                if (responseBean.getRequestMethod().equals("/course/courseForm")) {
                    courseForms = JSON.parseArray(responseBean.getObject().toString(), BaseCourseForm.class);

                } else if (responseBean.getRequestMethod().equals("/grade/findAllGradeSubject")) {
                    gradeSubjectList = JSON.parseArray(responseBean.getObject().toString(), BaseGradeSubject.class);
                } else if (responseBean.getRequestMethod().equals("/course/findByPage")) {
                    // A list reply of any page hides the no-network view that requestError may
                    // have shown.
                    dismissLoading();
                    llNoNetwork.setVisibility(View.GONE);
                    BaseCourse baseCourse =
                            JSON.parseObject(responseBean.getObject().toString(),
                                    BaseCourse.class);
                    if (baseCourse != null) {
                        // A first page replaces the rows and a last page stops further load-more;
                        // for example, page 2 holding 10 rows after a 10-row page 1 leaves 20
                        // rows.
                        if (baseCourse.isFirstPage()) {
                            refreshMainSubjectList.finishRefresh();
                            courseData.clear();
                        }
                        if (baseCourse.isLastPage()) {
                            refreshMainSubjectList.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshMainSubjectList.finishLoadMore();
                        }
                        courseData.addAll(baseCourse.getList());
                        // Checked after appending, so only an empty first page switches to the
                        // empty view.
                        if (courseData.size() == 0) {
                            refreshMainSubjectList.setVisibility(View.GONE);
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            refreshMainSubjectList.setVisibility(View.VISIBLE);
                            llEmpty.setVisibility(View.GONE);
                        }

                        adapter.setData(courseData);
                    }
                } else if (responseBean.getRequestMethod().equals("/course/difficultyLevel")) {
                    // Clears the spinner that onDifficultyPicker or the filter tap shows while the
                    // levels are missing.
                    dismissLoading();
                    baseDifficultyLevels = JSON.parseArray(responseBean.getObject().toString(), BaseDifficultyLevel.class);

                } else if (responseBean.getRequestMethod().equals("/home/coursePicture")) {
                    // A null result leaves the empty banner from initView in place.
                    List<BaseCourseListBanner> banners = JSON.parseArray(responseBean.getObject().toString(), BaseCourseListBanner.class);
                    if (banners != null) {
                        setBanner(banners);
                    }
                }

            } else {
                dismissLoading();
                // Rolls back a failed load-more: if page 3 fails, pageNumber returns to 2, so the
                // next scroll asks for page 3 again.
                if ("/course/findByPage".equals(responseBean.getRequestMethod()) && pageNumber > 1) {
                    pageNumber -= 1;
                    refreshMainSubjectList.finishLoadMore();
                }
                showError(responseBean.getMSG().toString());
            }
        } catch (Exception e) {
            // Repeats the same two calls once more if the first attempt throws.
            try {

                dismissLoading();
                showError("未知错误");
            } catch (Exception e1) {
                dismissLoading();
                showError("未知错误");
            }
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        showError("网络错误");
        dismissLoading();
        if ("/course/findByPage".equals(requestMethod) && pageNumber > 1) {
            pageNumber -= 1;
        }
        refreshMainSubjectList.finishLoadMore();
        refreshMainSubjectList.finishRefresh();
        llNoNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in initView so the bus stops delivering events to this
        // activity.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }
}
