/*
 * Splash screen that fades in its logo, asks for location, camera and storage permissions, and
 * then picks the screen the app opens with, whether or not the permissions were granted. onCreate
 * runs initData (location, preferences, first-launch flag) before initView starts the animation.
 * When the animation ends, the permission request is made, and its execute or cancel callback
 * calls doNext. doNext sends first launches to GuideActivity, users without a stored grade to
 * VisitAutoGradeActivity, cached users to MainActivity, and users with only a saved token through
 * an automatic login. requestSuccess and requestError handle that reply and route by the same
 * stored-grade rule.
 */
package com.cydefen.haoxueyun.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.cache.MethodCode;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.UserModel;
import com.cydefen.haoxueyun.model.base.BaseLogin;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.activity.login.VisitAutoGradeActivity;
import com.cydefen.haoxueyun.ui.view.LoadingDialog;
import com.cydefen.haoxueyun.until.ActivityList;
import com.cydefen.haoxueyun.until.AppStatusManager;
import com.cydefen.haoxueyun.until.LoadingDialogUntil;
import com.cydefen.haoxueyun.until.LocationUntil;
import com.cydefen.haoxueyun.until.RongIMConnectUntil;
import com.cydefen.haoxueyun.until.jpush.JPushUntil;
import com.cydefen.haoxueyun.until.permission.PermissionSettingBack;
import com.cydefen.haoxueyun.until.permission.RequestPermission;
import com.cydefen.haoxueyun.until.toast.RxToast;
import com.yanzhenjie.permission.Permission;

/**
 * 闪屏界面
 */
public class SharkActivity extends Activity implements NetCallBack<ResponseBean>, PermissionSettingBack{
    /**
     * Private preferences file named by CookieUtil.SP_NAME; the token lives under
     * "userLoginToken", written by requestSuccess and read back by doNext on a later launch.
     */
    private SharedPreferences sp;//用来存储当前用户登录令牌（loginToken）
    /**
     * True when the first-launch key has never been written, because getBoolean defaults to true
     * here; doNext uses it to choose GuideActivity.
     */
    private boolean isFirst;

    private String userName;
    private String userPassword;
    /**
     * Filled from preferences in doNext just before choosing between automatic login and routing
     * without login.
     */
    private String loginToken;
    /**
     * Created lazily by either showLoading overload and then reused; dismissLoading hides it but
     * keeps the instance.
     */
    public LoadingDialog loadingDialog;

    /**
     * Built in initData with this activity; used for the token login and to send a locally stored
     * grade.
     */
    UserModel userModel;
    LocationUntil locationUntil;//定位类的实例化

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppStatusManager.getInstance().setAppStatus(1);
        // The no-title feature must be requested before any content is set, so it comes ahead of
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        ButterKnife.bind(this);
        // initData must run before initView, because the animation end leads to doNext, which
        // reads sp, isFirst and userModel set there.
        initData();
        initView();


        // Registered in ActivityList, the same list the response handlers clean before opening the
        // next screen.
        ActivityList.add(this);
    }

    public void initData(){
        userModel = new UserModel(this);
        // Location starts at once; the callback only logs a success, and on failure it either
        // shows the permission message or counts the error in CookieUtil.locationErrorNum.
        locationUntil = LocationUntil.getInstanceAndStartLocation(this, new LocationUntil.LocationCallBack() {
            @Override
            public void locationSuccess(AMapLocation aMapLocation) {
                Log.e("定位成功",aMapLocation.getCity());
            }

            @Override
            public void locationError(String errorMsg, int errorCode) {
                Log.e("定位失败",errorMsg);
                if(errorCode==LocationUntil.PERMISSION_LOCATION_NO){//权限不足
                    RxToast.error(SharkActivity.this,errorMsg).show();
                }else if(CookieUtil.locationErrorNum<2){//次数少于2
                    CookieUtil.locationErrorNum+=1;
                }else{//达到2次后关闭定位
                    locationUntil.stopLocation();
                }
            }
        });
        // Mode 0 is Context.MODE_PRIVATE.
        sp = getSharedPreferences(CookieUtil.SP_NAME, 0);
        isFirst = sp.getBoolean(CookieUtil.SP_ISFIRST, true);
    }

    public void initView(){
        View shark = findViewById(R.id.shark);

        // Timeline: alpha fades 0 to 1 over 1000 ms, then alphaInvisible waits its 1000 ms start
        // delay and holds alpha at 1 for 1000 ms more, so the set ends about 3000 ms after start.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(shark, "alpha", 0f, 1f);
        alpha.setDuration(1000);
        ObjectAnimator alphaInvisible = ObjectAnimator.ofFloat(shark, "alpha", 1f, 1f);
        alphaInvisible.setDuration(1000);
        alphaInvisible.setStartDelay(1000);
        animatorSet.play(alpha).before(alphaInvisible);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            // This activity is passed as the PermissionSettingBack, so whatever the user answers,
            // startup continues in execute or cancel.
            @Override
            public void onAnimationEnd(Animator animation) {
                /**
                 * 请求定位、相机和存储权限
                 */
                RequestPermission.PermissionRequest(SharkActivity.this,SharkActivity.this,false,
                        MethodCode.PermissionReturnCode.REQUEST_ALL.getValue(), Permission.Group.LOCATION, Permission.Group.CAMERA, Permission.Group.STORAGE);

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Acts only on successful "/login/automaticLogin" replies; a success state for any other
     * request method does nothing. A non-success state, or any exception while handling either
     * case, falls back to routing by the stored grade.
     */
    @Override
    public void requestSuccess(ResponseBean data) {
        try{
            if(BaseModel.CONNECT_SUCCESS.equals(data.getSTATE())){
                if(data.getRequestMethod().equals("/login/automaticLogin")){
                    dismissLoading();
                    BaseLogin modelBean = JSON.parseObject(data.getObject().toString(),BaseLogin.class);
                    // Saves the refreshed token under the key doNext reads, so the next launch can
                    // log in with it again.
                    sp.edit().putString("userLoginToken", modelBean.getLOGINTOKEN()).apply();
                    CookieUtil.setUser(modelBean);
                    // The push alias is the login name when a user object came back, otherwise an
                    // empty string.
                    if(CookieUtil.getUser().getUSER()!=null){
                        JPushUntil.getInstance(getApplicationContext()).setAliasAndTags(CookieUtil.getUser().getUSER().getLOGINNAME(),null);
                    }else{
                        JPushUntil.getInstance(getApplicationContext()).setAliasAndTags("",null);
                    }

                    // Other screens are cleared before the RongIM connection is set up and
                    // MainActivity starts.
                    ActivityList.clean();
                    RongIMConnectUntil.initRongIM(this);

                    //先根据返回的年级信息来，然后根据存在SP中的信息如果返回为空同步本地的
                    if(!TextUtils.isEmpty(CookieUtil.getUser().getUSER().getGRADEID())){//如果服务器返回年级信息不为空
                        //就用服务器给的覆盖本地
                        CookieUtil.setGradeId(this,CookieUtil.getUser().getUSER().getGRADEID());
                        CookieUtil.setGradeName(this,CookieUtil.getUser().getUSER().getGRADENAME());
                    }else if(!TextUtils.isEmpty(CookieUtil.getGradeId(this))){//如果服务器返回年级信息为空 SP中的不为空
                        //用SP中的
                        CookieUtil.getUser().getUSER().setGRADEID(CookieUtil.getGradeId(this));
                        CookieUtil.getUser().getUSER().setGRADENAME(CookieUtil.getGradeName(this));
                        // When only the local copy has a grade, it is written into the user object
                        // and also sent through userModel.setGrade, with every other argument
                        // empty except "-1".
                        userModel.setGrade("","","",CookieUtil.getGradeId(this)
                                ,CookieUtil.getGradeName(this),"","","","","-1","","");
                    }

                    Intent intent = new Intent(SharkActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }else{
                // Shows the server message only when it is non-empty; routing goes on either way.
                if(!TextUtils.isEmpty(data.getMSG().toString())){
                    showError(data.getMSG().toString());
                }
                //关闭所有的activity
                ActivityList.clean();
                RongIMConnectUntil.initRongIM(this);
                if(CookieUtil.getUser().getUSER()!=null){
                    JPushUntil.getInstance(getApplicationContext()).setAliasAndTags(CookieUtil.getUser().getUSER().getLOGINNAME(),null);
                }else{
                    JPushUntil.getInstance(getApplicationContext()).setAliasAndTags("",null);
                }
                // Stored grade id and name both present lead to MainActivity; if either is
                // missing, VisitAutoGradeActivity opens to choose one.
                if(!TextUtils.isEmpty(CookieUtil.getGradeId(this))&&!TextUtils.isEmpty(CookieUtil.getGradeName(this))){//如果年级信息不为空
                    Intent intent = new Intent(SharkActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }else {
                    Intent intent = new Intent(SharkActivity.this, VisitAutoGradeActivity.class);
                    startActivity(intent);
                    finish();
                }

            }
        }catch (Exception e){
            // Any exception above ends here: a generic error toast, then the same grade-based
            // routing, without the push alias step.
            showError("未知错误");
            //关闭所有的activity
            ActivityList.clean();
            RongIMConnectUntil.initRongIM(this);

            if(!TextUtils.isEmpty(CookieUtil.getGradeId(this))&&!TextUtils.isEmpty(CookieUtil.getGradeName(this))){//如果年级信息不为空
                Intent intent = new Intent(SharkActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }else {
                Intent intent = new Intent(SharkActivity.this, VisitAutoGradeActivity.class);
                startActivity(intent);
                finish();
            }
        }

    }

    /**
     * The exception, code, message and method are all ignored; routing follows the stored grade,
     * as after a failed login, and no message is shown.
     */
    @Override
    public void requestError(Exception e,int code,String msg,String requestMethod) {
        //关闭所有的activity
        ActivityList.clean();
        RongIMConnectUntil.initRongIM(this);

        if(!TextUtils.isEmpty(CookieUtil.getGradeId(this))&&!TextUtils.isEmpty(CookieUtil.getGradeName(this))){//如果年级信息不为空
            Intent intent = new Intent(SharkActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }else {
            Intent intent = new Intent(SharkActivity.this, VisitAutoGradeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    public void showError(String errorMsg){
        RxToast.error(this,errorMsg).show();
    }

    /**
     * 显示Loading界面
     *
     * @param messageText
     * @param cancelable
     */
    public void showLoading(String messageText, boolean cancelable) {
        // This overload only creates the dialog or changes its text; unlike the one-argument
        // overload it never calls show().
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUntil.buildLoading(this, messageText, cancelable);
        } else {
            loadingDialog.setText(messageText);
        }

    }

    /**
     * 显示Loading
     *
     * @param messageText
     */
    public void showLoading(String messageText) {
        // Skipped while the activity is finishing, so no dialog window is attached to a closing
        // screen.
        if (!isFinishing()) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialogUntil.buildLoading(this, messageText);
                loadingDialog.show();
            } else {
                loadingDialog.setText(messageText);
                loadingDialog.show();
            }
        }
    }

    /**
     * 取消进度条的显示
     */
    public void dismissLoading() {
        // Does nothing when no dialog was built or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Checks in order: first launch, missing stored grade, cached user, saved token, and finally
     * none of these.
     */
    private void doNext(){
        //判断是否第一次进入当前app
        //如果第一次进入跳转到引导页面
        if(isFirst){
            Intent intent = new Intent(SharkActivity.this, GuideActivity.class);
            startActivity(intent);
            finish();
        }else{
            // A missing grade id or name sends the user to grade selection before any login check,
            // even with a cached user or a saved token.
            if(TextUtils.isEmpty(CookieUtil.getGradeId(this))||TextUtils.isEmpty(CookieUtil.getGradeName(this))){
                Intent intent = new Intent(SharkActivity.this, VisitAutoGradeActivity.class);
                startActivity(intent);
                finish();
                return;
            }
            //不是第一次进入当前app
            //判断是否已经登陆
            if(CookieUtil.getUser().getUSER()!=null){//判断本地登陆情况
                // A user already held in CookieUtil skips the network login; the grade sync below
                // matches the one in requestSuccess.
                RongIMConnectUntil.initRongIM(this);
                //先根据返回的年级信息来，然后根据存在SP中的信息如果返回为空同步本地的
                if(!TextUtils.isEmpty(CookieUtil.getUser().getUSER().getGRADEID())){//如果服务器返回年级信息不为空
                    //就用服务器给的覆盖本地
                    CookieUtil.setGradeId(this,CookieUtil.getUser().getUSER().getGRADEID());
                    CookieUtil.setGradeName(this,CookieUtil.getUser().getUSER().getGRADENAME());
                }else if(!TextUtils.isEmpty(CookieUtil.getGradeId(this))){//如果服务器返回年级信息为空 SP中的不为空
                    //用SP中的
                    CookieUtil.getUser().getUSER().setGRADEID(CookieUtil.getGradeId(this));
                    CookieUtil.getUser().getUSER().setGRADENAME(CookieUtil.getGradeName(this));
                    userModel.setGrade("","","",CookieUtil.getGradeId(this),CookieUtil.getGradeName(this),"","","","","-1","","");
                }
                Intent intent = new Intent(SharkActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }else{
                // An empty default means no token was saved; a non-empty token starts the
                // automatic login, and this branch opens no screen itself, leaving that to the
                // reply handling.
                loginToken = sp.getString("userLoginToken", "");
                if (!TextUtils.isEmpty(loginToken)) {
                    //has loginToken  登录
                    userModel.loginByLoginToken(loginToken);
                } else {
                    //未登录
                    RongIMConnectUntil.initRongIM(this);
                    if(!TextUtils.isEmpty(CookieUtil.getGradeId(this))&&!TextUtils.isEmpty(CookieUtil.getGradeName(this))){//如果年级信息不为空
                        Intent intent = new Intent(SharkActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }else {
                        Intent intent = new Intent(SharkActivity.this, VisitAutoGradeActivity.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }

        }
    }

    /**
     * Startup continues the same way whether the permissions were granted (execute) or refused
     * (cancel).
     */
    @Override
    public void execute(int requestCode) {
        doNext();
    }

    @Override
    public void cancel(int requestCode) {
        doNext();
    }

    /**
     * Layout resource passed to setContentView in onCreate.
     */
    public int setLayout(){
        return R.layout.activity_shark;
    }
}
