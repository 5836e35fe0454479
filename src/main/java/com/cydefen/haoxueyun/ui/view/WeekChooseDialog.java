/*
 * Shows a bottom sheet with one chip per ChooseBean in a FluidLayout. weekId is the selection that
 * chip listeners, showSelection and the confirm button share. Each chip tap toggles it and
 * repaints every chip. 确定 resolves the matching title, calls the subclass's selectWeek and
 * dismisses, while 取消 only dismisses. The context has to be an Activity, since the window width is
 * read from it.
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
import com.cydefen.haoxueyun.ui.view.choosedialog.ChooseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet to pick one day of the week. It opens with weekId selected; tapping the selected
 * day again clears the choice. 确定 hands back the chosen id and title, or two empty strings.
 */
public abstract class WeekChooseDialog extends Dialog {
    private Context context;
    private List<ChooseBean> weeks;
    private String weekId;
    int requestCode;

    public WeekChooseDialog(Context context, List<ChooseBean> weeks, String weekId, int requestCode) {
        super(context, R.style.Dialog);
        this.context = context;
        this.weeks = weeks;
        // A null id becomes "" so the equals checks below never meet a null weekId.
        this.weekId = weekId == null ? "" : weekId;
        this.requestCode = requestCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_select_from_bottom);
        FluidLayout fluid = (FluidLayout) findViewById(R.id.fluid_single_choose);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        // The cast fails if the dialog was built with a context that is not an Activity; the sheet
        // spans the full display width.
        wl.width = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(wl);
        window.setBackgroundDrawableResource(R.color.nothing);
        window.setWindowAnimations(R.style.bottomdialog);

        final List<TextView> chips = new ArrayList<>();
        // chips[i] is built from weeks[i], and showSelection depends on this index match.
        for (int i = 0; i < weeks.size(); i++) {
            View view = View.inflate(context, R.layout.item_single_choose, null);
            TextView tvChoose = (TextView) view.findViewById(R.id.tv_choose);
            tvChoose.setText(weeks.get(i).getTitle());
            chips.add(tvChoose);
            fluid.addView(view);
            // Each chip captures its own bean id, so every listener compares against the right
            // value.
            final String id = weeks.get(i).getId();
            tvChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With weekId "3", tapping chip "3" clears it to "" and tapping chip "5" makes
                    // it "5".
                    weekId = id.equals(weekId) ? "" : id;
                    showSelection(chips);
                }
            });
        }
        // Paints the starting selection; an initial id not in the list leaves every chip
        // unselected.
        showSelection(chips);

        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = "";
                // With duplicate ids the last matching title wins.
                for (ChooseBean bean : weeks) {
                    if (bean.getId().equals(weekId)) {
                        name = bean.getTitle();
                    }
                }
                // If no bean matches, e.g. an initial id absent from the list, name stays empty
                // and both values go out empty; a matching bean with an empty title empties the id
                // too.
                selectWeek(name.length() == 0 ? "" : weekId, name);
                dismiss();
            }
        });
        findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void showSelection(List<TextView> chips) {
        for (int i = 0; i < chips.size(); i++) {
            boolean selected = weeks.get(i).getId().equals(weekId);
            // The selected chip gets the selected shape and colorMian text, and every other chip
            // is reset to the plain style.
            chips.get(i).setBackgroundResource(selected ? R.drawable.shape_edit_grade_selected : R.drawable.shape_edit_grade_not_selected);
            chips.get(i).setTextColor(context.getResources().getColor(selected ? R.color.colorMian : R.color.text_black));
        }
    }

    /**
     * Called only from the confirm button, with either a matching id and title or two empty
     * strings.
     */
    public abstract void selectWeek(String weekId, String name);
}
