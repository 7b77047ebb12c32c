package com.eltavel.chat.api.client;

import com.eltavel.chat.api.vo.SystemMessageVo;
import com.ebaiyihui.framework.response.BaseResponse;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * 融云通知接口
 */
public interface RongCloudMessageClient {

    /**
     * 接收融云聊天通知
     */
    @PostMapping("/api/v1/message/receive")
    BaseResponse receiveMessage(HttpServletRequest request) throws IOException;

    /**
     * 发送系统消息
     */
    @PostMapping("/api/v1/message/sendsystem_message")
    BaseResponse sendSystemMessage(@RequestBody SystemMessageVo systemMessageVo);
}
