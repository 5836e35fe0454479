/*
 * Home screen fragment that shows a picture banner, a grid of subject and interest buttons, a
 * recommendation carousel, a public-class entry and a recommended-lesson feed, plus title-bar
 * pickers for city and grade. Loading is a chain. initData requests the grade/subject list, its
 * success handler calls autoRefresh, and the refresh listener then sends the home-info, news and
 * recommended-lesson requests. Every reply comes back through requestSuccess, which dispatches on
 * the request path. City, grade and grade-subject data live in static CookieUtil state shared with
 * other screens. EventBus messages about location and grade changes trigger the same refresh
 * cycle.
 */
package com.cydefen.haoxueyun.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.cydefen.haoxueyun.base.BaseFragment;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.MainFragmentModel;
import com.cydefen.haoxueyun.model.base.BaseGradeSubject;
import com.cydefen.haoxueyun.model.base.BaseMainInfo;
import com.cydefen.haoxueyun.model.base.BaseMainNews;
import com.cydefen.haoxueyun.model.base.BaseMainRecommendGood;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.bannerweb.BannerWebActivity;
import com.cydefen.haoxueyun.ui.activity.course.CourseDetailActivity;
import com.cydefen.haoxueyun.ui.activity.course.InterestListActivity;
import com.cydefen.haoxueyun.ui.activity.course.MainSubjectListActivity;
import com.cydefen.haoxueyun.ui.activity.login.LoginActivity;
import com.cydefen.haoxueyun.ui.activity.main.AdWebActivity;
import com.cydefen.haoxueyun.ui.activity.onlive.OnLiveListActivity;
import com.cydefen.haoxueyun.ui.activity.search.SearchCourseAndOrgActivity;
import com.cydefen.haoxueyun.ui.adapter.main.MainButtonAdapter;
import com.cydefen.haoxueyun.ui.adapter.main.MainFragmentNewAdapter;
import com.cydefen.haoxueyun.ui.adapter.viewholder.main.MainButtonViewHolder1;
import com.cydefen.haoxueyun.ui.adapter.viewholder.main.MainNewsViewHolder;
import com.cydefen.haoxueyun.ui.adapter.viewholder.main.MainNormalBannerViewHolder;
import com.cydefen.haoxueyun.ui.adapter.viewholder.main.MainRecommendNewViewHolder;
import com.cydefen.haoxueyun.ui.view.MainImageLoader;
import com.cydefen.haoxueyun.ui.view.SingleChooseView;
import com.cydefen.haoxueyun.ui.view.StaggeredDividerItemDecoration;
import com.cydefen.haoxueyun.ui.view.citypicker.CityPicker;
import com.cydefen.haoxueyun.ui.view.citypicker.adapter.OnPickListener;
import com.cydefen.haoxueyun.ui.view.citypicker.model.AMapCity;
import com.cydefen.haoxueyun.ui.view.citypicker.model.LocatedCity;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.LocationUntil;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.nim.log.LogUtil;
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
 * Passed to MainFragmentModel as the network callback, so every request this fragment makes is
 * answered in requestSuccess or requestError below.
 */
public class MainFragment extends BaseFragment implements NetCallBack<ResponseBean> {
    @BindView(R.id.rl_main_search)
    RelativeLayout rlMainSearch;
    @BindView(R.id.refreshLayout_main)
    SmartRefreshLayout refreshLayoutMain;
    @BindView(R.id.footer_main)
    ClassicsFooter footerMain;
    @BindView(R.id.rv_main)
    RecyclerView rvMain;
    @BindView(R.id.view_grade_point)
    View viewGradePoint;
    /**
     * Created in initData with this fragment as callback; every click handler and refresh listener
     * that loads data goes through it, so it must exist before the refresh layout fires.
     */
    MainFragmentModel mainFragmentModel;
    private List<Fragment> mFragments;
    private SingleChooseView gradeChooseView;
    private LocationUntil locationUntil;
    @BindView(R.id.view_title_bottom1)
    View viewTitleBottom;
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitlLeft;
    @BindView(R.id.rl_title_right)
    RelativeLayout rlTitleRight;
    @BindView(R.id.tv_left_text)
    TextView tLeftText;
    @BindView(R.id.tv_right_text)
    TextView tvRightText;

    /**
     * Created in initData and handed header, button, recommendation and public-class views;
     * initView then attaches it to the RecyclerView, so initData has to run before initView.
     */
    private MainFragmentNewAdapter adapter;
    private MainButtonAdapter buttonAdapter;

    /**
     * Built once from inflated layouts in initData and reused on every refresh, except the
     * recommendation holder, which initRecommendPic replaces each time it has ads.
     */
    private MainNormalBannerViewHolder normalBannerViewHolder;
    private  MainButtonViewHolder1 buttonViewHolder;
    private MainRecommendNewViewHolder recommendViewHolder;
    private MainNewsViewHolder newsViewHolder;

    LinearLayoutManager llManager;
    BaseMainInfo baseMainInfo;
    /**
     * Generation counter for recommended-lesson requests: it goes up on each pull-to-refresh (and
     * at start-up), is sent with the request, and a reply carrying a smaller tag is dropped in
     * requestSuccess as stale.
     */
    int recommendTag = 0;
    int currentTag = 0;

    /**
     * Reused buffer holding the latest page of recommended lessons; it is cleared and refilled on
     * each accepted reply before being passed to the adapter.
     */
    List<BaseMainRecommendGood> list = new ArrayList<>();
    /**
     * Points at the ad list of the latest home info; the carousel click handler indexes into it by
     * page position.
     */
    List<BaseMainInfo.AdBean> recommendList = new ArrayList<>();

    /**
     * Subjects of the currently selected grade, filled by setButton from the cached grade-subject
     * list; the grid button handlers read it, the fixed-category buttons taking grade id and name
     * from its first entry.
     */
    private List<BaseGradeSubject.SUBGECTLISTBean> buttonDatas = new ArrayList<>();
    private List<BaseMainInfo.InterestBean> recommendLikeDatas = new ArrayList<>();

    int pageNum =1;
    private List<BaseMainNews> mainNewses = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.fragment_main;
    }

    @Override
    public void initView() {
        // Shows the city stored in CookieUtil; setCity and the city picker update the same label
        // later.
        tLeftText.setText(CookieUtil.city);

        rlMainSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SearchCourseAndOrgActivity.class);
                intent.putExtra("intoType","10");
                startActivity(intent);

            }
        });
        //设置显示标签
        tvRightText.setText(CookieUtil.getGradeName(getContext()));
        rvMain.addItemDecoration(new StaggeredDividerItemDecoration(getContext(), 15));
        //这个是adapter的设置
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        // A staggered grid with a single span, so the feed shows as one vertical column.
        rvMain.setLayoutManager(manager);
        // The list is empty at this point, so the adapter starts with no lessons; replies fill it
        // later through requestSuccess.
        list.clear();
        adapter.addDatas(list);
        rvMain.setAdapter(adapter);
        // Auto load-more makes the footer fire onLoadMore as soon as the user scrolls to the end,
        // without a pull gesture.
        refreshLayoutMain.setEnableAutoLoadMore(true);
        refreshLayoutMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Bumping the tag first marks any recommendation reply still in flight as stale,
                // so an older page cannot overwrite the one requested next.
                recommendTag++;
                pageNum=1;
                // Jumps back to the top so the rebuilt headers and the new first page are in view.
                rvMain.scrollToPosition(0);
                // All three requests use the grade id stored in CookieUtil; their replies arrive
                // independently and each one is handled by its own branch of requestSuccess.
                mainFragmentModel.getMainInfo(CookieUtil.getGradeId(getContext()));
                mainFragmentModel.getMainNews();
                mainFragmentModel.getMainRecommendGoodClass(CookieUtil.getGradeId(getContext()),recommendTag);
            }
        });
        refreshLayoutMain.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The tag is left unchanged here, so the reply for the next page carries the
                // current tag and passes the staleness check.
                pageNum++;
                mainFragmentModel.getMainRecommendGoodClass(CookieUtil.getGradeId(getContext()),recommendTag);
            }
        });

    }

    @Override
    public void initData(View view) {
        // Registered here and unregistered in onDestroyView; between those calls, LOCATION_FINISH
        // and CHANGE_GRADE messages reach onMessageEvent.
        EventBus.getDefault().register(this);
        // Creating the model before any view is inflated makes sure the click and refresh handlers
        // set up later always have a model to call.
        mainFragmentModel = new MainFragmentModel(this);


        //新adapter
        adapter = new MainFragmentNewAdapter(getContext());
        View headerView = View.inflate(getContext(),R.layout.item_main_banner_normal,null);
        normalBannerViewHolder = new MainNormalBannerViewHolder(headerView);
        List<BaseMainInfo.PictureBean> list = new ArrayList<>();
        // Starting with an empty picture list sets up the banner's size, image loader and
        // listeners before any data arrives; with no images, no indicator dots are created.
        initNormalBanner(normalBannerViewHolder, list);

        View buttonView = View.inflate(getContext(),R.layout.item_main_button1,null);
        buttonViewHolder =  new MainButtonViewHolder1(buttonView);
        llManager= new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
        // Click handlers are bound once; they read buttonDatas when clicked, so they pick up the
        // grade's subjects loaded later.
        initButton(buttonViewHolder);

        View recommendView = View.inflate(getContext(),R.layout.item_main_recommend1,null);
        recommendViewHolder = new MainRecommendNewViewHolder(recommendView);
        // With baseMainInfo still null this clears recommendList and gives the adapter the empty
        // placeholder view.
        initRecommendPic();

        View likeView = View.inflate(getContext(),R.layout.item_main_public_class,null);
        newsViewHolder = new MainNewsViewHolder(likeView);
        // Only wires the public-class click; the view itself is fixed layout.
        setLike();


        // Header, button and public-class views are fixed for the fragment's life; the
        // recommendation view is set separately by initRecommendPic because it can be replaced.
        adapter.setHeaderView(headerView);
        adapter.setButtonView(buttonView);
        adapter.setLikeView(likeView);

        // First request of the start-up chain: its success handler validates the stored grade and
        // calls autoRefresh, which loads the rest of the screen.
        mainFragmentModel.getGradeSubject();

        //有了网络请求的话最好处理这个value，防止出现请求回调顺序不对的问题
        recommendTag++;
    }

    //设置小控件数据，轮播，九宫格，推荐信息流等
    private void setData() {
        // Rebuilds each header from the current baseMainInfo, so this is only called once that
        // field is non-null.
        initNormalBanner(normalBannerViewHolder, baseMainInfo.getPicture());
        setButton();
        initRecommendPic();
        setLike();
        // Lets the adapter show the header sections, which stay hidden until home info has loaded
        // once.
        adapter.setShowData(true);//轮播等
        adapter.notifyDataSetChanged();
    }


    /**
     * The public-class entry opens the live list only for a logged-in user; otherwise it shows a
     * login prompt and opens the login screen.
     */
    private void setLike() {
        newsViewHolder.tvPublicClassStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null user object from CookieUtil is the only login check used here.
                if (CookieUtil.getUser().getUSER() != null) {
                    Map<String,Object> map = new HashMap<>();
                    map.put("noUse","noUse");
                    // The analytics call gets a one-entry placeholder map, since this event
                    // carries no real properties.
                    MobclickAgent.onEventObject(getContext(), "publicCourseStart",map);
                    Intent intent = new Intent(getContext(), OnLiveListActivity.class);
                    startActivity(intent);
                } else {
                    RxToast.info(getContext(),"请先登录").show();
                    Intent intent2 = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent2);
                }
            }
        });

    }

    /**
     * Maps the three fixed core subject names to their own analytics event ids; any other name
     * records nothing.
     */
    private void trackSubjectEvent(Map<String,Object> map,String intenName){
        if("语文".equals(intenName)){
            MobclickAgent.onEventObject(getContext(), "chineseButton",map);
        }else if("数学".equals(intenName)){
            MobclickAgent.onEventObject(getContext(), "mathButton",map);
        }else if("英语".equals(intenName)){
            MobclickAgent.onEventObject(getContext(), "englishButton",map);
        }

    }



    /**
     * Opens the subject list for the grid button whose name is passed in, matching by substring
     * against the current grade's subjects in buttonDatas. With an empty buttonDatas the loop does
     * not run and nothing opens.
     */
    private void getSubjectName(String intentName) {
        // counts subjects that do not match; the fallback opens only when none matched
        int missCount = 0;
        for (int i = 0; i < buttonDatas.size(); i++) {
            // contains, not equals, so a subject name that only includes the key text still counts
            // as a match; each match sends the full grade and subject ids.
            if(buttonDatas.get(i).getSUBJECTNAME().contains(intentName)){
                LogUtil.i("--------", "hhhhezhe>");
                Map<String,Object> map = new HashMap<>();
                map.put("gradeId",buttonDatas.get(i).getGRADEID());
                map.put("gradeName",buttonDatas.get(i).getGRADENAME());
                map.put("subjectName",buttonDatas.get(i).getSUBJECTNAME());
                trackSubjectEvent(map,intentName);
                Intent intent = new Intent(getContext(), MainSubjectListActivity.class);
                intent.putExtra("gradeId", buttonDatas.get(i).getGRADEID());
                intent.putExtra("gradeName", buttonDatas.get(i).getGRADENAME());
                intent.putExtra("subjectId", buttonDatas.get(i).getSUBJECTID());
                intent.putExtra("subjectName", buttonDatas.get(i).getSUBJECTNAME());
                startActivity(intent);
            }else {
                missCount++;
                // The count equals the size only on the last iteration, and only if nothing
                // matched. For three subjects with no match, missCount reaches 3 at i = 2.
                if(missCount==buttonDatas.size()){
                    LogUtil.i("--------", "e hahah==>");
                    Map<String,Object> map = new HashMap<>();
                    // The analytics map takes grade data from the first subject, while the intent
                    // below reads index i, which here is always the last index.
                    map.put("gradeId",buttonDatas.get(0).getGRADEID());
                    map.put("gradeName",buttonDatas.get(0).getGRADENAME());
                    map.put("subjectName",intentName);
                    trackSubjectEvent(map,intentName);
                    Intent intent = new Intent(getContext(), MainSubjectListActivity.class);
                    intent.putExtra("gradeId", buttonDatas.get(i).getGRADEID());
                    intent.putExtra("gradeName", buttonDatas.get(i).getGRADENAME());
                    intent.putExtra("subjectId", buttonDatas.get(i).getSUBJECTID());
                    // No subject matched, so the subject id comes from the last entry but the
                    // subject name is the key that was searched for.
                    intent.putExtra("subjectName", intentName);
                    startActivity(intent);
                }
            }
        }
    }

    //设置九宫格按钮点击事件
    private void initButton(MainButtonViewHolder1 mainButtonViewHolder1) {
        // The first three buttons look up a real subject; the remaining five open fixed categories
        // and use only the grade of the first entry in buttonDatas.
        mainButtonViewHolder1.llButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSubjectName("语文");
            }
        });
        mainButtonViewHolder1.llButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSubjectName("数学");
            }
        });
        mainButtonViewHolder1.llButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSubjectName("英语");
            }
        });
        // Opens the subject list with empty subject id and name, so the list is filtered by grade
        // only.
        mainButtonViewHolder1.llButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,Object> map = new HashMap<>();
                map.put("gradeId",buttonDatas.get(0).getGRADEID());
                map.put("gradeName",buttonDatas.get(0).getGRADENAME());
                map.put("subjectName","应试教育");
                MobclickAgent.onEventObject(getContext(), "examinationEducation",map);
                Intent intent = new Intent(getContext(), MainSubjectListActivity.class);
                intent.putExtra("gradeId", buttonDatas.get(0).getGRADEID());
                intent.putExtra("gradeName", buttonDatas.get(0).getGRADENAME());
                intent.putExtra("subjectId", "");
                intent.putExtra("subjectName", "");
                startActivity(intent);
            }
        });
        // Painting, music, dance and general categories all open the same interest list with no
        // extras; only the analytics event and subject label differ.
        mainButtonViewHolder1.llButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,Object> map = new HashMap<>();
                map.put("gradeId",buttonDatas.get(0).getGRADEID());
                map.put("gradeName",buttonDatas.get(0).getGRADENAME());
                map.put("subjectName","绘画");
                MobclickAgent.onEventObject(getContext(), "paintingSubject",map);
                Intent intent = new Intent(getContext(), InterestListActivity.class);
                startActivity(intent);

            }
        });
        mainButtonViewHolder1.llButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,Object> map = new HashMap<>();
                map.put("gradeId",buttonDatas.get(0).getGRADEID());
                map.put("gradeName",buttonDatas.get(0).getGRADENAME());
                map.put("subjectName","音乐");
                MobclickAgent.onEventObject(getContext(), "musicSubject",map);
                Intent intent = new Intent(getContext(), InterestListActivity.class);
                startActivity(intent);

            }
        });
        mainButtonViewHolder1.llButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,Object> map = new HashMap<>();
                map.put("gradeId",buttonDatas.get(0).getGRADEID());
                map.put("gradeName",buttonDatas.get(0).getGRADENAME());
                map.put("subjectName","舞蹈");
                MobclickAgent.onEventObject(getContext(), "dancingSubject",map);
                Intent intent = new Intent(getContext(), InterestListActivity.class);
                startActivity(intent);
            }
        });
        mainButtonViewHolder1.llButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,Object> map = new HashMap<>();
                map.put("gradeId",buttonDatas.get(0).getGRADEID());
                map.put("gradeName",buttonDatas.get(0).getGRADENAME());
                map.put("subjectName","素质教育");
                MobclickAgent.onEventObject(getContext(), "competenceEducation",map);
                Intent intent = new Intent(getContext(), InterestListActivity.class);
                startActivity(intent);

            }
        });
    }
    /**
     * Chooses the cached grade whose id equals the stored grade id and copies its subjects into
     * buttonDatas. If no grade matches, tag stays 0 and the first grade is used; if several match,
     * the last one wins.
     */
    public void setButton(){
        //设置按钮
        if(CookieUtil.getGradeSubjects()!=null){
            int tag=0;
            for (int i = 0; i < CookieUtil.getGradeSubjects().size(); i++) {
                // Compares with equals on the cached id, so the stored id must match exactly,
                // including format.
                if(CookieUtil.getGradeSubjects().get(i).getGRADEID().equals(CookieUtil.getGradeId(getContext()))){
                    tag = i;
                }
            }
                // Cleared before refilling so repeated refreshes replace the subjects instead of
                // adding to them.
                buttonDatas.clear();
                buttonDatas.addAll(CookieUtil.getGradeSubjects().get(tag).getSUBGECTLIST());

        }
    }
    //设置推荐轮播控件
    private void initRecommendPic() {
        // Before home info arrives there are no ads, so the list is emptied and the placeholder
        // view is used.
        if(baseMainInfo!=null){
            recommendList = baseMainInfo.getAd();
        }else {
            recommendList.clear();
        }
        // getAd may return null or an empty list; both cases show the empty placeholder instead of
        // a carousel.
        if(recommendList!=null&&recommendList.size()!=0){
            // A fresh view and holder are inflated on every call, so each refresh hands the
            // adapter a new carousel instead of reconfiguring the old one.
            View recommendView = View.inflate(getContext(),R.layout.item_main_recommend1,null);
            recommendViewHolder = new MainRecommendNewViewHolder(recommendView);
            ViewGroup.LayoutParams linearParams = recommendViewHolder.bannerRecommend.getLayoutParams();
            // Height follows a 340:87 ratio of the usable width. With a 1080 px screen and 20 dp
            // equal to 60 px, the height is (1080 - 60) / 340 * 87 = 261 px.
            linearParams.height = (int) (((float) (Density.getScreenWidth(getContext()) - Density.dip2px(getContext(), 20))) / 340d * 87d);//按屏幕宽度等比设置高度
            recommendViewHolder.bannerRecommend.setLayoutParams(linearParams);

            recommendViewHolder.bannerRecommend.setImageLoader(new MainImageLoader() {
                @Override
                public void displayImage(Context context, Object path, View loader) {
                    ImageView imageView = loader.findViewById(R.id.iv_banner_pic);
                    Picasso.get().load((String) path).fit().centerCrop()
                            .transform(new RoundTransform(Density.dip2px(getContext(), 9)))
                            .placeholder(R.mipmap.ico_moren1)
                            .error(R.mipmap.ico_moren1)
                            .into(imageView);
                }
            });
            List<String> imagePaths=new ArrayList<>();
            for (int i = 0; i < recommendList.size(); i++) {
                imagePaths.add(recommendList.get(i).getPICTUREPATH());
            }

            recommendViewHolder.bannerRecommend.setImages(imagePaths);
            recommendViewHolder.bannerRecommend.setBannerAnimation(Transformer.Default);
            recommendViewHolder.bannerRecommend.setBannerTitles(new ArrayList<String>());
            recommendViewHolder.bannerRecommend.
                    setBannerStyle(1);
            // Unlike the top banner, this carousel does not auto-play; the delay only matters if
            // auto-play is turned on.
            recommendViewHolder.bannerRecommend.isAutoPlay(false);
            recommendViewHolder.bannerRecommend.setDelayTime(4000);
            recommendViewHolder.bannerRecommend.setIndicatorGravity(6);
            recommendViewHolder.bannerRecommend.start();
            recommendViewHolder.bannerRecommend.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    Intent intent = new Intent(getContext(), AdWebActivity.class);
                    // Uses the position to index recommendList, so the image order must match the
                    // ad order built in the loop above.
                    intent.putExtra("url",recommendList.get(position).getURL());
                    startActivity(intent);
                }
            });
            // Replaces whatever recommendation view the adapter held before; the later
            // notifyDataSetChanged in setData shows it.
            adapter.setRecommendView(recommendView);
        }else {
            View emptyView =View.inflate(getContext(),R.layout.item_main_recommend_empty,null);
            adapter.setRecommendView(emptyView);
        }
    }

    /**
     * Sets up the top banner: height, rounded-image loader, images, click routing and a row of
     * indicator dots kept in sync with the page. Safe to call repeatedly, because the dots are
     * rebuilt each time.
     */
    private void initNormalBanner(MainNormalBannerViewHolder mainNormalBannerViewHolder,List<BaseMainInfo.PictureBean> pictureData){
        ViewGroup.LayoutParams linearParams = mainNormalBannerViewHolder.mainBanner.getLayoutParams();
        // Same sizing rule as the recommendation carousel with a 340:133 ratio. For 1020 px of
        // usable width the height is 1020 / 340 * 133 = 399 px.
        linearParams.height = (int) (((float) (Density.getScreenWidth(getContext()) - Density.dip2px(getContext(), 20))) / 340d * 133d);//按屏幕宽度等比设置高度
        mainNormalBannerViewHolder.mainBanner.setLayoutParams(linearParams);
        mainNormalBannerViewHolder.mainBanner.setImageLoader(new MainImageLoader() {
            @Override
            public void displayImage(Context context, Object path, View loader) {
                ImageView imageView = loader.findViewById(R.id.iv_banner_pic);
                Picasso.get().load((String) path).fit().centerCrop()
                        .transform(new RoundTransform(Density.dip2px(getContext(), 9)))
                        .placeholder(R.mipmap.ico_moren3)
                        .error(R.mipmap.ico_moren3)
                        .into(imageView);
            }
        });
        // Image order follows pictureData, so a page position maps straight back to the same
        // picture entry in the click handler.
        List<String> imagePaths=new ArrayList<>();
        for (int i = 0; i < pictureData.size(); i++) {
            imagePaths.add(pictureData.get(i).getPICTUREPATH());
        }

        mainNormalBannerViewHolder.mainBanner.setImages(imagePaths);
        mainNormalBannerViewHolder.mainBanner.setBannerAnimation(Transformer.Default);
        mainNormalBannerViewHolder.mainBanner.setBannerTitles(new ArrayList<String>());
        mainNormalBannerViewHolder.mainBanner.
                setBannerStyle(1);
        mainNormalBannerViewHolder.mainBanner.isAutoPlay(true);
        mainNormalBannerViewHolder.mainBanner.setDelayTime(4000);
        mainNormalBannerViewHolder.mainBanner.setIndicatorGravity(6);
        mainNormalBannerViewHolder.mainBanner.start();
        mainNormalBannerViewHolder.mainBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A course id takes priority: the course detail opens when one is present, the web
                // page opens only when the course id is empty, and nothing happens when both are
                // empty.
                if (!TextUtils.isEmpty(pictureData.get(position).getCOURSEID())) {
                    Map<String,Object> map = new HashMap<>();
                    map.put("bannertype","课程");
                    map.put("courseId",pictureData.get(position).getCOURSEID());
                    MobclickAgent.onEventObject(getContext(), "mainBanner",map);
                    Intent intent = new Intent(getContext(), CourseDetailActivity.class);
                    intent.putExtra("courseId", pictureData.get(position).getCOURSEID());
                    // isVideo is 1 only when the flag is the string "1"; any other value,
                    // including null, gives 0.
                    intent.putExtra("isVideo", "1".equals(pictureData.get(position).getISHAVEVIDEO()) ? 1 : 0);
                    startActivity(intent);
                } else if (!TextUtils.isEmpty(pictureData.get(position).getURL())) {
                    Map<String,Object> map = new HashMap<>();
                    map.put("bannertype","h5");
                    // The web-page branch logs the URL under the courseId key, so both banner
                    // kinds share one property name.
                    map.put("courseId",pictureData.get(position).getURL());
                    MobclickAgent.onEventObject(getContext(), "mainBanner",map);
                    Intent intent = new Intent(getContext(), BannerWebActivity.class);
                    intent.putExtra("url", pictureData.get(position).getURL());
                    startActivity(intent);
                }
            }
        });
        // Removing the old dots first keeps their count equal to the current image count when the
        // banner is rebuilt on refresh.
        mainNormalBannerViewHolder.llBannerIndicator.removeAllViews();
        //创建banner小圆点
        for (int i = 0; i < imagePaths.size(); i++) {
            RelativeLayout indexView = (RelativeLayout) View.inflate(getContext(), R.layout.banner_indicator, null);
            mainNormalBannerViewHolder.llBannerIndicator.addView(indexView);
        }
        mainNormalBannerViewHolder.mainBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Highlights the dot at the selected index and greys the rest; the bounds check skips
            // an index beyond the number of dots.
            @Override
            public void onPageSelected(int index) {
                //显示对应的红色小圆点
                if (index < mainNormalBannerViewHolder.llBannerIndicator.getChildCount()) {
                    for (int i = 0; i < mainNormalBannerViewHolder.llBannerIndicator.getChildCount(); i++) {
                        if (index == i) {
                            ((ImageView) mainNormalBannerViewHolder.llBannerIndicator.getChildAt(i).findViewById(R.id.iv_banner_indicator)).setImageResource(R.mipmap.dot_lunbo_current);
                        } else {
                            ((ImageView) mainNormalBannerViewHolder.llBannerIndicator.getChildAt(i).findViewById(R.id.iv_banner_indicator)).setImageResource(R.mipmap.dot_lunbo_grey);
                        }
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
        });
        //设置banner第一个小圆点为红色
        if (mainNormalBannerViewHolder.llBannerIndicator != null && mainNormalBannerViewHolder.llBannerIndicator.getChildCount() != 0) {
            ((ImageView) mainNormalBannerViewHolder.llBannerIndicator.getChildAt(0).findViewById(R.id.iv_banner_indicator)).setImageResource(R.mipmap.dot_lunbo_current);
        }
    }

    /**
     * Called after LOCATION_FINISH to pick up a city changed elsewhere in the app.
     */
    public void setCity() {
        tLeftText.setText(CookieUtil.city);
    }
    /**
     * Title-bar buttons: the left one opens the city picker, the right one opens the grade
     * chooser.
     */
    @OnClick({ R.id.rl_title_left,R.id.rl_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_title_left:
                LocatedCity locatedCity = null;
                // The picker's located-city entry is offered only when a location, detected or
                // picked, has already been stored.
                if (CookieUtil.hasLocation) {
                    locatedCity = new LocatedCity(CookieUtil.city, "", "", "","","定位");
                }
                CityPicker.getInstance()
                        .setFragmentManager(getActivity().getSupportFragmentManager())
                        .enableAnimation(true)
                        .setLocatedCity(locatedCity)
                        .setHotCities(null)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, AMapCity city) {
                                // Picking the city already shown does nothing, so no refresh is
                                // triggered for an unchanged city.
                                if (!CookieUtil.city.equals(city.getName())) {
                                    // Coordinates are cleared because they belonged to the
                                    // previous location and no longer match the picked city.
                                    CookieUtil.latitude = "";
                                    CookieUtil.longitude = "";
                                    CookieUtil.city = city.getName();
                                    CookieUtil.citycode = city.getCitycode();
                                    CookieUtil.adcode = city.getAdcode();
                                    CookieUtil.hasLocation = true;
                                    tLeftText.setText(city.getName());

                                    // This fragment is itself subscribed, so the message comes
                                    // back to onMessageEvent, which updates the label and
                                    // refreshes the feed for the new city.
                                    EventMessage eventMessage = new EventMessage(EventMessage.LOCATION_FINISH,null);
                                    EventBus.getDefault().post(eventMessage);
                                }

                            }

                            @Override
                            public void onLocate() {
                                // The locator instance is kept in a field so the error callback
                                // can stop it after repeated failures.
                                locationUntil = LocationUntil.getInstanceAndStartLocation(getContext(),
                                        new LocationUntil.LocationCallBack() {
                                            @Override
                                            public void locationSuccess(AMapLocation location) {

                                                Log.e("定位成功",location.getCity());
                                                tLeftText.setText(location.getCity());
                                                // Reports to the picker the city held in CookieUtil,
                                                // while the title label shows the city from the fix
                                                // just received.
                                                CityPicker.getInstance().locateComplete(new LocatedCity(CookieUtil.city, "",  "","","", "定位"),  132);
                                            }

                                            @Override
                                            public void locationError(String errorMsg, int errorCode) {
                                                Log.e("定位失败",errorMsg);
                                                // A permission error is shown to the user; other
                                                // errors are counted in the shared CookieUtil
                                                // counter.
                                                if(errorCode==LocationUntil.PERMISSION_LOCATION_NO){
                                                    RxToast.error(getContext(), errorMsg).show();
                                                }else if (CookieUtil.locationErrorNum < 5) {
                                                    CookieUtil.locationErrorNum++;
                                                } else {
                                                    locationUntil.stopLocation();
                                                }
                                            }
                                        });
                            }
                        })
                        .show();

                break;
            case R.id.rl_title_right:

                // The chooser needs the cached grade list; if it is missing, the list is requested
                // again and the user is told data is loading.
                if (CookieUtil.getGradeSubjects() != null && CookieUtil.getGradeSubjects().size() != 0) {
                    gradeChooseView = new SingleChooseView(getContext(), CookieUtil.getGradeSubjects(), CookieUtil.getGradeId(getContext()), CookieUtil.getGradeName(getContext())){
                        @Override
                        public void setSelected(String selectedId, String selectedName) {
                            // Picking the grade already selected skips saving and refreshing, but
                            // the chooser is still dismissed below.
                            if (!selectedId.equals(CookieUtil.getGradeId(getContext()))) {
                                                LogUtil.i("----------", "GradeId===" + selectedId + "/nselectedName===" + selectedName);
                                                CookieUtil.setGradeId(getContext(),selectedId);
                                                CookieUtil.setGradeName(getContext(),selectedName);
                                                tvRightText.setText(CookieUtil.getGradeName(getContext()));
                                                // Triggers the refresh listener, which reloads home
                                                // info, news and recommendations for the new grade
                                                // id just saved.
                                                refreshLayoutMain.autoRefresh();
                            }
                            gradeChooseView.dismiss();
                        }
                    };
                    gradeChooseView.show(viewTitleBottom);

                } else {
                    // Its success handler caches the grades, so the next tap on this button can
                    // open the chooser.
                    mainFragmentModel.getGradeSubject();
                    RxToast.info(getContext(), "正在获取数据").show();
                }
                break;
        }
    }

    /**
     * Runs for every EventMessage posted while the fragment is registered, including the
     * LOCATION_FINISH this fragment posts itself.
     */
    @Subscribe
    public void onMessageEvent(EventMessage eventMessage) {
        switch (eventMessage.what) {
            case EventMessage.LOCATION_FINISH:
                setCity();
                //切换城市推荐位置信息流信息
                //刷新推荐信息流
                if(refreshLayoutMain!=null&&refreshLayoutMain.isEnableRefresh()) {
                    // autoRefresh goes through the refresh listener, which also advances
                    // recommendTag.
                    refreshLayoutMain.autoRefresh();
                }else{
                    // With no usable refresh layout, only the tag is advanced, so recommendation
                    // replies requested before the city change are dropped.
                    recommendTag++;
                }
                break;
            case EventMessage.CHANGE_GRADE:
                // The null check skips the update when no view is bound.
                if (refreshLayoutMain != null) {
                    tvRightText.setText(CookieUtil.getGradeName(getContext()));
                    refreshLayoutMain.autoRefresh();
                }
                break;
        }
    }
    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            // Each reply matches at most one of the request-path branches below; any exception in
            // them is caught by the outer catch.
            if(responseBean.getRequestMethod().equals("/grade/findAllGradeSubject")){
                if(BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())){
                    dismissLoading();
                    // The grade list is parsed with fastjson into one BaseGradeSubject per grade,
                    // each carrying its subject list.
                    List<BaseGradeSubject> gradeSubjects = JSON.parseArray(responseBean.getObject().toString(),BaseGradeSubject.class);

                    if(gradeSubjects!=null){
                        CookieUtil.setGradeSubjects(gradeSubjects);
                        boolean hasGradeId = false;
                        // Checks whether the stored grade id is still among the returned grades; a
                        // stale or missing id is replaced with the first grade below.
                        for (int i = 0; i < CookieUtil.getGradeSubjects().size(); i++) {
                            //如果里面存在的元素和cookie缓存里的元素对比上，则认为是存在
                            if(CookieUtil.getGradeSubjects().get(i).getGRADEID().equals(CookieUtil.getGradeId(getContext()))){
                                hasGradeId = true;
                            }
                        }
                        if(!hasGradeId){
                            CookieUtil.setGradeId(getContext(),CookieUtil.getGradeSubjects().get(0).getGRADEID());
                            CookieUtil.setGradeName(getContext(),CookieUtil.getGradeSubjects().get(0).getGRADENAME());
                        }
                        tvRightText.setText(CookieUtil.getGradeName(getContext()));
                        // Starts the rest of the loading chain through the refresh listener, now
                        // that a valid grade id is stored.
                        refreshLayoutMain.autoRefresh();
                    }else{
                        RxToast.error(getContext(), "暂无年级数据").show();
                    }
                }else{
                    RxToast.error(getContext(), responseBean.getMSG()).show();
                }
            }
            if(responseBean.getRequestMethod().equals("/home/index")){
                if(BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())){
                    // Home info drives the banner, buttons and carousel; setData and finishRefresh
                    // run only when parsing gave a non-null object.
                    baseMainInfo =  JSON.parseObject(responseBean.getObject().toString(),BaseMainInfo.class);

                    if(baseMainInfo!=null){
                        //设置首页有关数据信息
                        setData();
                        //停止下拉刷新
                        refreshLayoutMain.finishRefresh();
                    }
                }else{
                    RxToast.error(getContext(), responseBean.getMSG()).show();
                }
            }
            if(responseBean.getRequestMethod().equals("/dict/getLatest3Information")){
                if(BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())){
                    // News can arrive before or after home info; the screen is rebuilt here only
                    // once home info exists.
                    mainNewses =  JSON.parseArray(responseBean.getObject().toString(),BaseMainNews.class);

                    if(baseMainInfo!=null){
                        //设置首页有关数据信息
                        setData();
                        //停止下拉刷新
                        refreshLayoutMain.finishRefresh();
                    }
                }else{
                    RxToast.error(getContext(), responseBean.getMSG()).show();
                }
            }
            if(responseBean.getRequestMethod().equals("/home/getRecommendGoodLessons")){
                if(BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())){

                    try {
                        //校验当前任务是不是过期的
                        int tagNew = Integer.valueOf(responseBean.getTag());
                        // A reply older than the current generation returns here without touching
                        // the list. Example: a refresh raises the tag from 2 to 3, and a late
                        // reply tagged 2 is discarded.
                        if(tagNew< recommendTag)return;
                        //推荐数据正常来往 adapt
                        refreshLayoutMain.finishRefresh();
                        // fastjson parses the page; if parsing fails, the inner catch below only
                        // stops the refresh indicator.
                        List<BaseMainRecommendGood> recommendGoods =  JSON.parseArray(responseBean.getObject().toString(),BaseMainRecommendGood.class);
                        // The buffer is replaced, not extended, before being passed to the
                        // adapter.
                        list.clear();
                        list.addAll(recommendGoods);
                        //停止加载
                        refreshLayoutMain.finishLoadMore();
                        // Runs on every accepted page, whether it came from a refresh or from
                        // load-more.
                        adapter.addDatas(list);
                    }catch (Exception e){
                        // Covers a tag that is not a number or a malformed lesson list, so the
                        // spinner does not stay on.
                        refreshLayoutMain.finishRefresh();
                    }
                }else{
                    // On a server-side failure both indicators are stopped, so neither refresh nor
                    // load-more stays stuck.
                    refreshLayoutMain.finishRefresh();
                    refreshLayoutMain.finishLoadMore();
                    RxToast.error(getContext(), responseBean.getMSG()).show();
                }
            }

        } catch (Exception e) {
            // Any exception in the branches above, such as a null object or a missing request
            // path, ends in this one generic message.
            RxToast.error(getContext(), "未知错误").show();
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // If the refresh layout field is null, for example with no view bound, the error is
        // ignored and no indicators or toast are touched.
        if (refreshLayoutMain == null) {
            return;
        }
        // Every failed request gets the same toast. The refresh and load-more indicators are
        // stopped here.
        RxToast.error(getContext(), "网络错误").show();
        refreshLayoutMain.finishRefresh();
        refreshLayoutMain.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in initData, so events are no longer delivered once the
        // views this fragment updates are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
