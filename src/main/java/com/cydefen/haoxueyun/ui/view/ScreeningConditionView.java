/*
 * Builds a drop-down filter bar of up to four tabs. Each tab opens a shared popup that lists one
 * group of BaseChooseRule choices or, at chooseGradePosition, a grade picker. A constructor stores
 * the anchor and calls initPopMenu, which creates the popup and calls initChoiceData. That method
 * turns each rule list into names and id strings, then runs initViewData to build adapters, grade
 * buttons and tab listeners. Opening a tab records menuIndex. Picking an item then reads
 * menuIndex, retitles that tab, posts an EventMessage on the default EventBus and dismisses the
 * popup. Subclasses supply moveToPosition, which cilckChoiceTitle runs before showing.
 */
package com.cydefen.haoxueyun.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.base.BaseFragmentActivity;
import com.cydefen.haoxueyun.model.base.BaseChooseRule;
import com.cydefen.haoxueyun.model.base.eventmessage.BaseChoose;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 条件筛选
 */
public abstract class ScreeningConditionView {
    /**
     * Tab icons, containers and titles are filled by initViewData in tab order, so index i in each
     * of these lists refers to the same tab.
     */
    public List<ImageView> ivSupplieLists;
    public List<LinearLayout> llSupplieLists;
    public List<TextView> tvSupplierLists;
    /**
     * Each id array has four entries, which caps how many tabs initViewData can bind, the grade
     * tab included.
     */
    public int[] tvSupplierListIds = new int[]{R.id.tv_supplier_list1, R.id.tv_supplier_list2, R.id.tv_supplier_list3, R.id.tv_supplier_list4};
    public int[] llSupplierListIds = new int[]{R.id.supplier_list1, R.id.supplier_list2, R.id.supplier_list3, R.id.supplier_list4};
    public int[] ivSupplierListIds = new int[]{R.id.iv_supplier_list1, R.id.iv_supplier_list2, R.id.iv_supplier_list3, R.id.iv_supplier_list4};
    //选择年级所用
    public List<TextView> tvChooseGrades = new ArrayList<>();
    /**
     * Indices 0 to 5 go to the primary group, 6 to 8 to middle, 9 to 11 to high, and 12 to the
     * other group, which is built only when isNeedOtherGrade is set.
     */
    String[] gradeNames = new String[]{"一年级", "二年级", "三年级", "四年级", "五年级", "六年级", "初一", "初二", "初三", "高一", "高二", "高三", "其它"};
    /**
     * Per tab, this says whether a later initViewData run puts the title back to the first choice;
     * the first run always sets it.
     */
    boolean[] isNeedReSetTitle = new boolean[]{true, true, true, true};
    boolean isNeedOtherGrade = false;
    ScreenConditionTouchOther screenConditionTouchOther;
    private PopupWindow popMenu;
    private ListView popListView;
    /**
     * data.get(i).get(j) holds a rule's name under key "name" and dataIds.get(i).get(j) holds its
     * id; both are indexed by rule list, not by tab.
     */
    private List<ArrayList<Map<String, String>>> data;
    private List<ArrayList<String>> dataIds;
    private List<SimpleAdapter> menuAdapters;
    /**
     * Tab opened last; the item click handler uses it to choose the list to read and the event
     * type to post.
     */
    private int menuIndex = 0;
    private Context context;
    private View viewTitle;
    /**
     * Last picked grade index, kept across re-inits so the grade tab title can show it; -1 means
     * no pick, and the title then reads 全部年级.
     */
    private int currentGrade = -1;

    private View contentView;
    /**
     * Stays true until the first initViewData finishes, so every title gets set once regardless of
     * isNeedReSetTitle.
     */
    private boolean isFirstInit = true;
    /**
     * Tab index that shows the grade picker instead of a list, or -1 for no grade tab; tabs after
     * this index read data at their index minus one.
     */
    private int chooseGradePosition = -1;//年级对应的位置
    private int selectedGrade = -1;//选中的年级
    private LinearLayout llChooseGrade;

    private FluidLayout fluidPrimarySchool, fluidMiddleSchool, fluidHighSchool, fluidOther;
    private TextView tvOther;

    /**
     * 构造方法
     *
     * @param contextParam
     */
    public ScreeningConditionView(View viewTitle, Context contextParam,int chooseGradePosition,
                                  List<BaseChooseRule>... args) {
        super();
        this.context = contextParam;
        this.viewTitle = viewTitle;
        this.chooseGradePosition = chooseGradePosition;
        // The rule lists fill tabs in order around the grade slot. With chooseGradePosition 1 and
        // three lists, tab 0 shows list 0, tab 1 the grades, and tabs 2 and 3 show lists 1 and 2.
        initPopMenu(contextParam, args);
    }

    /**
     * 构造方法
     *
     * @param contextParam
     */
    public ScreeningConditionView(boolean[] isNeedReSetParam, View viewTitle, Context contextParam,int chooseGradePosition,boolean isNeedOtherGrade,
                                  List<BaseChooseRule>... args) {
        super();
        this.context = contextParam;
        this.viewTitle = viewTitle;
        this.isNeedOtherGrade = isNeedOtherGrade;
        // The flags are copied by the parameter's length, so it may hold at most four; tabs it
        // does not cover keep true.
        for (int i = 0; i < isNeedReSetParam.length; i++) {
            this.isNeedReSetTitle[i] = isNeedReSetParam[i];
        }
        this.chooseGradePosition = chooseGradePosition;
        initPopMenu(contextParam, args);
    }

    public ScreeningConditionView(boolean[] isNeedReSetParam, View viewTitle, Context contextParam, ScreenConditionTouchOther screenConditionTouchOtherParam,int chooseGradePosition,
                                  List<BaseChooseRule>... args) {
        super();
        this.context = contextParam;
        this.viewTitle = viewTitle;
        for (int i = 0; i < isNeedReSetParam.length; i++) {
            this.isNeedReSetTitle[i] = isNeedReSetParam[i];
        }
        // Tab clicks treat this listener as a veto, checked after the context if the context
        // implements the same interface; isNeedOtherGrade stays false here, so the other-grade
        // group is hidden.
        this.screenConditionTouchOther = screenConditionTouchOtherParam;
        this.chooseGradePosition = chooseGradePosition;
        initPopMenu(contextParam, args);
    }

    /**
     * Both setters replace the anchor used when a tab inside the popup is tapped.
     */
    public void setTitleView(View view) {
        viewTitle = view;
    }

    public void setViewTitle(View view) {
        viewTitle = view;
    }

    /**
     * 供应商列表 => 与与第一级列表
     */
    public void initPopMenu(Context context,
                            List<BaseChooseRule>... args) {
        if (menuAdapters != null) {
            menuAdapters.clear();
        } else {
            menuAdapters = new ArrayList<>();
        }
        // contentView is inflated only once, so repeated calls reuse the same views, including
        // grade buttons already added.
        if (contentView == null) {
            contentView = View.inflate(context, R.layout.popwin_supplier_list, null);//解析popwindow的布局资源
        }
        if (tvSupplierLists != null) {
            tvSupplierLists.clear();
        } else {
            tvSupplierLists = new ArrayList<>();
        }

        if (llSupplieLists != null) {
            llSupplieLists.clear();
        } else {
            llSupplieLists = new ArrayList<>();
        }

        if (ivSupplieLists != null) {
            ivSupplieLists.clear();
        } else {
            ivSupplieLists = new ArrayList<>();
        }

        // The tab listeners set here read popMenu only when clicked, so creating the popup
        // afterwards still works.
        initChoiceData(args);

        // A new full-screen PopupWindow is made on every call over the same contentView; taps on
        // its transparent areas dismiss it through the two listeners below.
        popMenu = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popMenu.setOutsideTouchable(true);
        // A background drawable is what lets outside touches and back presses dismiss a
        // PopupWindow on older Android versions.
        popMenu.setBackgroundDrawable(new BitmapDrawable());
        popMenu.setFocusable(true);
        popMenu.setAnimationStyle(R.style.popwin_anim_style);

        // 弹窗关闭时恢复所有筛选标题的颜色
        popMenu.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Only the title text colour is reset; the tab icons keep their last state.
                for(int i = 0; i < tvSupplierLists.size(); i++) {
                    tvSupplierLists.get(i).setTextColor(Color.parseColor("#666666"));
                }
            }
        });

        popListView = ((ListView) contentView.findViewById(R.id.popwin_supplier_list_lv));

        llChooseGrade = (LinearLayout) contentView.findViewById(R.id.ll_choose_grade);

        //全部透明点击消失
        contentView.findViewById(R.id.popwin_supplier_list_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popMenu.dismiss();
            }
        });

        //popwindow上面部分透明点击消失
        contentView.findViewById(R.id.view_popwin_supplier_list_bottom).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popMenu.dismiss();
            }
        });

        popListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                //将选择的值，传入对于的选项中
                //设置列表点击后的条件选择标题
                String name = "";
                String id = "";
                // Maps the tab back to its rule list: with chooseGradePosition 1, tab 3 reads data
                // and dataIds at index 2. The grade tab hides the list view, so its clicks never
                // arrive here.
                if (menuIndex > chooseGradePosition && chooseGradePosition != -1) {
                    name = data.get(menuIndex - 1).get(arg2).get("name");
                    id = dataIds.get(menuIndex - 1).get(arg2);
                    tvSupplierLists.get(menuIndex).setText(name);
                } else {
                    name = data.get(menuIndex).get(arg2).get("name");
                    id = dataIds.get(menuIndex).get(arg2);
                    tvSupplierLists.get(menuIndex).setText(name);
                }
                BaseChoose baseChoose = new BaseChoose();
                baseChoose.setId(id);
                baseChoose.setName(name);
                EventMessage eventMessage;



                // The event type follows the tab index including the grade slot, so tab 3 and any
                // higher index post CLICK_MENU_POSITION4.
                if (menuIndex == 0) {
                    eventMessage = new EventMessage(EventMessage.CLICK_MENU_POSITION1, baseChoose);
                } else if (menuIndex == 1) {
                    eventMessage = new EventMessage(EventMessage.CLICK_MENU_POSITION2, baseChoose);
                } else if (menuIndex == 2) {
                    eventMessage = new EventMessage(EventMessage.CLICK_MENU_POSITION3, baseChoose);
                } else {
                    eventMessage = new EventMessage(EventMessage.CLICK_MENU_POSITION4, baseChoose);
                }
                EventBus.getDefault().post(eventMessage);
                popMenu.dismiss();
            }
        });

        popMenu.setBackgroundDrawable(new BitmapDrawable());
        // With clipping off, the full-screen popup can extend past the window bounds.
        popMenu.setClippingEnabled(false);
    }

    public void initChoiceData(List<BaseChooseRule>... args) {
        data = new ArrayList<>();
        dataIds = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            data.add(new ArrayList<Map<String, String>>());
            dataIds.add(new ArrayList<String>());
            // An empty rule list gives an empty adapter; ids go through String.valueOf, so events
            // always carry them as strings.
            for (int j = 0, size = args[i].size(); j < size; j++) {
                Map<String, String> map0 = new HashMap<String, String>();
                map0.put("name", args[i].get(j).getName());
                data.get(i).add(map0);
                dataIds.get(i).add(String.valueOf(args[i].get(j).getId()));
            }
        }
        initViewData();
    }

    /**
     * Rebuilds adapters and rebinds every tab from data. It can run many times over the same
     * contentView, so the grade buttons are built only when the primary group is still empty.
     */
    private void initViewData() {

        //初始化数据
        if (menuAdapters != null) {
            menuAdapters.clear();
        } else {
            menuAdapters = new ArrayList<>();
        }
        if (tvSupplierLists != null) {
            tvSupplierLists.clear();
        } else {
            tvSupplierLists = new ArrayList<>();
        }

        if (llSupplieLists != null) {
            llSupplieLists.clear();
        } else {
            llSupplieLists = new ArrayList<>();
        }

        if (ivSupplieLists != null) {
            ivSupplieLists.clear();
        } else {
            ivSupplieLists = new ArrayList<>();
        }
        for (int i = 0; i < data.size(); i++) {
            menuAdapters.add(new SimpleAdapter(context, data.get(i), R.layout.item_listview_popwin, new String[]{"name"}, new int[]{R.id.listview_popwind_tv}));
        }
        int dataSize = 0;
        if (chooseGradePosition != -1) {
            // The grade picker takes one extra tab slot, so two rule lists plus a grade tab bind
            // three tabs.
            dataSize = data.size() + 1;
            fluidPrimarySchool = ((FluidLayout) contentView.findViewById(R.id.fluid_primary_school));
            fluidMiddleSchool = ((FluidLayout) contentView.findViewById(R.id.fluid_middle_school));
            fluidHighSchool = ((FluidLayout) contentView.findViewById(R.id.fluid_high_school));
            fluidOther = ((FluidLayout) contentView.findViewById(R.id.fluid_other));
            tvOther = (TextView) contentView.findViewById(R.id.tv_other);
            // On later runs the existing buttons are kept, along with tvChooseGrades and the
            // visibility chosen for the other-grade group.
            if(fluidPrimarySchool.getChildCount()==0) {
                if (tvChooseGrades == null) {
                    tvChooseGrades = new ArrayList<>();
                } else {
                    tvChooseGrades.clear();
                }
                fluidPrimarySchool.removeAllViews();
                fluidMiddleSchool.removeAllViews();
                fluidHighSchool.removeAllViews();
                fluidOther.removeAllViews();
                int gradeSize = 12;
                if (isNeedOtherGrade) {
                    gradeSize = 13;
                    tvOther.setVisibility(View.VISIBLE);
                    fluidOther.setVisibility(View.VISIBLE);
                } else {
                    tvOther.setVisibility(View.GONE);
                    fluidOther.setVisibility(View.GONE);
                }
                for (int i = 0; i < gradeSize; i++) {
                    final TextView view = (TextView) View.inflate(context, R.layout.item_choose_grade, null)
                            .findViewById(R.id.tv_choose_grade);

                    view.setText(gradeNames[i]);
                    if (i < 6) {
                        fluidPrimarySchool.addView(view);
                    } else if (i < 9) {
                        fluidMiddleSchool.addView(view);
                    } else if (i < 12) {
                        fluidHighSchool.addView(view);
                    } else {
                        fluidOther.addView(view);
                    }


                    // A grade click retitles the grade tab and stores the pick in currentGrade for
                    // later re-inits. It also recolours the buttons and posts CLICK_MENU_GRADE
                    // with id index plus one, so 初一 at index 6 posts id "7".
                    final int finalI = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tvSupplierLists.get(chooseGradePosition).setText(gradeNames[finalI]);
                            selectedGrade = finalI;
                            currentGrade = selectedGrade;

                            for (int i = 0; i < tvChooseGrades.size(); i++) {
                                TextView textView = tvChooseGrades.get(i);
                                if (i == selectedGrade) {
                                    textView.setTextColor(context.getResources().getColor(R.color.colorAccent));
                                } else {
                                    textView.setTextColor(context.getResources().getColor(R.color.text_black));
                                }
                            }

                            //设置列表点击后的条件选择标题
                            BaseChoose baseChoose = new BaseChoose();
                            baseChoose.setId(String.valueOf(finalI + 1));
                            baseChoose.setName(gradeNames[finalI]);
                            EventMessage eventMessage;
                            eventMessage = new EventMessage(EventMessage.CLICK_MENU_GRADE, baseChoose);
                            EventBus.getDefault().post(eventMessage);
                            popMenu.dismiss();
                        }
                    });
                    tvChooseGrades.add(view);
                }
            }
        }else{
            dataSize = data.size();
        }


        for (int i = 0; i < dataSize; i++) {
            // Views are found under view_choose_rule through the fixed four-entry id arrays.
            tvSupplierLists.add(((TextView) contentView.findViewById(R.id.view_choose_rule).findViewById(tvSupplierListIds[i])));

            llSupplieLists.add(((LinearLayout) (contentView.findViewById(R.id.view_choose_rule).findViewById(llSupplierListIds[i]))));
            ivSupplieLists.add(((ImageView) (contentView.findViewById(R.id.view_choose_rule).findViewById(ivSupplierListIds[i]))));

            // Bound tabs are made visible; unbound tabs keep the visibility the layout gives them.
            llSupplieLists.get(i).setVisibility(View.VISIBLE);
            // A non-grade title becomes empty when its list is empty and its first name otherwise,
            // but after the first run this happens only where isNeedReSetTitle allows.
            if (chooseGradePosition == -1) {
                if (data.get(i) == null || data.get(i).size() == 0) {
                    if (isFirstInit || isNeedReSetTitle[i]) {
                        tvSupplierLists.get(i).setText("");
                    }
                } else {
                    if (isFirstInit || isNeedReSetTitle[i]) {
                        tvSupplierLists.get(i).setText(data.get(i).get(0).get("name"));
                    }
                }
            } else {
                if (i < chooseGradePosition) {
                    if (data.get(i) == null || data.get(i).size() == 0) {
                        if (isFirstInit || isNeedReSetTitle[i]) {
                            tvSupplierLists.get(i).setText("");
                        }
                    } else {
                        if (isFirstInit || isNeedReSetTitle[i]) {
                            tvSupplierLists.get(i).setText(data.get(i).get(0).get("name"));
                        }
                    }
                } else if (i > chooseGradePosition) {
                    if (data.get(i - 1) == null || data.get(i - 1).size() == 0) {
                        if (isFirstInit || isNeedReSetTitle[i]) {
                            tvSupplierLists.get(i).setText("");
                        }
                    } else {
                        if (isFirstInit || isNeedReSetTitle[i]) {
                            tvSupplierLists.get(i).setText(data.get(i - 1).get(0).get("name"));
                        }
                    }
                } else {
                    // The grade tab title is always restored, whatever the reset flags say.
                    if (currentGrade == -1) {
                        tvSupplierLists.get(i).setText("全部年级");
                    } else {
                        tvSupplierLists.get(i).setText(gradeNames[currentGrade]);
                    }

                }
            }

            final int finalI = i;
            llSupplieLists.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Either veto, from the hosting context or from the explicit listener, stops
                    // the tab from opening.
                    if (context != null && context instanceof ScreenConditionTouchOther) {
                        if (!((ScreenConditionTouchOther) context).canTouchOther(finalI)) {
                            return;
                        }
                    }
                    if (screenConditionTouchOther != null) {
                        if (!screenConditionTouchOther.canTouchOther(finalI)) {
                            return;
                        }
                    }
                    //设置listview显示
                    for (int j = 0; j < tvSupplierLists.size(); j++) {
                        if (j == finalI) {
                            tvSupplierLists.get(j).setTextColor(Color.parseColor("#51C8A2"));
                            ivSupplieLists.get(j).setImageResource(R.mipmap.ico_current_chose);

                        } else {
                            tvSupplierLists.get(j).setTextColor(Color.parseColor("#666666"));
                            ivSupplieLists.get(j).setImageResource(R.mipmap.ico_grey_chose);
                        }
                        if (finalI == chooseGradePosition) {
                            popListView.setVisibility(View.GONE);
                            llChooseGrade.setVisibility(View.VISIBLE);
                        } else {
                            popListView.setVisibility(View.VISIBLE);
                            llChooseGrade.setVisibility(View.GONE);
                        }
                    }
                    // 显示列表数据
                    if (finalI > chooseGradePosition && chooseGradePosition != -1) {
                        popListView.setAdapter(menuAdapters.get(finalI - 1));
                    } else if (finalI != chooseGradePosition) {
                        popListView.setAdapter(menuAdapters.get(finalI));
                    }

                    // The popup drops below viewTitle, not below the tapped tab; menuIndex is then
                    // recorded so item clicks know which tab they came from.
                    showAsDropDown(popMenu, viewTitle, 0, 0);
                    menuIndex = finalI;

                }
            });
        }



        isFirstInit = false;
    }

    public void showAsDropDown(PopupWindow popupWindow, View anchor, int xoff, int yoff) {
        // Below API 24 the platform drop-down positioning is used as is.
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        } else {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // The popup is placed on the decor view just under the anchor: an anchor with top 200
            // and height 48 and yoff 0 gives y 248. A context that is neither base activity type
            // shows nothing here.
            if (context instanceof BaseActivity) {
                popupWindow.showAtLocation(((BaseActivity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, xoff, location[1] + anchor.getHeight() + yoff);
            } else if(context instanceof BaseFragmentActivity){
                popupWindow.showAtLocation(((BaseFragmentActivity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, xoff, location[1] + anchor.getHeight() + yoff);
            }
            popupWindow.update();
        }
    }

    /**
     * cilckChoiceTitle calls this just before it shows the popup.
     */
    public abstract void moveToPosition(); // 抽象法,定位至指定位置

    /**
     * 点击事件
     *
     * @param position
     */
    public void cilckChoiceTitle(int position, View anchor, View parent) {
        // The grade slot counts as a position, so three adapters plus a grade tab accept positions
        // 0 to 3.
        int size;
        if (chooseGradePosition != -1) {
            size = menuAdapters.size() + 1;
        } else {
            size = menuAdapters.size();
        }
        if (menuAdapters == null || position >= size) {
            return;
        }
        // When the chosen rule list is empty, the method returns before recolouring or showing
        // anything; the grade tab has no such check.
        for (int i = 0; i < tvSupplierLists.size(); i++) {
            //设置listview显示
            if (position > chooseGradePosition && chooseGradePosition != -1) {
                if (menuAdapters.get(position - 1).getCount() <= 0) {
                    return;
                }
                popListView.setAdapter(menuAdapters.get(position - 1));
            } else if (position != chooseGradePosition) {
                if (menuAdapters.get(position).getCount() <= 0) {
                    return;
                }
                popListView.setAdapter(menuAdapters.get(position));
            }


            if (i == position) {
                tvSupplierLists.get(i).setTextColor(Color.parseColor("#51C8A2"));
                ivSupplieLists.get(i).setImageResource(R.mipmap.ico_current_chose);

            } else {
                tvSupplierLists.get(i).setTextColor(Color.parseColor("#666666"));
                ivSupplieLists.get(i).setImageResource(R.mipmap.ico_grey_chose);
            }

            if (position == chooseGradePosition) {
                popListView.setVisibility(View.GONE);
                llChooseGrade.setVisibility(View.VISIBLE);
            } else {
                popListView.setVisibility(View.VISIBLE);
                llChooseGrade.setVisibility(View.GONE);
            }
        }
        // The caller's anchor is used here, unlike tab clicks, which drop below viewTitle.
        moveToPosition();
        showAsDropDown(popMenu, anchor, 0, 0);
        menuIndex = position;

    }

    public void reSetChooseTitle(int position, String value) {
        // Positions not below the number of bound tabs are ignored.
        if (position < tvSupplierLists.size()) {
            tvSupplierLists.get(position).setText(value);
        }

    }


}
