package com.eltavel.chat.core.service;

import com.eltavel.chat.api.pojo.RongCloudGroupMemberInfoEntity;

/**
 * 融云群组成员信息表(RongCloudGroupMemberInfo)表服务接口
 */
public interface IApiRongCloudGroupMemberInfoService {

    /**
     * Inserts one member row and returns the affected row count, so 0 means nothing was written.
     */
    int saveRongCloudGroupMemberInfo(RongCloudGroupMemberInfoEntity rongCloudGroupMemberInfo);

    /**
     * 通过ID查询
     *
     * @param id
     * @return
     */
    RongCloudGroupMemberInfoEntity getRongCloudGroupMemberInfo(Long id);

    /**
     * 修改数据
     *
     * @param rongCloudGroupMemberInfo 实例对象
     * @return 影响行数
     */
    int updateRongCloudGroupMemberInfo(RongCloudGroupMemberInfoEntity rongCloudGroupMemberInfo);

    /**
     * 通过主键删除数据
     *
     * @param id 主键
     * @return 是否成功
     */
    int deleteRongCloudGroupMemberInfo(Long id);


}
