/*
 * Gives data access to business message records: primary-key insert, read, update and delete, plus
 * a count of records for one business id.
 */
package com.eltavel.chat.core.dao;

import com.eltavel.chat.api.pojo.BusinessMessageInfoEntity;

import org.apache.ibatis.annotations.Mapper;

/**
 * MyBatis builds the implementation; each int from an insert, update or delete is the affected row
 * count.
 */
@Mapper
public interface BusinessMessageInfoEntityMapper {
    int deleteByPrimaryKey(Long id);

    int insert(BusinessMessageInfoEntity record);

    int insertSelective(BusinessMessageInfoEntity record);

    BusinessMessageInfoEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(BusinessMessageInfoEntity record);

    int updateByPrimaryKeyWithBLOBs(BusinessMessageInfoEntity record);

    int updateByPrimaryKey(BusinessMessageInfoEntity record);

    /**
     * 根据业务id统计消息记录条数
     *
     * @param businessId 业务id
     * @return int 消息记录条数
     */
    int countBusinessMessageInfoEntity(String businessId);

}
