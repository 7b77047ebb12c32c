/*
 * Escapes characters outside the Basic Multilingual Plane into bracketed percent-encoded UTF-8
 * text, and reverses that escaping. This lets text pass through storage that only accepts 3-byte
 * characters.
 */
package com.eltavel.chat.core.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * emoji表情转换工具类
 */
public class EmojiFilterUtil {

    /**
     * Requires uppercase hex because URLEncoder emits uppercase digits.
     */
    private static final Pattern ESCAPED = Pattern.compile("\\[\\[(%[0-9A-F]{2})+\\]\\]");

    /**
     * 把每个emoji（4字节字符）转成文本安全的转义：[[%F0%9F%98%80]]
     */
    public static String emojiConvert(String str) {
        StringBuilder sb = new StringBuilder();
        str.codePoints().forEach(codePoint -> {
            String ch = new String(Character.toChars(codePoint));
            // Only code points above U+FFFF are escaped. BMP symbols such as U+263A are kept as
            // they are.
            if (Character.isSupplementaryCodePoint(codePoint)) {
                try {
                    sb.append("[[").append(URLEncoder.encode(ch, "UTF-8")).append("]]");
                } catch (UnsupportedEncodingException e) {
                    sb.append(ch);
                }
            } else {
                sb.append(ch);
            }
        });
        return sb.toString();
    }

    /**
     * 把emojiConvert的转义还原为emoji
     */
    public static String emojiRecovery(String str) throws UnsupportedEncodingException {
        Matcher matcher = ESCAPED.matcher(str);
        StringBuffer sb = new StringBuffer();
        // Any bracketed percent sequence in the input is decoded, even one that emojiConvert did
        // not produce. For example, "[[%41]]" becomes "A".
        while (matcher.find()) {
            String group = matcher.group();
            String emoji = URLDecoder.decode(group.substring(2, group.length() - 2), "UTF-8");
            // quoteReplacement stops a decoded "$" or "\" from being read as a group reference.
            matcher.appendReplacement(sb, Matcher.quoteReplacement(emoji));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }
}
