package com.eltavel.chat.core.service;

import com.eltavel.chat.api.pojo.RongCloudGroupPostRelationInfoEntity;

/**
 * 融云群组岗位关系信息表(RongCloudGroupPostRelationInfo)表服务接口
 */
public interface IApiRongCloudGroupPostRelationInfoService {

    /**
     * Inserts one relation row and returns the affected row count. Deleting only sets the status
     * to -1, so the row is kept.
     */
    int saveRongCloudGroupPostRelationInfo(RongCloudGroupPostRelationInfoEntity rongCloudGroupPostRelationInfo);

    /**
     * 通过ID查询
     *
     * @param id
     * @return
     */
    RongCloudGroupPostRelationInfoEntity getRongCloudGroupPostRelationInfo(Long id);

    /**
     * 修改数据
     *
     * @param rongCloudGroupPostRelationInfo 实例对象
     * @return 影响行数
     */
    int updateRongCloudGroupPostRelationInfo(RongCloudGroupPostRelationInfoEntity rongCloudGroupPostRelationInfo);

    /**
     * 通过主键删除数据
     *
     * @param id 主键
     * @return 是否成功
     */
    int deleteRongCloudGroupPostRelationInfo(Long id);
}
