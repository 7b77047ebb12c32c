/*
 * Null-tolerant emptiness checks; a string of spaces counts as not empty.
 */
package com.eltavel.chat.core.utils;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * 是否为空：null 或空串
     */
    public static boolean isEmpty(String str) {
        return null == str || str.length() == 0;
    }

    /**
     * 是否不为空
     */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }
}
