/*
 * Groups the app's numeric result codes and their default message strings into nested holder
 * classes: codes for the whole request, codes inside the returned content split into operate,
 * system and business levels, user-service codes, request-status values, and a few loose ints. All
 * values are compile-time constants, so they are inlined into the classes that use them and a
 * change needs those classes rebuilt. The groups reuse numbers (2, 3 and 4 each appear in more
 * than one group), so a code has to be read together with the group it came from.
 */
package com.cydefen.haoxueyun.cache;

// 静态变量
public class AppConstant {
    // 请求状态码
    public final class ResponseStatusCode
    {
        public final static int success = 0; // 类型为Number类型 返回0时表示业务逻辑没有错误，其他时都为错误
        public final static int normalError = 1; // 一般性错误
        /**
         * Negative, so it never collides with the positive codes in this group;
         * SystemError.unknowError uses the same -1.
         */
        public final static int unknowError = -1; // 未定的错误
        public final static int sessionTimeout = 2; // session连接失败，或者session超时
        public final static int requestNULL = 3; // request为空或request的GET或POST内容为空
        public final static int requestMethodNULL = 4; // get/post的名值对错误

        /**
         * The three default messages pair by name prefix with codes 2, 3 and 4; codes 0, 1 and -1
         * have no default message in this group.
         */
        public final static String sessionTimeout_message = "session timeout or incorrect"; // 默认的session时间提示信息
        public final static String requestNULL_message = "request is null or request format is error, server can not parse"; // 默认的request为空或request的GET或POST内容为空的错误提示信息
        public final static String requestMethodNULL_message = "requestMethod is null or error"; // 默认的get/post的名值对错误的错误提示信息
    }

    // 返回内容的状态码
    public final class ResponseContentStatusCode
    {
        // 操作是否成功主要看statusCode是否为0
        public final class Operate {
            /**
             * Keeps the same 0/1 split as ResponseStatusCode.success and normalError, but carries
             * Chinese message text.
             */
            public static final int success = 0;
            public static final String success_message = "操作成功!";
            public static final int normalError = 1;
            public static final String normalError_message = "操作失败!";
        }
        // 系统级错误代码
        public final class SystemError {
            public final static int unknowError = -1; // 未定的错误
            public static final String unKnowError_message = "unknow error or server error";
            /**
             * Value 4 is also ResponseStatusCode.requestMethodNULL, so a 4 means a database error
             * only within this group.
             */
            public final static int databaseError = 4; // 数据库相关错误
            public final static String databaseError_message = "database error";
        }
        // 业务级别的错误代码
        public final class BizError {
            /**
             * Business codes run from 5 to 8, continuing after databaseError's 4, then switch to
             * borrowed values and 1000.
             */
            public final static int fieldValueError = 5; // 字段不合法
            public final static String fieldValueError_message = "some field is invalid";
            public final static int accountExist = 6; // 账户已存在
            public final static String accountExist_message = "account exist";
            public final static int userNotMatch = 7; // 用户不匹配
            public final static String userNotMatch_message = "user not match";
            public final static int noEntityInDb = 8; // 在数据库中找不到相应的实体
            public final static String noEntityInDb_message = "no such entity in db";

            /**
             * Borrows ResponseStatusCode.sessionTimeout, so it equals 2 and cannot be told apart
             * from a session timeout by number alone.
             */
            public final static int permissionDenied = AppConstant.ResponseStatusCode.sessionTimeout; // 权限不足
            public final static String permissionDenied_message = "permission denied";
            /**
             * Borrows ResponseStatusCode.requestNULL, so it equals 3.
             */
            public final static int paramError = AppConstant.ResponseStatusCode.requestNULL; // 参数为空，或者request的get或post不正确
            public final static String paramError_message = "param error";
            /**
             * Set far above the other business codes so it stays clear of them; its message limits
             * the span from beginTime to endTime to one week.
             */
            public final static int pageInfoTimeError = 1000;
            public final static String pageInfoTimeError_message = "page info beginTime to endTime must within a week";

        }
    }

    // 用户相关的服务错误
    public final static class UserService
    {
        /**
         * 101 is shared with user_not_exist_or_password_error and passwordInvalid, and 102 with
         * login_but_no_user, captcha_error and send_captcha_error, so within this group the
         * message string, not the number, tells these cases apart.
         */
        public final static int user_already_exist = 101; // 用户已经存在
        public final static String user_already_exist_message = "user already exist with this phone";
        public final static int user_not_exist_or_password_error = 101; // 用户不存在或者密码错误
        public final static String user_not_exist_or_password_error_message = "user not exit or password error";
        public final static int login_but_no_user = 102; // 用户登陆时，注册成功了但却不存在该用户
        public final static String login_but_no_user_message = "login success but can not find user information";
        public final static int captcha_error = 102; // 验证码错误
        public final static String captcha_error_message = "captcha error";
        public final static int passwordInvalid = 101; // 密码不合法
        public final static String passwordInvalid_message = "password invalid";
        public final static int send_captcha_error = 102;
        public final static String send_captcha_error_message = "send captcha error";
    }

    /**
     * Four status values from 1 to 4; none is 0, so an int left at its default of 0 matches no
     * state.
     */
    public final class RequestBase_Status {
        public final static int pending = 1; // 待受理
        public final static int reject = 2; // 已拒绝
        public final static int agree = 3; // 同意
        public final static int cancel = 4; // 已取消
    }

    /**
     * These four ints are distinct (0, 1, 5, 6), so each can be matched separately in one switch.
     */
    public final static int SELECT_VIDEO = 0;   // 0 选择视频
    public final static int SELECT_PIC = 1;   // 1 选择图片
    public final static int DEL_PICTURE = 5;
    public final static int CHOOSE_TAG = 6;
}
