/*
 * Full-screen popup that shows a list of options as tags, reports a tap through setSelected and
 * then closes. The constructor inflates the layout, makes the bottom area close the popup,
 * configures the window in setPopup and fills the tags with upData. upData derives each item's
 * selected state from the given chooseId. show places the popup under an anchor view.
 */
package com.cydefen.haoxueyun.ui.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.base.BaseFragmentActivity;
import com.cydefen.haoxueyun.model.base.BaseChooseRule;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选选择框
 *
 * @param <T>
 */
public abstract class SingleChooseView<T> extends PopupWindow {
    Context context;
    private View myMenuView;
    private LinearLayout popwinSupplierListBottom;
    FluidLayout fluidSingleChoose;
    private LayoutInflater inflater = null;
    private List<T> chooseRules = new ArrayList<>();
    private Context myContext;
    /**
     * Id of the current choice, compared as a string with each item's id; when it is empty or
     * null, no item is selected.
     */
    String chooseId;
    String chooseName;

    public SingleChooseView(Context mContext, List<T> chooseRules, String chooseId, String chooseName) {
        this.chooseId = chooseId;
        this.chooseName = chooseName;
        this.context = mContext;
        inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        myMenuView = inflater.inflate(R.layout.view_single_choose, null);
        popwinSupplierListBottom = (LinearLayout) myMenuView.findViewById(R.id.popwin_supplier_list_bottom);
        fluidSingleChoose = (FluidLayout) myMenuView.findViewById(R.id.fluid_single_choose);
        myContext = mContext;
        this.chooseRules = chooseRules;

        // Tapping this area closes the popup without reporting a choice.
        popwinSupplierListBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setPopup();

        upData(this.chooseRules, chooseId, chooseName);

    }

    public void upData(List<T> chooseRules, String chooseId, String chooseName) {
        this.chooseRules = chooseRules;
        this.chooseId = chooseId;
        this.chooseName = chooseName;

        fluidSingleChoose.removeAllViews();
        final List<TextView> tvChooseList = new ArrayList<>();
        for (int i = 0; i < this.chooseRules.size(); i++) {
            // Elements that are not BaseChooseRule are skipped and get no tag.
            if (this.chooseRules.get(i) instanceof BaseChooseRule) {
                final BaseChooseRule chooseBean = (BaseChooseRule) this.chooseRules.get(i);

                // Every item's flag is reset from chooseId, so an earlier selection never carries
                // over. For example, chooseId "3" selects only the item whose id converts to "3".
                if (!TextUtils.isEmpty(chooseId)) {
                    //选中了
                    if (chooseId.equals(String.valueOf(chooseBean.getId()))) {
                        chooseBean.setSelected(true);
                    }
                    //没选中
                    else {
                        chooseBean.setSelected(false);
                    }

                }
                else {
                    chooseBean.setSelected(false);
                }

                View view = View.inflate(myContext, R.layout.item_single_choose, null);
                final TextView tvChoose = (TextView) view.findViewById(R.id.tv_choose);
                tvChoose.setText(chooseBean.getName());
                tvChooseList.add(tvChoose);
                if (chooseBean.isSelected()) {
                    tvChoose.setBackgroundResource(R.drawable.shape_edit_grade_selected);
                    tvChoose.setTextColor(myContext.getResources().getColor(R.color.colorMian));
                } else {
                    tvChoose.setBackgroundResource(R.drawable.shape_edit_grade_not_selected);
                    tvChoose.setTextColor(myContext.getResources().getColor(R.color.text_black));
                }
                fluidSingleChoose.addView(view);
                tvChoose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All tags are reset to the unselected style before the tapped one is
                        // styled as selected.
                        for (int i = 0; i < tvChooseList.size(); i++) {
                            tvChooseList.get(i).setBackgroundResource(R.drawable.shape_edit_grade_not_selected);
                            tvChooseList.get(i).setTextColor(myContext.getResources().getColor(R.color.text_black));
                        }
                        tvChoose.setBackgroundResource(R.drawable.shape_edit_grade_selected);
                        tvChoose.setTextColor(myContext.getResources().getColor(R.color.colorMian));
                        // Reports the tapped item's id as a string together with its name, and the
                        // popup then closes.
                        setSelected(String.valueOf(chooseBean.getId()), chooseBean.getName());
                        dismiss();
                    }
                });
            }
        }
    }


    public abstract void setSelected(String id, String name);

    private void setPopup() {
        setContentView(myMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOutsideTouchable(true);
        // With clipping off, the full-height window may extend past the screen bounds.
        this.setClippingEnabled(false);

    }

    public void show(View v) {
        // Below API 24 the popup is shown as a drop-down of the anchor; from API 24 on it is
        // placed explicitly.
        if (Build.VERSION.SDK_INT < 24) {
            this.showAsDropDown(v, 0, 0);
        } else {
            // The y position is the anchor's top in its window plus its height, so the popup
            // starts just under the anchor. For example, an anchor at y 200 with height 48 gives y
            // 248.
            int[] a = new int[2];
            v.getLocationInWindow(a);
            // Only BaseActivity and BaseFragmentActivity hosts supply the decor view; with any
            // other context nothing is shown and only update runs.
            if (context instanceof BaseActivity) {
                this.showAtLocation(((BaseActivity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, a[1] + v.getHeight() + 0);
            } else if (context instanceof BaseFragmentActivity) {
                this.showAtLocation(((BaseFragmentActivity) context).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, a[1] + v.getHeight() + 0);
            }
            this.update();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
