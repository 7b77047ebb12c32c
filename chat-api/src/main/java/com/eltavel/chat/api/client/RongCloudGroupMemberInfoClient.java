/*
 * Declares create, read, update and delete endpoints for group member records under
 * /api/v1/rongcloud_groupmember_info, each record keyed by a Long id.
 */
package com.eltavel.chat.api.client;

import com.eltavel.chat.api.pojo.RongCloudGroupMemberInfoEntity;
import com.ebaiyihui.framework.response.BaseResponse;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Save and update send the whole RongCloudGroupMemberInfoEntity as a JSON body, get takes the id
 * from the URL path, and delete is a POST carrying the id as a required request parameter; every
 * call returns an untyped BaseResponse, so callers must read the payload themselves.
 */
public interface RongCloudGroupMemberInfoClient {

    /**
     * 创建 - RongCloudGroupMemberInfo - rongcloud_groupmember_info
     */
    @PostMapping("/api/v1/rongcloud_groupmember_info/save")
    BaseResponse saveRongCloudGroupMemberInfo(@RequestBody RongCloudGroupMemberInfoEntity rongcloudGroupmemberInfo);

    /**
     * 根据 主键 获取 - RongCloudGroupMemberInfo - rongcloud_groupmember_info
     */
    @GetMapping("/api/v1/rongcloud_groupmember_info/{id}")
    BaseResponse getRongCloudGroupMemberInfo(@PathVariable Long id);

    /**
     * 更新 - RongCloudGroupMemberInfo - rongcloud_groupmember_info
     */
    @PostMapping("/api/v1/rongcloud_groupmember_info/update")
    BaseResponse updateRongCloudGroupMemberInfo(@RequestBody RongCloudGroupMemberInfoEntity rongcloudGroupmemberInfo);

    /**
     * 删除 - RongCloudGroupMemberInfo - rongcloud_groupmember_info
     */
    @PostMapping("/api/v1/rongcloud_groupmember_info/delete")
    BaseResponse deleteRongCloudGroupMemberInfo(@RequestParam(value = "id",required = true) Long id);
}
