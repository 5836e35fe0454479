/*
 * Bottom-sheet dialog for buying a course, showing the course and up to two of its teachers. The
 * confirm button either sends the user to the login screen or opens the order confirmation screen.
 * The order screen receives the course detail, the first teacher if one is known, and the selected
 * lesson id. Teacher data arrives through requestSuccess for the teacher-list path, which replaces
 * courseTeachers and redraws both teacher rows through setTeacherView. onCreate wires the views
 * and the window, then calls setData. The context must be an Activity.
 */
package com.cydefen.haoxueyun.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.CourseTeacherModel;
import com.cydefen.haoxueyun.model.base.BaseCourseDetail;
import com.cydefen.haoxueyun.model.base.BaseCourseTeacher;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.login.LoginActivity;
import com.cydefen.haoxueyun.ui.activity.order.ConfirmCourseOrderActivity;
import com.cydefen.haoxueyun.until.CircleImageTransformation;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 课程购买弹出窗口
 */
public class BuyCourseDialog extends Dialog implements NetCallBack<ResponseBean> {
    Context context;
    LinearLayout llCourseDateChoose;
    LinearLayout llTeacher1;
    LinearLayout llTeacher2;
    ImageView ivCancle;
    ImageView ivCoursePic;
    ImageView ivTeacherPic1;
    ImageView ivTeacherPic2;
    TextView tvCourseTitle;
    TextView tvCoursePrice;
    TextView tvTeacherName1;
    TextView tvTeacherType1;
    TextView tvTeacherCourseNum1;
    TextView tvTeacherName2;
    TextView tvTeacherType2;
    TextView tvTeacherCourseNum2;
    FluidLayout fluidClassDate;
    FluidLayout fluidClassTime;
    Button btnSure;
    /**
     * Handed unchanged to the order screen. The constructor overwrites the empty default.
     */
    String selectedLessonId = "";
    /**
     * Starts empty, so until a teacher list arrives the teacher rows are not filled and no teacher
     * is sent with the order.
     */
    private List<BaseCourseTeacher> courseTeachers = new ArrayList<>();
    /**
     * Declared here but not assigned anywhere in this class.
     */
    CourseTeacherModel model;
    BaseCourseDetail courseDetail;

    public BuyCourseDialog(Context context, BaseCourseDetail courseDetail, String selectedLessonId) {
        super(context, R.style.Dialog);
        this.context = context;
        this.courseDetail = courseDetail;
        this.selectedLessonId = selectedLessonId;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_course_from_bottom);
        llCourseDateChoose = findViewById(R.id.ll_course_date_choose);
        llTeacher1 = findViewById(R.id.ll_teacher1);
        llTeacher2 = findViewById(R.id.ll_teacher2);
        ivCancle = findViewById(R.id.iv_cancle);
        ivCoursePic = findViewById(R.id.iv_course_pic);
        ivTeacherPic1 = findViewById(R.id.iv_teacher_pic1);
        ivTeacherPic2 = findViewById(R.id.iv_teacher_pic2);
        tvCourseTitle = findViewById(R.id.tv_course_title);
        tvCoursePrice = findViewById(R.id.tv_course_price);
        tvTeacherName1 = findViewById(R.id.tv_teacher_name1);
        tvTeacherType1 = findViewById(R.id.tv_teacher_type1);
        tvTeacherCourseNum1 = findViewById(R.id.tv_teacher_course_num1);
        tvTeacherName2 = findViewById(R.id.tv_teacher_name2);
        tvTeacherType2 = findViewById(R.id.tv_teacher_type2);
        tvTeacherCourseNum2 = findViewById(R.id.tv_teacher_course_num2);
        fluidClassDate = findViewById(R.id.fluid_class_date);
        fluidClassTime = findViewById(R.id.fluid_class_time);
        btnSure = findViewById(R.id.btn_sure);
        ivCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is judged by whether the cached cookie user holds a user object.
                if (CookieUtil.getUser().getUSER() != null) {
                    // Without course detail the click does nothing.
                    if (courseDetail != null) {
                        Intent intent = new Intent(context, ConfirmCourseOrderActivity.class);
                        intent.putExtra("courseDetail", courseDetail);
                        // Only the first teacher is sent. The cast selects the Serializable
                        // overload of putExtra.
                        if (courseTeachers != null && courseTeachers.size() != 0) {
                            intent.putExtra("teacher", (Serializable) courseTeachers.get(0));
                        }
                        intent.putExtra("selectedLessonId", selectedLessonId);
                        context.startActivity(intent);
                    }
                } else {
                    // When no user is logged in, a toast is shown and the login screen opens while
                    // this dialog stays open.
                    RxToast.info(context, "请先登录").show();
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        setCanceledOnTouchOutside(true);
        // 设置window背景，默认的背景会有Padding值，不能全屏。当然不一定要是透明，你可以设置其他背景，替换默认的背景即可。
        Window window = this.getWindow();
        // Gravity goes in with the first setAttributes. The full display width is set on the same
        // params later and applied again.
        WindowManager.LayoutParams wl = window.getAttributes();

        // 设置显示位置
        wl.gravity = Gravity.BOTTOM;

        //设置动画
        window.setAttributes(wl);
        window.setBackgroundDrawableResource(R.color.nothing);
        window.setWindowAnimations(R.style.bottomdialog);
        //设置窗口宽度为充满全屏
        WindowManager m = ((Activity) context).getWindowManager();
        Display disp = m.getDefaultDisplay();
        wl.width = disp.getWidth();
        getWindow().setAttributes(wl);
        setData();
    }

    public void setData() {


    }

    private void setTeacherView() {
        // INVISIBLE keeps the rows' space in the layout, so the sheet height does not jump when
        // teachers arrive.
        if (courseTeachers == null || courseTeachers.size() == 0) {
            llTeacher1.setVisibility(View.INVISIBLE);
            llTeacher2.setVisibility(View.INVISIBLE);
            return;
        }
        if (courseTeachers.size() > 0) {
            llTeacher1.setVisibility(View.VISIBLE);
            // Row two starts hidden and is shown only by the size check below, so a single teacher
            // leaves just the first row.
            llTeacher2.setVisibility(View.INVISIBLE);
            Picasso.get().load(courseTeachers.get(0).getPICTURE()).transform(new CircleImageTransformation())
                    .placeholder(R.mipmap.ico_moren_tubiao_shouye)
                    .error(R.mipmap.ico_moren_tubiao_shouye).into(ivTeacherPic1);
            tvTeacherName1.setText(courseTeachers.get(0).getTEACHERNAME());
            try {
                // Type 1 shows "授课" and any other number shows "助教". If a conversion throws, the
                // catch blanks both the type and the lesson-count labels of this row.
                if (Integer.valueOf(courseTeachers.get(0).getTEACHERTYPE()) == 1) {
                    tvTeacherType1.setText("授课");
                } else {
                    tvTeacherType1.setText("助教");
                }
                // A count such as "12" shows "共12讲", while 0 leaves the label empty.
                if (Integer.valueOf(courseTeachers.get(0).getLESSONNUM()) != 0) {
                    tvTeacherCourseNum1.setText("共" + courseTeachers.get(0).getLESSONNUM() + "讲");
                } else {
                    tvTeacherCourseNum1.setText("");
                }
            } catch (Exception e) {
                tvTeacherType1.setText("");
                tvTeacherCourseNum1.setText("");
            }
        }
        // With two or more teachers both rows are filled, and entries after the second are not
        // shown.
        if (courseTeachers.size() > 1) {
            llTeacher1.setVisibility(View.VISIBLE);
            llTeacher2.setVisibility(View.VISIBLE);
            Picasso.get().load(courseTeachers.get(1).getPICTURE()).transform(new CircleImageTransformation())
                    .placeholder(R.mipmap.ico_moren_tubiao_shouye)
                    .error(R.mipmap.ico_moren_tubiao_shouye).into(ivTeacherPic2);
            tvTeacherName2.setText(courseTeachers.get(1).getTEACHERNAME());
            try {
                if (Integer.valueOf(courseTeachers.get(1).getTEACHERTYPE()) == 1) {
                    tvTeacherType2.setText("授课");
                } else {
                    tvTeacherType2.setText("助教");
                }
                if (Integer.valueOf(courseTeachers.get(1).getLESSONNUM()) != 0) {
                    tvTeacherCourseNum2.setText("共" + courseTeachers.get(1).getLESSONNUM() + "讲");
                } else {
                    tvTeacherCourseNum2.setText("");
                }
            } catch (Exception e) {
                tvTeacherType2.setText("");
                tvTeacherCourseNum2.setText("");
            }
        }
    }

    /**
     * 成功获取列表回调
     */
    @Override
    public void requestSuccess(ResponseBean result) {
        try {
            // State is checked before the request method, so a failed answer from any request
            // shows its message.
            if (BaseModel.CONNECT_SUCCESS.equals(result.getSTATE())) {
                if (result.getRequestMethod().equals("/agency/course/listTeacher")) {
                    // The parsed list replaces the previous one, so the latest answer decides what
                    // the rows and the order screen get.
                    courseTeachers = JSON.parseArray(result.getObject().toString(), BaseCourseTeacher.class);
                    setTeacherView();
                }
            } else {
                // If the message is null this call throws, and the catch shows the generic error
                // instead.
                RxToast.error(context, result.getMSG().toString()).show();
            }
        } catch (Exception e) {
            RxToast.error(context, "未知错误").show();
        }
    }


    /**
     * 获取列表错误
     */
    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Every failure shows the same toast, whatever the code, message or request method.
        RxToast.error(context, "网络错误").show();
    }

    public void setTimeList() {

    }
}
