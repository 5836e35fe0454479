/*
 * Shows a right-anchored popup listing filter groups. It works on a copy of the given filters, so
 * ticking items in the list changes only the copy until the sure button passes that copy to
 * clickSure. The constructor copies the data, inflates the layout, and then setPopup binds the
 * adapter and the button.
 */
package com.cydefen.haoxueyun.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.luck.picture.lib.tools.ScreenUtils;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.base.BaseFragmentActivity;
import com.cydefen.haoxueyun.model.base.BaseFilter;
import com.cydefen.haoxueyun.ui.adapter.info.FilterAdapter;
import com.cydefen.haoxueyun.until.Density;

import java.util.ArrayList;
import java.util.List;

public abstract class FilterView extends PopupWindow {

    private Context myContext;
    private View myMenuView;
    FilterAdapter filterAdapter;
    private LayoutInflater inflater = null;
    private final ListView lvPopwinList;
    /**
     * Holds this popup's own filter objects; the adapter and clickSure both use this list.
     */
    List<BaseFilter> data=new ArrayList<>();
    private Button btnSure;
    public FilterView(Context context,List<BaseFilter> filters) {
        initData(filters);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myMenuView = inflater.inflate(R.layout.popwin_filter_list, null);
        lvPopwinList = (ListView) myMenuView
                .findViewById(R.id.popwin_supplier_list_lv);
        btnSure = (Button) myMenuView
                .findViewById(R.id.btn_sure);
        this.myContext = context;
        setPopup();
    }

    /**
     * Clears data, then builds new groups and new items that copy the ID, name and selected flag,
     * so the caller's filters are never changed. Calling it again replaces the previous copy.
     */
    public void initData(List<BaseFilter> filters) {
        data.clear();
        for (int i = 0; i < filters.size(); i++) {
            BaseFilter baseFilter = new BaseFilter();
            baseFilter.setTypeName(filters.get(i).getTypeName());
            for (int j = 0; j < filters.get(i).getFilterItems().size(); j++) {
                baseFilter.getFilterItems().add(new BaseFilter.FilterItem(filters.get(i).getFilterItems().get(j).getItemId(),
                        filters.get(i).getFilterItems().get(j).getItemName(), filters.get(i).getFilterItems().get(j).isSelected()));

            }
            data.add(baseFilter);
        }
    }

    /**
     * Width wraps the content and height fills the screen. The empty background with
     * setOutsideTouchable lets outside touches dismiss the window.
     */
    private void setPopup() {
        // 设置PopupWindow的View
        this.setContentView(myMenuView);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体可点击
        this.setTouchable(true);
        // 设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        filterAdapter=new FilterAdapter(myContext,data);
        lvPopwinList.setAdapter(filterAdapter);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the edited copy; the popup stays open unless the subclass dismisses it.
                clickSure(data);
            }
        });
    }

    /**
     * The x offset is the screen width minus Density.dip2px(myContext, 250). Example: width 1080
     * and a returned 750 give x 330.
     */
    public void show(View parent){
        ScreenUtils.getScreenHeight(myContext);
        int w=ScreenUtils.getScreenWidth(myContext);
        // Below API 24 the popup drops down from the anchor. From API 24 its top is set to the
        // anchor's bottom edge on the activity's decor view.
        if(Build.VERSION.SDK_INT<24){
            //7.0以下版本
            showAsDropDown(parent, w- Density.dip2px(myContext, 250),0);
        }else{
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            if (myContext instanceof BaseActivity){
                // Nothing is shown unless the context is a BaseActivity or BaseFragmentActivity.
                showAtLocation(((BaseActivity)myContext).getWindow().getDecorView(),0, w- Density.dip2px(myContext, 250),location[1]+parent.getHeight()+0);
            }else if (myContext instanceof BaseFragmentActivity){
                showAtLocation(((BaseFragmentActivity)myContext).getWindow().getDecorView(),0, w- Density.dip2px(myContext, 250),location[1]+parent.getHeight()+0);

            }
            update();
        }
        // This update() runs on both paths, after any update() called inside the branch.
        update();
    }

    /**
     * 点击确定
     * @param data
     */
    public abstract void clickSure(List<BaseFilter> data);
}
