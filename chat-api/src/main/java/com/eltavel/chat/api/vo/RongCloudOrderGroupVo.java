package com.eltavel.chat.api.vo;

import java.util.List;

import lombok.Data;

/**
 * 创建订单群组入参
 */
@Data
public class RongCloudOrderGroupVo {

    /**
     * 群组名称
     */
    private String name;

    /**
     * 订单uuid
     */
    private String orderUuid;

    /**
     * 订单类型
     */
    private Integer orderType;

    /**
     * 预诊断详情
     */
    private String diagMessage;

    /**
     * 邀请信息
     */
    private String inviteMessage;

    /**
     * 登录者id
     */
    private String loginUserId;

    /**
     * 登录者类型
     */
    private Integer loginUserType;

    /**
     * 登录者融云id
     */
    private String rongLoginUserId;

    /**
     * 成员列表
     */
    private List<RongCloudUserIdVo> rongCloudUserIdVoList;
}
