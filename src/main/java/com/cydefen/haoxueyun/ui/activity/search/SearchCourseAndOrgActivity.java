/*
 * Runs a search screen with two categories, course and organisation, chosen through a popup, plus
 * hot words fetched from the server and per-category search history kept in app-private text
 * files. initData reads the intoType extra to pick which course history file and list to use,
 * loads and renders that history, requests hot words, and wires every control. A search, whether
 * typed, tapped from history or tapped from hot words, ends in toSearch, which hides both result
 * fragments and shows or reuses the one for the current selectItem inside fl_list. History is
 * newest-first in memory and in flHistory, while each file appends keywords oldest-first separated
 * by SYMBOL and is reversed on load. Hot word responses arrive in requestSuccess, which splits
 * them by category and renders only the list for the current selectItem.
 */
package com.cydefen.haoxueyun.ui.activity.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.SearchCourseModel;
import com.cydefen.haoxueyun.model.base.BaseHotWord;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.fragment.search.SearchCourseFragment;
import com.cydefen.haoxueyun.ui.fragment.search.SearchOrgFragment;
import com.cydefen.haoxueyun.ui.view.FluidLayout;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.FileUtils;
import com.cydefen.haoxueyun.until.SystemUtils;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 课程的搜索（搜课程，搜机构）
 */
public class SearchCourseAndOrgActivity extends BaseActivity implements NetCallBack<ResponseBean> {
   /*
   课程类型
    */
    public static final String CATEGRY_ORG = "2";
    /**
     * These codes are compared both with selectItem and with each hot word's getCATEGORY() in
     * requestSuccess, so a hot word is shown only when its category string equals one of them.
     */
    public static final String CATEGRY_COURSE = "1";
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.fl_hot)
    FluidLayout flHot;
    @BindView(R.id.fl_history)
    FluidLayout flHistory;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.fl_list)
    FrameLayout fl_list;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.iv_cancle)
    ImageView cancleSearch;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    private List<String> mSelectDatas;
    /**
     * Values "10", "20" and "30" select the main, interest and subject course history files and
     * are forwarded to the course fragment; any other value loads no course history and records
     * none.
     */
    private String intoType; // 当前搜索界面的状态，是主搜索还是兴趣搜索
    /**
     * Changed only by the popup items; every history, hot word and fragment branch keys off this
     * value.
     */
    private String selectItem = CATEGRY_COURSE; // 当前的分类是课程，还是机构,默认课程

    /**
     * Created on the first search of its category and reused afterwards; null means it has not yet
     * been added to fl_list.
     */
    private SearchCourseFragment mCourseFragment;
    private SearchOrgFragment mOrgFragment;

    // 历史记录的地方
    private List<String> mHistoryCourseDatas = new ArrayList<>();
    /**
     * Filled from ORG_FILE only when the organisation item is picked in the popup, not in
     * initData.
     */
    private List<String> mHistoryOrgDatas = new ArrayList<>();
    private List<String> interestHistoryCourseDatas = new ArrayList<>(); // 兴趣
    private List<String> subjectHistoryCourseDatas = new ArrayList<>(); // 专题

    // 课程的搜索记录文件
    public static final String COURSE_MAIN_FILE = "course_main_search_hisotry.txt";
    public static final String COURSE_INTEREST_FILE = "course_interest_search_hisotry.txt";
    public static final String COURSE_SUBJECT_FILE = "course_subject_search_hisotry.txt";

    // 机构的搜索记录文件
    public static final String ORG_FILE = "org_search_hisotry.txt";

    // 热门搜索记录
    private SearchCourseModel model;
    private List<BaseHotWord> hotWordList;
    private List<BaseHotWord> hotOrgList; // 热门的机构搜索
    private List<BaseHotWord> hotCourseList; // 热门的课程搜索

    /**
     * Written after every keyword and used as the String.split pattern on read; it has no regex
     * metacharacters, so it splits literally, and keywords are expected not to contain it, since
     * one that did would come back as two entries.
     */
    public static final String SYMBOL = "<!>"; // 分隔特殊符号，用于文字存文件时的分割

    @Override
    public int setLayout() {
        return R.layout.activity_search_course_and_org;
    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        intoType = getIntent().getStringExtra("intoType"); // 得到进入搜索的状态，是兴趣，还是作业
        // 考虑数据从文件中取出来,所以不是第一次进入的时候,要加上历史记录
        if ("10".equals(intoType)) {
            // Only the main entry ("10") can switch between course and organisation; the interest
            // and subject entries hide the selector and so stay on courses for the whole screen.
            tvSelect.setVisibility(View.VISIBLE);
            getLocalSearchCourseHistory(COURSE_MAIN_FILE, mHistoryCourseDatas);
            showHistorySearchData(mHistoryCourseDatas);
        } else if ("20".equals(intoType)) {
            tvSelect.setVisibility(View.GONE);
            getLocalSearchCourseHistory(COURSE_INTEREST_FILE, interestHistoryCourseDatas);
            showHistorySearchData(interestHistoryCourseDatas);
        } else if ("30".equals(intoType)) {
            tvSelect.setVisibility(View.GONE);
            getLocalSearchCourseHistory(COURSE_SUBJECT_FILE, subjectHistoryCourseDatas);
            showHistorySearchData(subjectHistoryCourseDatas);
        }


        // 获得热门搜索的数据
        model = new SearchCourseModel(this);
        // The model is given this activity, whose requestSuccess handles the /login/hotWord
        // response, so flHot stays empty until that answer arrives.
        model.getHotWordList();


        // 返回
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });


        // 搜索，每次搜索完毕需要进行数据的存储
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so whitespace-only input counts as empty; for example "  java " is
                // stored and searched as "java".
                String keyword = etSearchContent.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    RxToast.info("请输入要搜索的内容");
                } else {
                    // The keyword is recorded before searching, into the list matching the
                    // category and intoType; a course search with any other intoType records
                    // nothing but still searches.
                    if (CATEGRY_COURSE.equals(selectItem)) {
                        // 课程
                        if ("10".equals(intoType)) {
                            addTextToHistory(keyword, mHistoryCourseDatas);
                        } else if ("20".equals(intoType)) {
                            addTextToHistory(keyword, interestHistoryCourseDatas);
                        } else if ("30".equals(intoType)) {
                            addTextToHistory(keyword, subjectHistoryCourseDatas);
                        }
                    } else if (CATEGRY_ORG.equals(selectItem)) {
                        // 机构
                        addTextToHistory(keyword, mHistoryOrgDatas);
                    }
                    // 执行所有的搜索
                    toSearch(keyword);
                    // 隐藏键盘
                    SystemUtils.closeKeybord(etSearchContent, SearchCourseAndOrgActivity.this);
                }

            }
        });

        // 输入框
        etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field has text; clearing it through the
                // icon fires this again and hides it.
                if (!TextUtils.isEmpty(etSearchContent.getText().toString())) {
                    cancleSearch.setVisibility(View.VISIBLE);
                } else {
                    cancleSearch.setVisibility(View.GONE);
                }
            }
        });

        // 取消搜索
        cancleSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the hot word and history panel and hides the results; fragments stay
                // attached and are reused by the next search.
                llSearch.setVisibility(View.VISIBLE);
                fl_list.setVisibility(View.GONE);
                cancleSearch.setVisibility(View.GONE);
                etSearchContent.setText("");
            }
        });

        // 选择按下
        mSelectDatas = Arrays.asList(getResources().getStringArray(R.array.spingarr));

        tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is built on each tap, so its two item listeners are wired fresh
                // every time.
                final PopupWindow pw = new PopupWindow(SearchCourseAndOrgActivity.this);
                View popupView = LayoutInflater.from(SearchCourseAndOrgActivity.this).inflate(R.layout.search_pop, null, false);
                pw.setContentView(popupView);
                // 设置popupwindow的宽度和高度
                pw.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                pw.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                // 设置可以点击
                pw.setTouchable(true);
                // 获得当前item的具体view
                TextView tvCourse = (TextView) popupView.findViewById(R.id.tv_course);
                TextView tvOrg = (TextView) popupView.findViewById(R.id.tv_school);
                // 改变view的layout,跟当前按钮的大小一致
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(tvSelect.getWidth(), Density.dip2px(SearchCourseAndOrgActivity.this, 35.0F));
                tvCourse.setLayoutParams(lp);
                tvOrg.setLayoutParams(lp);
                // 点击监听
                tvCourse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Re-requesting hot words makes requestSuccess rebuild flHot for the new
                        // category; the course history reloaded is the main file, the only course
                        // file reachable here because the selector is visible only for intoType
                        // "10".
                        selectItem = CATEGRY_COURSE;
                        model.getHotWordList();
                        getLocalSearchCourseHistory(COURSE_MAIN_FILE, mHistoryCourseDatas);
                        // 清除之前的数据
                        llSearch.setVisibility(View.VISIBLE);
                        fl_list.setVisibility(View.GONE);
                        cancleSearch.setVisibility(View.GONE);
                        // Setting empty text also fires afterTextChanged, which keeps cancleSearch
                        // hidden.
                        etSearchContent.setText("");
                        etSearchContent.setHint("搜索感兴趣的课程");
                        showHistorySearchData(mHistoryCourseDatas);
                        tvSelect.setText("课程");

                        // popwindown消失
                        pw.dismiss();
                    }
                });
                tvOrg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Organisation history is read from ORG_FILE only at this point, so it
                        // appears the first time this item is chosen.
                        selectItem = CATEGRY_ORG;
                        model.getHotWordList();
                        getLocalSearchOrgHistory();
                        // 清除之前的数据
                        llSearch.setVisibility(View.VISIBLE);
                        fl_list.setVisibility(View.GONE);
                        cancleSearch.setVisibility(View.GONE);
                        etSearchContent.setText("");
                        etSearchContent.setHint("搜索感兴趣的机构");
                        showHistorySearchData(mHistoryOrgDatas);
                        tvSelect.setText("机构");

                        // popwindown消失
                        pw.dismiss();
                    }
                });
                // 这句代码是为了背景不显示
                pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                pw.setOutsideTouchable(true);
                pw.showAsDropDown(tvSelect, 0, 0);
            }
        });

    }

    /**
     * 解释搜索的逻辑
     * 1,判断是搜课程还是机构
     * 2,显示对应的fragment进行搜索
     */
    private void toSearch(String keyword) {
        // Both fragments are hidden in their own transaction first so only the one for selectItem
        // ends up visible; the three intoType branches forward the same value, and any other
        // intoType leaves fl_list showing with no fragment visible.
        fl_list.setVisibility(View.VISIBLE);
        cancleSearch.setVisibility(View.VISIBLE); // 关键字展示的时候就显示cancel
        hideAllFragment();
        if (CATEGRY_COURSE.equals(selectItem)) {
            // 课程,需要区别是兴趣还是作业,还是课程,展示fragment
            if ("10".equals(intoType)) {
                showCourseFragment(keyword, intoType);
            } else if ("20".equals(intoType)) {
                showCourseFragment(keyword, intoType);
            } else if ("30".equals(intoType)) {
                showCourseFragment(keyword, intoType);
            }

        } else if (CATEGRY_ORG.equals(selectItem)) {
            // 机构,体现fragment
            showOrgFragment(keyword);
        }
    }

    /**
     * 机构搜索
     *
     * @param keyword
     */
    private void showOrgFragment(String keyword) {
        // The first organisation search passes the keyword as the inputText argument when the
        // fragment is added; later searches call request on the existing instance and show it
        // again, because hideAllFragment hid it.
        if (mOrgFragment == null) {
            mOrgFragment = new SearchOrgFragment();
            Bundle bundle = new Bundle();
            bundle.putString("inputText", keyword);
            mOrgFragment.setArguments(bundle);
            // commitAllowingStateLoss lets the commit proceed even after the activity state has
            // been saved, accepting that this change may be lost if the activity is restored.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_list, mOrgFragment).show(mOrgFragment).commitAllowingStateLoss();
        } else {
            mOrgFragment.request(keyword);
            getSupportFragmentManager().beginTransaction().show(mOrgFragment).commitAllowingStateLoss();
        }
    }

    /**
     * 课程搜索
     *
     * @param keyword
     * @param type
     */
    private void showCourseFragment(String keyword, String type) {
        // Same create-once pattern as showOrgFragment, with intoType also passed as an argument on
        // creation and as the second request parameter afterwards.
        if (mCourseFragment == null) {
            mCourseFragment = new SearchCourseFragment();
            Bundle bundle = new Bundle();
            bundle.putString("inputText", keyword);
            bundle.putString("intoType", type);
            mCourseFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.fl_list, mCourseFragment).show(mCourseFragment).commitAllowingStateLoss();
        } else {
            mCourseFragment.request(keyword, type);
            getSupportFragmentManager().beginTransaction().show(mCourseFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Hides whichever fragments exist in one transaction; with neither created it commits an empty
     * transaction.
     */
    public void hideAllFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCourseFragment != null) {
            transaction.hide(mCourseFragment);
        }
        if (mOrgFragment != null) {
            transaction.hide(mOrgFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 当进行一次搜索的时候，需要将关键字写入到文件之中
     * 1,先判断当前单击的是机构还是课程
     * 2，判断数据源中是否有此搜索信息
     * 3,如果存在，则跳过，如果不存在，进行数据的显示
     * 4,当前单击课程，兴趣、主题、
     *
     * @param text
     * @param hotWord
     */
    private void addTextToHistory(String text, List<String> hotWord) {
        // Duplicates are dropped through contains, so a repeated keyword keeps its old position
        // instead of moving to the front. New keywords go to index 0 of both the list and
        // flHistory, keeping them in step, and only the new keyword is appended to the file.
        // Example: history [b, a] plus a search for c gives [c, b, a] and appends c<!> to the
        // file.
        if (CATEGRY_COURSE.equals(selectItem)) {
            // 课程
            if (hotWord.contains(text)) { // 过滤掉不需要的
                return;
            }
            hotWord.add(0, text);
            View view = View.inflate(this, R.layout.item_hotworld, null);
            TextView tvHotWord = (TextView) view.findViewById(R.id.tv_hotworld);
            tvHotWord.setText(text);
            flHistory.addView(view, 0); // 从头部进行添加，如果从尾部，需要判断数量
            // 写入文件
            if ("10".equals(intoType)) {
                toFile(COURSE_MAIN_FILE, text);
            } else if ("20".equals(intoType)) {
                toFile(COURSE_INTEREST_FILE, text);
            } else if ("30".equals(intoType)) {
                toFile(COURSE_SUBJECT_FILE, text);
            }
        } else if (CATEGRY_ORG.equals(selectItem)) {
            // 机构
            if (hotWord.contains(text)) { // 过滤掉不需要的
                return;
            }
            hotWord.add(0, text);
            View view = View.inflate(this, R.layout.item_hotworld, null);
            TextView tvHotWord = (TextView) view.findViewById(R.id.tv_hotworld);
            tvHotWord.setText(text);
            flHistory.addView(view, 0); // 从头部进行添加，如果从尾部，需要判断数量
            // 写入文件
            toFile(ORG_FILE, text);

        }

    }

    /**
     * 将搜索的关键字写入到文本文件之中
     *
     * @param fileName
     * @param text
     */
    private void toFile(String fileName, String text) {
        try {
            // MODE_APPEND keeps earlier keywords, so searching java then math leaves
            // java<!>math<!> in the file; bytes use the platform default charset. Errors are only
            // printed, so a failed write leaves the keyword in memory but not on disk.
            FileOutputStream fos = openFileOutput(fileName, Context.MODE_APPEND);
            fos.write((text + SYMBOL).getBytes());
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 展示历史搜索的数据
     *
     * @param hisdatas
     */
    private void showHistorySearchData(List<String> hisdatas) {
        // Rebuilds flHistory from scratch in list order, so index 0, the newest keyword, comes
        // first; a null or empty list leaves the panel empty. Tapping a chip fills the field and
        // searches without touching the history.
        flHistory.removeAllViews();
        if (hisdatas != null && hisdatas.size() > 0) {
            for (int i = 0; i < hisdatas.size(); i++) {
                View view = View.inflate(SearchCourseAndOrgActivity.this, R.layout.item_hotworld, null);
                final TextView tvHotWord = (TextView) view.findViewById(R.id.tv_hotworld);
                RelativeLayout rlHotWord = (RelativeLayout) view.findViewById(R.id.rl_hotword);
                final String hw = hisdatas.get(i);
                tvHotWord.setText(hw);
                rlHotWord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 显示到输入框中 ,直接搜索看效果
                        etSearchContent.setText(hw);
                        etSearchContent.setSelection(hw.length());
                        // 执行所有的搜索
                        toSearch(hw);
                        // 隐藏键盘
                        SystemUtils.closeKeybord(etSearchContent, SearchCourseAndOrgActivity.this);
                    }
                });
                flHistory.addView(view);
            }
        }
    }

    /**
     * 从文件中读取搜索的内容
     *
     * @param fileName
     */
    private void getLocalSearchCourseHistory(String fileName, List<String> hisdatas) {
        try {
            // Reads the whole file, splits on SYMBOL and reverses so the newest keyword comes
            // first, matching addTextToHistory. Example: java<!>math<!> splits to [java, math],
            // since split drops the trailing empty string, and becomes [math, java]. The list is
            // cleared only when the file has content, so an empty file, or a missing one whose
            // FileNotFoundException is just printed, leaves the list as it was.
            FileInputStream fis = openFileInput(fileName);
            String content = FileUtils.readStreamToString(fis);
            if (content.length() > 0) {
                String[] split = content.split(SYMBOL);
                hisdatas.clear();
                List<String> list = Arrays.asList(split);
                // Reversing the fixed-size Arrays.asList view works in place on the split array,
                // after which addAll adds its elements to hisdatas.
                Collections.reverse(list);
                hisdatas.addAll(list); // 倒序，再加入
            }

            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 机构文件获取集合
     */
    private void getLocalSearchOrgHistory() {
        // Same parsing as getLocalSearchCourseHistory, fixed to ORG_FILE and mHistoryOrgDatas.
        try {
            FileInputStream fis = openFileInput(ORG_FILE);
            String content = FileUtils.readStreamToString(fis);
            if (content.length() > 0) {
                String[] split = content.split(SYMBOL);
                mHistoryOrgDatas.clear();
                List<String> list = Arrays.asList(split);
                Collections.reverse(list);
                mHistoryOrgDatas.addAll(list); // 倒序，再加入
            }

            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 清除所有的历史记录
     */
    @OnClick({R.id.iv_delete})
    public void onClick() {
        // Bound to iv_delete through ButterKnife. The chips are removed at once, then only the
        // file and list for the current category and intoType are emptied; the other histories
        // remain.
        flHistory.removeAllViews();
        if (CATEGRY_COURSE.equals(selectItem)) {
            // 课程
            if ("10".equals(intoType)) {
                toDeleteHistory(COURSE_MAIN_FILE, mHistoryCourseDatas);
            } else if ("20".equals(intoType)) {
                toDeleteHistory(COURSE_INTEREST_FILE, interestHistoryCourseDatas);
            } else if ("30".equals(intoType)) {
                toDeleteHistory(COURSE_SUBJECT_FILE, subjectHistoryCourseDatas);
            }
        } else if (CATEGRY_ORG.equals(selectItem)) {
            // 机构
            toDeleteHistory(ORG_FILE, mHistoryOrgDatas);
        }
    }

    /**
     * 删除操作
     *
     * @param fileName
     * @param hisdatas
     */
    private void toDeleteHistory(String fileName, List<String> hisdatas) {
        // Acts only when the in-memory list has entries. MODE_PRIVATE truncates the file and
        // writing an empty string leaves it at zero length, which the loaders treat as no history.
        if (hisdatas != null && hisdatas.size() > 0) {
            try {
                FileOutputStream fos = openFileOutput(fileName, Context.MODE_PRIVATE);
                fos.write("".getBytes());
                fos.flush();
                fos.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The list is cleared even when the file write failed and only printed its error.
            hisdatas.clear();
        }
    }

    /**
     * 热词搜索
     * @param responseBean
     */
    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            // Only /login/hotWord responses are handled; others are ignored. On a success STATE
            // the object is parsed as a BaseHotWord array and split by CATEGORY into course and
            // organisation lists, dropping any other category. Any exception, including a null
            // method or object, ends in showError with a generic message.
            if (responseBean.getRequestMethod().equals("/login/hotWord")) {
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    hotWordList = JSON.parseArray(responseBean.getObject().toString(), BaseHotWord.class);
                    // A null or empty parse leaves flHot and the earlier hot lists untouched.
                    if (hotWordList != null && hotWordList.size() > 0) {
                        // 将数据进行分类
                        hotCourseList = new ArrayList<>(); // 课程
                        hotOrgList = new ArrayList<>();  // 机构
                        for (BaseHotWord w : hotWordList) {
                            if (CATEGRY_COURSE.equals(w.getCATEGORY())) {
                                // 课程
                                hotCourseList.add(w);
                            } else if (CATEGRY_ORG.equals(w.getCATEGORY())) {
                                // 机构
                                hotOrgList.add(w);
                            }
                        }
                        // 进行显示,显示课程还是机构需要做区分
                        flHot.removeAllViews();
                        // Only the list for the current selectItem is rendered; switching category
                        // fires a new request instead of reusing the other list kept here.
                        if (CATEGRY_COURSE.equals(selectItem)) {
                            // 显示课程
                            for (int i = 0; i < hotCourseList.size(); i++) {
                                View view = View.inflate(this, R.layout.item_hotworld, null);
                                final TextView tvHotWord = (TextView) view.findViewById(R.id.tv_hotworld);
                                RelativeLayout rlHotWord = (RelativeLayout) view.findViewById(R.id.rl_hotword);
                                final String hw = hotCourseList.get(i).getWORDNAME();
                                tvHotWord.setText(hw);
                                // Unlike a history chip, a course hot word chip records the word
                                // in the history matching intoType before searching.
                                rlHotWord.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // 显示到输入框中
                                        etSearchContent.setText(hw);
                                        etSearchContent.setSelection(hw.length());
                                        // 课程添加搜索关键字
                                        if ("10".equals(intoType)) {
                                            addTextToHistory(hw, mHistoryCourseDatas);
                                        } else if ("20".equals(intoType)) {
                                            addTextToHistory(hw, interestHistoryCourseDatas);
                                        } else if ("30".equals(intoType)) {
                                            addTextToHistory(hw, subjectHistoryCourseDatas);
                                        }
                                        // 执行所有的搜索
                                        toSearch(hw);
                                        // 隐藏键盘
                                        SystemUtils.closeKeybord(etSearchContent, SearchCourseAndOrgActivity.this);
                                    }
                                });
                                flHot.addView(view);
                            }
                        } else if (CATEGRY_ORG.equals(selectItem)) {
                            // 显示机构
                            for (int i = 0; i < hotOrgList.size(); i++) {
                                View view = View.inflate(this, R.layout.item_hotworld, null);
                                final TextView tvHotWord = (TextView) view.findViewById(R.id.tv_hotworld);
                                RelativeLayout rlHotWord = (RelativeLayout) view.findViewById(R.id.rl_hotword);
                                final String hw = hotOrgList.get(i).getWORDNAME();
                                tvHotWord.setText(hw);
                                // An organisation hot word is recorded through addTextToHistory,
                                // which writes it to mHistoryOrgDatas and ORG_FILE while the
                                // organisation category is selected.
                                rlHotWord.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // 显示到输入框中
                                        etSearchContent.setText(hw);
                                        etSearchContent.setSelection(hw.length());
                                        // 机构添加搜索关键字
                                        addTextToHistory(hw, mHistoryOrgDatas);
                                        // 执行所有的搜索
                                        toSearch(hw);
                                        // 隐藏键盘
                                        SystemUtils.closeKeybord(etSearchContent, SearchCourseAndOrgActivity.this);
                                    }
                                });
                                flHot.addView(view);
                            }
                        }
                    }
                } else {
                    showError("数据错误");
                }
            }
        } catch (Exception e) {
            showError("未知错误");
        }

    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Every failure, whatever the request method, shows the same generic network message;
        // code, msg and requestMethod are not used.
        showError("网络错误");
    }


}
