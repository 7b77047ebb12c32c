/*
 * Builds a random six-digit numeric string between 100000 and 999999 inclusive.
 */
package com.eltavel.chat.core.utils;

public class RandomUtil {
	public static String getRandom(){
		//产生随机数
		double val = Math.random() * 9 + 1;
		
		//将随机数扩大十万倍
		int number = (int) (Math.pow(10,5) * val);
		
		//转成字符型
		return String.valueOf(number);
	}
}
