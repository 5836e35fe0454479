/*
 * Bottom-docked dialog that lets the user pick one option from a list and reports it to a subclass
 * through submit. Each list element must extend ChooseBean, whose isSelected flag holds the
 * selection. upData builds one label per element and styles it from that flag. Tapping a label
 * restyles all labels and moves the flag to the tapped element, and the confirm button calls
 * submit for each element still flagged before dismissing.
 */
package com.cydefen.haoxueyun.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;

import java.util.ArrayList;
import java.util.List;

public abstract class SingleChooseDialog<T> extends Dialog {
    /**
     * Must be an Activity, because onCreate casts it to read the display width.
     */
    Context context;
    List<T> data;
    TextView tvCancle;
    TextView tvSure;

    public SingleChooseDialog(Context context, List<T> data) {
        super(context, R.style.Dialog);
        this.context = context;
        this.data = data;
    }

    /**
     * Assigned in onCreate, so upData may only be called once the dialog has been created.
     */
    private FluidLayout flSingleChoose;

    /**
     * 控制从底部弹出
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_single_select_from_bottom);
        //初始化界面控件
        flSingleChoose = (FluidLayout) findViewById(R.id.fluid_single_choose);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);

        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        window.setAttributes(wl);
        window.setBackgroundDrawableResource(R.color.nothing);
        window.setWindowAnimations(R.style.bottomdialog);
        WindowManager windowManager = ((Activity) context).getWindowManager();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = windowManager.getDefaultDisplay().getWidth();
        getWindow().setAttributes(p);

        // Builds the labels from the list given to the constructor, which needs flSingleChoose to
        // be found first.
        upData(data);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // submit runs once per flagged element, so with no selection nothing is submitted
                // and the dialog still closes.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) instanceof ChooseBean) {
                        if (((ChooseBean) data.get(i)).isSelect()) {
                            submit((ChooseBean) data.get(i));
                        }
                    }
                }
                dismiss();
            }
        });

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void upData(List<T> data) {
        this.data = data;
        // Old labels are removed first so that repeated calls do not stack them.
        flSingleChoose.removeAllViews();
        // Holds only the labels built by this call, so each click handler can reset all of them.
        final List<TextView> tvChooseList = new ArrayList<>();
        for (int i = 0; i < this.data.size(); i++) {
            if (this.data.get(i) instanceof ChooseBean) {
                final ChooseBean bean = (ChooseBean) this.data.get(i);
                View view = View.inflate(context, R.layout.item_single_choose, null);
                final TextView tvChoose = (TextView) view.findViewById(R.id.tv_choose);
                tvChoose.setText(bean.getText());
                tvChooseList.add(tvChoose);
                if (bean.isSelect()) {
                    tvChoose.setBackgroundResource(R.drawable.shape_edit_grade_selected);
                    tvChoose.setTextColor(context.getResources().getColor(R.color.colorMian));
                } else {
                    tvChoose.setBackgroundResource(R.drawable.shape_edit_grade_not_selected);
                    tvChoose.setTextColor(context.getResources().getColor(R.color.text_black));
                }
                flSingleChoose.addView(view);
                // Copies the index so the click handler can flag the matching element of the
                // current data list.
                final int finalI = i;
                tvChoose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < tvChooseList.size(); i++) {
                            tvChooseList.get(i).setBackgroundResource(R.drawable.shape_edit_grade_not_selected);
                            tvChooseList.get(i).setTextColor(context.getResources().getColor(R.color.text_black));
                        }
                        tvChoose.setBackgroundResource(R.drawable.shape_edit_grade_selected);
                        tvChoose.setTextColor(context.getResources().getColor(R.color.colorMian));
                        // Clears every flag before setting the tapped one, so each tap leaves
                        // exactly one element flagged. For example, tapping the third of four
                        // labels leaves only the element at index 2 selected.
                        for (int j = 0; j < SingleChooseDialog.this.data.size(); j++) {
                            if (SingleChooseDialog.this.data.get(j) instanceof ChooseBean) {
                                ((ChooseBean) SingleChooseDialog.this.data.get(j)).setSelect(false);
                            }
                        }
                        if (SingleChooseDialog.this.data.get(finalI) instanceof ChooseBean) {
                            ((ChooseBean) SingleChooseDialog.this.data.get(finalI)).setSelect(true);
                        }

                    }
                });

            } else {
                // Any element that is not a ChooseBean stops the build with an exception, and
                // labels added before it stay in place.
                throw new IllegalArgumentException("please implements " + ChooseBean.class.getName());
            }
        }
    }

    public abstract void submit(ChooseBean bean);

    /**
     * Option model in which subclasses supply the id and text, while the selection lives in the
     * flag here and starts false.
     */
    public static abstract class ChooseBean {
        boolean isSelected = false;
        String id;
        String text;

        public abstract String getId();

        public abstract String getText();

        public abstract void setId(String id);

        public abstract void setText(String text);

        public boolean isSelect() {
            return isSelected;
        }

        public void setSelect(boolean select) {
            isSelected = select;
        }


    }

}
