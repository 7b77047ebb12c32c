package com.eltavel.chat.core.service;

import com.eltavel.chat.api.pojo.RongCloudMessageBean;

/**
 * 融云消息表(RongCloudMessage)表服务接口
 */
public interface IApiRongCloudMessageService {

    Boolean saveRongCloudMessage(RongCloudMessageBean rongCloudMessage);

    /**
     * 发送系统消息
     *
     * @param fromUserId
     * @param toUserId
     * @param objectName
     * @param content
     * @return
     */
    String sendSystemMessage(String fromUserId, String[] toUserId, String objectName, String content);

    /**
     * 发送群组消息
     *
     * @param fromUserId
     * @param toUserId
     * @param objectName
     * @param content
     * @param groupId
     * @return
     */
    String sendGroupMessage(String fromUserId, String[] toUserId, String objectName, String content, String groupId);
}
