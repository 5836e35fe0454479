/*
 * Shows a full-screen popup with two lists: parent course-form versions on one side, and the forms
 * under the chosen parent on the other. The constructor works out which parent and form start
 * selected and builds both adapters. Tapping a parent makes the parent adapter's setParent refill
 * the child adapter, and tapping a form sends the choice through the child adapter's setForm to
 * the abstract setSelected. Dismissing clears the selected flags on the shared courseForms
 * objects. setSeletion scrolls both lists to their adapters' current positions after a short
 * delay.
 */
package com.cydefen.haoxueyun.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.base.BaseFragmentActivity;
import com.cydefen.haoxueyun.model.base.BaseCourseForm;
import com.cydefen.haoxueyun.ui.adapter.course.CourseFormChooseAdapter;
import com.cydefen.haoxueyun.ui.adapter.course.CourseFormParentChooseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择课表版本视图
 */

public abstract class CourseFormChooseListView extends PopupWindow {

    /**
     * Holds the same Context as the package-private context field; the adapters use this one and
     * show() uses the other.
     */
    private Context myContext;
    private View myMenuView;
    private CourseFormChooseAdapter courseFormChooseAdapter;
    private CourseFormParentChooseAdapter courseFormParentChooseAdapter;
    private LayoutInflater inflater = null;
    private ListView popwinSupplierParent;
    private ListView popwinSupplierForm;
    private LinearLayout popwinSupplierListBottom;// 填充一个layout的底部，方使点击取消
    private LinearLayout llChooseCourseFormBg;
    /**
     * After construction this is the caller's own list, not a copy, so the flag resets in
     * dismiss() change the caller's objects.
     */
    private List<BaseCourseForm> courseForms = new ArrayList<>();//课表主版本列表
    String parentId;//父表单ID
    String parentName;//父表单名
    String formId;//子表单ID
    String formName;//子表单名
    Context context;
    /**
     * Passed unchanged to both adapters.
     */
    int type = 0;

    public CourseFormChooseListView(Context context, List<BaseCourseForm> courseForms, String parentId, String formId, int type) {
        this.parentId = parentId;
        this.formId = formId;
        this.type = type;
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myMenuView = inflater.inflate(R.layout.view_choose_course_form_list, null);
        popwinSupplierListBottom = (LinearLayout) myMenuView
                .findViewById(R.id.popwin_supplier_list_bottom);
        llChooseCourseFormBg = (LinearLayout) myMenuView.findViewById(R.id.ll_choose_course_form_background);
        popwinSupplierParent = (ListView) myMenuView.findViewById(R.id.popwin_supplier_parent);
        popwinSupplierForm = (ListView) myMenuView.findViewById(R.id.popwin_supplier_form);
        this.myContext = context;
        this.courseForms = courseForms;
        popwinSupplierListBottom.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 如果点击了popupwindow的外面，隐藏它
                dismiss();
            }
        });

        llChooseCourseFormBg.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // 如果点击了popupwindow的外面，隐藏它
                dismiss();
            }
        });

        // With no parent ID, the first parent becomes the default and formId is cleared so the
        // next step picks a default too. Example: parentId null and first entry ID 7 gives
        // parentId "7" and formId "".
        if (TextUtils.isEmpty(parentId)) {
            if (courseForms != null && courseForms.size() != 0)
                this.parentId = String.valueOf(courseForms
                        .get(0).getID());
            this.formId = "";
        }
        // An empty formId takes String.valueOf(courseForms.get(0).getID()), the ID of the first
        // parent entry.
        if (TextUtils.isEmpty(this.formId)&&courseForms != null && courseForms.size() != 0)
            this.formId = String.valueOf(courseForms
                    .get(0).getID());

        // setParent reads courseFormChooseAdapter and formId when a parent is tapped, not now, so
        // the child adapter assigned below already exists by then.
        courseFormParentChooseAdapter = new CourseFormParentChooseAdapter(myContext, courseForms, this.parentId, type) {
            @Override
            public void setParent(BaseCourseForm parentForm) {
                courseFormChooseAdapter.upDate(parentForm.getLIST(),String.valueOf(parentForm.getID()),parentForm.getFORMNAME(),formId);
            }
        };
        List<BaseCourseForm.LISTBean> forms = new ArrayList<>();
        //给定父课表ID需要找到相应数据
        boolean hasFind = false;
        if (!TextUtils.isEmpty(this.parentId)&&courseForms != null && courseForms.size() != 0) {//存在对应父表单
            for (int i = 0; i < courseForms.size(); i++) {
                if (String.valueOf(courseForms.get(i).getID()).equals(this.parentId)) {
                    hasFind = true;
                    forms = courseForms.get(i).getLIST();
                    parentName = courseForms.get(i).getFORMNAME();
                    break;
                }
            }
        }
        // Both branches route setForm to setSelected; they differ only in whose form list is
        // shown.
        if (hasFind) {
            courseFormChooseAdapter = new CourseFormChooseAdapter(myContext, forms, this.parentId, parentName, this.formId, type) {
                @Override
                public void setForm(String parentId, String parentName, String formId, String formName) {
                    setSelected(parentId,parentName,formId,formName);
                }
            };
        }else{
            // No parent matched, so the first parent's forms are shown while parentName stays
            // null.
            List<BaseCourseForm.LISTBean> firstForms = courseForms.get(0).getLIST();
            courseFormChooseAdapter = new CourseFormChooseAdapter(myContext, firstForms, this.parentId, parentName, this.formId, type) {
                @Override
                public void setForm(String parentId, String parentName, String formId, String formName) {
                    setSelected(parentId,parentName,formId,formName);
                }
            };
        }
        popwinSupplierParent.setAdapter(courseFormParentChooseAdapter);
        popwinSupplierForm.setAdapter(courseFormChooseAdapter);

        setPopup();
    }

    /**
     * Full screen and focusable. The empty BitmapDrawable background with setOutsideTouchable lets
     * touches outside the content dismiss the window.
     */
    private void setPopup() {
        // 设置PopupWindow的View
        this.setContentView(myMenuView);
        // 设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 设置PopupWindow弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        // With clipping off, the window may be placed partly outside the screen bounds.
        this.setClippingEnabled(false);
    }

    /**
     * Below API 24 the popup drops down from the anchor. From API 24 it is placed on the
     * activity's decor view with its top at the anchor's bottom edge. Example: anchor y 200 and
     * height 48 give top 248. That path shows nothing unless the context is a BaseActivity or
     * BaseFragmentActivity.
     */
    public void show(View parent) {
        if (Build.VERSION.SDK_INT < 24) {
            //7.0以下版本
            showAsDropDown(parent, 0, 0);
        } else {
            int[] location = new int[2];
            parent.getLocationInWindow(location);
            if (context instanceof BaseActivity) {
                showAtLocation(((BaseActivity) context).getWindow().getDecorView(), 0, 0, location[1] + parent.getHeight() + 0);
            } else if (context instanceof BaseFragmentActivity) {
                showAtLocation(((BaseFragmentActivity) context).getWindow().getDecorView(), 0, 0, location[1] + parent.getHeight() + 0);

            }
            update();
        }
    }

    /**
     * Receives the parent and form the user picked in the child list.
     */
    public abstract void setSelected(String parentId,String parentName,String formId,String formName);

    /**
     * Clears every parent and child selected flag first, so a later popup built from the same list
     * starts with no highlights.
     */
    @Override
    public void dismiss() {
        for (int i = 0; i < courseForms.size(); i++) {
            courseForms.get(i).setSelected(false);
            for (int j = 0; j < courseForms.get(i).getLIST().size(); j++) {
                courseForms.get(i).getLIST().get(j).setSelected(false);
            }
        }
        super.dismiss();
    }

    /**
     * Created with the no-argument constructor, so it delivers messages on the thread that built
     * this view.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (popwinSupplierParent!=null)
            popwinSupplierParent.setSelection(courseFormParentChooseAdapter.getCurrentPosition());
            if (popwinSupplierForm!=null)
            popwinSupplierForm.setSelection(courseFormChooseAdapter.getCurrentPosition());

        }
    };

    /**
     * Sends message 0 with a 200 ms delay; handleMessage then moves each list to its adapter's
     * current position.
     */
    public void setSeletion(){
        handler.sendEmptyMessageDelayed(0,200);

    }

}
