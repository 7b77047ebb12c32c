package com.eltavel.chat.api.pojo;

import lombok.Data;

/**
 * 融云群组成员信息表(rongcloud_groupmember_info)
 */
@Data
public class RongCloudGroupMemberInfoEntity {

    /**
     * 主键
     */
    private Long id;

    /**
     * 群组uuid（融云群id）
     */
    private String groupUuid;

    /**
     * 群组类型
     */
    private Integer groupType;

    /**
     * 用户id
     */
    private Integer userId;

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

    /**
     * 角色：1群主，2成员
     */
    private Integer role;

    /**
     * 状态：1正常，-1删除
     */
    private Integer status;
}
