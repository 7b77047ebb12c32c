/*
 * Bridges the service and RongCloud messaging in two directions. Inbound pushes go as the raw
 * servlet request to RongCloudManager, which reports success as a boolean. Outbound system or
 * group messages are unpacked from a SystemMessageVo and sent through the message service, which
 * answers with a result code string. Only the code "200" counts as success for outbound sends;
 * anything else, including null, becomes the FAILURE error.
 */
package com.eltavel.chat.core.api;

import com.eltavel.chat.api.vo.SystemMessageVo;
import com.eltavel.chat.core.enums.ReturnCodeEnum;
import com.eltavel.chat.core.manager.RongCloudManager;
import com.eltavel.chat.core.service.IApiRongCloudMessageService;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description 融云消息
 */
@RestController
@RequestMapping("/api/v1/message")
@Api(tags = "融云信息交互")
public class RongCloudMessageController {

    private static final Logger log = LoggerFactory.getLogger(RongCloudMessageController.class);
    @Autowired
    private RongCloudManager rongCloudManager;

    @Autowired
    private IApiRongCloudMessageService iApiRongCloudMessageService;


    /**
     * 接收融云推送消息
     *
     * @param request 实例数据
     * @return BaseResponse 请求统一返回对象
     */
    @ApiOperation(value = "接收融云推送消息")
    @PostMapping("/receive")
    public BaseResponse receiveMessage(HttpServletRequest request) throws IOException {
        // The whole request, not a bound body, goes to the manager, which reads it itself; an
        // IOException from that reading propagates out of this method to Spring.
        boolean insert = rongCloudManager.receiveMessage(request);
        if (insert) {
            return BaseResponse.success();
        }
        return BaseResponse.error(ReturnCodeEnum.FAILURE.getDisplay());
    }

    /**
     * 发送系统消息
     *
     * @param systemMessageVo 实例数据
     * @return BaseResponse 请求统一返回对象
     */
    @ApiOperation(value = "发送系统消息")
    @PostMapping("/sendsystem_message")
    public BaseResponse sendSystemMessage(@RequestBody SystemMessageVo systemMessageVo) {
        log.info("==========发送系统消息入参：" + systemMessageVo.toString() + "============");
        String result = iApiRongCloudMessageService.sendSystemMessage(systemMessageVo.getFromUserId(), systemMessageVo.getToUserIds(), systemMessageVo.getContent(), systemMessageVo.getExtra());
        // Calling equals on the literal keeps a null result from throwing and counts it as
        // failure.
        if ("200".equals(result)) {
            return BaseResponse.success();
        }
        return BaseResponse.error(ReturnCodeEnum.FAILURE.getDisplay());
    }

    /**
     * 发送群组消息
     *
     * @param systemMessageVo 实例数据
     * @return BaseResponse 请求统一返回对象
     */
    @ApiOperation(value = "发送群组消息")
    @PostMapping("/sendgroup_message")
    public BaseResponse sendGroupMessage(@RequestBody SystemMessageVo systemMessageVo) {
        // The request is logged before validation, so rejected calls also appear in the log.
        log.info("==========发送系统消息入参：" + systemMessageVo.toString() + "============");
        // In this endpoint toUserIds carries group ids. Three are accepted, and a fourth triggers
        // this error before any send is attempted.
        if (systemMessageVo.getToUserIds().length > 3) {
            return BaseResponse.error("群组id不能超过三个！");
        }
        // Unlike the system send, this call also passes the objectName from the request.
        String result = iApiRongCloudMessageService.sendGroupMessage(systemMessageVo.getFromUserId(), systemMessageVo.getToUserIds(), systemMessageVo.getObjectName(), systemMessageVo.getContent(), systemMessageVo.getExtra());
        if ("200".equals(result)) {
            return BaseResponse.success();
        }
        return BaseResponse.error(ReturnCodeEnum.FAILURE.getDisplay());
    }
}
