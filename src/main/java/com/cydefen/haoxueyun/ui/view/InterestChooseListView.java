/*
 * Abstract two-level chooser popup. The left list shows interest categories, and the right list
 * shows the forms of the chosen category; the final choice reaches the subclass through
 * setSelected. The constructor picks default ids and builds both adapters. Choosing a category
 * either reports it at once, when it has no forms, or reloads the form adapter with its forms.
 * dismiss clears every selected flag in the shared list before closing. setSeletion scrolls both
 * lists to the adapters' current positions after a short delay.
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
import com.cydefen.haoxueyun.model.base.BaseInterestForm;
import com.cydefen.haoxueyun.ui.adapter.course.InterestFormChooseAdapter;
import com.cydefen.haoxueyun.ui.adapter.course.InterestFormParentChooseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class InterestChooseListView extends PopupWindow {
    private View myMenuView;
    private LayoutInflater inflater = null;
    private List<BaseInterestForm> interestForms = new ArrayList<>();
    private LinearLayout popwinSupplierListBottom;
    private InterestFormParentChooseAdapter interestFormParentChooseAdapter;
    private InterestFormChooseAdapter interestFormChooseAdapter;
    private ListView popwinSupplierParent;
    private ListView popwinSupplierForm;
    private LinearLayout llChooseCourseFormBg;
    private Context myContext;
    String parentName;
    String formName;
    String parentId;
    String formId;
    /**
     * Passed unchanged to both adapters.
     */
    int type = 0;
    Context context;

    public InterestChooseListView(Context context, List<BaseInterestForm> interestForms, String parentId, String formId, int type) {
        this.parentId = parentId;
        this.formId = formId;
        this.type = type;
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myMenuView = inflater.inflate(R.layout.view_choose_course_form_list, null);
        popwinSupplierListBottom = (LinearLayout) myMenuView
                .findViewById(R.id.popwin_supplier_list_bottom);
        llChooseCourseFormBg = (LinearLayout) myMenuView
                .findViewById(R.id.ll_choose_course_form_background);
        popwinSupplierParent = myMenuView
                .findViewById(R.id.popwin_supplier_parent);
        popwinSupplierForm = myMenuView
                .findViewById(R.id.popwin_supplier_form);
        myContext = context;
        // Held by reference, so the adapters and the caller share this list. dismiss also resets
        // selection flags on it.
        this.interestForms = interestForms;
        popwinSupplierListBottom.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dismiss();
            }
        });
        llChooseCourseFormBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The parentId parameter shadows the field, so both are assigned. That way the adapter
        // creation and the lookup below also see the default, which is the first entry's id.
        if (TextUtils.isEmpty(parentId)) {                                          //分类id为空时默认选中第一个分类
            if (interestForms != null && interestForms.size() != 0) {
                this.parentId = parentId = String.valueOf(interestForms.get(0).getID());
            }
            this.formId = "";
        }
        // An empty form id, including the one just cleared above, takes the id of the first entry
        // in interestForms.
        if (TextUtils.isEmpty(this.formId)) {
            if (interestForms != null && interestForms.size() != 0) {
                this.formId = String.valueOf(interestForms.get(0).getID());
            }
        }
        interestFormParentChooseAdapter = new InterestFormParentChooseAdapter(myContext, interestForms, parentId, type) {
            @Override
            public void setParent(BaseInterestForm interestForm) {
                // A category with a null or empty form list is reported directly with form id "-1"
                // and an empty form name, and the popup closes.
                if (interestForm.getLIST() == null || interestForm.getLIST().size() == 0) {
                    setSelected(String.valueOf(interestForm.getID()), interestForm.getINTERESTNAME(), "-1", "");
                    dismiss();
                    return;
                }
                interestFormChooseAdapter.upDate(interestForm.getLIST(), String.valueOf(interestForm.getID()), interestForm.getINTERESTNAME(), formId);
            }
        };

        List<BaseInterestForm.LISTBean> listBeans = new ArrayList<>();
        boolean has = false;
        // Finds the category whose id string equals parentId and takes its forms and name. For
        // example, parentId "3" matches the entry whose getID() gives 3.
        if (!TextUtils.isEmpty(parentId) && interestForms != null && interestForms.size() != 0) {
            for (int i = 0; i < interestForms.size(); i++) {
                if (String.valueOf(interestForms.get(i).getID()).equals(parentId)) {
                    listBeans = interestForms.get(i).getLIST();
                    parentName = interestForms.get(i).getINTERESTNAME();
                    has = true;
                    break;
                }
            }
        }
        if (has) {
            interestFormChooseAdapter = new InterestFormChooseAdapter(myContext, listBeans, parentId, parentName, this.formId, type) {
                @Override
                public void setForm(String parentId, String parentName, String formId, String formName) {
                    setSelected(parentId, parentName, formId, formName);
                }
            };
        } else {
            // With no match, the first category's forms are shown and parentName is left unset.
            // This branch calls interestForms.get(0), so it expects a non-empty list.
            listBeans = interestForms.get(0).getLIST();
            interestFormChooseAdapter = new InterestFormChooseAdapter(myContext, listBeans, parentId, parentName, this.formId, type) {
                @Override
                public void setForm(String parentId, String parentName, String formId, String formName) {
                    setSelected(parentId, parentName, formId, formName);
                }
            };
        }
        popwinSupplierParent.setAdapter(interestFormParentChooseAdapter);
        popwinSupplierForm.setAdapter(interestFormChooseAdapter);

        setPopup();
    }


    private void setPopup() {
        this.setContentView(myMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        // With clipping off, the popup window may extend past the screen edges.
        this.setClippingEnabled(false);
    }

    /**
     * Positions the popup like GradeChooseView.show: drop-down below API 24, otherwise an absolute
     * y at the anchor's bottom edge in the window.
     */
    public void show(View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            showAsDropDown(view, 0, 0);
        } else {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            if (context instanceof BaseActivity) {
                showAtLocation(((BaseActivity) context).getWindow().getDecorView(), 0, 0, 0 + view.getHeight() + location[1]);
            } else if (context instanceof BaseFragmentActivity) {
                showAtLocation(((BaseFragmentActivity) context).getWindow().getDecorView(), 0, 0, 0 + view.getHeight() + location[1]);
            }
            update();
        }
    }

    @Override
    public void dismiss() {
        // Clears the selected flag on every category and on each of its forms, so the next popup
        // built on the same list starts with nothing marked. This loop reads getLIST().size() on
        // every entry.
        for (int i = 0; i < interestForms.size(); i++) {
            interestForms.get(i).setSelected(false);
            for (int j = 0; j < interestForms.get(i).getLIST().size();j++) {
                interestForms.get(i).getLIST().get(j).setSelected(false);
            }
        }
        super.dismiss();
    }

    /**
     * Posts message 0 with a 200 ms delay. The handler below then scrolls both lists.
     */
    public void setSeletion(){
        handler.sendEmptyMessageDelayed(0, 200);
    }
    /**
     * A Handler built without a Looper binds to the looper of the thread that creates this popup.
     * handleMessage ignores msg.what.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(popwinSupplierParent != null){
                popwinSupplierParent.setSelection(interestFormParentChooseAdapter.getCurrentPosition());
            }
            if(popwinSupplierForm != null){
                popwinSupplierForm.setSelection(interestFormChooseAdapter.getCurrentPosition());
            }
        }
    };
    /**
     * Receives the final choice. formId is "-1" and formName is empty when the chosen category has
     * no forms.
     */
    public abstract void setSelected(String parentId, String parentName, String formId, String formName);

}
