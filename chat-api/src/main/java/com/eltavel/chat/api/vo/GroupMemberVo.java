package com.eltavel.chat.api.vo;

import lombok.Data;

/**
 * 群成员（成员列表返回）
 */
@Data
public class GroupMemberVo {

    /**
     * 成员的用户id
     */
    private String doctorId;

    /**
     * 用户名称
     */
    private String userName;

    /**
     * 用户类型
     */
    private Integer userType;

    /**
     * 头像地址
     */
    private String headImageUrl;

    /**
     * 融云用户id
     */
    private String rongCloudId;

    /**
     * 角色：1群主，2成员
     */
    private Integer role;
}
