/*
 * Custom RongCloud message that carries invitation text. getType names the message kind, and
 * toString serializes content and extra to JSON.
 */
package com.eltavel.chat.core.manager;

import io.rong.messages.BaseMessage;
import io.rong.util.GsonUtil;

/**
 * 自定义融云消息：专家邀请消息
 */
public class InviteMessage extends BaseMessage {

    private static final String TYPE = "app:invite_invalidate";

    private String content;

    private String extra;

    public InviteMessage(String content, String extra) {
        this.content = content;
        this.extra = extra;
    }

    @Override
    public String getType() {
        return TYPE;
    }

    @Override
    public String toString() {
        // Gson reads the private fields reflectively and skips the static TYPE, so the JSON holds
        // only content and extra.
        return GsonUtil.toJson(this, InviteMessage.class);
    }
}
