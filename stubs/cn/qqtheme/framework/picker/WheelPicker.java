// Stand-in for cn.qqtheme.framework's picker base (not served): a dialog built in code with a
// title, the subclass's choices and cancel/confirm buttons; confirm reports the choice.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public abstract class WheelPicker {

    protected final Activity activity;
    private AlertDialog dialog;
    private CharSequence title;
    private boolean canceledOnTouchOutside = true;
    private int animationStyle;
    protected int topPadding;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    /** Puts the choices into the dialog. */
    protected abstract void build(AlertDialog.Builder builder);

    /** Reports the chosen item to the listener. */
    protected abstract void onSubmit();

    public void setTitleText(CharSequence titleText) {
        title = titleText;
        if (dialog != null) {
            dialog.setTitle(titleText);
        }
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
    }

    public void setAnimationStyle(int animRes) {
        animationStyle = animRes;
    }

    public void setTopPadding(int padding) {
        topPadding = padding;
    }

    /** Wheel looks (cycling, weighted widths): this picker has no wheels. */
    public void setCycleDisable(boolean cycleDisable) {
    }

    public void setUseWeight(boolean useWeight) {
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        onSubmit();
                    }
                });
        build(builder);
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (animationStyle != 0) {
            dialog.getWindow().setWindowAnimations(animationStyle);
        }
        dialog.show();
    }
}
