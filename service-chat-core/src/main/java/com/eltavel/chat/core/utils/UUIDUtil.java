/*
 * Random 32-character hex identifiers, built by removing a UUID's four dashes.
 */
package com.eltavel.chat.core.utils;

import java.util.UUID;

/**
 * UUID工具类
 */
public class UUIDUtil {

    /**
     * 生成不带横线的UUID（用作融云群组id）
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
