/*
 * Holds one system message (sender id, recipient ids, message type, content and extra data) as a
 * Lombok-generated bean.
 */
package com.eltavel.chat.api.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The all-arguments constructor takes its parameters in field declaration order, from fromUserId
 * to extra.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SystemMessageVo {

    /**
     * 发送人id
     */
    private String fromUserId;

    /**
     * 接收人id
     */
    private String[] toUserIds;

    /**
     * 消息类型
     */
    private String objectName;

    /**
     * 系统消息内容
     */
    private String content;

    /**
     * 消息拓展信息
     */
    private String extra;
}
