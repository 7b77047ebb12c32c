/*
 * Custom RongCloud message for pre-diagnosis details. It is built from content and extra text and
 * sent with its own type name.
 */
package com.eltavel.chat.core.manager;

import io.rong.messages.BaseMessage;
import io.rong.util.GsonUtil;

/**
 * 自定义融云消息：预诊断详情消息
 */
public class PrediaMessage extends BaseMessage {

    private static final String TYPE = "app:predia_message";

    private String content;

    private String extra;

    public PrediaMessage(String content, String extra) {
        this.content = content;
        this.extra = extra;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public String toString() {
        // Serialization goes through Gson on the fields themselves, which is why no getters are
        // declared.
        return GsonUtil.toJson(this, PrediaMessage.class);
    }
}
