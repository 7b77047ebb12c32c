/*
 * Declares endpoints under /api/v1/user_rong_token_association for records that link a user to
 * RongCloud, each stored as a UserRongCloudAssociationEntity.
 */
package com.eltavel.chat.api.client;

import com.eltavel.chat.api.pojo.UserRongCloudAssociationEntity;
import com.ebaiyihui.framework.response.BaseResponse;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Save and update by id send the entity as a JSON body, and delete takes id as a request
 * parameter. The lookup by userId is a GET whose response type wraps a single entity rather than a
 * list.
 */
public interface UserRongCloudAssociationClient {

    /**
     * 新建关联关系 save
     */
    @PostMapping("/api/v1/user_rong_token_association/save")
    BaseResponse save(@RequestBody UserRongCloudAssociationEntity userRongCloudAssociationEntity);

    /**
     * 根据id更新关联关系 updateById
     */
    @PostMapping("/api/v1/user_rong_token_association/update_by_id")
    BaseResponse updateById(@RequestBody UserRongCloudAssociationEntity userRongCloudAssociationEntity);

    /**
     * 根据id删除关联关系 deleteById
     */
    @PostMapping("/api/v1/user_rong_token_association/delet_by_id")
    BaseResponse deleteById(@RequestParam("id") Long id);

    /**
     * 根据userId获取关联关系 getUserRongCloudAssociationListByUserId
     */
    @GetMapping("/api/v1/user_rong_token_association/get_user_rong_cloud_association_list_by_user_id")
    BaseResponse<UserRongCloudAssociationEntity> getUserRongCloudAssociationListByUserId(@RequestParam("userId") Long userId);

}
