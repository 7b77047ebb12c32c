package com.eltavel.chat.core.service;

import com.eltavel.chat.api.pojo.RongCloudMessageBean;

/**
 * 融云消息表(RongCloudMessage)表服务接口
 */
public interface IApiRongCloudMessageService {

    /**
     * Returns true even when the message is skipped or already stored, so true does not mean a new
     * row was inserted.
     */
    Boolean saveRongCloudMessage(RongCloudMessageBean rongCloudMessage);

    /**
     * 发送系统消息
     *
     * @param fromUserId
     * @param toUserIds
     * @param content
     * @param extra
     * @return
     */
    String sendSystemMessage(String fromUserId, String[] toUserIds, String content, String extra);

    /**
     * 发送群组消息
     *
     * @param fromUserId
     * @param toUserIds
     * @param objectName
     * @param content
     * @param extra
     * @return
     */
    String sendGroupMessage(String fromUserId, String[] toUserIds, String objectName, String content, String extra);
}
