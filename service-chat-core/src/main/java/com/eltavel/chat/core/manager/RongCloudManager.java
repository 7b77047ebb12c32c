/*
 * Turns the form parameters of a chat callback request into a RongCloudMessageBean and passes it
 * to the message service to be saved. receiveMessage is the entry point and returns whatever
 * saveRongCloudMessage returns. getRongCloudMessageBean reads eleven parameters and copies only
 * the non-empty ones. Along the way it turns the two timestamps into Dates, URL-decodes objectName
 * and content, and runs content through the emoji filter.
 */
package com.eltavel.chat.core.manager;

import com.eltavel.chat.api.pojo.RongCloudMessageBean;
import com.eltavel.chat.core.service.IApiRongCloudMessageService;
import com.eltavel.chat.core.utils.EmojiFilterUtil;
import com.eltavel.chat.core.utils.StringUtil;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.Date;

import javax.annotation.Resource;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.jboss.logging.Logger;
import org.springframework.stereotype.Service;

@Service
public class RongCloudManager {

    private Logger log = Logger.getLogger(this.getClass());

    @Resource
    private IApiRongCloudMessageService apiRongCloudMessageService;

    /**
     * 接收融云消息回调接口
     *
     * @param request
     * @return
     * @throws IOException
     */
    public boolean receiveMessage(HttpServletRequest request) throws IOException {
        // Nothing is saved if building the bean fails: a non-numeric timestamp or sensitiveType
        // throws NumberFormatException, and a malformed percent escape makes URLDecoder throw
        // IllegalArgumentException.
        return apiRongCloudMessageService.saveRongCloudMessage(getRongCloudMessageBean(request));
    }

    /**
     * 从请求参数中封装融云消息
     *
     * @return
     * @throws IOException
     */
    private RongCloudMessageBean getRongCloudMessageBean(ServletRequest request) throws IOException {
        log.info("======获取聊天信息进行封装Start=======");
        RongCloudMessageBean rongCloudMessageBean = new RongCloudMessageBean();
        String channelType = request.getParameter("channelType");
        String fromUserId = request.getParameter("fromUserId");
        String toUserId = request.getParameter("toUserId");
        String msgTimestamp = request.getParameter("msgTimestamp");
        String timestamp = request.getParameter("timestamp");
        String objectName = request.getParameter("objectName");
        String content = request.getParameter("content");
        String msgUID = request.getParameter("msgUID");
        String sensitiveType = request.getParameter("sensitiveType");
        String source = request.getParameter("source");
        String groupUserIds = request.getParameter("groupUserIds");
        // A field is set only when its parameter is non-empty, so a missing parameter leaves
        // whatever value the new bean already holds.
        if (StringUtil.isNotEmpty(channelType)){
            rongCloudMessageBean.setChannelType(channelType);
        }
        if (StringUtil.isNotEmpty(fromUserId)) {
            rongCloudMessageBean.setFromUserId(fromUserId);
        }
        if (StringUtil.isNotEmpty(toUserId)) {
            rongCloudMessageBean.setToUserId(toUserId);
        }
        if (StringUtil.isNotEmpty(msgTimestamp)) {
            // The value is read as milliseconds since the epoch, so "1500" becomes a Date 1.5
            // seconds after it.
            rongCloudMessageBean.setMsgTimestamp(new Date(Long.parseLong(msgTimestamp)));
        }
        if (StringUtil.isNotEmpty(timestamp)) {
            rongCloudMessageBean.setTimestamp(new Date(Long.parseLong(timestamp)));
        }
        if (StringUtil.isNotEmpty(objectName)) {
            // UTF-8 is passed explicitly. URLDecoder also turns each '+' into a space.
            rongCloudMessageBean.setObjectName(URLDecoder.decode(objectName, "UTF-8"));
        }
        if (StringUtil.isNotEmpty(content)) {
            // Decoding runs before the emoji conversion, so the filter sees the real characters
            // rather than percent escapes.
            rongCloudMessageBean.setContent(EmojiFilterUtil.emojiConvert(URLDecoder.decode(content, "UTF-8")));
        }
        if (StringUtil.isNotEmpty(msgUID)) {
            rongCloudMessageBean.setMsgUID(msgUID);
        }
        if (StringUtil.isNotEmpty(sensitiveType)) {
            rongCloudMessageBean.setSensitiveType(Integer.parseInt(sensitiveType));
        }
        if (StringUtil.isNotEmpty(source)) {
            rongCloudMessageBean.setSource(source);
        }
        if (StringUtil.isNotEmpty(groupUserIds)) {
            rongCloudMessageBean.setGroupUserIds(groupUserIds);
        }
        log.info("======获取聊天信息进行封装end=======");
        return rongCloudMessageBean;
    }
}
