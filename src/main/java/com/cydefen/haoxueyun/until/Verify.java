/*
 * Static input checks for forms: password length, an 11-digit phone number, and whether a package
 * is installed on the device.
 */
package com.cydefen.haoxueyun.until;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 提供各种验证方法工具类
 * 
 */
public abstract  class  Verify {
	/**
	 * 验证密码是否合法。验证规则是6-20
	 * 
	 * @param str
	 * @return 如果为是则是true，否则是false
	 */
	public static boolean isPassword(String str) {
		// Only length is checked, accepting 6 to 20 characters inclusive; a null string throws
		// NullPointerException.
		if (str.length()<21&&str.length()>5) {
			return true;
		}else//密码是6-20位
		return false;
	}
		/**
	     * 判断手机是否正确
	     * 
	     * @param telNumber
	     * @return
	     */
	    public static boolean isPhoneVail(String telNumber) {
		// Exactly eleven ASCII digits; a country code, spaces or a plus sign fail.
		String regex="^\\d{11}$";
	        Pattern p = Pattern.compile(regex);
	        Matcher m = p.matcher(telNumber);
	        System.out.println(m.matches()+"---");
	        return m.matches();
	    }
	    

	/**
	 * 检查手机上是否安装了指定的软件
	 * @param context
	 * @param packageName：应用包名
	 * @return
	 */
	public static boolean isAvilible(Context context, String packageName){
		//获取packagemanager
		final PackageManager packageManager = context.getPackageManager();
		//获取所有已安装程序的包信息
		List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
		//用于存储所有已安装程序的包名
		List<String> packageNames = new ArrayList<String>();
		//将包名逐一取出，存入packageNames中
		if(packageInfos != null){
			// Names are copied into a list and then searched, a linear scan over every installed
			// package.
			for(int i = 0; i < packageInfos.size(); i++){
				String packName = packageInfos.get(i).packageName;
				packageNames.add(packName);
			}
		}
		//判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
		return packageNames.contains(packageName);
	}
	
}
