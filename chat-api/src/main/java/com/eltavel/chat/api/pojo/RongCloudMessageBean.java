package com.eltavel.chat.api.pojo;

import java.util.Date;

import lombok.Data;

/**
 * 融云推送的消息
 */
@Data
public class RongCloudMessageBean {

    /**
     * 会话类型
     */
    private String channelType;

    /**
     * 发送者id
     */
    private String fromUserId;

    /**
     * 接收者id
     */
    private String toUserId;

    /**
     * 消息发送时间
     */
    private Date msgTimestamp;

    /**
     * 推送时间
     */
    private Date timestamp;

    /**
     * 消息类型
     */
    private String objectName;

    /**
     * 消息内容
     */
    private String content;

    /**
     * 消息uuid
     */
    private String msgUID;

    /**
     * 敏感消息类型
     */
    private Integer sensitiveType;

    /**
     * 消息来源
     */
    private String source;

    /**
     * 群定向消息的接收者
     */
    private String groupUserIds;
}
