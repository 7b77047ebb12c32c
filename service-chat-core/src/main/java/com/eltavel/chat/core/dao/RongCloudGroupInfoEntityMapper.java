/*
 * Persists chat group records: primary-key CRUD, lookup by the RongCloud group id, a
 * status-filtered group list for a logged-in user, and updates keyed by group uuid or group id.
 * Multi-argument methods name each argument with @Param so the mapping can refer to it.
 */
package com.eltavel.chat.core.dao;

import com.eltavel.chat.api.pojo.RongCloudGroupInfoEntity;
import com.eltavel.chat.api.vo.GroupResVo;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface RongCloudGroupInfoEntityMapper {
    int deleteByPrimaryKey(Long id);

    int insert(RongCloudGroupInfoEntity record);

    int insertSelective(RongCloudGroupInfoEntity record);

    /**
     * MyBatis returns null when no row matches the id.
     */
    RongCloudGroupInfoEntity selectByPrimaryKey(Long id);

    /**
     * 融云群id查询群组详情
     *
     * @param groupId 融云群id
     * @return RongCloudGroupInfoEntity
     */
    RongCloudGroupInfoEntity selectByGroupId(String groupId);

    int updateByPrimaryKeySelective(RongCloudGroupInfoEntity record);

    int updateByPrimaryKey(RongCloudGroupInfoEntity record);

    /**
     * 获取群组列表
     *
     * @param status      查询类型
     * @param loginUserId 登录用户Id
     * @return List<GroupResVo>
     */
    List<GroupResVo> getGroupList(@Param("status") int status, @Param(value = "loginUserId") Long loginUserId);

    /**
     * 根据群uuid修改群组logo
     *
     * @param groupUuid 群uuid
     * @param logoUrl   logo地址
     * @return int
     */
    int updateByUuid(@Param("groupUuid") String groupUuid, @Param("logoUrl") String logoUrl);

    /**
     * Takes a single unnamed parameter, so the mapping reads the record's properties directly.
     */
    int updateByGroupId(RongCloudGroupInfoEntity record);
}
