package com.eltavel.chat.api.pojo;

import lombok.Data;

/**
 * 融云群组信息表(rongcloud_group_info)
 */
@Data
public class RongCloudGroupInfoEntity {

    /**
     * 主键
     */
    private Long id;

    /**
     * 群组uuid（融云群id）
     */
    private String groupUuid;

    /**
     * 群组名称
     */
    private String groupName;

    /**
     * 群组类型
     */
    private Integer groupType;

    /**
     * 订单类型
     */
    private Integer orderType;

    /**
     * 创建者id
     */
    private Integer creatorId;

    /**
     * 创建者类型
     */
    private Integer creatorType;

    /**
     * 群组头像
     */
    private String logoUrl;

    /**
     * 状态：1正常，-1删除
     */
    private Integer status;
}
