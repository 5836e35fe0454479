/*
 * Builds three centered, full-width dialogs from fixed layouts: a confirm dialog with cancel/sure,
 * a single-choice picker with up to six text options, and a read-only list of up to six items with
 * one close button. Each builder only wires views and listeners and returns the Dialog; the caller
 * must show it. The six option slots sit in two rows of three, and the second row is hidden when
 * there are fewer than four entries. The picker keeps the chosen index in a map its listeners
 * share, and reports it only when sure is tapped.
 */
package com.cydefen.haoxueyun.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 自定义弹框
 */
public class FewChooseDialogUntil {

    /**
     * 二选一自定义弹框
     */
    public static Dialog buildConfirm(Context context, String text, final ConfrimDialogListener listener) {
        // The listener is called before the dialog closes, and it must be non-null because both
        // buttons call it directly.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = View.inflate(context, R.layout.dialog_confirm, null);
        View ll_bg = v.findViewById(R.id.dialogui_ll_bg);
        TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
        TextView tvCancle = (TextView) v.findViewById(R.id.tv_cancle);
        TextView tvSure = (TextView) v.findViewById(R.id.tv_sure);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickCancle();
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickConfrim();
                dialog.dismiss();
            }
        });
        tvTitle.setText(text);
        ll_bg.setBackgroundResource(R.drawable.dialog_shape_wihte_round_corner);
        dialog.setContentView(v);

        // Back key and outside touches close the dialog without calling either listener method.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置窗口居中显示
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.nothing);// 去掉dialog的边框
        // The width equals the display width, so the context must be an Activity.
        lp.width = ((Activity) context).getWindowManager().getDefaultDisplay()
                .getWidth();
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * 选择器,最多支持6个
     */
    public static Dialog buildFewChooseDialog(final Context context, String title, final List<String> choose, int selectPostion, final FewChooseDialogListener listener) {
        // Entries past the sixth in choose are never shown, because the loop stops at six slots.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = View.inflate(context, R.layout.dialog_few_choose, null);
        View ll_bg = v.findViewById(R.id.dialogui_ll_bg);
        TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
        TextView tvCancle = (TextView) v.findViewById(R.id.tv_cancle);
        TextView tvSure = (TextView) v.findViewById(R.id.tv_sure);
        LinearLayout lineSecond=(LinearLayout)v.findViewById(R.id.ll_choose_line2);
        // Anonymous listeners can only capture effectively final locals, so the chosen index is
        // kept in this map under "position" as a string; no entry means nothing is chosen.
        final Map<String,String> selectPosition=new HashMap<>();
        // The three id tables are matched by index: slot i uses the i-th image, container and text
        // id.
        int [] chooseImage={R.id.iv_choose1,R.id.iv_choose2,R.id.iv_choose3,R.id.iv_choose4,R.id.iv_choose5,R.id.iv_choose6};
        int [] chooseItem={R.id.ll_choose1,R.id.ll_choose2,R.id.ll_choose3,R.id.ll_choose4,R.id.ll_choose5,R.id.ll_choose6};
        int [] chooseText={R.id.tv_choose1,R.id.tv_choose2,R.id.tv_choose3,R.id.tv_choose4,R.id.tv_choose5,R.id.tv_choose6};
        final List<ImageView> pointList=new ArrayList<>();
        final List<LinearLayout> llList=new ArrayList<>();
        List<TextView> tvList=new ArrayList<>();
        for (int i=0;i<6;i++){
            final int position=i;
            final ImageView point=(ImageView)v.findViewById(chooseImage[i]);
            final LinearLayout layout=(LinearLayout)v.findViewById(chooseItem[i]);
            TextView tvChoose=(TextView)v.findViewById(chooseText[i]);
            // Only slots with an entry get text, a point and a click listener; the rest are hidden
            // below.
            if (i<choose.size()){//存在就设置
                tvChoose.setText(choose.get(i));
                point.setBackgroundResource(R.drawable.bg_choose_dialog_point_noselect);
                // A selectPostion of -1 or one outside the entries leaves nothing preselected.
                // Example: selectPostion 2 with five entries marks the third slot.
                if (selectPostion>-1&&selectPostion==i) {
                    point.setBackgroundResource(R.drawable.bg_choose_dialog_point_select);
                    selectPosition.put("position",String.valueOf(i));
                }
                // pointList is read when the click happens, so it then holds the points of every
                // populated slot, including those added in later iterations. All of them are reset
                // before this one is marked.
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (ImageView point : pointList) {
                            point.setBackgroundResource(R.drawable.bg_choose_dialog_point_noselect);
                        }
                        point.setBackgroundResource(R.drawable.bg_choose_dialog_point_select);
                        // Clearing first keeps at most one chosen index in the map.
                        selectPosition.clear();
                        selectPosition.put("position",String.valueOf(position));
                    }
                });
                pointList.add(point);
                llList.add(layout);
                tvList.add(tvChoose);
            }else{//不存在
                // With more than three entries, empty slots are INVISIBLE so they keep their width
                // and the second row lines up with the first. With three or fewer they are GONE.
                // Example: five entries hide slot six as INVISIBLE.
                if (choose.size()>3){//如果大于三个是相等的,隐藏后面的
                    layout.setVisibility(View.INVISIBLE);
                }else{
                    layout.setVisibility(View.GONE);
                }
            }
        }

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.clickCancle();
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping sure with no choice shows a toast and leaves the dialog open.
                String position=selectPosition.get("position");
                if (position==null){
                    RxToast.info(context,"请选择一项").show();
                    return;
                }
                // The stored string is parsed back to reach both the index and the matching text.
                listener.clickConfrim(Integer.valueOf(position), choose.get(Integer.valueOf(position)));
                dialog.dismiss();
            }
        });
        tvTitle.setText(title);
        ll_bg.setBackgroundResource(R.drawable.dialog_shape_wihte_round_corner);
        // Slots four to six live in this second row, so it is removed when there are fewer than
        // four entries.
        if (choose.size()<4)
            lineSecond.setVisibility(View.GONE);
        dialog.setContentView(v);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置窗口居中显示
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.nothing);// 去掉dialog的边框
        lp.width = ((Activity) context).getWindowManager().getDefaultDisplay()
                .getWidth();
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

    /**
     * clickConfrim gets the zero-based slot index and that entry's text.
     */
    public interface FewChooseDialogListener {
        void clickCancle();

        void clickConfrim(int selection, String item);
    }

    /**
     * Callbacks for the two buttons of buildConfirm.
     */
    public interface ConfrimDialogListener {
        void clickCancle();

        void clickConfrim();
    }


    /**
     * 选项展示框,最多支持6个
     */
    public static Dialog buildFewItemDialog(final Context context, String title, final List<String> items) {
        // Same layout rules as the picker, but with no selection points and no listener; only the
        // close button acts.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = View.inflate(context, R.layout.dialog_few_item, null);
        View ll_bg = v.findViewById(R.id.dialogui_ll_bg);
        TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
        TextView tvSure = (TextView) v.findViewById(R.id.tv_sure);
        LinearLayout lineSecond=(LinearLayout)v.findViewById(R.id.ll_choose_line2);
        final Map<String,String> selectPosition=new HashMap<>();
        int [] chooseItem={R.id.ll_choose1,R.id.ll_choose2,R.id.ll_choose3,R.id.ll_choose4,R.id.ll_choose5,R.id.ll_choose6};
        int [] chooseText={R.id.tv_choose1,R.id.tv_choose2,R.id.tv_choose3,R.id.tv_choose4,R.id.tv_choose5,R.id.tv_choose6};
        final List<LinearLayout> llList=new ArrayList<>();
        List<TextView> tvList=new ArrayList<>();
        for (int i=0;i<6;i++){
            final LinearLayout layout=(LinearLayout)v.findViewById(chooseItem[i]);
            TextView tvChoose=(TextView)v.findViewById(chooseText[i]);
            if (i<items.size()){//存在就设置
                tvChoose.setText(items.get(i));
                llList.add(layout);
                tvList.add(tvChoose);
            }else{//不存在
                // Unused slots are removed with GONE in both branches, whatever the count.
                if (items.size()>3){//如果大于三个是相等的,隐藏后面的
                    layout.setVisibility(View.GONE);
                }else{
                    layout.setVisibility(View.GONE);
                }
            }
        }
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String position=selectPosition.get("position");
                dialog.dismiss();
            }
        });
        tvTitle.setText(title);
        ll_bg.setBackgroundResource(R.drawable.dialog_shape_wihte_round_corner);
        // As in the picker, the second row is dropped when there are fewer than four items.
        if (items.size()<4)
            lineSecond.setVisibility(View.GONE);
        dialog.setContentView(v);

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置窗口居中显示
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawableResource(R.color.nothing);// 去掉dialog的边框
        lp.width = ((Activity) context).getWindowManager().getDefaultDisplay()
                .getWidth();
        dialog.getWindow().setAttributes(lp);
        return dialog;
    }

}
