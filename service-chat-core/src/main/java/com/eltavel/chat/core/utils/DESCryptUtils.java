/*
 * Turns a plain string into a deterministic lowercase hex ciphertext using DES in ECB mode with
 * PKCS5 padding and the class's fixed key. A new Cipher is created on every call, so instances
 * hold no state.
 */
package com.eltavel.chat.core.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES加密工具类：把"用户类型-用户id"加密成融云可用的userId（字母与数字）
 */
public class DESCryptUtils {

    /**
     * 本类自带的密钥
     */
    private static final String KEY = "eltavel-chat-core";

    /**
     * DES加密，结果为十六进制字符串；同一输入总得到同一结果
     *
     * @param str 明文
     * @return String 密文
     */
    public String getEncString(String str) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
            // DESKeySpec takes only the first 8 bytes of the key bytes.
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                    .generateSecret(new DESKeySpec(KEY.getBytes(StandardCharsets.UTF_8))));
            StringBuilder hex = new StringBuilder();
            // Padding rounds the plaintext up to the next multiple of 8 bytes, always adding at
            // least one byte. For example, "3-12" (4 bytes) becomes 8 bytes, then 16 hex
            // characters.
            for (byte b : cipher.doFinal(str.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // Algorithm or key errors are rethrown unchecked, so callers need no try block.
            throw new IllegalStateException("DES加密失败", e);
        }
    }
}
