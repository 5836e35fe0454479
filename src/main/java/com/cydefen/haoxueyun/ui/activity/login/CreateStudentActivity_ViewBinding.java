/*
 * Binds the create-student screen's views onto fields of a CreateStudentActivity, wires their
 * click handling, and undoes both on request. The constructor looks up each view by resource id in
 * a root view, casts it, and stores it on the activity. For thirteen of those views it also keeps
 * its own reference and attaches a listener that forwards to the activity's single onClick(View).
 * unbind() must run once, after binding: it nulls the activity's fields, detaches every listener
 * it attached and drops its own references, so the views no longer hold the activity through those
 * listeners.
 */
package com.cydefen.haoxueyun.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.FluidLayout;

public class CreateStudentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private CreateStudentActivity target;

  /**
   * These thirteen fields keep each clickable view apart from the activity's fields, because
   * unbind() nulls those first and still needs the views to remove the listeners set here.
   */
  private View tvStudentSexClickView;
  private View llStudentSexClickView;
  private View tvStudentCityClickView;
  private View llStudentCityClickView;
  private View tvStudentGradeClickView;
  private View llStudentGradeClickView;
  private View tvStudentSubjectClickView;
  private View llStudentSubjectClickView;
  private View tvStudentBirthdayClickView;
  private View llStudentBirthdayClickView;
  private View tvStudentDifficultyClickView;
  private View llStudentDifficultyClickView;
  private View btnStudentInfoSaveClickView;

  /**
   * Uses the window's decor view as the search root, so it only finds the layout's views if the
   * activity's content view is already set.
   */
  @UiThread
  public CreateStudentActivity_ViewBinding(CreateStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view missing from source, or of another type than its field, makes the Butter Knife lookup
   * throw an IllegalStateException quoting the description string, so construction stops part way
   * with the earlier fields already assigned.
   */
  @UiThread
  public CreateStudentActivity_ViewBinding(final CreateStudentActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast for the activity field, saved for unbind(),
    // then given the listener.
    View view;
    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
    // Both the tv_ view and the ll_ view of each item are clickable and forward to the same
    // onClick, so a tap on either reaches the activity, which can tell them apart only through the
    // View it receives, for example by v.getId().
    view = Utils.findRequiredView(source, R.id.tv_student_sex, "field 'tvStudentSex' and method 'onClick'");
    target.tvStudentSex = Utils.castView(view, R.id.tv_student_sex, "field 'tvStudentSex'", TextView.class);
    tvStudentSexClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap does not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured here, so each listener keeps the
        // activity reachable until unbind() removes it.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_student_sex, "field 'llStudentSex' and method 'onClick'");
    target.llStudentSex = Utils.castView(view, R.id.ll_student_sex, "field 'llStudentSex'", LinearLayout.class);
    llStudentSexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_student_city, "field 'tvStudentCity' and method 'onClick'");
    target.tvStudentCity = Utils.castView(view, R.id.tv_student_city, "field 'tvStudentCity'", TextView.class);
    tvStudentCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_student_city, "field 'llStudentCity' and method 'onClick'");
    target.llStudentCity = Utils.castView(view, R.id.ll_student_city, "field 'llStudentCity'", LinearLayout.class);
    llStudentCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_student_grade, "field 'tvStudentGrade' and method 'onClick'");
    target.tvStudentGrade = Utils.castView(view, R.id.tv_student_grade, "field 'tvStudentGrade'", TextView.class);
    tvStudentGradeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_student_grade, "field 'llStudentGrade' and method 'onClick'");
    target.llStudentGrade = Utils.castView(view, R.id.ll_student_grade, "field 'llStudentGrade'", LinearLayout.class);
    llStudentGradeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_student_subject, "field 'tvStudentSubject' and method 'onClick'");
    target.tvStudentSubject = Utils.castView(view, R.id.tv_student_subject, "field 'tvStudentSubject'", TextView.class);
    tvStudentSubjectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_student_subject, "field 'llStudentSubject' and method 'onClick'");
    target.llStudentSubject = Utils.castView(view, R.id.ll_student_subject, "field 'llStudentSubject'", LinearLayout.class);
    llStudentSubjectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_student_birthday, "field 'tvStudentBirthday' and method 'onClick'");
    target.tvStudentBirthday = Utils.castView(view, R.id.tv_student_birthday, "field 'tvStudentBirthday'", TextView.class);
    tvStudentBirthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_student_birthday, "field 'llStudentBirthday' and method 'onClick'");
    target.llStudentBirthday = Utils.castView(view, R.id.ll_student_birthday, "field 'llStudentBirthday'", LinearLayout.class);
    llStudentBirthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The email input, its row and, below, the interest layout are bound without listeners, so
    // they get no click-view field and unbind() only nulls them.
    target.editStudentEmail = Utils.findRequiredViewAsType(source, R.id.edit_student_email, "field 'editStudentEmail'", EditText.class);
    target.llStudentEmail = Utils.findRequiredViewAsType(source, R.id.ll_student_email, "field 'llStudentEmail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_student_difficulty, "field 'tvStudentDifficulty' and method 'onClick'");
    target.tvStudentDifficulty = Utils.castView(view, R.id.tv_student_difficulty, "field 'tvStudentDifficulty'", TextView.class);
    tvStudentDifficultyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_student_difficulty, "field 'llStudentDifficulty' and method 'onClick'");
    target.llStudentDifficulty = Utils.castView(view, R.id.ll_student_difficulty, "field 'llStudentDifficulty'", LinearLayout.class);
    llStudentDifficultyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fluidStudentInterest = Utils.findRequiredViewAsType(source, R.id.fluid_student_interest, "field 'fluidStudentInterest'", FluidLayout.class);
    // The save button shares the same onClick dispatch as the selector views above.
    view = Utils.findRequiredView(source, R.id.btn_student_info_save, "field 'btnStudentInfoSave' and method 'onClick'");
    target.btnStudentInfoSave = Utils.castView(view, R.id.btn_student_info_save, "field 'btnStudentInfoSave'", Button.class);
    btnStudentInfoSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateStudentActivity target = this.target;
    // Calling unbind() twice throws here instead of failing on the already-null click views
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields this binding assigned are nulled; the activity must not use them after
    // unbind().
    target.tvLoginTitle = null;
    target.tvStudentSex = null;
    target.llStudentSex = null;
    target.tvStudentCity = null;
    target.llStudentCity = null;
    target.tvStudentGrade = null;
    target.llStudentGrade = null;
    target.tvStudentSubject = null;
    target.llStudentSubject = null;
    target.tvStudentBirthday = null;
    target.llStudentBirthday = null;
    target.editStudentEmail = null;
    target.llStudentEmail = null;
    target.tvStudentDifficulty = null;
    target.llStudentDifficulty = null;
    target.fluidStudentInterest = null;
    target.btnStudentInfoSave = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous listener;
    // nulling the saved view then releases it from this binding too.
    tvStudentSexClickView.setOnClickListener(null);
    tvStudentSexClickView = null;
    llStudentSexClickView.setOnClickListener(null);
    llStudentSexClickView = null;
    tvStudentCityClickView.setOnClickListener(null);
    tvStudentCityClickView = null;
    llStudentCityClickView.setOnClickListener(null);
    llStudentCityClickView = null;
    tvStudentGradeClickView.setOnClickListener(null);
    tvStudentGradeClickView = null;
    llStudentGradeClickView.setOnClickListener(null);
    llStudentGradeClickView = null;
    tvStudentSubjectClickView.setOnClickListener(null);
    tvStudentSubjectClickView = null;
    llStudentSubjectClickView.setOnClickListener(null);
    llStudentSubjectClickView = null;
    tvStudentBirthdayClickView.setOnClickListener(null);
    tvStudentBirthdayClickView = null;
    llStudentBirthdayClickView.setOnClickListener(null);
    llStudentBirthdayClickView = null;
    tvStudentDifficultyClickView.setOnClickListener(null);
    tvStudentDifficultyClickView = null;
    llStudentDifficultyClickView.setOnClickListener(null);
    llStudentDifficultyClickView = null;
    btnStudentInfoSaveClickView.setOnClickListener(null);
    btnStudentInfoSaveClickView = null;
  }
}
