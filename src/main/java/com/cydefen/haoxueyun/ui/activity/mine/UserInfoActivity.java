/*
 * Shows and edits the signed-in user's profile (avatar, nickname, grade, subjects, sex, email,
 * interests, city, birthday and difficulty level), reading every value from the user object cached
 * in CookieUtil. initData registers for EventBus messages and asks EditUserInfoModel for the
 * grade/subject, interest and difficulty lists. requestSuccess tells the replies apart by request
 * path and stores each list in CookieUtil or a field. Each editor sends one change through
 * model.submitStudentInfo and either writes the cache at once or parks the value in a pending
 * field, which requestSuccess copies into the cache when a "/login/update" reply reports success.
 * Avatar changes first go through an OSS upload whose callbacks are upFinish and upError, and
 * every update reply ends with upDateUserInfo redrawing the screen from the cache.
 */
package com.cydefen.haoxueyun.ui.activity.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.EditUserInfoModel;
import com.cydefen.haoxueyun.model.base.BaseDifficultyLevel;
import com.cydefen.haoxueyun.model.base.BaseGradeSubject;
import com.cydefen.haoxueyun.model.base.BaseInterest;
import com.cydefen.haoxueyun.model.base.BaseLogin;
import com.cydefen.haoxueyun.model.base.eventmessage.BaseChoose;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.SharkActivity;
import com.cydefen.haoxueyun.ui.view.EditTextDialog;
import com.cydefen.haoxueyun.ui.view.FewChooseDialogUntil;
import com.cydefen.haoxueyun.ui.view.FluidLayout;
import com.cydefen.haoxueyun.ui.view.MultipleChooseDialog;
import com.cydefen.haoxueyun.ui.view.SingleChooseDialog;
import com.cydefen.haoxueyun.ui.view.SingleChooseView;
import com.cydefen.haoxueyun.ui.view.citypicker.CityPicker;
import com.cydefen.haoxueyun.ui.view.citypicker.adapter.OnPickListener;
import com.cydefen.haoxueyun.ui.view.citypicker.model.AMapCity;
import com.cydefen.haoxueyun.ui.view.citypicker.model.LocatedCity;
import com.cydefen.haoxueyun.until.ActivityList;
import com.cydefen.haoxueyun.until.AppStatusManager;
import com.cydefen.haoxueyun.until.CircleImageTransformation;
import com.cydefen.haoxueyun.until.LocationUntil;
import com.cydefen.haoxueyun.until.SelectHelper;
import com.cydefen.haoxueyun.until.TimeUntil;
import com.cydefen.haoxueyun.until.toast.RxToast;
import com.cydefen.haoxueyun.until.upfile.OSSFile;
import com.cydefen.haoxueyun.until.upfile.UpFileSuccess;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserInfoActivity extends BaseActivity implements UpFileSuccess, NetCallBack<ResponseBean> {
    //返回
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    //标题
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    //头像
    @BindView(R.id.user_info_pic)
    ImageView userInfoPic;
    @BindView(R.id.user_info_head_arrow)
    ImageView userInfoHeadArrow;
    //修改头像
    @BindView(R.id.user_info_pic_layout)
    LinearLayout userInfoPicLayout;
    //昵称
    @BindView(R.id.user_info_name_value)
    TextView userInfoNameValue;
    @BindView(R.id.user_info_name_arrow)
    ImageView userInfoNameArrow;
    //修改昵称
    @BindView(R.id.user_info_name)
    LinearLayout userInfoName;
    //年级
    @BindView(R.id.user_info_grade_value)
    TextView userInfoGradeValue;
    @BindView(R.id.user_info_grade_arrow)
    ImageView userInfoGradeArrow;
    //修改年级
    @BindView(R.id.user_info_grade)
    LinearLayout userInfoGrade;
    //性别
    @BindView(R.id.user_info_sex_value)
    TextView userInfoSexValue;
    @BindView(R.id.user_info_sex_arrow)
    ImageView userInfoSexArrow;
    //修改性别
    @BindView(R.id.user_info_sex)
    LinearLayout userInfoSex;
    //邮箱
    @BindView(R.id.user_info_email_value)
    TextView userInfoEmailValue;
    @BindView(R.id.user_info_email_arrow)
    ImageView userInfoEmailArrow;
    //修改邮箱
    @BindView(R.id.user_info_email)
    LinearLayout userInfoEmail;
    //兴趣标签
    @BindView(R.id.user_info_interest_value)
    TextView userInfoInterestValue;
    @BindView(R.id.user_info_interest_arrow)
    ImageView userInfoInterestArrow;
    //选择兴趣标签
    @BindView(R.id.user_info_interest)
    LinearLayout userInfoInterest;
    //城市
    @BindView(R.id.user_info_city_value)
    TextView userInfoCityValue;
    @BindView(R.id.user_info_city_arrow)
    ImageView userInfoCityArrow;
    //选择城市
    @BindView(R.id.user_info_city)
    LinearLayout userInfoCity;
    //生日
    @BindView(R.id.user_info_birthday_value)
    TextView userInfoBirthdayValue;
    @BindView(R.id.user_info_birthday_arrow)
    ImageView userInfoBirthdayArrow;
    //选择生日
    @BindView(R.id.user_info_birthday)
    LinearLayout userInfoBirthday;
    //难度等级
    @BindView(R.id.user_info_difficult_level_value)
    TextView userInfoDifficultLevelValue;
    @BindView(R.id.user_info_difficult_level_arrow)
    ImageView userInfoDifficultLevelArrow;
    //选择难度等级
    @BindView(R.id.user_info_difficult_level)
    LinearLayout userInfoDifficultLevel;
    //科目
    @BindView(R.id.user_info_subject_value)
    TextView userInfoSubjectValue;
    @BindView(R.id.user_info_subject_arrow)
    ImageView userInfoSubjectArrow;
    //选择科目
    @BindView(R.id.user_info_subject)
    LinearLayout userInfoSubject;
    //显示科目
    @BindView(R.id.fluid_subject)
    FluidLayout fluidSubject;
    //显示兴趣
    @BindView(R.id.fluid_interest)
    FluidLayout fluidInterest;
    //标题下边线
    @BindView(R.id.view_title_bottom1)
    View viewTitleBottom;
    //本地图片路径
    private String picPath;
    //上传后的图片地址
    private String picUrl;
    //昵称
    private String nickName;
    //邮箱
    private String email;
    //选择的城市
    private String city;
    //年级id
    private String gradeId;
    //年级name;
    private String gradeName;
    //选择科目
    List<BaseGradeSubject.SUBGECTLISTBean> selectGradeSubjectList = new ArrayList<>();
    //选择兴趣
    List<BaseInterest> selectInterest = new ArrayList<>();
    //选择年级
    private SingleChooseView gradeChooseView;
    //选择年级的对话框
    private SingleChooseDialog gradeChooseDialog;
    /**
     * Built with this activity, which implements NetCallBack<ResponseBean>. submitStudentInfo
     * takes twelve strings, and each call below fills one slot and leaves the rest empty. The
     * slots, in order, are sex, city name, city code, grade id, grade name, difficulty id,
     * interest ids, birthday, email, subject ids, avatar URL and nickname.
     */
    EditUserInfoModel model;
    //当前对象年级科目
    BaseGradeSubject gradeSubject;
    //    当前难度等级
    BaseDifficultyLevel difficultyLevel;
    //选择难度等级
    private List<BaseDifficultyLevel> baseDifficultyLevels;
    //定位插件
    private LocationUntil locationUntil;
    //选择时间
    private int studentYear;
    /**
     * studentYear, studentMonth and studentDay remember the last date picked on this screen, with
     * a 1-based month. studentYear 0 means nothing has been picked yet, so the birthday picker
     * starts on today.
     */
    private int studentMonth;
    private int studentDay;
    //选择性别
    int sex = 0;

    @Override
    public void initData() {
        // Registration must happen before any message can reach onMessageEvent; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
        model = new EditUserInfoModel(UserInfoActivity.this);
        // Until requestSuccess has filled these lists, the interest and difficulty pickers return
        // early, and so does the grade picker when CookieUtil holds no grades.
        model.getGradeSubject();
        model.getInterest();
        model.getDifficultyLevel();
    }

    @Override
    public void initView() {
        // The back button only closes the screen; changes already sent to the server are not
        // rolled back.
        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleText.setText("个人信息");
        // First draw from the cached user; later redraws follow each update reply.
        upDateUserInfo();
    }

    @Subscribe
    public void onMessageEvent(EventMessage eventMessage) {
        switch (eventMessage.what) {
            case EventMessage.UPDATE_USER_NICKNAME:
                if (eventMessage.obj instanceof String) {
                    nickName = (String) eventMessage.obj;
                    showLoading("加载中");
                }
                break;
            case EventMessage.UPDATE_USER_GRADE:
                if (eventMessage.obj instanceof BaseChoose) {
                    gradeId = ((BaseChoose) eventMessage.obj).getId();
                    gradeName = ((BaseChoose) eventMessage.obj).getName();
                    showLoading("加载中");
                }
                break;
        }
    }


    //更新显示用户信息
    private void upDateUserInfo() {
        // When the cached login has no user object, every view keeps whatever it showed before.
        if (CookieUtil.getUser().getUSER() != null) {
            //头像
            if (!TextUtils.isEmpty(CookieUtil.getUser().getUSER().getAVATOR())) {
                Picasso.get()
                        .load(CookieUtil.getUser().getUSER().getAVATOR())
                        .transform(new CircleImageTransformation())
                        .placeholder(R.mipmap.ico_moren_tubiao_shouye)
                        .error(R.mipmap.ico_moren_tubiao_shouye)

                        .into(userInfoPic);
            } else {
                Picasso.get()
                        .load(R.mipmap.ico_moren_tubiao_shouye)
                        .transform(new CircleImageTransformation())
                        .placeholder(R.mipmap.ico_moren_tubiao_shouye)
                        .error(R.mipmap.ico_moren_tubiao_shouye)

                        .into(userInfoPic);
            }
            //昵称
            userInfoNameValue.setText(CookieUtil.getUser().getUSER().getNICKNAME());
            //城市
            if (TextUtils.isEmpty(CookieUtil.getUser().getUSER().getCITY())) {
                userInfoCityValue.setText("");
            } else {
                userInfoCityValue.setText(CookieUtil.getUser().getUSER().getCITY());
            }
            //年级
            if (TextUtils.isEmpty(CookieUtil.getGradeName(UserInfoActivity.this))) {
                userInfoGradeValue.setText("");
            } else {
                // Finds the cached grade whose GRADEID equals the stored grade id and checks each
                // of its subjects whose id appears in the user's SUBJECT list. This sets
                // gradeSubject, which onSubjectPicker needs, and pre-checks that dialog. Example:
                // user subjects with ids 3 and 5 check those two entries and leave the other
                // checkmarks untouched. The loop stops at once when no grade list is cached.
                for (int i = 0; CookieUtil.getGradeSubjects() != null && i < CookieUtil.getGradeSubjects().size(); i++) {
                    if (CookieUtil.getGradeId(UserInfoActivity.this).equals(CookieUtil.getGradeSubjects().get(i).getGRADEID())) {
                        gradeSubject = CookieUtil.getGradeSubjects().get(i);
                        for (int j = 0; j < gradeSubject.getSUBGECTLIST().size(); j++) {
                            if (CookieUtil.getUser().getUSER().getSUBJECT() != null) {
                                for (int h = 0; h < CookieUtil.getUser().getUSER().getSUBJECT().size(); h++) {
                                    if (CookieUtil.getUser().getUSER().getSUBJECT().get(h).getID().equals(gradeSubject.getSUBGECTLIST().get(j).getId())) {
                                        gradeSubject.getSUBGECTLIST().get(j).setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                }

                userInfoGradeValue.setText(CookieUtil.getGradeName(UserInfoActivity.this));
            }
            //性别
            if (CookieUtil.getUser().getUSER().getSEX() == 1) {
                userInfoSexValue.setText("男");
            } else if (CookieUtil.getUser().getUSER().getSEX() == 2) {
                userInfoSexValue.setText("女");
            } else {
                userInfoSexValue.setText("");
            }
            // 生日
            if (!TextUtils.isEmpty(CookieUtil.getUser().getUSER().getBIRTHDAY())) {
                // The stored birthday is reformatted to yyyy/MM/dd; if TimeUntil throws, the raw
                // string is shown rather than aborting the redraw.
                try {
                    userInfoBirthdayValue.setText(TimeUntil.dateTranslate(CookieUtil.getUser().getUSER().getBIRTHDAY(), "yyyy/MM/dd"));
                } catch (Exception e) {
                    userInfoBirthdayValue.setText(CookieUtil.getUser().getUSER().getBIRTHDAY());
                }
            } else {
                userInfoBirthdayValue.setText("");
            }
            // 邮箱
            if (!TextUtils.isEmpty(CookieUtil.getUser().getUSER().getEMAIL())) {
                userInfoEmailValue.setText(CookieUtil.getUser().getUSER().getEMAIL());
            } else {
                userInfoEmailValue.setText("");
            }
            // 难度等级
            if ("1".equals(CookieUtil.getUser().getUSER().getDIFFICULTYLEVELID())) {
                userInfoDifficultLevelValue.setText("基础");
            } else if ("2".equals(CookieUtil.getUser().getUSER().getDIFFICULTYLEVELID())) {
                userInfoDifficultLevelValue.setText("培优");
            } else if ("3".equals(CookieUtil.getUser().getUSER().getDIFFICULTYLEVELID())) {
                userInfoDifficultLevelValue.setText("尖端班");
            } else {
                userInfoDifficultLevelValue.setText("");

            }
            //邮箱
            if (TextUtils.isEmpty(CookieUtil.getUser().getUSER().getEMAIL())) {
                userInfoEmailValue.setText("");
            } else {
                userInfoEmailValue.setText(CookieUtil.getUser().getUSER().getEMAIL());
            }
            //兴趣选择
            setInterest();
            //科目显示
            setSubject();

        }
    }

    //昵称修改
    public void setName() {
        // The dialog hands the entered text to setEditContent. Empty text is rejected with a toast
        // and nothing is sent.
        new EditTextDialog(UserInfoActivity.this, "修改用户昵称", 12, false) {
            @Override
            public void setEditContent(String content) {

                if (TextUtils.isEmpty(content)) {
                    RxToast.error(UserInfoActivity.this, "昵称不能为空").show();
                    return;
                }
                // nickName stays pending until a successful update reply copies it into the cached
                // user; the text goes in the last of the twelve slots.
                nickName = content;
                model.submitStudentInfo("", "", "", "", "", "", "", "", "", "", "", content);
            }
        }.show();
    }


    //邮箱修改
    public void setEmail() {
        // Same pattern as setName. Empty input is refused; otherwise the address waits in email
        // until the update succeeds and is sent in the ninth slot.
        new EditTextDialog(UserInfoActivity.this, "修改用户邮箱", 30, false) {
            @Override
            public void setEditContent(String content) {
                if (TextUtils.isEmpty(content)) {
                    RxToast.error(UserInfoActivity.this, "用户邮箱不能为空").show();
                    return;
                }
                email = content;
                model.submitStudentInfo("", "", "", "", "", "", "", "", content, "", "", "");
            }
        }.show();
    }

    //显示兴趣
    public void setInterest() {
        // Without the cached interest catalogue, ids cannot be turned into names, so the chips are
        // cleared and nothing is drawn.
        if (CookieUtil.getInterests() == null) {
            fluidInterest.removeAllViews();
            return;
        }
        List<BaseInterest> baseInterests = new ArrayList<>();
        fluidInterest.removeAllViews();
        // INTERESTLABEL is a comma-separated id list, resolved against the catalogue in label
        // order. Example: "2,7" adds the interest with id 2 and then the one with id 7. An id with
        // no match adds nothing, and an id listed twice adds two chips.
        if (!TextUtils.isEmpty(CookieUtil.getUser().getUSER().getINTERESTLABEL())) {
            String[] str = CookieUtil.getUser().getUSER().getINTERESTLABEL().split(",");
            for (int i = 0; i < str.length; i++) {
                for (int j = 0; j < CookieUtil.getInterests().size(); j++) {
                    if (CookieUtil.getInterests().get(j).getID().equals(str[i])) {
                        baseInterests.add(CookieUtil.getInterests().get(j));
                    }
                }
            }
        }
        // Every chip gets the selected style, since only chosen interests are listed here.
        for (int i = 0; i < baseInterests.size(); i++) {
            View view = View.inflate(UserInfoActivity.this, R.layout.item_edit_interest, null);
            TextView textView = view.findViewById(R.id.tv_choose_interest);
            textView.setText(baseInterests.get(i).getINTERESTNAME());
            fluidInterest.addView(view);
            textView.setBackgroundResource(R.drawable.shape_edit_grade_selected);
            textView.setTextColor(getResources().getColor(R.color.colorMian));
        }
    }

    //显示科目
    public void setSubject() {
        // Chip names come straight from the user's SUBJECT list; the grade catalogue check only
        // decides whether anything is drawn. A null SUBJECT list leaves the area empty after the
        // clear.
        if (CookieUtil.getGradeSubjects() == null) {
            fluidSubject.removeAllViews();
            return;
        }
        fluidSubject.removeAllViews();

        List<BaseLogin.USERBean.SUBJECTBean> subjectBeans = CookieUtil.getUser().getUSER().getSUBJECT();
        if (subjectBeans == null)
            return;
        for (int j = 0; j < subjectBeans.size(); j++) {
            View view = View.inflate(UserInfoActivity.this, R.layout.item_edit_interest, null);
            TextView textView = view.findViewById(R.id.tv_choose_interest);
            textView.setText(subjectBeans.get(j).getSUBJECTNAME());
            fluidSubject.addView(view);
            textView.setBackgroundResource(R.drawable.shape_edit_grade_selected);
            textView.setTextColor(getResources().getColor(R.color.colorMian));
        }
    }

    //选择年级
    public void onGradePicker() {
        // With no grade catalogue, a fresh fetch starts and the user is told data is loading.
        // requestSuccess caches the reply, so the next tap opens the dialog.
        if (CookieUtil.getGradeSubjects() == null || CookieUtil.getGradeSubjects().size() == 0) {
            model.getGradeSubject();
            RxToast.info(UserInfoActivity.this, "正在获取数据").show();
            return;
        }
        // Pre-selects only the user's current grade, matching the user object's GRADEID rather
        // than CookieUtil's separately stored grade id.
        for (int i = 0; i < CookieUtil.getGradeSubjects().size(); i++) {
            if (CookieUtil.getGradeSubjects().get(i).getGRADEID().equals(CookieUtil.getUser().getUSER().getGRADEID())) {
                CookieUtil.getGradeSubjects().get(i).setSelect(true);
            } else {
                CookieUtil.getGradeSubjects().get(i).setSelect(false);
            }
        }
        gradeChooseDialog = new SingleChooseDialog(this, CookieUtil.getGradeSubjects()) {
            @Override
            public void submit(ChooseBean bean) {
                // Picking the grade already stored only closes the dialog. A different grade is
                // saved to CookieUtil at once, subjects are cleared and redrawn empty, and
                // CHANGE_GRADE is broadcast. The server then gets the new grade id and name with
                // "-1" in the subject slot.
                if (!bean.getId().equals(CookieUtil.getGradeId(UserInfoActivity.this))) {
                    CookieUtil.setGradeId(UserInfoActivity.this, bean.getId());
                    CookieUtil.setGradeName(UserInfoActivity.this, bean.getText());
                    userInfoGradeValue.setText(CookieUtil.getGradeName(UserInfoActivity.this));
                    // gradeId and gradeName stay pending so a successful update reply also copies
                    // them into the cached user object.
                    gradeId = bean.getId();
                    gradeName = bean.getText();
                    CookieUtil.getUser().getUSER().setSUBJECT(null);
                    setSubject();
                    showLoading("加载中");
                    EventMessage eventMessage = new EventMessage(EventMessage.CHANGE_GRADE, null);
                    EventBus.getDefault().post(eventMessage);
                    model.submitStudentInfo("", "", "", CookieUtil.getGradeId(UserInfoActivity.this), CookieUtil.getGradeName(UserInfoActivity.this), "", "", "", "", "-1", "", "");
                    // Points gradeSubject at the new grade's catalogue entry and clears all its
                    // subject checkmarks, so the subject picker next opens with nothing selected.
                    for (int i = 0; i < CookieUtil.getGradeSubjects().size(); i++) {
                        if (bean.getId().equals(CookieUtil.getGradeSubjects().get(i).getGRADEID())) {
                            gradeSubject = CookieUtil.getGradeSubjects().get(i);
                        }
                    }
                    for (int i = 0; i < gradeSubject.getSUBGECTLIST().size(); i++) {
                        gradeSubject.getSUBGECTLIST().get(i).setSelected(false);
                    }

                }
                gradeChooseDialog.dismiss();
            }
        };
        gradeChooseDialog.show();
    }

    //选择科目
    public void onSubjectPicker() {
        // gradeSubject is set only by upDateUserInfo or onGradePicker; while it is null the picker
        // refuses to open.
        if (gradeSubject == null) {
            showInformation("请先选择年级");
            return;
        }
        // The new list holds the catalogue's own subject objects, so checkmarks changed in the
        // dialog persist on the cached grade and reappear on the next opening.
        List<BaseGradeSubject.SUBGECTLISTBean> subgectlistBeans = new ArrayList<>();
        for (int i = 0; i < gradeSubject.getSUBGECTLIST().size(); i++) {
            subgectlistBeans.add(gradeSubject.getSUBGECTLIST().get(i));
        }
        if (subgectlistBeans.size() == 0) {
            showInformation("该年级暂无科目");
            return;
        }
        new MultipleChooseDialog(this, subgectlistBeans, "请选择科目") {
            @Override
            public void submit() {
                // Rebuilds the selection from the checkmarks and joins their SUBJECTID values with
                // commas, trimming the last comma. Example: ids 4 and 9 give "4,9," and then
                // "4,9".
                selectGradeSubjectList.clear();
                String str = "";
                for (int i = 0; i < subgectlistBeans.size(); i++) {
                    if (subgectlistBeans.get(i).isSelected()) {
                        selectGradeSubjectList.add(subgectlistBeans.get(i));
                        str += subgectlistBeans.get(i).getSUBJECTID() + ",";
                    }
                }
                if (str.endsWith(","))
                    str = str.substring(0, str.length() - 1);

                // The cached user's subjects are replaced before the server answers, with entries
                // built from each catalogue item's id and name; setSubject then redraws the chips.
                List<BaseLogin.USERBean.SUBJECTBean> subjects = new ArrayList<>();

                for (int i = 0; i < selectGradeSubjectList.size(); i++) {
                    BaseLogin.USERBean.SUBJECTBean subjectBean = new BaseLogin.USERBean.SUBJECTBean();
                    subjectBean.setID(selectGradeSubjectList.get(i).getId());
                    subjectBean.setSUBJECTNAME(selectGradeSubjectList.get(i).getSUBJECTNAME());
                    subjects.add(subjectBean);
                }

                CookieUtil.getUser().getUSER().setSUBJECT(subjects);
                setSubject();
                // An empty selection only clears the cached list and chips; no request is sent.
                if (!TextUtils.isEmpty(str)) {
                    showLoading("加载中");
                    model.submitStudentInfo("", "", "", "", "", "", "", "", "", str, "", "");
                }
            }
        }.show();

    }

    //选择兴趣
    public void onInterestPicker() {
        // Unlike onGradePicker, no fetch is started here; it relies on the request made in
        // initData.
        if (CookieUtil.getInterests() == null || CookieUtil.getInterests().size() == 0) {
            showInformation("正在获取数据");
            return;
        }
        // Copies references, so the setSelected calls below mark the cached catalogue entries
        // themselves.
        List<BaseInterest> baseInterests = new ArrayList<>();
        for (int i = 0; i < CookieUtil.getInterests().size(); i++) {
            baseInterests.add(CookieUtil.getInterests().get(i));
        }
        // Pre-checks each catalogue interest whose id appears in the comma-separated
        // INTERESTLABEL.
        if (!TextUtils.isEmpty(CookieUtil.getUser().getUSER().getINTERESTLABEL())) {
            String[] str = CookieUtil.getUser().getUSER().getINTERESTLABEL().split(",");
            for (int i = 0; i < str.length; i++) {
                for (int j = 0; j < CookieUtil.getInterests().size(); j++) {
                    if (baseInterests.get(j).getID().equals(str[i])) {
                        baseInterests.get(j).setSelected(true);
                    }
                }
            }
        }


        new MultipleChooseDialog(this, baseInterests, "请选择兴趣") {
            @Override
            public void submit() {
                // The new label is the checked ids joined by commas with the last comma trimmed;
                // ids 2 and 7 give "2,7".
                String str = "";
                for (int i = 0; i < baseInterests.size(); i++) {
                    selectInterest.clear();
                    if (baseInterests.get(i).isSelected()) {
                        selectInterest.add(baseInterests.get(i));
                        str += baseInterests.get(i).getID() + ",";
                    }
                }
                if (str.endsWith(","))
                    str = str.substring(0, str.length() - 1);
                // The label is written into the cached user and redrawn before the request goes
                // out, and it is sent even when empty.
                CookieUtil.getUser().getUSER().setINTERESTLABEL(str);
                setInterest();
                showLoading("加载中");
                model.submitStudentInfo("", "", "", "", "", "", CookieUtil.getUser().getUSER().getINTERESTLABEL(), "", "", "", "", "");
            }
        }.show();
    }

    //选择难度等级
    public void onDifficultyPicker() {
        // Difficulty levels come only from the initData fetch; while they are missing, a loading
        // indicator appears and no picker opens.
        if (baseDifficultyLevels == null || baseDifficultyLevels.size() == 0) {
            showLoading("请稍等");
            return;
        }
        // The wheel starts at the first level rather than the user's current one, and it does not
        // wrap around.
        SinglePicker<BaseDifficultyLevel> picker = new SinglePicker<>(this, baseDifficultyLevels);
        picker.setCanceledOnTouchOutside(true);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setAnimationStyle(R.style.bottomdialog);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<BaseDifficultyLevel>() {
            @Override
            public void onItemPicked(int index, BaseDifficultyLevel item) {
                // The chosen level is shown and written into the cached user at once; its ID,
                // turned into a string, goes in the sixth slot.
                difficultyLevel = item;
                userInfoDifficultLevelValue.setText(difficultyLevel.getNAME());
                CookieUtil.getUser().getUSER().setDIFFICULTYLEVELID(difficultyLevel.getID() + "");
                model.submitStudentInfo("", "", "", "", "", difficultyLevel.getID() + "", "", "", "", "", "", "");
                showLoading("加载中");
            }
        });

        picker.show();
    }

    //选择生日
    public void onYearMonthDayPicker() {

        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setAnimationStyle(R.style.bottomdialog);
        picker.setTopPadding(ConvertUtils.toPx(this, 10));
        Calendar calendar = Calendar.getInstance();
        // Today seeds the wheels only on the first opening; after a pick, the last chosen date is
        // shown again.
        if (studentYear == 0) {
            studentYear = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, hence the +1: a day in March reads 2 and becomes 3.
            studentMonth = calendar.get(Calendar.MONTH) + 1;
            studentDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        // Selectable dates run from 1 January 1900 to today, so a future date cannot be picked.
        picker.setRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        picker.setRangeStart(1900, 1, 1);
        picker.setSelectedItem(studentYear, studentMonth, studentDay);
        picker.setResetWhileWheel(false);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked strings are parsed back into ints so the next opening starts on this
                // date.
                studentYear = Integer.valueOf(year);
                studentMonth = Integer.valueOf(month);
                studentDay = Integer.valueOf(day);
                // The display uses slashes while the value sent and cached uses dashes: year y,
                // month m and day d show as y/m/d and are stored as y-m-d.
                userInfoBirthdayValue.setText(year + "/" + month + "/" + day);
                model.submitStudentInfo("", "", "", "", "", "", "", year + "-" + month + "-" + day, "", "", "", "");
                CookieUtil.getUser().getUSER().setBIRTHDAY(year + "-" + month + "-" + day);
                showLoading("加载中");
            }

        });
        // The title follows the wheels as they turn. Each handler combines the value that just
        // changed with the picker's current selection for the other two.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "/" + picker.getSelectedMonth() + "/" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "/" + month + "/" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "/" + picker.getSelectedMonth() + "/" + day);
            }
        });
        picker.show();
    }

    @OnClick({R.id.user_info_pic_layout, R.id.user_info_name, R.id.user_info_grade, R.id.user_info_sex,
            R.id.user_info_email, R.id.user_info_interest, R.id.user_info_city, R.id.user_info_birthday,
            R.id.user_info_difficult_level, R.id.user_info_subject})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_info_pic_layout:
                // The picked image comes back through onActivityResult, which accepts only request
                // code 1.
                SelectHelper.selectPic(this, 1, 1, true, true, 1);
                break;
            case R.id.user_info_name:
                setName();
                break;
            case R.id.user_info_grade:
                onGradePicker();
                break;
            case R.id.user_info_sex:
                setSex();
                break;
            case R.id.user_info_email:
                setEmail();
                break;
            case R.id.user_info_interest:
                onInterestPicker();
                break;
            case R.id.user_info_city:
                showCityList();
                break;
            case R.id.user_info_birthday:
                onYearMonthDayPicker();
                break;
            case R.id.user_info_difficult_level:
                onDifficultyPicker();
                break;
            case R.id.user_info_subject:
                onSubjectPicker();
                break;
        }
    }

    //修改性别
    public void setSex() {
        List<String> list = new ArrayList<>();
        list.add("男");
        list.add("女");
        // The preset index is SEX minus one, so 1 (男) preselects the first entry and 2 (女) the
        // second. Confirming turns the index back into 1 or 2 in sex, which stays pending until a
        // successful update copies it into the cached user.
        FewChooseDialogUntil.buildFewChooseDialog(UserInfoActivity.this, "请选择性别", list, (CookieUtil.getUser().getUSER().getSEX() - 1), new FewChooseDialogUntil.FewChooseDialogListener() {
            @Override
            public void clickConfrim(int index, String value) {
                sex = index + 1;
                userInfoSexValue.setText(value);
                model.submitStudentInfo(String.valueOf(sex), "", "", "", "", "", "", "", "", "", "", "");
                showLoading("加载中");
            }

            @Override
            public void clickCancle() {

            }
        }).show();
    }

    //选择城市
    private void showCityList() {
        LocatedCity locatedCity = null;
        if (CookieUtil.getUser().getUSER() != null) {
            if (!TextUtils.isEmpty(CookieUtil.getUser().getUSER().getCITY())) {
                // The picker's located city is, in order: the user's saved city, then
                // CookieUtil.city when hasLocation is set, otherwise none.
                locatedCity = new LocatedCity(CookieUtil.getUser().getUSER().getCITY(), "", "", "", "", "定位");
            } else {
                if (CookieUtil.hasLocation) {
                    locatedCity = new LocatedCity(CookieUtil.city, "", "", "", "", "定位");
                }
            }
        }
        CityPicker.getInstance().setFragmentManager(getSupportFragmentManager()).enableAnimation(true).setLocatedCity(locatedCity)
                .setHotCities(null).setOnPickListener(new OnPickListener() {
            @Override
            public void onPick(int position, AMapCity data) {
                // A null pick is ignored. The city name waits in city until a successful update,
                // and both the name and the city code are sent.
                if (data != null) {
                    city = data.getName();
                    showLoading("加载中");
                    model.submitStudentInfo("", city, data.getCitycode(), "", "", "", "", "", "", "", "", "");
                    userInfoCityValue.setText(city);
                }
            }

            @Override
            public void onLocate() {
                // Location starts only when the user taps locate inside the city picker.
                locationUntil = LocationUntil.getInstanceAndStartLocation(UserInfoActivity.this, new LocationUntil.LocationCallBack() {
                    @Override
                    public void locationSuccess(AMapLocation aMapLocation) {
                        Log.e("定位成功", aMapLocation.getCity());
                        // The picker receives CookieUtil.city; aMapLocation only feeds the log
                        // line.
                        LocatedCity locatedCity = new LocatedCity(CookieUtil.city, "", "", "", "", "定位");
                        CityPicker.getInstance().locateComplete(locatedCity, 132);
                    }

                    @Override
                    public void locationError(String errorMsg, int errorCode) {
                        Log.e("定位失败", errorMsg);
                        // A missing-permission error is shown to the user. Other errors are
                        // counted in the shared CookieUtil.locationErrorNum, and once it has
                        // reached 5 the next error stops location.
                        if (errorCode == LocationUntil.PERMISSION_LOCATION_NO) {
                            RxToast.error(UserInfoActivity.this, errorMsg).show();
                        } else {
                            if (CookieUtil.locationErrorNum < 5) {
                                CookieUtil.locationErrorNum++;
                            } else {
                                locationUntil.stopLocation();
                            }
                        }
                    }
                });
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //应用被系统回收后重新从启动页进入
        if (AppStatusManager.getInstance().getAppStatus() == 0) {
            ActivityList.clean();
            Intent intent = new Intent(UserInfoActivity.this, SharkActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        // Only a successful result for request code 1 is handled, and only the first selected item
        // is used, preferring its compressed file when one exists.
        if (resultCode == RESULT_OK && requestCode == 1) {
            List<LocalMedia> selects = PictureSelector.obtainMultipleResult(data);
            if (selects == null || selects.size() == 0)
                return;
            LocalMedia media = selects.get(0);
            String path = "";
            if (media.isCompressed())
                path = media.getCompressPath();
            else
                path = media.getPath();

            onImageSelect(path);
        }
    }

    /**
     * The local path is kept in picPath because upFinish looks up the uploaded URL by that path.
     * If starting the upload throws, the indicator is removed and nothing is sent.
     */
    protected void onImageSelect(String path) {
        userInfoPic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        picPath = path;
        if (!TextUtils.isEmpty(picPath)) {
            OSSFile ossFile = new OSSFile(UserInfoActivity.this);
            try {
                ossFile.upload(UserInfoActivity.this, false, picPath);
                showLoading("加载中");
            } catch (Exception e) {
                dismissLoading();
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onProgress(long currentSize, long totalSize, String type) {

    }

    @Override
    public void upFinish(Map<String, String> urls, String type, boolean flag) {
        // The picked file is drawn from disk at once, without the circular transform; a later
        // redraw loads the cached avatar URL instead.
        Picasso.get()
                .load(new File(picPath))
                .placeholder(R.mipmap.ico_moren_tubiao_shouye)
                .error(R.mipmap.ico_moren_tubiao_shouye)
                .into(userInfoPic);
        showInformation("文件上传成功");
        dismissLoading();
        // picUrl stays set until the update reply handles it. When the map has no URL for this
        // path, an error is shown and no update is sent.
        picUrl = urls.get(picPath);
        if (!TextUtils.isEmpty(picUrl)) {
            showLoading("发布中");
            model.submitStudentInfo("", "", "", "", "", "", "", "", "", "", picUrl, "");
        } else {
            showError("上传出错");
        }
    }

    @Override
    public void upError(String type) {
        // Only the indicator is removed; the avatar view and the cached user stay as they were.
        showError("文件上传失败");
        dismissLoading();
    }

    @Override
    public void requestSuccess(ResponseBean responseBean) {
        try {
            // Replies are told apart by request path. Any exception while parsing or handling one
            // shows a generic error and redraws from the cache.
            if (responseBean.getRequestMethod().equals("/grade/findAllGradeSubject")) {
                dismissLoading();
                List<BaseGradeSubject> baseGradeSubjects = JSON.parseArray(responseBean.getObject().toString(), BaseGradeSubject.class);
                if (baseGradeSubjects != null) {
                    // Grade subjects are only cached here; they are read when a grade or subject
                    // picker opens or the screen redraws.
                    CookieUtil.setGradeSubjects(baseGradeSubjects);

                }
            } else if (responseBean.getRequestMethod().equals("/grade/interstList")) {
                dismissLoading();
                List<BaseInterest> interests = JSON.parseArray(responseBean.getObject().toString(), BaseInterest.class);
                if (interests != null) {
                    CookieUtil.setInterests(interests);
                    // Interests are redrawn immediately because setInterest draws nothing until
                    // the catalogue is cached.
                    setInterest();
                }
            } else if (responseBean.getRequestMethod().equals("/course/difficultyLevel")) {
                dismissLoading();
                baseDifficultyLevels = JSON.parseArray(responseBean.getObject().toString(), BaseDifficultyLevel.class);
            } else if (responseBean.getRequestMethod().equals("/login/update")) {
                // On success, at most one pending field is committed, checked in this order:
                // avatar URL, nickname, city, grade id and name, email, sex. The first non-empty
                // one is copied into the cached user and cleared. Interests, subjects, birthday
                // and difficulty were written to the cache when picked, so they need no step here.
                if (BaseModel.CONNECT_SUCCESS.equals(responseBean.getSTATE())) {
                    dismissLoading();
                    showInformation("修改成功");
                    if (!TextUtils.isEmpty(picUrl)) {
                        CookieUtil.getUser().getUSER().setAVATOR(picUrl);
                        picUrl = "";
                    } else if (!TextUtils.isEmpty(nickName)) {
                        CookieUtil.getUser().getUSER().setNICKNAME(nickName);
                        nickName = "";
                    } else if (!TextUtils.isEmpty(city)) {
                        CookieUtil.getUser().getUSER().setCITY(city);
                        city = "";
                    } else if (!TextUtils.isEmpty(gradeId) && !TextUtils.isEmpty(gradeName)) {
                        CookieUtil.getUser().getUSER().setGRADEID(gradeId);
                        CookieUtil.getUser().getUSER().setGRADENAME(gradeName);

                        gradeId = "";
                        gradeName = "";
                    } else if (!TextUtils.isEmpty(email)) {
                        CookieUtil.getUser().getUSER().setEMAIL(email);
                        email = "";
                    } else if (sex != 0) {
                        CookieUtil.getUser().getUSER().setSEX(sex);
                        sex = 0;
                    }
                    upDateUserInfo();
                } else {
                    // On a server refusal, the pending avatar, nickname, city and grade values are
                    // dropped and the screen is redrawn from the cache.
                    showError(responseBean.getMSG().toString());
                    picUrl = "";
                    nickName = "";
                    city = "";
                    gradeId = "";
                    gradeName = "";
                    upDateUserInfo();
                }
            }
        } catch (Exception e) {
            showError("未知错误");
            upDateUserInfo();
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Any failed request, whatever its path, drops the same pending values as a refused update
        // and redraws from the cache.
        showError("网络错误");
        picUrl = "";
        nickName = "";
        city = "";
        gradeId = "";
        gradeName = "";
        upDateUserInfo();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initData so a destroyed screen no longer receives
        // messages.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_user_info;
    }
}
