package com.eltavel.chat.api.pojo;

import lombok.Data;

/**
 * 群组病贴关系表(rongcloud_grouppostrelation_info)
 */
@Data
public class RongCloudGroupPostRelationInfoEntity {

    /**
     * 主键
     */
    private Long id;

    /**
     * 群组uuid（融云群id）
     */
    private String groupUuid;

    /**
     * 病贴id
     */
    private String postId;

    /**
     * 状态：1正常，-1删除
     */
    private Integer status;
}
