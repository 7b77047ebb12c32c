/*
 * Stores the link between a user id and a RongCloud id: primary-key CRUD plus two single-entity
 * lookups, one from each side of the link.
 */
package com.eltavel.chat.core.dao;

import com.eltavel.chat.api.pojo.UserRongCloudAssociationEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis supplies the implementation at runtime.
 */
@Mapper
public interface UserRongCloudAssociationMapper {

    int insertSelective(UserRongCloudAssociationEntity record);

    int updateByPrimaryKey(UserRongCloudAssociationEntity record);

    int updateByPrimaryKeySelective(UserRongCloudAssociationEntity record);

    /**
     * MyBatis yields null when no row has this id.
     */
    UserRongCloudAssociationEntity selectByPrimaryKey(Long id);

    int insert(UserRongCloudAssociationEntity record);

    /**
     * Returns rows deleted, 0 when the id is absent.
     */
    int deleteByPrimaryKey(Long id);

    /**
     * 根据userId查询用户与融云id关联详情
     *
     * @param userId
     * @return UserRongCloudAssociationEntity
     */
    UserRongCloudAssociationEntity selectUserRongCloudAssociationListByUserId(Long userId);

    /**
     * 根据融云id查询用户与融云id关联详情
     *
     * @param rongCloudId 融云id
     * @return UserRongCloudAssociationEntity
     */
    UserRongCloudAssociationEntity selectUserRongCloudAssociationByRongCloudId(String rongCloudId);


}
