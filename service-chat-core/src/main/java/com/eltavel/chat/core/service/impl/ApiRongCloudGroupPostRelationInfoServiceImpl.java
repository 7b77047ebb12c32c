/*
 * Wraps the group post relation mapper as a service in which save, fetch, update and delete each
 * make exactly one mapper call and pass its return value straight back. Nothing is validated here,
 * so null ids or entities reach the mapper as given. Delete is a soft delete that marks status -1
 * through the selective update rather than removing the row.
 */
package com.eltavel.chat.core.service.impl;

import com.eltavel.chat.api.pojo.RongCloudGroupPostRelationInfoEntity;
import com.eltavel.chat.core.dao.RongCloudGroupPostRelationInfoEntityMapper;
import com.eltavel.chat.core.service.IApiRongCloudGroupPostRelationInfoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApiRongCloudGroupPostRelationInfoServiceImpl implements IApiRongCloudGroupPostRelationInfoService {
    @Autowired
    private RongCloudGroupPostRelationInfoEntityMapper rongCloudGroupPostRelationInfoEntityMapper;

    @Override
    public int saveRongCloudGroupPostRelationInfo(RongCloudGroupPostRelationInfoEntity rongCloudGroupPostRelationInfo){
        return rongCloudGroupPostRelationInfoEntityMapper.insertSelective(rongCloudGroupPostRelationInfo);
    }

    @Override
    public RongCloudGroupPostRelationInfoEntity getRongCloudGroupPostRelationInfo(Long id){
        return rongCloudGroupPostRelationInfoEntityMapper.selectByPrimaryKey(id);
    }

    @Override
    public int updateRongCloudGroupPostRelationInfo(RongCloudGroupPostRelationInfoEntity rongCloudGroupPostRelationInfo){
        return rongCloudGroupPostRelationInfoEntityMapper.updateByPrimaryKeySelective(rongCloudGroupPostRelationInfo);
    }

    @Override
    public int deleteRongCloudGroupPostRelationInfo(Long id){
        // A blank entity carrying only the key and status -1 limits the update to the status
        // column, and the returned count is 0 when no row has that id.
        RongCloudGroupPostRelationInfoEntity rongCloudGroupPostRelationInfo = new RongCloudGroupPostRelationInfoEntity();
        rongCloudGroupPostRelationInfo.setId(id);//传主键Id进来
        rongCloudGroupPostRelationInfo.setStatus(-1);//逻辑删除 赋值-1
        return rongCloudGroupPostRelationInfoEntityMapper.updateByPrimaryKeySelective(rongCloudGroupPostRelationInfo);
    }
}
