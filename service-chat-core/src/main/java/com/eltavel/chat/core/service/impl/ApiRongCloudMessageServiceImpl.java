/*
 * Handles RongCloud chat messages in two directions. Incoming messages, already parsed into a
 * RongCloudMessageBean, are converted into BusinessMessageInfoEntity rows and stored at most once
 * per message UID. Outgoing system or group messages are built with the io.rong SDK and sent
 * through the static RongCloudApi helper. The save path runs in a fixed order: conversion, then a
 * count by UID, then the insert, so a message delivered twice is stored only once. The send
 * methods keep no state and return the helper's String result.
 */
package com.eltavel.chat.core.service.impl;

import com.eltavel.chat.api.pojo.BusinessMessageInfoEntity;
import com.eltavel.chat.api.pojo.RongCloudMessageBean;
import com.eltavel.chat.core.dao.BusinessMessageInfoEntityMapper;
import com.eltavel.chat.core.manager.InviteMessage;
import com.eltavel.chat.core.manager.PrediaMessage;
import com.eltavel.chat.core.service.IApiRongCloudMessageService;
import com.eltavel.chat.core.utils.EmojiFilterUtil;
import com.eltavel.chat.core.utils.RongCloudApi;

import io.rong.messages.BaseMessage;
import io.rong.messages.TxtMessage;
import io.rong.models.message.GroupMessage;
import io.rong.models.message.SystemMessage;

import java.io.UnsupportedEncodingException;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.util.TextUtils;
import org.jboss.logging.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 融云消息接口实现类
 */
@Service
public class ApiRongCloudMessageServiceImpl implements IApiRongCloudMessageService {

    private Logger log = Logger.getLogger(getClass());

    /*保存收到的融云消息到数据库*/
    @Autowired
    private BusinessMessageInfoEntityMapper businessMessageInfoEntityMapper;

    @Override
    public Boolean saveRongCloudMessage(RongCloudMessageBean bean) {
        // Returns true whenever the save step reports 1, which includes the cases where conversion
        // returned null (unknown type or no content) and where the UID already exists; false comes
        // only from an insert that returned 0.
        return saveBusinessMessageInfoEntity(convertRongCloudMessageBean(bean)) > 0;
    }

    /**
     * Deduplicates on msgUuid: a null entity or one with a blank UID is skipped, otherwise it is
     * inserted only if no row with that UID exists yet. Every skip path returns 1, so callers
     * treat the message as handled.
     */
    public Integer saveBusinessMessageInfoEntity(BusinessMessageInfoEntity info) {
        if(null != info && !StringUtils.isBlank(info.getMsgUuid())) {
            Integer i = businessMessageInfoEntityMapper.countBusinessMessageInfoEntity(info.getMsgUuid());
            if(i < 1){
                log.info("=====融云消息保存 成功=====");
                return businessMessageInfoEntityMapper.insert(info);
            }
            log.info("=====融云消息保存 数据已存在=====");
            return 1;
        }
        log.info("=====融云消息为空=====");
        return 1;
    }

    private BusinessMessageInfoEntity convertRongCloudMessageBean(RongCloudMessageBean bean) {
        if (null != bean && null != bean.getContent()) {
            BusinessMessageInfoEntity info = new BusinessMessageInfoEntity();
            // Switching on a String throws NullPointerException when objectName is null, so a bean
            // that has content must also carry an object name.
            switch (bean.getObjectName()) {
                // Only text messages go through emoji recovery; if that fails with an encoding
                // error, the raw content is stored instead, so the text still reaches the entity.
                case "RC:TxtMsg":
                    try {
                        info.setMsgContent(EmojiFilterUtil.emojiRecovery(bean.getContent()));
                    } catch (UnsupportedEncodingException e) {
                        log.error("=====emoji还原失败，保存原内容=====", e);
                        info.setMsgContent(bean.getContent());
                    }
                    break;
                case "RC:VcMsg":
                    info.setMsgContent(bean.getContent());
                    break;
                case "RC:ImgMsg":
                    info.setMsgContent(bean.getContent());
                    break;
                case "RC:FileMsg":
                    info.setMsgContent(bean.getContent());
                    break;
                // Any other object name yields null, which the save path then skips and reports as
                // success.
                default:
                    log.info("=====没有找到已知消息类型=====");
                    return null;
            }
            log.info("=====1.MsgContent转换完毕=====");
            info.setChannelType(bean.getChannelType());
            log.info("=====2.recvId转换完毕=====");
            info.setRecvId(bean.getToUserId());
            log.info("=====3.sendId转换完毕=====");
            info.setSendId(bean.getFromUserId());
            log.info("=====4.ChannelType转换完毕=====");
            info.setMsgType(bean.getObjectName());
            log.info("=====5.MsgType转换完毕=====");
            info.setMsgUuid(bean.getMsgUID());
            log.info("=====6.MsgUID转换完毕=====");
            info.setSendTime(bean.getMsgTimestamp());
            log.info("=====7.SendTime转换完毕=====");
            info.setSensitiveType(bean.getSensitiveType());
            log.info("=====8.SensitiveType转换完毕=====");
            info.setSource(bean.getSource());
            log.info("=====9.Source转换完毕=====");
            info.setGroupUserIds(bean.getGroupUserIds());
            log.info("=====10.GroupUserIds转换完毕=====");
            log.info("=====将解析出来的融云消息转换成存储格式 完成=====");
            return info;
        }
        log.info("=====将解析出来的融云消息转换成存储格式 失败=====");
        return null;
    }

    @Override
    public String sendSystemMessage(String fromUserId, String[] toUserIds, String content, String extra) {
        // 文本消息
        TxtMessage txtMessage = new TxtMessage(content, extra);//content：消息内容；extra：扩展字段
        // The object name is taken from the TxtMessage itself, so the declared type always matches
        // the content object.
        SystemMessage systemMessage = new SystemMessage()
                .setSenderId(fromUserId)//消息发送者的id
                .setTargetId(toUserIds)//消息接收者id
                .setObjectName(txtMessage.getType())//消息的类型（id）
                .setContent(txtMessage)//文本消息(content,extra)
                .setPushContent(content)//离线消息推送
                .setPushData("{'pushData':"+content+"}")//推送附加数据
                .setIsPersisted(0)//0不需要持久化
                .setIsCounted(0)//1是可以计数
                .setContentAvailable(0);
        return RongCloudApi.sendSystem(systemMessage);
    }

    @Override
    public String sendGroupMessage(String fromUserId, String[] toUserIds, String objectName, String content, String extra) {
        // A null or empty object name stops the method before anything is sent, and it returns
        // null.
        if (TextUtils.isEmpty(objectName)) {
            return null;
        }
        // Only the two custom app types get a message body; any other non-empty object name is
        // still sent, but with null content.
        BaseMessage baseMessage = null;
        if (objectName.equals("app:predia_message")) {
            baseMessage = new PrediaMessage(content, extra);
        }else if (objectName.equals("app:invite_invalidate")) {
            baseMessage = new InviteMessage(content, extra);
        }
        GroupMessage groupMessage = new GroupMessage()
                .setSenderId(fromUserId)//消息发送者的id
                .setTargetId(toUserIds)//消息接收者id
                .setObjectName(objectName)//消息的类型（id）
                .setContent(baseMessage)//消息内容(content,extra)
                .setPushContent(content)//离线消息推送
                .setPushData("{'inviteContent':"+content+"}")//推送附加数据
                .setIsPersisted(0)//0不需要持久化
                .setIsIncludeSender(1)//1：接受者中是否包含消息发送者
                .setContentAvailable(0);
        return RongCloudApi.sendGroup(groupMessage);
    }

}
