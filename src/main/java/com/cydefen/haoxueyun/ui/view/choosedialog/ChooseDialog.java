/*
 * Bottom-anchored, full-width dialog that lists ChooseBean titles through a ChooseAdapter.
 * Subclasses implement setSelection, which the adapter calls when a row is tapped, passing the
 * request code from the constructor or the latest upData call. The adapter is built in the
 * constructor, so upData can replace the list before onCreate runs.
 */
package com.cydefen.haoxueyun.ui.view.choosedialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.cydefen.haoxueyun.R;

import java.util.List;

public abstract class ChooseDialog extends Dialog {

    Context context;
    List<ChooseBean> list;
    ChooseAdapter adapter;
    private ListView lvSelect;
    private String chooseTitle;
    int requestCode;

    public ChooseDialog(Context context, List<ChooseBean> list, String title, int requestCode){
        super(context, R.style.Dialog);
        this.context = context;
        this.list = list;
        this.chooseTitle = title;
        this.requestCode = requestCode;
        adapter = new ChooseAdapter(this, context, list, requestCode);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_from_bottom);

        lvSelect = (ListView) findViewById(R.id.lv_select);
        lvSelect.setAdapter(adapter);

        // Touching outside the dialog cancels it.
        this.setCanceledOnTouchOutside(true);
        Window w = this.getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);
        w.setBackgroundDrawableResource(R.color.nothing);
        this.getWindow().setWindowAnimations(R.style.bottomdialog);
        // The cast requires the context to be an Activity. The width is the default display's
        // width in pixels.
        lp.width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        // Applied again because the width was set after the first setAttributes call.
        this.getWindow().setAttributes(lp);
    }

    public void upData(List<ChooseBean> list, int requestCode){
        this.list = list;
        this.requestCode = requestCode;
        adapter.upDate(this.list,this.requestCode);
    }


    /**
     * The dialog never dismisses itself after a pick, so implementations decide whether to close
     * it.
     */
    public abstract void setSelection(int requestCode, ChooseBean bean);

}
