/*
 * Shows a multi-select dialog anchored to the bottom of the screen, with one tappable chip per
 * item of a list whose elements must extend ChooseBean. The constructor records the indices of
 * items already flagged as selected. onCreate inflates the layout, stretches the window to the
 * display width and builds the chips through upData. Chip taps only toggle indices in a shared
 * pending list. The confirm button copies that list onto each item's selected flag, then calls the
 * subclass's submit and dismisses, while cancel dismisses with the flags untouched.
 */
package com.cydefen.haoxueyun.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;

import java.util.ArrayList;
import java.util.List;

public abstract class MultipleChooseDialog<T> extends Dialog {
    private FluidLayout flMultipleChoose;
    /**
     * Pending selection held as list indices, not items; an index is added only when absent, so it
     * never holds duplicates.
     */
    List<Integer> selectedPositong = new ArrayList<>();
    TextView tvSure, tvCancle;
    Context context;
    private String chooseTitle;
    List<T> data;

    public MultipleChooseDialog(Context context, List<T> data, String chooseTitle) {
        super(context, R.style.Dialog);
        this.context = context;
        this.data = data;
        this.chooseTitle = chooseTitle;
        // Seeds the pending list from the items' current flags; elements that are not ChooseBean
        // are skipped here but make upData throw later.
        for (int i = 0; i < this.data.size(); i++) {
            if (this.data.get(i) instanceof ChooseBean) {
                if (((ChooseBean) this.data.get(i)).isSelected()) {
                    selectedPositong.add(i);
                }
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_multiple_select_from_bottom);
        flMultipleChoose = (FluidLayout) findViewById(R.id.fluid_multiple_choose);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        tvCancle = (TextView) findViewById(R.id.tv_cancle);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.color.nothing);
        window.setWindowAnimations(R.style.bottomdialog);
        // The constructor's context must be an Activity, or this cast throws ClassCastException.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        lp.width = d.getWidth();
        this.getWindow().setAttributes(lp);

        // Has to run after flMultipleChoose is looked up, because upData calls removeAllViews on
        // it.
        upData(data);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every flag first and then sets only the pending indices, so items the
                // user untapped end up false. Example: items 0 and 2 start selected, the user taps
                // 2 and 3, the list becomes [0, 3], and items 0 and 3 are true while 2 is false.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i) instanceof MultipleChooseDialog.ChooseBean) {
                        ((MultipleChooseDialog.ChooseBean) data.get(i)).setSelected(false);
                    }
                }
                for (int i = 0; i < selectedPositong.size(); i++) {
                    if (data.get(selectedPositong.get(i)) instanceof MultipleChooseDialog.ChooseBean) {
                        ((MultipleChooseDialog.ChooseBean) data.get(selectedPositong.get(i))).setSelected(true);
                    }
                }
                submit();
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

    /**
     * Runs after the flags are written back and before dismiss, so the subclass can read the
     * choice from the items' isSelected.
     */
    public abstract void submit();

    /**
     * Rebuilds all chips from scratch, colouring each one from its item's stored flag; the pending
     * index list is left as it is.
     */
    public void upData(List<T> data) {
        this.data = data;
        flMultipleChoose.removeAllViews();
        for (int i = 0; i < this.data.size(); i++) {
            if (this.data.get(i) instanceof ChooseBean) {
                ChooseBean choose = (ChooseBean) this.data.get(i);
                View view = View.inflate(context, R.layout.item_multiple_choose, null);
                TextView tv_choose = (TextView) view.findViewById(R.id.tv_choose);
                tv_choose.setText(choose.getText());
                if (choose.isSelected()) {
                    tv_choose.setBackgroundResource(R.drawable.shape_edit_grade_selected);
                    tv_choose.setTextColor(context.getResources().getColor(R.color.colorMian));
                } else {
                    tv_choose.setBackgroundResource(R.drawable.shape_edit_grade_not_selected);
                    tv_choose.setTextColor(context.getResources().getColor(R.color.text_black));
                }
                flMultipleChoose.addView(view);
                final int finalI = i;
                tv_choose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Paints the chip as selected first; the loop below switches it back to
                        // unselected if the index was already pending, which makes each tap a
                        // toggle.
                        tv_choose.setBackgroundResource(R.drawable.shape_edit_grade_selected);
                        tv_choose.setTextColor(context.getResources().getColor(R.color.colorMian));
                        boolean isAdd = true;
                        for (int j = 0; j < selectedPositong.size(); j++) {
                            if (selectedPositong.get(j) == finalI) {
                                selectedPositong.remove(j);
                                tv_choose.setBackgroundResource(R.drawable.shape_edit_grade_not_selected);
                                tv_choose.setTextColor(context.getResources().getColor(R.color.text_black));
                                isAdd = false;
                            }
                        }
                        if (isAdd) {
                            selectedPositong.add(finalI);
                        }
                    }
                });
            } else {
                // Thrown partway through, after chips for earlier items were already added to the
                // layout.
                throw new IllegalArgumentException("please implements " + ChooseBean.class.getName());
            }
        }
    }

    /**
     * Base for list items: subclasses supply the text and id accessors, and getText gives the chip
     * label, while the selected flag is the only state the dialog writes.
     */
    public static abstract class ChooseBean {

        String text;
        String id;
        boolean isSelected = false;

        public abstract String getText();

        public abstract void setText(String text);

        public abstract String getId();

        public abstract void setId(String id);

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
