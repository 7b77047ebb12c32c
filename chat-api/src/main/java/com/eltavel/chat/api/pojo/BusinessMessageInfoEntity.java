package com.eltavel.chat.api.pojo;

import java.util.Date;

import lombok.Data;

/**
 * 融云路由过来的消息(business_message_info)
 */
@Data
public class BusinessMessageInfoEntity {

    /**
     * 主键
     */
    private Long id;

    /**
     * 消息uuid（融云msgUID）
     */
    private String msgUuid;

    /**
     * 消息类型
     */
    private String msgType;

    /**
     * 会话类型
     */
    private String channelType;

    /**
     * 发送者id
     */
    private String sendId;

    /**
     * 接收者id
     */
    private String recvId;

    /**
     * 消息内容
     */
    private String msgContent;

    /**
     * 发送时间
     */
    private Date sendTime;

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
