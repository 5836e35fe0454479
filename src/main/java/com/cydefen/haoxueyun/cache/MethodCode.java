/*
 * Holds dotted method-name strings, key strings for parts of a response, and an enum giving each
 * permission request kind a fixed int.
 */
package com.cydefen.haoxueyun.cache;

public class MethodCode {


    public static final String CHANGEPASSWORD = "account.modifyUserPwd";
    public static final String CHANGEUSERINFO = "account.modifyUserBaseInfo";

    //网络请求返回自定义code
    public static final String response = "response";
    public static final String responseCode = "code";
    public static final String responseContent = "responseContent";
    public static final String responseContentStatus = "status";
    public static final String responseObject = "object";

    /**
     * getValue returns the constructor int; the values 0 to 5 follow declaration order, so each
     * equals ordinal(), e.g. REQUEST_CAMERA_AND_STORAGE gives 4.
     */
    public enum PermissionReturnCode
    {
        REQUEST_ALL(0),
        REQUEST_LOCATION(1),
        REQUEST_CAMERA(2),
        REQUEST_STORAGE(3),
        REQUEST_CAMERA_AND_STORAGE(4),
        REQUEST_MICROPHONE(5);
        int value;

        PermissionReturnCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
