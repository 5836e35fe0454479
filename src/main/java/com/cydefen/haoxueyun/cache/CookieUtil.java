/*
 * Holds process-wide state in public static fields: the logged-in user, flags and counters, cached
 * lists, location defaults and SharedPreferences key names. Grade id and grade name go through
 * storage: their getters read the preferences file every call and their setters write it with
 * apply(), with the shared sp handle created on first need from the given Context or, when that is
 * null, from MApplication.getInstance(). The other values live only in memory and are lost when
 * the process ends.
 */
package com.cydefen.haoxueyun.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.cydefen.haoxueyun.model.base.BaseGradeSubject;
import com.cydefen.haoxueyun.model.base.BaseInterest;
import com.cydefen.haoxueyun.model.base.BaseLogin;
import com.cydefen.haoxueyun.ui.MApplication;

import java.util.List;

public class CookieUtil {

    /**
     * Starts as an empty BaseLogin, so getUser returns non-null until setUser is given null.
     */
    public static BaseLogin user = new BaseLogin();

    public static boolean hasCheckNewVersion;
    public static boolean hasLocation;
    public static boolean isMainActivity;
    public static int requestId = 1;

    public static int unReadMsgCount;
    public static int unReadNotifyCount;

    /**
     * interests and gradeSubjects are memory-only and stay null until their setters run, so
     * callers must handle null.
     */
    private static List<BaseInterest> interests;
    public static List<BaseGradeSubject> getGradeSubjects() {
        return gradeSubjects;
    }

    public static void setGradeSubjects(List<BaseGradeSubject> gradeSubjects) {
        CookieUtil.gradeSubjects = gradeSubjects;
    }

    private static List<BaseGradeSubject> gradeSubjects;

    public static int locationErrorNum;
    public static int temporaryLocationErrorNum;


    private static String gradeId;
    /**
     * Re-reads the stored value on every call and overwrites the cached gradeId field, returning
     * an empty string when nothing has been saved.
     */
    public static String getGradeId(Context context) {
        // The context matters only while sp is still null; once created, the handle is reused
        // whatever context is passed later.
        if(sp==null) {
            if (context==null){
                sp = MApplication.getInstance().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
            }else{
                sp = context.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
            }
        }
        gradeId = sp.getString(SP_USERGRADE,"");
        return gradeId;
    }
    public static void setGradeId(Context context,String gradeId) {
        if(sp==null) {
            if (context==null){
                sp = MApplication.getInstance().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
            }else{
                sp = context.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
            }
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a getGradeId right after already sees the new value.
        sp.edit().putString(SP_USERGRADE,gradeId).apply();
        CookieUtil.gradeId = gradeId;
    }

    private static String gradeName;
    public static String getGradeName(Context context) {
        if(sp==null) {
            if (context==null){
                sp = MApplication.getInstance().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
            }else{
                sp = context.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
            }
        }
        gradeName = sp.getString(SP_USERGRADE_NAME,"");
        return gradeName;
    }
    public static void setGradeName(Context context,String gradeName) {
        if(sp==null) {
            if (context==null){
                sp = MApplication.getInstance().getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
            }else{
                sp = context.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
            }
        }
        sp.edit().putString(SP_USERGRADE_NAME,gradeName).apply();
        CookieUtil.gradeName = gradeName;
    }

    public static List<BaseInterest> getInterests() {
        return interests;
    }

    public static void setInterests(List<BaseInterest> interests) {
        CookieUtil.interests = interests;
    }

    public static BaseLogin getUser() {
        return user;
    }

    public static void setUser(BaseLogin user) {
        CookieUtil.user = user;
    }


    /**
     * Location fields start from fixed default strings and are plain public statics, so any code
     * may overwrite them; nothing in this class stores them.
     */
    public static String longitude = "116.397477";
    public static String latitude = "39.908692";
    /**
     * Created lazily by the grade accessors; being public, code that reads it directly may find it
     * null before any of them has run.
     */
    public static SharedPreferences sp;
    public static String adcode = "110100";
    public static String citycode = "10";
    public static String city = "北京城区";
    public static String SP_USERNAME = "userName";
    public static String SP_USERPASSWORD = "userPassword";
    public static String SP_ISFIRST = "isFirst";
    /**
     * Name of the preferences file that all four grade accessors open.
     */
    public static String SP_NAME = "config_msg";


    public static final String SP_LOGIN_TOKEN = "userLoginToken";
    /**
     * This key and SP_USERGRADE_NAME are the only key names this class itself reads or writes.
     */
    public static final String SP_USERGRADE = "userGrade";
    public static final String SP_USERGRADE_NAME = "userGradeName";
}
