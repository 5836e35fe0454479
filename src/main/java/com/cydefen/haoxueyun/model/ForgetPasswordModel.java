/*
 * Drives password reset by phone number. getReSetPsdMsg requests a reset code for a phone number.
 * reSetPsd sends the phone, the code and the new password twice to the reset path. Neither method
 * reads the cache or sends a login token.
 */
package com.cydefen.haoxueyun.model;

import com.cydefen.haoxueyun.net.NetCallBack;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordModel extends BaseModel{

    public ForgetPasswordModel(NetCallBack callback) {
        super(callback);
    }

    /**
     * 重置密码
     * @param phone     手机号
     * @param code      验证码
     * @param pwd       密码
     * @param verifyPwd 确认密码
     */
    public void reSetPsd(String phone,String code,String pwd,String verifyPwd){
        Map<String,String> params=new HashMap<>();
        params.put("PHONE",phone);
        params.put("CODE",code);
        params.put("PWD",pwd);
        // Both password fields are sent exactly as given; this method does not compare them or
        // check them for empty values.
        params.put("VERIFYPWD",verifyPwd);
        getConnect(params,"/login/resetPwd", "/login/resetPwd");
    }

    /**
     * 获取验证码
     * @param phone   手机号
     */
    public void getReSetPsdMsg(String phone){
        Map<String,String> params=new HashMap<>();
        params.put("PHONE",phone);
        getConnect(params,"/login/sendResetPwdCode", "/login/sendResetPwdCode");
    }
}
