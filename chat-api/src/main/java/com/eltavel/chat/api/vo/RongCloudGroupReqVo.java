package com.eltavel.chat.api.vo;

import java.util.List;

import lombok.Data;

/**
 * 群组操作入参
 */
@Data
public class RongCloudGroupReqVo {

    /**
     * 群组id
     */
    private String groupId;

    /**
     * 群组名称
     */
    private String name;

    /**
     * 群组类型
     */
    private Integer groupType;

    /**
     * 订单类型
     */
    private Integer orderType;

    /**
     * 登录者id
     */
    private String loginUserId;

    /**
     * 登录者类型
     */
    private Integer loginUserType;

    /**
     * 成员列表
     */
    private List<RongCloudUserIdVo> rongCloudUserIdVoList;
}
