/*
 * Declares create, read, update and delete endpoints for group post relation records under
 * /api/v1/rongcloud_grouppostrelation_info, each record addressed by a Long id.
 */
package com.eltavel.chat.api.client;

import com.eltavel.chat.api.pojo.RongCloudGroupPostRelationInfoEntity;
import com.ebaiyihui.framework.response.BaseResponse;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The shape matches the group member client: the RongCloudGroupPostRelationInfoEntity travels as a
 * JSON body on save and update, and get takes the id from the path. Delete is a POST with id as a
 * required request parameter rather than an HTTP DELETE, and all four return an untyped
 * BaseResponse.
 */
public interface RongCloudGroupPostRelationInfoClient {

    /**
     * 创建 - RongCloudGroupPostRelationInfo - rongcloud_grouppostrelation_info
     */
    @PostMapping("/api/v1/rongcloud_grouppostrelation_info/save")
    BaseResponse saveRongCloudGroupPostRelationInfo(@RequestBody RongCloudGroupPostRelationInfoEntity rongcloudGrouppostrelationInfo);

    /**
     * 根据 主键 获取 - RongCloudGroupPostRelationInfo - rongcloud_grouppostrelation_info
     */
    @GetMapping("/api/v1/rongcloud_grouppostrelation_info/{id}")
    BaseResponse getRongCloudGroupPostRelationInfo(@PathVariable Long id);

    /**
     * 更新 - RongCloudGroupPostRelationInfo - rongcloud_grouppostrelation_info
     */
    @PostMapping("/api/v1/rongcloud_grouppostrelation_info/update")
    BaseResponse updateRongCloudGroupPostRelationInfo(@RequestBody RongCloudGroupPostRelationInfoEntity rongcloudGrouppostrelationInfo);

    /**
     * 删除 - RongCloudGroupPostRelationInfo - rongcloud_grouppostrelation_info
     */
    @PostMapping("/api/v1/rongcloud_grouppostrelation_info/delete")
    BaseResponse deleteRongCloudGroupPostRelationInfo(@RequestParam(value = "id",required = true) Long id);
}
