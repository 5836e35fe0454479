/*
 * Binds the profile screen's widgets into a UserInfoActivity and routes taps on its editable rows
 * to the activity's single onClick handler. One constructor looks up every required view by id,
 * writes it into the matching activity field, and attaches a debouncing click listener to each of
 * the ten row layouts, keeping those row views in the numbered fields. unbind reverses this: it
 * nulls the activity's fields, detaches each stored row's listener and can run only once per
 * binding. The constructor must finish before unbind is called, because unbind dereferences the
 * stored row views without null checks.
 */
package com.cydefen.haoxueyun.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.FluidLayout;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind and doubles as the marker
   * that the binding is still live.
   */
  private UserInfoActivity target;

  /**
   * Each numbered view field keeps one clickable row so that unbind can remove the listener
   * installed on it; there is one per row that forwards to onClick.
   */
  private View view2131297871;

  private View view2131297867;

  private View view2131297872;

  private View view2131297851;

  private View view2131297860;

  private View view2131297848;

  private View view2131297857;

  private View view2131297875;

  private View view2131297854;

  private View view2131297864;

  /**
   * Binds against the activity's window decor view, so the content view must already be set or the
   * lookups fail.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks views up under source rather than the activity itself, which lets a caller bind against
   * any root that contains the same ids.
   */
  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another type, so a layout missing any of these ids fails here instead of
    // leaving a null field.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.userInfoPic = Utils.findRequiredViewAsType(source, R.id.user_info_pic, "field 'userInfoPic'", ImageView.class);
    target.userInfoHeadArrow = Utils.findRequiredViewAsType(source, R.id.user_info_head_arrow, "field 'userInfoHeadArrow'", ImageView.class);
    // Clickable rows are fetched as plain views first so the same reference can both be cast into
    // the typed field and be kept for unbind; the message names both the field and the onClick
    // method so a missing row reports both uses.
    view = Utils.findRequiredView(source, R.id.user_info_pic_layout, "field 'userInfoPicLayout' and method 'onClick'");
    target.userInfoPicLayout = Utils.castView(view, R.id.user_info_pic_layout, "field 'userInfoPicLayout'", LinearLayout.class);
    // Without this stored reference unbind could not reach the row to clear its listener.
    view2131297871 = view;
    // DebouncingOnClickListener drops a second tap that arrives before it re-enables itself on the
    // main thread, so double taps on a row do not open two editors.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every row forwards here with the tapped view, so onClick has to tell the rows apart by
        // the view's id; a new row needs a matching branch there.
        target.onClick(v);
      }
    });
    target.userInfoNameValue = Utils.findRequiredViewAsType(source, R.id.user_info_name_value, "field 'userInfoNameValue'", TextView.class);
    target.userInfoNameArrow = Utils.findRequiredViewAsType(source, R.id.user_info_name_arrow, "field 'userInfoNameArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_info_name, "field 'userInfoName' and method 'onClick'");
    target.userInfoName = Utils.castView(view, R.id.user_info_name, "field 'userInfoName'", LinearLayout.class);
    view2131297867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.userInfoSexValue = Utils.findRequiredViewAsType(source, R.id.user_info_sex_value, "field 'userInfoSexValue'", TextView.class);
    target.userInfoSexArrow = Utils.findRequiredViewAsType(source, R.id.user_info_sex_arrow, "field 'userInfoSexArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_info_sex, "field 'userInfoSex' and method 'onClick'");
    target.userInfoSex = Utils.castView(view, R.id.user_info_sex, "field 'userInfoSex'", LinearLayout.class);
    view2131297872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.userInfoCityValue = Utils.findRequiredViewAsType(source, R.id.user_info_city_value, "field 'userInfoCityValue'", TextView.class);
    target.userInfoCityArrow = Utils.findRequiredViewAsType(source, R.id.user_info_city_arrow, "field 'userInfoCityArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_info_city, "field 'userInfoCity' and method 'onClick'");
    target.userInfoCity = Utils.castView(view, R.id.user_info_city, "field 'userInfoCity'", LinearLayout.class);
    view2131297851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.userInfoGradeValue = Utils.findRequiredViewAsType(source, R.id.user_info_grade_value, "field 'userInfoGradeValue'", TextView.class);
    target.userInfoGradeArrow = Utils.findRequiredViewAsType(source, R.id.user_info_grade_arrow, "field 'userInfoGradeArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_info_grade, "field 'userInfoGrade' and method 'onClick'");
    target.userInfoGrade = Utils.castView(view, R.id.user_info_grade, "field 'userInfoGrade'", LinearLayout.class);
    view2131297860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.userInfoBirthdayValue = Utils.findRequiredViewAsType(source, R.id.user_info_birthday_value, "field 'userInfoBirthdayValue'", TextView.class);
    target.userInfoBirthdayArrow = Utils.findRequiredViewAsType(source, R.id.user_info_birthday_arrow, "field 'userInfoBirthdayArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_info_birthday, "field 'userInfoBirthday' and method 'onClick'");
    target.userInfoBirthday = Utils.castView(view, R.id.user_info_birthday, "field 'userInfoBirthday'", LinearLayout.class);
    view2131297848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.userInfoEmailValue = Utils.findRequiredViewAsType(source, R.id.user_info_email_value, "field 'userInfoEmailValue'", TextView.class);
    target.userInfoEmailArrow = Utils.findRequiredViewAsType(source, R.id.user_info_email_arrow, "field 'userInfoEmailArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_info_email, "field 'userInfoEmail' and method 'onClick'");
    target.userInfoEmail = Utils.castView(view, R.id.user_info_email, "field 'userInfoEmail'", LinearLayout.class);
    view2131297857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.userInfoSubjectValue = Utils.findRequiredViewAsType(source, R.id.user_info_subject_value, "field 'userInfoSubjectValue'", TextView.class);
    target.userInfoSubjectArrow = Utils.findRequiredViewAsType(source, R.id.user_info_subject_arrow, "field 'userInfoSubjectArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_info_subject, "field 'userInfoSubject' and method 'onClick'");
    target.userInfoSubject = Utils.castView(view, R.id.user_info_subject, "field 'userInfoSubject'", LinearLayout.class);
    view2131297875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The subject tag container gets a field but no listener; only the subject row above it is
    // clickable.
    target.fluidSubject = Utils.findRequiredViewAsType(source, R.id.fluid_subject, "field 'fluidSubject'", FluidLayout.class);
    target.userInfoDifficultLevelValue = Utils.findRequiredViewAsType(source, R.id.user_info_difficult_level_value, "field 'userInfoDifficultLevelValue'", TextView.class);
    target.userInfoDifficultLevelArrow = Utils.findRequiredViewAsType(source, R.id.user_info_difficult_level_arrow, "field 'userInfoDifficultLevelArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_info_difficult_level, "field 'userInfoDifficultLevel' and method 'onClick'");
    target.userInfoDifficultLevel = Utils.castView(view, R.id.user_info_difficult_level, "field 'userInfoDifficultLevel'", LinearLayout.class);
    view2131297854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.userInfoInterestValue = Utils.findRequiredViewAsType(source, R.id.user_info_interest_value, "field 'userInfoInterestValue'", TextView.class);
    target.userInfoInterestArrow = Utils.findRequiredViewAsType(source, R.id.user_info_interest_arrow, "field 'userInfoInterestArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_info_interest, "field 'userInfoInterest' and method 'onClick'");
    target.userInfoInterest = Utils.castView(view, R.id.user_info_interest, "field 'userInfoInterest'", LinearLayout.class);
    view2131297864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.fluidInterest = Utils.findRequiredViewAsType(source, R.id.fluid_interest, "field 'fluidInterest'", FluidLayout.class);
    // Bound as an untyped View, so any widget type under this id is accepted; note the id ends in
    // 1 while the field name does not.
    target.viewTitleBottom = Utils.findRequiredView(source, R.id.view_title_bottom1, "field 'viewTitleBottom'");
  }

  /**
   * Once unbind has run, the activity's view fields are null and any later use of them throws
   * NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that the binding is marked spent even if a later step
    // throws.
    this.target = null;

    // Dropping these references lets the view tree be collected even while the activity object
    // lives on.
    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.userInfoPic = null;
    target.userInfoHeadArrow = null;
    target.userInfoPicLayout = null;
    target.userInfoNameValue = null;
    target.userInfoNameArrow = null;
    target.userInfoName = null;
    target.userInfoSexValue = null;
    target.userInfoSexArrow = null;
    target.userInfoSex = null;
    target.userInfoCityValue = null;
    target.userInfoCityArrow = null;
    target.userInfoCity = null;
    target.userInfoGradeValue = null;
    target.userInfoGradeArrow = null;
    target.userInfoGrade = null;
    target.userInfoBirthdayValue = null;
    target.userInfoBirthdayArrow = null;
    target.userInfoBirthday = null;
    target.userInfoEmailValue = null;
    target.userInfoEmailArrow = null;
    target.userInfoEmail = null;
    target.userInfoSubjectValue = null;
    target.userInfoSubjectArrow = null;
    target.userInfoSubject = null;
    target.fluidSubject = null;
    target.userInfoDifficultLevelValue = null;
    target.userInfoDifficultLevelArrow = null;
    target.userInfoDifficultLevel = null;
    target.userInfoInterestValue = null;
    target.userInfoInterestArrow = null;
    target.userInfoInterest = null;
    target.fluidInterest = null;
    target.viewTitleBottom = null;

    // Removing the listener matters because each anonymous listener captures target; leaving it
    // would keep the activity reachable from the view.
    view2131297871.setOnClickListener(null);
    view2131297871 = null;
    view2131297867.setOnClickListener(null);
    view2131297867 = null;
    view2131297872.setOnClickListener(null);
    view2131297872 = null;
    view2131297851.setOnClickListener(null);
    view2131297851 = null;
    view2131297860.setOnClickListener(null);
    view2131297860 = null;
    view2131297848.setOnClickListener(null);
    view2131297848 = null;
    view2131297857.setOnClickListener(null);
    view2131297857 = null;
    view2131297875.setOnClickListener(null);
    view2131297875 = null;
    view2131297854.setOnClickListener(null);
    view2131297854 = null;
    view2131297864.setOnClickListener(null);
    view2131297864 = null;
  }
}
