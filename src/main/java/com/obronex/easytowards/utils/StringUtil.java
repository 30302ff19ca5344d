/*
 * Whole-string regex checks, and a null argument throws. A valid phone number is 1, then a digit
 * from 3 to 9, then nine more digits.
 */
package com.obronex.easytowards.utils;

public class StringUtil {

	/**
	 * 手机号：1开头的11位数字
	 */
	public static boolean isPhoneNumber(String phone) {
		return phone.matches("1[3-9]\\d{9}");
	}

	/**
	 * 密码：6-16位数字和字母
	 */
	public static boolean isValidPassword(String password) {
		return password.matches("[0-9A-Za-z]{6,16}");
	}
}
