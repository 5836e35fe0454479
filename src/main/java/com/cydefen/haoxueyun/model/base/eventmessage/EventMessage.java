/*
 * Defines the int codes that tag an event, and a small message that pairs one code with any
 * payload. The sender passes one of the listed constants and an object to the constructor; the
 * receiver reads what to choose a case and casts obj to the type that case expects. The nested
 * annotation limits the constructor's code argument to the listed constants at lint time.
 */
package com.cydefen.haoxueyun.model.base.eventmessage;

import android.support.annotation.IntDef;

public class EventMessage<T> {
    /**
     * The codes run from 1 to 32 with no gaps or repeats; a new code needs a fresh number, because
     * a receiver switching on what could not tell two equal codes apart.
     */
    public static final int CLICK_MENU_POSITION1 = 1;
    public static final int CLICK_MENU_POSITION2 = 2;
    public static final int CLICK_MENU_POSITION3 = 3;
    public static final int CLICK_MENU_POSITION4 = 4;
    public static final int CLICK_MENU_GRADE = 5;
    public static final int START_PLAY_VIDEO = 6;
    public static final int CHANGE_VIDEO = 7;
    public static final int LOCATION_FINISH = 8;
    public static final int REFRESH_ORDER_LIST = 9;
    public static final int REFRESH_USER_BALANCE = 10;
    public static final int CLOSE_PHASE_CHOOSE = 11;
    public static final int WX_PAY_SUCCESS = 12;
    public static final int WX_PAY_FAIL = 13;
    public static final int REFRESH_LOGIN_TEL = 14;
    public static final int PAY_SUCCESS = 15;
    public static final int UPDATE_USER_NICKNAME = 16;
    public static final int UPDATE_USER_GRADE = 17;
    public static final int SELECT_ADDRESS = 18;
    public static final int UPDATE_UNREAD_COUNT = 19;
    public static final int CHOOSE_COUPON_RESULT = 20;
    public static final int REFRESH_CIRCLE = 21;
    public static final int REFRESH_COMMENT = 22;
    public static final int REFRESH_KNOWLEDGE_COLLECTION = 23;
    public static final int CLOSE_TEACHER_DETAIL = 24;
    public static final int SELECT_GRADE = 25;
    public static final int USE_COUPON = 26;
    public static final int BINDACCOUNT = 27;
    public static final int SETPAYPWD = 28;
    public static final int CHANGE_GRADE = 29;
    public static final int BUY_MEMBER = 30;
    public static final int MORE_LOCATION_FINISH = 31;
    public static final int SELECT_LOCATION = 32;

    public int what;
    /**
     * obj is untyped, so a wrong cast by a receiver fails only at run time, with
     * ClassCastException.
     */
    public Object obj;

    public EventMessage(@EventMessageDef int what, Object obj) {
        this.what = what;
        this.obj = obj;
    }

    /**
     * All 32 constants are listed here, and a new one must be added as well or lint flags it when
     * it is passed to the constructor; the check is static only, so any int still compiles.
     */
    @IntDef({CHANGE_VIDEO,MORE_LOCATION_FINISH, CLOSE_PHASE_CHOOSE, CLICK_MENU_GRADE, CLICK_MENU_POSITION1, CLICK_MENU_POSITION2, CLICK_MENU_POSITION3,CHANGE_GRADE, WX_PAY_SUCCESS, CHOOSE_COUPON_RESULT,
            CLICK_MENU_POSITION4, CLOSE_TEACHER_DETAIL, SELECT_LOCATION, SELECT_ADDRESS, SELECT_GRADE, UPDATE_USER_NICKNAME,UPDATE_UNREAD_COUNT,  USE_COUPON, BINDACCOUNT,SETPAYPWD,BUY_MEMBER,
            START_PLAY_VIDEO, LOCATION_FINISH, REFRESH_ORDER_LIST, REFRESH_USER_BALANCE,  WX_PAY_FAIL,  PAY_SUCCESS, REFRESH_CIRCLE, REFRESH_COMMENT, REFRESH_KNOWLEDGE_COLLECTION,  REFRESH_LOGIN_TEL, UPDATE_USER_GRADE})
    @interface EventMessageDef {
    }
}
