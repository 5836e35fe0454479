/*
 * Shows a course summary in bound text views: a grade, a difficulty label, a class form, a time
 * and a detail text, plus a vertical list of teachers. initData creates the layout manager and
 * adapter, and initView must run after it because it wires both into the RecyclerView. setData
 * stores values given by a caller and writes them to the views at once through setView, so it may
 * only be called once the views are bound.
 */
package com.cydefen.haoxueyun.ui.fragment.course;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseFragment;
import com.cydefen.haoxueyun.ui.adapter.course.CourseTeacherAdapter;

public class CourseDetailNewFragment extends BaseFragment {
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_class_type)
    TextView tvClassType;
    @BindView(R.id.tv_class_way)
    TextView tvClassWay;
    @BindView(R.id.tv_class_num_type)
    TextView tvClassNumType;
    @BindView(R.id.tv_class_time)
    TextView tvClassTime;
    @BindView(R.id.tv_class_detail)
    TextView tvClassDetail;
    @BindView(R.id.rv_course_detail)
    RecyclerView rvCourseDetail;
    private LinearLayoutManager linearLayoutManager;
    CourseTeacherAdapter adapter;
    String gradeName = "";
    String formName = "";
    String dateTime = "";
    String detail = "";
    /**
     * Difficulty code. The value -1 means none was given and clears the label.
     */
    int classDifficutyType = -1;

    @Override
    public void initData(View view) {
        linearLayoutManager = new LinearLayoutManager(getContext());
        adapter = new CourseTeacherAdapter(getContext());
    }

    @Override
    public void initView() {
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCourseDetail.setLayoutManager(linearLayoutManager);
        rvCourseDetail.setAdapter(adapter);
    }

    /**
     * Each call overwrites all five stored values. Null strings are handled like empty ones when
     * setView writes them out.
     */
    public void setData(String gradeName, int classDifficutyType, String formName, String dateTime, String detail) {
        this.gradeName = gradeName;
        this.classDifficutyType = classDifficutyType;
        this.formName = formName;
        this.dateTime = dateTime;
        this.detail = detail;
        setView();
    }

    private void setView() {
        // TextUtils.isEmpty is true for null as well as for "", so a null value clears the label
        // instead of being passed to setText.
        if (TextUtils.isEmpty(gradeName)) {
            tvGrade.setText("");
        } else {
            tvGrade.setText(gradeName);
        }
        // Codes 0 to 3 each pick one of four fixed labels. A code outside -1 to 3 matches no case
        // and leaves the previous label in place.
        switch (classDifficutyType) {
            case -1:
                tvClassType.setText("");
                break;
            case 0:
                tvClassType.setText("不限");
                break;
            case 1:
                tvClassType.setText("基础");
                break;
            case 2:
                tvClassType.setText("培优");
                break;
            case 3:
                tvClassType.setText("尖端");
                break;
        }
        if (TextUtils.isEmpty(formName)) {
            tvClassNumType.setText("");
        } else {
            tvClassNumType.setText(formName);
        }
        if (TextUtils.isEmpty(dateTime)) {
            tvClassTime.setText("");
        } else {
            tvClassTime.setText(dateTime);
        }
        if (TextUtils.isEmpty(detail)) {
            tvClassDetail.setText("");
        } else {
            tvClassDetail.setText(detail);
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_course_detail_new;
    }
}
