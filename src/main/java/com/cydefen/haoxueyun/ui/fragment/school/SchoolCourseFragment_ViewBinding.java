/*
 * Connects SchoolCourseFragment's annotated fields and its onClick method to the views of the
 * inflated layout, following ButterKnife's binding pattern. The constructor looks up each id in
 * source and stores the view in the fragment's package-private fields. It also gives each of the
 * eight category text views a listener that forwards to target.onClick. unbind reverses this by
 * nulling the fragment's fields and detaching the listeners, which is what the fragment's null
 * check on llNoNetwork detects.
 */
package com.cydefen.haoxueyun.ui.fragment.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class SchoolCourseFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as cleared.
   */
  private SchoolCourseFragment target;

  /**
   * Kept only so that unbind can remove the listeners set on these views.
   */
  private View tvSchoolCourseAll1View;
  private View tvSchoolCourseSystem1View;
  private View tvSchoolCourseOpen1View;
  private View tvSchoolCourseOne1View;
  private View tvSchoolCourseAll2View;
  private View tvSchoolCourseSystem2View;
  private View tvSchoolCourseOpen2View;
  private View tvSchoolCourseOne2View;

  @UiThread
  public SchoolCourseFragment_ViewBinding(final SchoolCourseFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredView methods throw IllegalStateException naming the field when an
    // id is absent, so whichever course layout is inflated must contain all fourteen ids.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
    View view;
    // Each clickable view is looked up once, cast to TextView for the fragment's field, and kept
    // as a plain View for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_school_course_all1, "field 'tvSchoolCourseAll1' and method 'onClick'");
    target.tvSchoolCourseAll1 = Utils.castView(view, R.id.tv_school_course_all1, "field 'tvSchoolCourseAll1'", TextView.class);
    tvSchoolCourseAll1View = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double
    // tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school_course_system1, "field 'tvSchoolCourseSystem1' and method 'onClick'");
    target.tvSchoolCourseSystem1 = Utils.castView(view, R.id.tv_school_course_system1, "field 'tvSchoolCourseSystem1'", TextView.class);
    tvSchoolCourseSystem1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school_course_open1, "field 'tvSchoolCourseOpen1' and method 'onClick'");
    target.tvSchoolCourseOpen1 = Utils.castView(view, R.id.tv_school_course_open1, "field 'tvSchoolCourseOpen1'", TextView.class);
    tvSchoolCourseOpen1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school_course_one1, "field 'tvSchoolCourseOne1' and method 'onClick'");
    target.tvSchoolCourseOne1 = Utils.castView(view, R.id.tv_school_course_one1, "field 'tvSchoolCourseOne1'", TextView.class);
    tvSchoolCourseOne1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header rows are bound without listeners; the fragment only changes their visibility.
    target.llSchoolCourseType1 = Utils.findRequiredViewAsType(source, R.id.ll_school_course_type1, "field 'llSchoolCourseType1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_school_course_all2, "field 'tvSchoolCourseAll2' and method 'onClick'");
    target.tvSchoolCourseAll2 = Utils.castView(view, R.id.tv_school_course_all2, "field 'tvSchoolCourseAll2'", TextView.class);
    tvSchoolCourseAll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school_course_system2, "field 'tvSchoolCourseSystem2' and method 'onClick'");
    target.tvSchoolCourseSystem2 = Utils.castView(view, R.id.tv_school_course_system2, "field 'tvSchoolCourseSystem2'", TextView.class);
    tvSchoolCourseSystem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school_course_open2, "field 'tvSchoolCourseOpen2' and method 'onClick'");
    target.tvSchoolCourseOpen2 = Utils.castView(view, R.id.tv_school_course_open2, "field 'tvSchoolCourseOpen2'", TextView.class);
    tvSchoolCourseOpen2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school_course_one2, "field 'tvSchoolCourseOne2' and method 'onClick'");
    target.tvSchoolCourseOne2 = Utils.castView(view, R.id.tv_school_course_one2, "field 'tvSchoolCourseOne2'", TextView.class);
    tvSchoolCourseOne2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSchoolCourseType2 = Utils.findRequiredViewAsType(source, R.id.ll_school_course_type2, "field 'llSchoolCourseType2'", LinearLayout.class);
    target.rvSchoolCourseList = Utils.findRequiredViewAsType(source, R.id.rv_school_course_list, "field 'rvSchoolCourseList'", RecyclerView.class);
    target.rvSchoolCourseType = Utils.findRequiredViewAsType(source, R.id.rv_school_course_type, "field 'rvSchoolCourseType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolCourseFragment target = this.target;
    // A second unbind fails fast instead of clearing an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets its null checks detect that the views are gone.
    target.llEmpty = null;
    target.llNoNetwork = null;
    target.tvSchoolCourseAll1 = null;
    target.tvSchoolCourseSystem1 = null;
    target.tvSchoolCourseOpen1 = null;
    target.tvSchoolCourseOne1 = null;
    target.llSchoolCourseType1 = null;
    target.tvSchoolCourseAll2 = null;
    target.tvSchoolCourseSystem2 = null;
    target.tvSchoolCourseOpen2 = null;
    target.tvSchoolCourseOne2 = null;
    target.llSchoolCourseType2 = null;
    target.rvSchoolCourseList = null;
    target.rvSchoolCourseType = null;

    // Listeners are removed so the views no longer hold the anonymous classes that reference the
    // fragment.
    tvSchoolCourseAll1View.setOnClickListener(null);
    tvSchoolCourseAll1View = null;
    tvSchoolCourseSystem1View.setOnClickListener(null);
    tvSchoolCourseSystem1View = null;
    tvSchoolCourseOpen1View.setOnClickListener(null);
    tvSchoolCourseOpen1View = null;
    tvSchoolCourseOne1View.setOnClickListener(null);
    tvSchoolCourseOne1View = null;
    tvSchoolCourseAll2View.setOnClickListener(null);
    tvSchoolCourseAll2View = null;
    tvSchoolCourseSystem2View.setOnClickListener(null);
    tvSchoolCourseSystem2View = null;
    tvSchoolCourseOpen2View.setOnClickListener(null);
    tvSchoolCourseOpen2View = null;
    tvSchoolCourseOne2View.setOnClickListener(null);
    tvSchoolCourseOne2View = null;
  }
}
