/*
 * Collects a new student's profile (grade, subjects of that grade, sex, city, study difficulty,
 * birthday, email and interests), sends it to the server, and then opens the main screen. initData
 * fires three lookups through CreateStudentModel, and their answers come back to requestSuccess,
 * which tells them apart by request path. Grade and interest lists are cached in CookieUtil, while
 * difficulty levels are kept in a field, and the interest chips are rebuilt once interests arrive.
 * Each picker writes its choice into a field and its label; submit reads those fields plus the
 * selection flags on the cached interest items and calls submitStudentInfo. Its "/login/update"
 * reply updates the cached user and moves on to MainActivity. Subjects depend on the grade: a
 * grade must be picked before the subject dialog opens, and picking a new grade clears the subject
 * choice.
 */
package com.cydefen.haoxueyun.ui.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.CreateStudentModel;
import com.cydefen.haoxueyun.model.base.BaseCreateStudentUser;
import com.cydefen.haoxueyun.model.base.BaseDifficultyLevel;
import com.cydefen.haoxueyun.model.base.BaseGradeSubject;
import com.cydefen.haoxueyun.model.base.BaseInterest;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.MainActivity;
import com.cydefen.haoxueyun.ui.view.FewChooseDialogUntil;
import com.cydefen.haoxueyun.ui.view.FluidLayout;
import com.cydefen.haoxueyun.ui.view.MultipleChooseDialog;
import com.cydefen.haoxueyun.ui.view.citypicker.CityPicker;
import com.cydefen.haoxueyun.ui.view.citypicker.adapter.OnPickListener;
import com.cydefen.haoxueyun.ui.view.citypicker.model.AMapCity;
import com.cydefen.haoxueyun.ui.view.citypicker.model.LocatedCity;
import com.cydefen.haoxueyun.until.LocationUntil;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as both the screen and the network callback: CreateStudentModel is built with this
 * instance, so every request result lands in requestSuccess or requestError.
 */
public class CreateStudentActivity extends BaseActivity implements NetCallBack<ResponseBean> {


    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;
    @BindView(R.id.ll_student_grade)
    LinearLayout llStudentGrade;
    @BindView(R.id.ll_student_sex)
    LinearLayout llStudentSex;
    @BindView(R.id.ll_student_city)
    LinearLayout llStudentCity;
    @BindView(R.id.ll_student_subject)
    LinearLayout llStudentSubject;
    @BindView(R.id.ll_student_difficulty)
    LinearLayout llStudentDifficulty;
    @BindView(R.id.ll_student_birthday)
    LinearLayout llStudentBirthday;
    @BindView(R.id.btn_student_info_save)
    Button btnStudentInfoSave;
    @BindView(R.id.tv_student_grade)
    TextView tvStudentGrade;
    @BindView(R.id.tv_student_sex)
    TextView tvStudentSex;
    @BindView(R.id.tv_student_city)
    TextView tvStudentCity;
    @BindView(R.id.tv_student_subject)
    TextView tvStudentSubject;
    @BindView(R.id.tv_student_difficulty)
    TextView tvStudentDifficulty;
    @BindView(R.id.tv_student_birthday)
    TextView tvStudentBirthday;
    @BindView(R.id.fluid_student_interest)
    FluidLayout fluidStudentInterest;
    @BindView(R.id.ll_student_email)
    LinearLayout llStudentEmail;
    @BindView(R.id.edit_student_email)
    EditText editStudentEmail;

    /**
     * Created in initData with this activity as its callback; all lookups and the final submit go
     * through it.
     */
    CreateStudentModel createStudentModel;
    /**
     * 0 means nothing chosen yet; a pick stores the option index plus one, so the first option is
     * 1 and the second is 2, and submit sends the number as a string.
     */
    int sex = 0;//当前选择的性别
    //获取兴趣爱好
    private List<BaseInterest> interests = new ArrayList<>();
    //获取年级
    BaseGradeSubject gradeSubject;

    /**
     * Cleared when a new grade is picked and refilled by the subject dialog; submit does not read
     * it and sends the subjects string instead.
     */
    List<BaseGradeSubject.SUBGECTLISTBean> selectGradeSubjectList = new ArrayList<>();
    // 获取学习难度
    private List<BaseDifficultyLevel> baseDifficultyLevels;
    /**
     * Stays null until a level is picked, and submit then sends an empty difficulty id.
     */
    BaseDifficultyLevel difficultyLevel;
    //获取生日
    private int studentYear;
    private int studentMonth;
    private int studentDay;
    /**
     * When true, submit only shows the loading indicator and a notice, then returns without
     * sending.
     */
    boolean isSubmit = false;
    private LocationUntil locationUntil;
    /**
     * Set only by the city picker's onPick; it stays empty if no city is picked.
     */
    String city = "";
    /**
     * Takes CookieUtil.adcode at the moment a city is picked.
     */
    String cityCode = "";
    /**
     * Rebuilt from the interest flags on every submit call.
     */
    String selectedInterestID = "";//兴趣爱好ID；
    /**
     * Reset when a new grade is picked and rebuilt each time the subject dialog is confirmed.
     */
    private String subjects = ""; // 选中的科目ID，逗号分隔

    @Override
    public int setLayout() {
        return R.layout.activity_create_student;
    }

    @Override
    public void initData() {
        // Must exist before the three lookups below; each reply is matched by its request path in
        // requestSuccess, so the order in which they return does not matter here.
        createStudentModel = new CreateStudentModel(this);
        createStudentModel.getGradeSubject();
        createStudentModel.getInterest();
        createStudentModel.getDifficultyLevel();
    }

    @Override
    public void initView() {
        // Draws chips from whatever is already cached; if CookieUtil has no interests yet,
        // setInterest returns at once and the chips are drawn when "/grade/interstList" succeeds.
        setInterest();
    }


    /**
     * Both the row container and its label are bound to the same case, so tapping either opens the
     * same picker.
     */
    @OnClick({R.id.btn_student_info_save, R.id.ll_student_grade, R.id.ll_student_sex, R.id.ll_student_city,R.id.tv_student_grade,R.id.tv_student_sex, R.id.tv_student_city,
            R.id.ll_student_subject, R.id.ll_student_difficulty,R.id.tv_student_subject, R.id.tv_student_difficulty, R.id.ll_student_birthday,R.id.tv_student_birthday})


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_student_info_save:
                submit();

                break;
            //年级选择器
            case R.id.ll_student_grade:
            case R.id.tv_student_grade:
                onGradePicker();

                break;
            case R.id.ll_student_sex:
            case R.id.tv_student_sex:
                List<String> sexs = new ArrayList<>();
                sexs.add("男");
                sexs.add("女");
                // Passes sex - 1 as the preselected index, so with nothing chosen yet (0) it
                // passes -1.
                FewChooseDialogUntil.buildFewChooseDialog(this, "请选择性别", sexs, sex - 1, new FewChooseDialogUntil.FewChooseDialogListener() {
                    @Override
                    public void clickConfrim(int selectNo, String value) {
                        // Maps the index back to the stored code: index 0 becomes 1 and index 1
                        // becomes 2.
                        sex = (selectNo + 1);
                        tvStudentSex.setText(value);
                    }

                    @Override
                    public void clickCancle() {

                    }
                }).show();

                break;
            case R.id.ll_student_city:
            case  R.id.tv_student_city:

                // Offers CookieUtil.city as the located entry only when a location is already
                // known; otherwise the picker gets null.
                LocatedCity lcationCity = null;
                if (CookieUtil.hasLocation) {
                    lcationCity = new LocatedCity(CookieUtil.city, "", "", "", "", "定位");
                } else {
                    lcationCity = null;
                }
                CityPicker.getInstance()
                        .setFragmentManager(getSupportFragmentManager())
                        .enableAnimation(true)
                        .setLocatedCity(lcationCity)
                        .setHotCities(null)
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, AMapCity data) {


                                // Only a changed city rewrites the shared location state and posts
                                // LOCATION_FINISH on EventBus; latitude and longitude are cleared
                                // because they belong to the previous city.
                                if (!CookieUtil.city.equals(data.getName())) {
                                    CookieUtil.latitude = "";
                                    CookieUtil.longitude = "";
                                    CookieUtil.city = data.getName();
                                    CookieUtil.citycode = data.getCitycode();
                                    // Keeps the first four characters and appends "00", so
                                    // "440305" becomes "440300"; this expects an adcode of at
                                    // least four characters.
                                    CookieUtil.adcode = data.getAdcode().substring(0, 4) + "00";
                                    CookieUtil.hasLocation = true;
                                    tvStudentCity.setText(data.getName());
                                    EventMessage eventMessage = new EventMessage(EventMessage.LOCATION_FINISH, null);
                                    EventBus.getDefault().post(eventMessage);
                                }
                                tvStudentCity.setText(data.getName());
                                city = data.getName();
                                // Copies CookieUtil.adcode even when the city is unchanged, in
                                // which case it carries whatever adcode was cached before.
                                cityCode  = CookieUtil.adcode;
                            }


                            @Override
                            public void onLocate() {
                                // The result is stored in the field because the error callback
                                // below calls stopLocation on it.
                                locationUntil = LocationUntil.getInstanceAndStartLocation(CreateStudentActivity.this, new LocationUntil.LocationCallBack() {
                                    @Override
                                    public void locationSuccess(AMapLocation aMapLocation) {

                                        Log.e("定位成功", aMapLocation.getCity());
                                        // The located entry is built from CookieUtil.city, not
                                        // from aMapLocation.getCity().
                                        CityPicker.getInstance().locateComplete(new LocatedCity(CookieUtil.city, "", "", "", "", "定位"), 132);
                                    }

                                    @Override
                                    public void locationError(String errorMsg, int errorCode) {
                                        Log.e("定位失败", errorMsg);
                                        // A permission denial is shown to the user; any other
                                        // error only bumps the shared CookieUtil.locationErrorNum.
                                        // Starting from 0, the first five such errors raise it to
                                        // 5, and the sixth stops location. The counter is not
                                        // reset here.
                                        if (errorCode == LocationUntil.PERMISSION_LOCATION_NO) {
                                            RxToast.error(CreateStudentActivity.this, errorMsg).show();
                                        } else if (CookieUtil.locationErrorNum < 5) {
                                            CookieUtil.locationErrorNum++;
                                        } else {
                                            locationUntil.stopLocation();

                                        }
                                    }
                                });

                            }
                        })
                        .show();

                break;


            //科目选择器
            case R.id.ll_student_subject:
            case R.id.tv_student_subject:
                // Subjects belong to a grade, so the dialog needs a picked grade to list them.
                if (gradeSubject == null) {
                    showInformation("请先选择年级");
                    return;
                }


                // Copies references, not beans, so flags set in the dialog land on the grade's own
                // subject items and stay set when the dialog is reopened, until a new grade is
                // picked.
                List<BaseGradeSubject.SUBGECTLISTBean> gradeSubjectList = new ArrayList<>();
                for (int i = 0; i < gradeSubject.getSUBGECTLIST().size(); i++) {
                    gradeSubjectList.add(gradeSubject.getSUBGECTLIST().get(i));
                }
                MultipleChooseDialog multipleChooseDialog = new MultipleChooseDialog(this, gradeSubjectList, "标题") {
                    @Override
                    public void submit() {
                        // Rebuilt from scratch on each confirm: with IDs 3 and 7 selected the loop
                        // yields "3,7,", which is trimmed to "3,7"; with nothing selected, both
                        // strings stay empty and the label is blanked.
                        subjects = "";
                        String names = "";
                        for (int i = 0; i < gradeSubjectList.size(); i++) {
                            selectGradeSubjectList.clear();
                            if (!gradeSubjectList.get(i).isSelected())
                                continue;
                            selectGradeSubjectList.add(gradeSubjectList.get(i));
                            subjects = subjects +   gradeSubjectList.get(i).getSUBJECTID()+ ",";
                            names =   names  + gradeSubjectList.get(i).getSUBJECTNAME()+ ",";
                        }
                        if (subjects.endsWith(",")) {
                            subjects = subjects.substring(0, subjects.length() - 1);
                        }
                        if (names.endsWith(",")) {
                            names = names.substring(0, names.length() - 1);
                        }
                        tvStudentSubject.setText(names);

                    }
                };


                multipleChooseDialog.show();


                break;
            //学习难度选择器
            case R.id.ll_student_difficulty:
            case R.id.tv_student_difficulty:
                onDifficultyPicker();
                break;
            //年月日选择器
            case R.id.ll_student_birthday:
            case R.id.tv_student_birthday:

                onYearMonthDayPicker();
                break;
            default:

                break;
        }
    }


    public void submit() {
        if (isSubmit) {
            showLoading("加载中");
            showInformation("正在提交请稍等");
            return;
        }

        // Reset on each call so repeated taps do not pile up IDs from earlier attempts.
        selectedInterestID = "";
        boolean isSelectInterest = false;
        // The null check in the loop condition ends the loop at once when no interests are cached;
        // the flags it reads are the ones toggled by the chips in setInterest.
        for (int i = 0; CookieUtil.getInterests() != null && i < CookieUtil.getInterests().size(); i++) {
            if (!CookieUtil.getInterests().get(i).isSelected())
                continue;

            isSelectInterest = true;
            // Two selected items with IDs 2 and 5 give "2,5,".
            selectedInterestID = selectedInterestID + CookieUtil.getInterests().get(i).getID() + ",";
        }

        // A grade is required; nothing is sent without one.
        if (gradeSubject == null) {
            showInformation("请选择年级");
            return;

        }
        if (sex == 0 && gradeSubject == null && TextUtils.isEmpty(city) && TextUtils.isEmpty(cityCode) &&
                difficultyLevel == null && studentYear == 0 && TextUtils.isEmpty(editStudentEmail.getText().toString())) {
            if (isSelectInterest) {
                showLoading("加载中");
                selectedInterestID = selectedInterestID.substring(0, selectedInterestID.length() - 1);
                createStudentModel.submitStudentInfo(sex + "", city, cityCode, "", "", "", selectedInterestID, "", editStudentEmail.getText().toString(), subjects,"");

            }
            return;
        }

        // From here on, every profile field is sent, with empty strings for parts not yet chosen.
        showLoading("加载中");
        String gradeId = "";
        String gradeName = "";
        if (gradeSubject != null) {
            gradeId = gradeSubject.getGRADEID();
            gradeName = gradeSubject.getGRADENAME();
        }
        // The difficulty goes out as an empty string until a level is picked.
        String difficultyId = difficultyLevel != null ? difficultyLevel.getID() + "" : "";
        // Joined from ints without padding, so 2010, 3, 7 gives "2010-3-7"; a studentYear of 0
        // means no date was picked and yields an empty string.
        String birthday = studentYear != 0 ? (studentYear + "-" + studentMonth + "-" + studentDay) : "";

        // Sex goes out as "0" when none was chosen, and the email is read from the field at the
        // moment of submitting.
        createStudentModel.submitStudentInfo(sex + "", city, cityCode, gradeId + "", gradeName, difficultyId + "", selectedInterestID, birthday, editStudentEmail.getText().toString(), subjects,"");

    }

    /**
     * 兴趣爱好
     */
    public void setInterest() {
        // With nothing cached, the existing chips are left as they are.
        if (CookieUtil.getInterests() == null)
            return;

        // addAll copies references, so toggling a chip flips isSelected on the very objects
        // CookieUtil.getInterests() returned, which is what submit scans.
        final List<BaseInterest> chooseInterests = new ArrayList<>();
        chooseInterests.addAll(CookieUtil.getInterests());


        // setInterest can run twice (from initView and after the interest reply), so old chips are
        // removed first to avoid duplicates.
        fluidStudentInterest.removeAllViews();
        for (int i = 0; i < chooseInterests.size(); i++) {
            final View view = View.inflate(this, R.layout.item_edit_interest, null);
            final TextView tvChooseInterest = view.findViewById(R.id.tv_choose_interest);

            tvChooseInterest.setText(chooseInterests.get(i).getINTERESTNAME());
            tvChooseInterest.setBackgroundResource(R.drawable.shape_edit_grade_not_selected);
            tvChooseInterest.setTextColor(getResources().getColor(R.color.cp_color_gray));
            fluidStudentInterest.addView(view);
            // The listener needs a fixed index, so the loop counter is copied into a final local.
            final int finalI = i;
            tvChooseInterest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the item's flag and the chip's style together so the look matches what
                    // submit will send.
                    if (chooseInterests.get(finalI).isSelected()) {
                        chooseInterests.get(finalI).setSelected(false);
                        tvChooseInterest.setBackgroundResource(R.drawable.shape_edit_grade_not_selected);
                        tvChooseInterest.setTextColor(getResources().getColor(R.color.cp_color_gray));

                    } else {
                        chooseInterests.get(finalI).setSelected(true);
                        tvChooseInterest.setBackgroundResource(R.drawable.shape_edit_grade_selected);
                        tvChooseInterest.setTextColor(getResources().getColor(R.color.colorMian));

                    }
                }
            });

        }

    }

    /**
     * 选择年级
     */
    public void onGradePicker() {
        // If grades are not loaded yet, only a loading indicator appears and no picker opens; any
        // later reply in requestSuccess dismisses it, and the user must tap again.
        if (CookieUtil.getGradeSubjects() == null || CookieUtil.getGradeSubjects().size() == 0) {
            showLoading("请稍等");
        } else {
            SinglePicker<BaseGradeSubject> picker = new SinglePicker<>(this, CookieUtil.getGradeSubjects());
            picker.setCanceledOnTouchOutside(true);
            // Always starts on the first grade rather than the current choice.
            picker.setSelectedIndex(0);
            picker.setCycleDisable(true);
            picker.setAnimationStyle(R.style.bottomdialog);
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<BaseGradeSubject>() {
                @Override
                public void onItemPicked(int index, BaseGradeSubject item) {

                    // A new grade clears the subject label, the subjects string and every
                    // selection flag, so subjects from the previous grade cannot be submitted.
                    gradeSubject = item;
                    tvStudentGrade.setText(gradeSubject.getGRADENAME());
                    tvStudentSubject.setText("");
                    subjects = "";
                    selectGradeSubjectList.clear();
                    for (int i = 0; i < gradeSubject.getSUBGECTLIST().size(); i++) {
                        gradeSubject.getSUBGECTLIST().get(i).setSelected(false);
                    }
                }
            });
            picker.show();
        }
    }

    /**
     * 选择难度
     */
    public void onDifficultyPicker() {
        // Same guard as the grade picker: the levels come only from the "/course/difficultyLevel"
        // reply.
        if (baseDifficultyLevels == null || baseDifficultyLevels.size() == 0) {
            showLoading("请稍等");
        } else {

            SinglePicker<BaseDifficultyLevel> picker = new SinglePicker<>(this, baseDifficultyLevels);
            picker.setCanceledOnTouchOutside(true);
            picker.setSelectedIndex(0);
            picker.setCycleDisable(true);
            picker.setAnimationStyle(R.style.bottomdialog);
            picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<BaseDifficultyLevel>() {
                @Override
                public void onItemPicked(int index, BaseDifficultyLevel item) {
                    // Keeps the whole level object; submit later takes its ID.
                    difficultyLevel = item;
                    tvStudentDifficulty.setText(difficultyLevel.getNAME());
                }
            });
            picker.show();
        }
    }

    /**
     * 年月日
     */
    public void onYearMonthDayPicker() {
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setAnimationStyle(R.style.bottomdialog);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        Calendar calendar = Calendar.getInstance();
        // Until a date is picked, the picker presets today without storing it in the fields.
        int selYear = studentYear;
        int selMonth = studentMonth;
        int selDay = studentDay;
        // A studentYear of 0 means no date has been picked, so today is preselected instead.
        if (studentYear == 0) {
            selYear = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so 1 is added to match the picker's 1 to 12 months.
            selMonth = calendar.get(Calendar.MONTH) + 1;
            selDay = calendar.get(Calendar.DAY_OF_MONTH);
        }

        // Limits the range from 1900-01-01 to today, so a future birthday cannot be picked.
        picker.setRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setRangeStart(1900, 1, 1);
        picker.setSelectedItem(selYear, selMonth, selDay);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Integer.valueOf drops leading zeros, so a padded "03" is stored as 3 while the
                // label keeps the strings as given.
                studentYear = Integer.valueOf(year);
                studentMonth = Integer.valueOf(month);
                studentDay = Integer.valueOf(day);
                tvStudentBirthday.setText(year + "-" + month + "-" + day);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // The title shows the date being scrolled, built from the wheeled value and the
                // picker's other current selections.
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }


    @Override
    public void requestSuccess(ResponseBean bean) {
        try {
            // Replies are dispatched by request path; any state other than CONNECT_SUCCESS shows
            // the server's MSG instead.
            if (BaseModel.CONNECT_SUCCESS.equals(bean.getSTATE())) {
                if (bean.getRequestMethod().equals("/grade/findAllGradeSubject")) {
                    dismissLoading();
                    // Grades are cached in CookieUtil, not in a field, because onGradePicker reads
                    // them from there.
                    List<BaseGradeSubject> gradeBeanList = JSON.parseArray(bean.getObject().toString(), BaseGradeSubject.class);
                    if (gradeBeanList != null) {
                        CookieUtil.setGradeSubjects(gradeBeanList);
                    }

                } else if (bean.getRequestMethod().equals("/grade/interstList")) {

                    dismissLoading();
                    List<BaseInterest> interestList = JSON.parseArray(bean.getObject().toString(), BaseInterest.class);
                    if (interestList != null) {
                        CookieUtil.setInterests(interestList);
                        // Redraws the chips now that the list exists.
                        setInterest();
                    }

                } else if (bean.getRequestMethod().equals("/course/difficultyLevel")) {

                    dismissLoading();
                    // Stays null if parsing yields null, and onDifficultyPicker treats null as not
                    // loaded.
                    baseDifficultyLevels = JSON.parseArray(bean.getObject().toString(), BaseDifficultyLevel.class);
                } else if (bean.getRequestMethod().equals("/login/update")) {
                    dismissLoading();
                    BaseCreateStudentUser baseCreateStudentUser = JSON.parseObject(bean.getObject().toString(), BaseCreateStudentUser.class);
                    // USER is merged only when present; the grade name and id are then read from
                    // the cached user and stored with this context before MainActivity opens and
                    // this screen finishes.
                    if (baseCreateStudentUser != null && baseCreateStudentUser.getUSER() != null) {
                        CookieUtil.getUser().setUSER(baseCreateStudentUser.getUSER());
                    }
                    CookieUtil.setGradeName(this,CookieUtil.getUser().getUSER().getGRADENAME());
                    CookieUtil.setGradeId(this,CookieUtil.getUser().getUSER().getGRADEID());
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            } else {
                dismissLoading();
                showError(bean.getMSG().toString());

            }
        } catch (Exception e) {
            // Any exception thrown while parsing or handling a reply ends here with a generic
            // error.
            showError("未知错误");
        }

    }



    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Covers transport failures for all four requests alike.
        showError("网络错误");
        dismissLoading();
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the superclass's back handling.
        super.onBackPressed();
    }

}
