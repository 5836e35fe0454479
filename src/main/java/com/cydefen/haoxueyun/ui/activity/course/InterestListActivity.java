/*
 * Shows a paged list of courses under four filter tabs (phase, category, course form and a side
 * filter panel), with a banner on top and the user's location as a search input. initData reads
 * the preset phase from the intent, asks InterestListModel for the three lookup lists and builds
 * the side panel's options. initView then wires the listeners, requests page 1, starts location
 * and requests the banner; it relies on adapter, interestListModel and choiceTitle created in
 * initData, so initData must run first. Every answer comes back through requestSuccess or
 * requestError, routed by request path. Location events arrive over EventBus, registered in
 * initView and unregistered in onDestroy, and reload the list through refresh().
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
import com.cydefen.haoxueyun.model.InterestListModel;
import com.cydefen.haoxueyun.model.base.BaseCourse;
import com.cydefen.haoxueyun.model.base.BaseCourseForm;
import com.cydefen.haoxueyun.model.base.BaseCourseListBanner;
import com.cydefen.haoxueyun.model.base.BaseFilter;
import com.cydefen.haoxueyun.model.base.BaseInterestForm;
import com.cydefen.haoxueyun.model.base.BasePhase;
import com.cydefen.haoxueyun.model.base.BaseSearchLocation;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.bannerweb.BannerWebActivity;
import com.cydefen.haoxueyun.ui.activity.map.SearchAndLocationActivity;
import com.cydefen.haoxueyun.ui.activity.search.SearchCourseAndOrgActivity;
import com.cydefen.haoxueyun.ui.adapter.course.InteresListAdapter;
import com.cydefen.haoxueyun.ui.view.CourseFormChooseListView;
import com.cydefen.haoxueyun.ui.view.FilterView;
import com.cydefen.haoxueyun.ui.view.InterestChooseListView;
import com.cydefen.haoxueyun.ui.view.MainBanner;
import com.cydefen.haoxueyun.ui.view.MainImageLoader;
import com.cydefen.haoxueyun.ui.view.SingleChooseView;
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
 * 学科列表
 *
 */

public class InterestListActivity extends BaseActivity implements NetCallBack<ResponseBean> {
    @BindView(R.id.view_title_top)
    View viewTitleTop;
    @BindView(R.id.rl_background)
    RelativeLayout rlBackground;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_left_text)
    TextView tvLeftText;
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.view_choose_top)
    View viewChooseTop;

    @BindView(R.id.view_title_bottom1)
    View viewTitleBottom;
    @BindView(R.id.view_choose_rule)
    LinearLayout viewChooseRule;
    @BindView(R.id.rl_circle_search)
    RelativeLayout rlCircleSearch;
    @BindView(R.id.view_search_type)
    View viewSearchType;
    @BindView(R.id.rv_interest_list)
    RecyclerView rvInterestList;
    @BindView(R.id.refresh_interest_list)
    SmartRefreshLayout refreshInterestList;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;
    @BindView(R.id.banner_course_list)
    MainBanner bannerCourseList;
    @BindView(R.id.footer_interest_list)
    ClassicsFooter footerInterestList;

    /**
     * Tab labels in tab-index order; its size drives the binding loop in initView, and each index
     * must have an entry in tvSupplierListIds and llSupplierListIds, which hold four ids each.
     */
    private List<String> choiceTitle;
    SingleChooseView singleChooseView;
    CourseFormChooseListView courseFormChooseListView;
    InterestChooseListView interestChooseListView;
    public List<TextView> tvSupplierLists;
    public List<LinearLayout> llSupplierLists;

    /**
     * The position of each id is the tab index that cilckChoiceTitle receives, so the order must
     * match choiceTitle.
     */
    public int[] tvSupplierListIds = {R.id.tv_supplier_list1, R.id.tv_supplier_list2, R.id.tv_supplier_list3, R.id.tv_supplier_list4};
    public int[] llSupplierListIds = {R.id.supplier_list1, R.id.supplier_list2, R.id.supplier_list3, R.id.supplier_list4};
    /**
     * Built over the same courseData list that requestSuccess clears and appends to.
     */
    InteresListAdapter adapter;
    InterestListModel interestListModel;
    /**
     * The three lookup lists stay null until their requests succeed; cilckChoiceTitle treats null
     * or empty as not loaded yet.
     */
    private List<BaseCourseForm> courseForms;
    private List<BaseInterestForm> interestForms;
    private FilterView filterView;
    private List<BasePhase> phaseList;
    /**
     * Current selections sent with each course list request, or kept to mark the current choice
     * when a picker reopens; an empty string is what goes out when nothing is chosen.
     */
    private String courseParentId = "";
    private String courseFormId="";
    private String interestParentId = "";
    private String interestFormId="";
    private String phaseId="";
    private String phaseName="";
    private LinearLayoutManager linearLayoutManager;
    /**
     * 1-based page of the last course list request: refresh() resets it to 1, load-more raises it
     * first, and a failed page above 1 lowers it again.
     */
    private int pageNumber = 1;


    LocationUntil locationUntil;
    boolean isRefresh = false;
    /**
     * Holds every page loaded so far, so a scroll appends to it and a first-page answer empties
     * it.
     */
    List<BaseCourse.ListBean> courseData = new ArrayList<>();
    /**
     * Filled by the two location events in onMessageEvent; they start empty, so the first request
     * in initView goes out without coordinates.
     */
    public String longitudeTemporary = "";
    public String latitudeTemporary = "";
    public String poiTemporary = "";
    public String aoiTemporary = "";
    public String addressTemporary = "";
    /**
     * Options for the side panel, built in initData; on confirm it is replaced by the panel's
     * list, so the chosen items stay marked the next time the panel opens.
     */
    List<BaseFilter> filterList = new ArrayList<>();

    //这里提供各种筛选的参数
    String distance="";//		距离
    /**
     * distance, sex, teachingAge and isVideo hold the itemId chosen in groups 0 to 3 of
     * filterList; for example, choosing 3-5km sets distance to "2".
     */
    String sex="";//		老师性别
    String teachingAge= "";//		授课年限
    String isVideo= "";//		是否有视频(1：有。)

    @Override
    public int setLayout() {
        return R.layout.activity_interest_list;
    }

    @Override
    public void initData() {
        // A preset phase only counts when both the id and the name are present; if the id arrives
        // without a name, both are cleared, the tab keeps its default label and no phase is sent.
        phaseId  = getIntent().getStringExtra("phaseId");
        phaseName = getIntent().getStringExtra("phaseName");
        if(TextUtils.isEmpty(phaseId)||TextUtils.isEmpty(phaseName)){
         phaseId="";
         phaseName="";
        }

        // The model reports back to this activity as its NetCallBack. The three lookups are
        // fetched up front so tabs 0 to 2 can open at once; their results are stored in
        // requestSuccess.
        interestListModel = new InterestListModel(this);
        interestListModel.getCourseForm();
        interestListModel.getAllInterestList();
        interestListModel.getPhaseList();

        // This order fixes the tab indexes: 0 phase, 1 category, 2 course form, 3 side filter
        // panel.
        choiceTitle = new ArrayList<>();
            choiceTitle.add("学段");
            choiceTitle.add("分类");
            choiceTitle.add("课程形式");
        choiceTitle.add("筛选");
        adapter = new InteresListAdapter(this, courseData);

        // The group order here is the index order clickSure relies on: 0 distance, 1 teacher sex,
        // 2 teaching experience, 3 video. Every item starts unselected, and "-1" marks the
        // no-limit item, which is sent like any other id.
        BaseFilter filter = new BaseFilter();
        filter.setTypeName("附近");
        filter.getFilterItems().add(new BaseFilter.FilterItem("1","3km以下",false));
        filter.getFilterItems().add(new BaseFilter.FilterItem("2","3-5km",false));
        filter.getFilterItems().add(new BaseFilter.FilterItem("3","5-10km",false));
        filter.getFilterItems().add(new BaseFilter.FilterItem("4","10-20km",false));
        filter.getFilterItems().add(new BaseFilter.FilterItem("5","20-30km",false));
        filter.getFilterItems().add(new BaseFilter.FilterItem("-1","不限",false));
        filterList.add(filter);

        BaseFilter filter1 = new BaseFilter();
        filter1.setTypeName("老师性别");
        filter1.getFilterItems().add(new BaseFilter.FilterItem("0","男",false));
        filter1.getFilterItems().add(new BaseFilter.FilterItem("1","女",false));
        filter1.getFilterItems().add(new BaseFilter.FilterItem("-1","不限",false));
        filterList.add(filter1);

        BaseFilter filter2 = new BaseFilter();
        filter2.setTypeName("教学经验");
        filter2.getFilterItems().add(new BaseFilter.FilterItem("1","5年以下",false));
        filter2.getFilterItems().add(new BaseFilter.FilterItem("2","5-10年",false));
        filter2.getFilterItems().add(new BaseFilter.FilterItem("3","10-20年",false));
        filter2.getFilterItems().add(new BaseFilter.FilterItem("4","20年以上",false));
        filter2.getFilterItems().add(new BaseFilter.FilterItem("-1","不限",false));
        filterList.add(filter2);

        BaseFilter filter3 = new BaseFilter();
        filter3.setTypeName("更多");
        filter3.getFilterItems().add(new BaseFilter.FilterItem("1","视频介绍",false));
        filterList.add(filter3);
    }


    @Override
    public void initView() {
        // Needed so onMessageEvent receives location events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        rlCircleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               Intent intent = new Intent(InterestListActivity.this,SearchCourseAndOrgActivity.class);
                intent.putExtra("intoType","20");
                startActivity(intent);
            }
        });
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping the location text opens the address search screen.
        tvLeftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InterestListActivity.this, SearchAndLocationActivity.class);
                startActivity(intent);
            }
        });
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvInterestList.setLayoutManager(linearLayoutManager);
        rvInterestList.setAdapter(adapter);
        // Pull-to-refresh is turned off below, so this handler only runs if refresh is enabled
        // again. It sends empty strings for distance, sex, teaching years and video, so it ignores
        // the filters set through the filter panel, unlike refresh() and the load-more handler.
        refreshInterestList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                pageNumber = 1;
                interestListModel.getCourseList(pageNumber,"",phaseId,"",courseFormId,2,"", "", "","", "",interestFormId,longitudeTemporary,latitudeTemporary);
            }
        });
        // Unlike the refresh handler, load-more sends the side panel filters, so later pages match
        // refresh().
        refreshInterestList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNumber is moved forward before the request and is moved back if it fails.
                pageNumber++;
                interestListModel.getCourseList(pageNumber,"",phaseId,"",courseFormId,2,distance,sex, teachingAge,isVideo, "",interestFormId,longitudeTemporary,latitudeTemporary);
            }
        });
        // Only load-more stays on; the list reloads through refresh() when a filter or the
        // location changes.
        refreshInterestList.setEnableAutoLoadMore(true);
        refreshInterestList.setEnableRefresh(false);
        // First request for page 1. The side panel filters and coordinates are all empty at this
        // point; the phase and category come from the intent or their defaults.
        interestListModel.getCourseList(pageNumber,"",phaseId,"",courseFormId,2,"","","","","",interestFormId,longitudeTemporary,latitudeTemporary);
        // The loading view is closed in requestSuccess for the course list or in requestError.
        showLoading("加载中");
        // locationSuccess only logs. The list is reloaded from the MORE_LOCATION_FINISH event in
        // onMessageEvent, which carries the coordinates.
        locationUntil = LocationUntil.getInstanceAndStartLocation(this, new LocationUntil.LocationCallBack() {
            @Override
            public void locationSuccess(AMapLocation aMapLocation) {
                Log.e("定位成功", aMapLocation.getCity());
            }

            @Override
            public void locationError(String errorMsg, int errorCode) {
                Log.e("定位失败", errorMsg);
                // A permission error fails at once. Other errors are counted in the static
                // CookieUtil.temporaryLocationErrorNum, which outlives this activity: errors at
                // counts 0 to 4 raise it to 5, and the next error stops location.
                if (errorCode == LocationUntil.PERMISSION_LOCATION_NO) {
                    tvLeftText.setText("定位失败");
                    RxToast.error(InterestListActivity.this, errorMsg).show();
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
        tvLeftText.setText("正在定位");
        interestListModel.getCourseListBanner();

        tvSupplierLists = new ArrayList<>();
        llSupplierLists = new ArrayList<>();
        // Binds the four tab views by index and shows them; finalI gives each click listener its
        // own copy of the index.
        for (int i = 0; i < choiceTitle.size(); i++) {
            tvSupplierLists.add((TextView) viewChooseRule.findViewById(tvSupplierListIds[i]));
            llSupplierLists.add((LinearLayout) viewChooseRule.findViewById(llSupplierListIds[i]));
            llSupplierLists.get(i).setVisibility(View.VISIBLE);
            tvSupplierLists.get(i).setText(choiceTitle.get(i));

            final int finalI = i;
            llSupplierLists.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cilckChoiceTitle(finalI);
                }
            });
        }
        // A preset phase from the intent replaces the default label of tab 0.
        if(!TextUtils.isEmpty(phaseName)){
            tvSupplierLists.get(0).setText(phaseName);
        }
        // Sets up an empty banner so its height and image loader are in place before the banner
        // request returns; requestSuccess calls setBanner again with data.
        setBanner(new ArrayList());
    }
    /**
     * Reloads from page 1 with every current selection and coordinate; the answer's first-page
     * flag makes requestSuccess empty courseData before adding.
     */
    private void refresh() {
        showLoading("加载中");
        isRefresh = true;
        pageNumber = 1;
        interestListModel.getCourseList(pageNumber,"",phaseId,"",courseFormId,2,distance,sex, teachingAge,isVideo, "",interestFormId,longitudeTemporary,latitudeTemporary);
    }
    private void setBanner(final List<BaseCourseListBanner> banners) {
        ViewGroup.LayoutParams layoutParams = bannerCourseList.getLayoutParams();
        // 高宽比 133:340
        layoutParams.height = (int)(((double) ((float) (Density.getScreenWidth(this) - Density.dip2px(this, 20)))) / 340 * 133);
        bannerCourseList.setLayoutParams(layoutParams);
        // Each picture is cropped to fit, given 9dp rounded corners and shown with the same
        // placeholder while loading and on error.
        bannerCourseList.setImageLoader(new MainImageLoader(){
            @Override
            public void displayImage(Context context, Object path, View view) {
                ImageView imageView = view.findViewById(R.id.iv_banner_pic);
                Picasso.get()
                        .load((String) path)
                        .fit()
                        .centerCrop()
                        .transform(new RoundTransform(Density.dip2px(InterestListActivity.this,9)))
                        .placeholder(R.mipmap.ico_moren1)
                        .error(R.mipmap.ico_moren1)
                        .into(imageView);
            }
        });
        // Paths are added in banner order, so the click position indexes back into banners.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            list.add(banners.get(i).getPICTUREPATH());
        }
        bannerCourseList.setImages(list);
        bannerCourseList.setBannerAnimation(Transformer.Default);
        bannerCourseList.setBannerTitles(new ArrayList<>());
        bannerCourseList.setBannerStyle(0);
        bannerCourseList.isAutoPlay(true);
        bannerCourseList.setDelayTime(4000);
        bannerCourseList.setIndicatorGravity(6);
        bannerCourseList.start();
        bannerCourseList.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banners with an empty URL ignore clicks; otherwise the URL is logged as an
                // analytics event and opened in BannerWebActivity.
                if (!TextUtils.isEmpty(banners.get(position).getURL())) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("h5", banners.get(position).getURL());
                    MobclickAgent.onEventObject(InterestListActivity.this, "courseListBanner", map);
                    Intent intent = new Intent(InterestListActivity.this, BannerWebActivity.class);
                    intent.putExtra("url", banners.get(position).getURL());
                    startActivity(intent);
                }
            }
        });
    }
    /**
     * index is the tab index set up in initView: 3 opens the side filter panel, 2 the course form
     * list, 1 the category list, 0 the phase list.
     */
    public void cilckChoiceTitle(int index) {
        if (index == 3) {
            // A new panel is built on each tap from filterList, so it shows the selections last
            // confirmed.
            filterView = new FilterView(this, filterList) {
                @Override
                public void clickSure(List<BaseFilter> list) {
                    // The panel's list replaces filterList. Each group is then scanned and the
                    // last selected item's id becomes that group's parameter, or empty if none is
                    // selected. For example, choosing 女 in group 1 sets sex to "1".
                    filterList.clear();
                    filterList.addAll(list);
                    for(int i=0;i<filterList.size();i++){
                        if(i==0){
                            distance="";
                            for(int j = 0;j<filterList.get(0).getFilterItems().size();j++){
                                if (filterList.get(0).getFilterItems().get(j).isSelected()){
                                    distance = filterList.get(0).getFilterItems().get(j).getItemId();
                                }
                            }
                        }else if(i==1){
                            sex="";
                            for(int j = 0;j<filterList.get(1).getFilterItems().size();j++){
                                if (filterList.get(1).getFilterItems().get(j).isSelected()){
                                    sex = filterList.get(1).getFilterItems().get(j).getItemId();
                                }
                            }
                        }else if(i==2){
                            teachingAge="";
                            for(int j = 0;j<filterList.get(2).getFilterItems().size();j++){
                                if (filterList.get(2).getFilterItems().get(j).isSelected()){
                                    teachingAge = filterList.get(2).getFilterItems().get(j).getItemId();
                                }
                            }
                        }else if(i==3){
                            isVideo="";
                            for(int j = 0;j<filterList.get(3).getFilterItems().size();j++){
                                if (filterList.get(3).getFilterItems().get(j).isSelected()){
                                    isVideo = filterList.get(3).getFilterItems().get(j).getItemId();
                                }
                            }
                        }
                    }
                    // Closes the panel, hides the background layout and reloads page 1 with the
                    // new filters.
                    dismiss();
                    rlBackground.setVisibility(View.GONE);
                    refresh();
                }
            };
            filterView.setAnimationStyle(R.style.left_popwindow_anim_style);
            rlBackground.setVisibility(View.VISIBLE);
            // The background layout is hidden however the panel closes, including outside the
            // confirm path.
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
        } else if (index == 2) {
            // If the course forms have not loaded, this tap only shows a message and fetches them
            // again; the user must tap again once they arrive.
            if (courseForms==null||courseForms.size() == 0) {
                showInformation("加载中");
                interestListModel.getCourseForm();
            } else {
                // The current parent and form ids are passed in so the list can mark the current
                // choice.
                courseFormChooseListView = new CourseFormChooseListView(this, courseForms, courseParentId, courseFormId, 1) {
                    @Override
                    public void setSelected(String parentId, String parentName, String formId,String formName) {
                        // Only courseFormId is sent in requests; courseParentId is kept only to
                        // mark the choice when the list reopens.
                        courseParentId = parentId;
                        courseFormId = formId;
                        courseFormChooseListView.dismiss();
                        tvSupplierLists.get(2).setText(formName);
                        refresh();
                        Log.e("selected", courseParentId + parentName + courseFormId + formName);
                    }
                };
                courseFormChooseListView.show(viewTitleBottom);
                courseFormChooseListView.setSeletion();
            }
        } else if (index == 1 ) {
            // Same rule as the course form tab: an unloaded category list triggers a new fetch
            // instead of opening.
            if ( interestForms==null||interestForms.size() == 0) {
                showInformation("加载中");
                interestListModel.getAllInterestList();
            } else {
                interestChooseListView = new InterestChooseListView(this, interestForms, interestParentId, interestFormId, 1) {
                    @Override
                    public void setSelected(String parentId, String parentName, String formId,String formName) {
                        // Only interestFormId goes into requests; interestParentId is kept for
                        // reopening the list.
                        interestParentId = parentId;
                        interestFormId = formId;
                        interestChooseListView.dismiss();
                        // Choosing a parent with no child gives an empty formName, so the tab
                        // shows the parent name instead.
                        if(formName.isEmpty()){
                            tvSupplierLists.get(1).setText(parentName);
                        }else {
                            tvSupplierLists.get(1).setText(formName);
                        }

                        refresh();
                        Log.e("selected", interestParentId + parentName + interestFormId + formName);
                    }
                };
                interestChooseListView.show(viewTitleBottom);
                interestChooseListView.setSeletion();
            }
        }else if(index==0){
            // Same fetch-instead-of-open rule for the phase list.
            if ( phaseList==null||phaseList.size() == 0) {
                showInformation("加载中");
                interestListModel.getPhaseList();
            } else {
                singleChooseView = new SingleChooseView(this, phaseList, phaseId, phaseName) {
                    @Override
                    public void setSelected(String id, String name) {
                        // The new phase replaces any preset one from the intent and updates the
                        // tab label before reloading.
                        phaseId = id;
                        phaseName = name;
                        singleChooseView.dismiss();
                        tvSupplierLists.get(0).setText(phaseName);
                        refresh();
                    }
                };
                singleChooseView.show(viewTitleBottom);
            }
        }
    }
    /**
     * EventBus 消息接收处理
     *
     * @param eventMessage
     */
    @Subscribe
    public void onMessageEvent(EventMessage eventMessage) {
        // Both cases update the stored coordinates and the location label, then reload through
        // refresh().
        switch (eventMessage.what) {
            //在定位成功的情况下，刷新列表
            case EventMessage.MORE_LOCATION_FINISH:
                if (eventMessage.obj instanceof AMapLocation) {
                    AMapLocation aMapLocation = (AMapLocation) eventMessage.obj;
                    // Coordinates are turned into strings because getCourseList takes them as
                    // strings.
                    longitudeTemporary = String.valueOf(aMapLocation.getLongitude());
                    latitudeTemporary = String.valueOf(aMapLocation.getLatitude());
                    poiTemporary = String.valueOf(aMapLocation.getPoiName());
                    aoiTemporary = String.valueOf(aMapLocation.getAoiName());
                    addressTemporary = String.valueOf(aMapLocation.getAddress());
                    // The label prefers the POI name, then the address. If both are empty it shows
                    // a failure text and returns without reloading, but the new coordinates are
                    // already stored and go out with the next request.
                    if (!TextUtils.isEmpty(poiTemporary)) {
                        tvLeftText.setText(poiTemporary);
                    } else {
                        if (!TextUtils.isEmpty(addressTemporary)) {
                            tvLeftText.setText(addressTemporary);
                        } else {
                            tvLeftText.setText("定位失败");
                            return;
                        }
                    }
                    // This goes through refresh(), so the reload starts at page 1 and keeps the
                    // current filters.
                    refresh();
                }
                break;
            //直接搜索定位的情况下，在选择了地址以后，刷新列表
            case EventMessage.SELECT_LOCATION:
                if (eventMessage.obj instanceof BaseSearchLocation) {
                    BaseSearchLocation baseSearchLocation = (BaseSearchLocation) eventMessage.obj;
                    // A chosen address uses its area name as the POI and follows the same label
                    // fallback as a fix from location.
                    longitudeTemporary = baseSearchLocation.getLongitude();
                    latitudeTemporary = baseSearchLocation.getLatitude();
                    poiTemporary = (baseSearchLocation.getAreaname());
                    addressTemporary = (baseSearchLocation.getAddress());
                    if (!TextUtils.isEmpty(poiTemporary)) {
                        tvLeftText.setText(poiTemporary);
                    } else {
                        if (!TextUtils.isEmpty(addressTemporary)) {
                            tvLeftText.setText(addressTemporary);
                        } else {
                            tvLeftText.setText("定位失败");
                            return;
                        }
                    }
                    refresh();
                }
                break;
        }
    }

    /**
     * Routes each answer by its request path: the three lookups are only stored, the course list
     * fills the adapter and the banner list rebuilds the banner.
     */
    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            // Any non-success state goes to the else branch, whichever request it answers.
            if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                if (responseBean.getRequestMethod().equals("/course/courseForm")) {
                    courseForms = JSON.parseArray(responseBean.getObject().toString(), BaseCourseForm.class);
                } else if (responseBean.getRequestMethod().equals("/grade/allInterstList")){
                    interestForms = JSON.parseArray(responseBean.getObject().toString(), BaseInterestForm.class);
                }else if (responseBean.getRequestMethod().equals("/dict/phase")){
                    phaseList = JSON.parseArray(responseBean.getObject().toString(), BasePhase.class);
                } else if (responseBean.getRequestMethod().equals("/course/findByPage")) {
                    // Loading is closed only for the course list, since the lookups and banner
                    // load in the background.
                    dismissLoading();
                    llNoNetwork.setVisibility(View.GONE);
                    //课程列表
                    BaseCourse baseCourse = JSON.parseObject(responseBean.getObject().toString(), BaseCourse.class);
                    if (baseCourse != null) {
                        // A first page clears earlier results, so a refresh replaces the list
                        // instead of appending to it.
                        if (baseCourse.isFirstPage()) {
                            refreshInterestList.finishRefresh();
                            courseData.clear();
                        }
                        // On the last page, load-more is finished with no more data, so scrolling
                        // stops requesting.
                        if(baseCourse.isLastPage()){
                            refreshInterestList.finishLoadMoreWithNoMoreData();
                        }else {
                            refreshInterestList.finishLoadMore();
                        }
                        courseData.addAll(baseCourse.getList());
                        // The empty view depends on all loaded items, not just this page; for
                        // example, page 1 with 0 items shows it.
                        if (courseData == null || courseData.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapter.setData(courseData);
                    }
                }else if (responseBean.getRequestMethod().equals("/home/coursePicture")){
                    List<BaseCourseListBanner> courseListBanner = JSON.parseArray(responseBean.getObject().toString(),BaseCourseListBanner.class);
                    if(courseListBanner!=null) {
                        setBanner(courseListBanner);
                    }
                }
            } else {
                dismissLoading();
                // A failed course page above 1 is rolled back so the next scroll asks for the same
                // page again. For example, page 3 fails, pageNumber drops to 2, and the next
                // load-more asks for 3 again.
                if ("/course/findByPage".equals(responseBean.getRequestMethod()) && pageNumber > 1) {
                    pageNumber -= 1;
                    refreshInterestList.finishLoadMore();
                }
                showError(responseBean.getMSG().toString());
            }
        } catch (Exception e) {
            try {
                dismissLoading();
                showError("未知错误");
            }catch (Exception e1){
                dismissLoading();
                showError("未知错误");
            }
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        dismissLoading();
        showError("网络错误");
        // Rollback follows the same rule as a non-success answer: only course pages above 1.
        if ("/course/findByPage".equals(requestMethod) && pageNumber > 1) {
            pageNumber -= 1;
        }
        // Both finish calls run whichever request failed, so the refresh layout never stays stuck
        // in its loading state.
        refreshInterestList.finishLoadMore();
        refreshInterestList.finishRefresh();
        // The no-network view is shown here and is hidden again when a later course list request succeeds.
        llNoNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is torn down so no location event reaches its views
        // afterwards.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
