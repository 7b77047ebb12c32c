/*
 * Provides only primary-key create, read, update and delete for group post relation records, with
 * no lookup by other columns.
 */
package com.eltavel.chat.core.dao;

import com.eltavel.chat.api.pojo.RongCloudGroupPostRelationInfoEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface RongCloudGroupPostRelationInfoEntityMapper {
    /**
     * Returns 0 when no row has the id.
     */
    int deleteByPrimaryKey(Long id);

    int insert(RongCloudGroupPostRelationInfoEntity record);

    int insertSelective(RongCloudGroupPostRelationInfoEntity record);

    RongCloudGroupPostRelationInfoEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(RongCloudGroupPostRelationInfoEntity record);

    int updateByPrimaryKey(RongCloudGroupPostRelationInfoEntity record);
}
