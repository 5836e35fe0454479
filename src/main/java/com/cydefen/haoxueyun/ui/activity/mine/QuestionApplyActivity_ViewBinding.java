/*
 * Looks up the seven views of QuestionApplyActivity by ID under a root view and stores them in its
 * fields, and unbind sets those fields back to null. The first constructor uses the activity's
 * window decor view as that root.
 */
package com.cydefen.haoxueyun.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class QuestionApplyActivity_ViewBinding implements Unbinder {
  private QuestionApplyActivity target;

  @UiThread
  public QuestionApplyActivity_ViewBinding(QuestionApplyActivity target) {
    // The decor view is the top of the activity's window, so every view in the set layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionApplyActivity_ViewBinding(QuestionApplyActivity target, View source) {
    this.target = target;

    // A view that is missing or of another type makes the lookup fail with an error naming the
    // field in the quoted text.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.etQuestionSubmit = Utils.findRequiredViewAsType(source, R.id.et_question_submit, "field 'etQuestionSubmit'", EditText.class);
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'tvQuestionNum'", TextView.class);
    target.gvQuestionPic = Utils.findRequiredViewAsType(source, R.id.gv_question_pic, "field 'gvQuestionPic'", GridView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionApplyActivity target = this.target;
    // Unbinding works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means this binding no longer holds the activity.
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.tvTitleRight = null;
    target.etQuestionSubmit = null;
    target.tvQuestionNum = null;
    target.gvQuestionPic = null;
    target.btnSubmit = null;
  }
}
