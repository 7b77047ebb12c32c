/*
 * Persists group membership rows: primary-key CRUD, an update matched by user and group, a paged
 * member search by group id, name and status, and a single-member lookup. The search returns
 * PageHelper's Page, which also carries totals when PageHelper.startPage is called right before
 * it.
 */
package com.eltavel.chat.core.dao;

import com.eltavel.chat.api.pojo.RongCloudGroupMemberInfoEntity;
import com.eltavel.chat.api.vo.GroupMemberVo;
import com.github.pagehelper.Page;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface RongCloudGroupMemberInfoEntityMapper {
    /**
     * Returns the number of rows removed, 0 if the id is absent.
     */
    int deleteByPrimaryKey(Long id);

    int insert(RongCloudGroupMemberInfoEntity record);

    int insertSelective(RongCloudGroupMemberInfoEntity record);

    /**
     * Null when no row has this id.
     */
    RongCloudGroupMemberInfoEntity selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(RongCloudGroupMemberInfoEntity record);

    int updateByPrimaryKey(RongCloudGroupMemberInfoEntity record);

    /**
     * 根据userId和groupId和关联状态修改数据
     *
     * @param groupMemberEntity 群组用户实体
     * @return int
     */
    int updateByUserIdAndGroupId(RongCloudGroupMemberInfoEntity groupMemberEntity);

    /**
     * 根据融云群id查询群成员
     *
     * @param groupId    融云群id
     * @param searchName 搜索的用户姓名
     * @param status     关联状态
     * @return Page<GroupMemberVo>
     */
    Page<GroupMemberVo> selectByGroupId(@Param("groupId") String groupId, @Param("searchName") String searchName, @Param("status") int status);

    /**
     * 查询群成员
     * @param userId
     * @return RongCloudGroupMemberInfoEntity
     */
    RongCloudGroupMemberInfoEntity selectByUserId(@Param(value = "userId") Long userId, @Param(value = "groupId") String groupId, @Param(value = "status") int status);
}
