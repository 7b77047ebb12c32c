package com.eltavel.chat.api.pojo;

import lombok.Data;

/**
 * 用户融云关联表(user_rongcloud_association)
 */
@Data
public class UserRongCloudAssociationEntity {

    /**
     * 主键
     */
    private Long id;

    /**
     * 用户id
     */
    private Long userId;

    /**
     * 融云用户id
     */
    private String rongCloudId;

    /**
     * 融云token
     */
    private String token;

    /**
     * 状态：1正常
     */
    private Integer status;
}
