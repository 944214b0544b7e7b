/*
 * Static string helpers: a double formatted with a cap on decimals and no trailing zeros, a name
 * masked to its first and last characters, a PackageManager check for an installed package, and a
 * numeric comparison of dotted version strings.
 */
package com.dorvizo.paceanorder.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.text.NumberFormat;

public class StringUtils {



	// 保留有效的小数点后几位，去掉后面多余的0
	public static String double2String(double d, int num) {
		// Uses the default locale's number format with grouping off, rounding to at most num
		// fraction digits.
		NumberFormat nf = NumberFormat.getNumberInstance(); 
        // 保留小数点后多少位，会根据需要进行四舍五入  
        nf.setMaximumFractionDigits(num);  
        // 如果想输出的格式用逗号隔开，可以设置成true  
        nf.setGroupingUsed(false);  
        String temp = nf.format( d );
        String str ="";
        if(temp.contains(".")){
        	str = temp.split("\\.")[0];
            String fraction = temp.split("\\.")[1];
            int len = fraction.length();
            // Scans the fraction from its last digit leftwards and keeps it up to the rightmost
            // non-zero digit. "2.50" becomes "2.5", and an all-zero fraction leaves only the
            // integer part.
            for (int i = len; i > 0; i--) {
    			String te = fraction.substring(i-1, i);
    			if(!te.equals("0")){
    				 str =str+"."+fraction.substring(0, i);
    				 break;
    				 }
            }
        }else{
        	str =temp;
        }
		return str;
	}

	// 保留有效的小数点后几位，去掉后面多余的0
	public static String double2String(Double d, int num, String defValue) {
		// A null boxed value returns defValue without formatting.
		return d != null ? double2String(d.doubleValue(), num) : defValue;
	}

	/**
	 * 屏蔽名字
	 */
	public static String updateName(String name) {
		if(TextUtils.isEmpty(name)){
			return name;
		}
		// Every middle character becomes a single asterisk: "ab" gives "a*" and "abcd" gives
		// "a*d".
		if(name.length()== 1){
			return name;
		}else if(name.length() == 2){
			name = name.substring(0, 1) + "*";
		}else if(name.length() > 2){
			name = name.substring(0, 1) + "*" + name.substring(name.length() - 1);
		}
		return name;
	}
	/**
	 * 判断是否安装目标应用
	 * @param packageName 目标应用安装后的包名
	 * @return 是否已安装目标应用
	 */
	public static boolean isInstalled(Context context, String packageName){
		boolean flag = false;
		if(packageName ==null || "".equals(packageName))
			return flag;
		try {
			// getApplicationInfo throws NameNotFoundException for an unknown package, which leaves
			// flag false.
			context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
			flag = true;
		} catch (PackageManager.NameNotFoundException e) {

		}
		return flag;
	}

	/**
	 * Compares dotted versions part by part as numbers, a missing part counting as 0. Below 0 when
	 * a is older than b, 0 when equal, above 0 when newer: "1.0.10" is newer than "1.0.9".
	 */
	public static int compareVersion(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			// Integer.valueOf throws NumberFormatException on a non-numeric part. The raw
			// difference is returned, so "1.5" against "1.2" gives 3.
			int d = Integer.valueOf(i < x.length ? x[i] : "0") - Integer.valueOf(i < y.length ? y[i] : "0");
			if (d != 0) {
				return d;
			}
		}
		return 0;
	}
}
