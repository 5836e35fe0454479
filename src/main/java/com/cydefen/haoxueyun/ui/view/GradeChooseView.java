/*
 * Shows a full-screen popup with a list of BasePhaseGrade entries, displayed through a
 * GradeAdapter. The constructor copies the caller's list into its own data list and inflates the
 * layout. setPopup then configures the window and binds the adapter to that copy. show(view)
 * places the popup just below the given anchor view.
 */
package com.cydefen.haoxueyun.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.base.BaseFragmentActivity;
import com.cydefen.haoxueyun.model.base.BasePhaseGrade;
import com.cydefen.haoxueyun.ui.adapter.main.GradeAdapter;

import java.util.ArrayList;
import java.util.List;

public class GradeChooseView extends PopupWindow {
    private View myMenuView;
    private LayoutInflater inflater = null;
    private final ListView lvPopwinList;
    private Context myContext;
    public GradeChooseView(Context context, List<BasePhaseGrade> datas) {
        // Field initializers run before the constructor body, so data is already an empty
        // ArrayList here. addAll copies the element references, so adding to or removing from the
        // caller's list afterwards does not change what the adapter shows.
        data.clear();
        data.addAll(datas);
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myMenuView = inflater.inflate(R.layout.popwin_list, null);
        lvPopwinList = (ListView) myMenuView
                .findViewById(R.id.popwin_supplier_list_lv);
        myContext = context;
        setPopup();
    }

    private void setPopup() {
        this.setContentView(myMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // A non-null background is set so that, with outside touch enabled, a tap outside the
        // popup dismisses it.
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);

        gradeAdapter = new GradeAdapter(myContext, data);
        lvPopwinList.setAdapter(gradeAdapter);
    }

    public void show(View view) {
        // Below API 24 the popup drops down from the anchor. From API 24 on, it is placed on the
        // activity's decor view at y = anchor top in window + anchor height; for example, top 200
        // and height 48 give y 248.
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.N){
            showAsDropDown(view, 0, 0);
        }else{
            int[] location = new int[2];
            view.getLocationInWindow(location);
            // If the context is neither a BaseActivity nor a BaseFragmentActivity, no show call is
            // made, although update() still runs.
            if(myContext instanceof BaseActivity){
                showAtLocation(((BaseActivity)myContext).getWindow().getDecorView(), 0, 0, 0+view.getHeight()+location[1]);
            }else if(myContext instanceof BaseFragmentActivity){
                showAtLocation(((BaseFragmentActivity)myContext).getWindow().getDecorView(), 0, 0, 0+view.getHeight()+location[1]);
            }
            update();
        }
        update();
    }
    List<BasePhaseGrade> data = new ArrayList<>();
    GradeAdapter gradeAdapter;
}
