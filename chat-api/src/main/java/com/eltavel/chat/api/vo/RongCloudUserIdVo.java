package com.eltavel.chat.api.vo;

import lombok.Data;

/**
 * 融云用户信息
 */
@Data
public class RongCloudUserIdVo {

    /**
     * 用户id
     */
    private String userId;

    /**
     * 用户类型
     */
    private Integer userType;

    /**
     * 用户名称
     */
    private String userName;

    /**
     * 头像地址
     */
    private String headImageUrl;

    /**
     * 融云用户id
     */
    private String rongCloudId;
}
