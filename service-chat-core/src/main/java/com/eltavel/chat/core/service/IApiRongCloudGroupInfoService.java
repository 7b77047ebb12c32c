package com.eltavel.chat.core.service;

import com.eltavel.chat.api.pojo.RongCloudGroupInfoEntity;
import com.eltavel.chat.api.vo.GroupMemberVo;
import com.eltavel.chat.api.vo.GroupResVo;
import com.eltavel.chat.api.vo.RongCloudUserIdVo;

import java.util.List;
import java.util.Map;

/**
 * 融云群组信息表(RongCloudGroupInfo)表服务接口
 */
public interface IApiRongCloudGroupInfoService {

    /**
     * 保存群组以及群组成员信息
     *
     * @param loginUserId
     * @param loginUserType
     * @param groupType
     * @param orderType
     * @param name
     * @param rongCloudUserIdVoList
     * @param teamUuid
     * @return
     */
    Boolean saveRongCloudGroupInfo(String loginUserId, Integer loginUserType, Integer groupType, Integer orderType, String name , List<RongCloudUserIdVo> rongCloudUserIdVoList,String teamUuid);

    /**
     * Adds each listed user to an existing group's local member table as a plain member. The group
     * row itself is not changed.
     */
    Boolean joinRongCloudGroupInfo(Integer groupType, List<RongCloudUserIdVo> rongCloudUserIdVoList, String teamUuid);

    /**
     * Marks each listed user as having left the group. Returns false at the first user with no
     * matching row.
     */
    Boolean quitRongCloudGroupInfo(String groupId,List<RongCloudUserIdVo> rongCloudUserIdVoList);

    Boolean dismissRongCloudGroupInfo(String groupId);

    /**
     * Returns one page of active members under "total" and "pageData", plus the caller's role in
     * the group under "role".
     */
    Map<String,Object> getGroupMember(String groupId, Long loginUserId,String searchName, int page, int size);

    List<GroupMemberVo> getGroupMember(String groupId);

    /**
     * 通过群组ID查询
     *
     * @param groupId
     * @return
     */
    RongCloudGroupInfoEntity getRongCloudGroupInfo(String groupId);

    /**
     * 修改数据
     *
     * @param rongCloudGroupInfo 实例对象
     * @return 影响行数
     */
    int updateRongCloudGroupInfo(RongCloudGroupInfoEntity rongCloudGroupInfo);

    int updateByGroupId(RongCloudGroupInfoEntity rongCloudGroupInfo);

    /**
     * 通过主键删除数据,并非物理删除
     *
     * @param id 主键
     * @return 影响行数
     */
    int deleteRongCloudGroupInfo(Long id);

    List<GroupResVo> getGroupList(Long loginUserId);
}
