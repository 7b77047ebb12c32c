package com.eltavel.chat.api.vo;

import lombok.Data;

/**
 * 用户的群组列表中的群组
 */
@Data
public class GroupResVo {

    /**
     * 群组uuid
     */
    private String groupId;

    /**
     * 群组名称
     */
    private String groupName;

    /**
     * 群组头像
     */
    private String logoUrl;

    /**
     * 群组类型
     */
    private Integer groupType;

    /**
     * 订单类型
     */
    private Integer orderType;
}
