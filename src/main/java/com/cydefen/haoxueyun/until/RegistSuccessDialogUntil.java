package com.cydefen.haoxueyun.until;

/**
 * 注册成功提示
 */
public class RegistSuccessDialogUntil {
}
