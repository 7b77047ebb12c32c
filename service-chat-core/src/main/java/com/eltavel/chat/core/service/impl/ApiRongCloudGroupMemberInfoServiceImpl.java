/*
 * Persists group member info records through one injected MyBatis mapper, with one thin method per
 * operation that returns the mapper's result unchanged. Deletion is logical: instead of removing
 * the row, it issues the same selective primary-key update used by the update method, setting only
 * the status to -1.
 */
package com.eltavel.chat.core.service.impl;

import com.eltavel.chat.api.pojo.RongCloudGroupMemberInfoEntity;
import com.eltavel.chat.core.dao.RongCloudGroupMemberInfoEntityMapper;
import com.eltavel.chat.core.service.IApiRongCloudGroupMemberInfoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApiRongCloudGroupMemberInfoServiceImpl implements IApiRongCloudGroupMemberInfoService {
    @Autowired
    private RongCloudGroupMemberInfoEntityMapper rongCloudGroupMemberInfoEntityMapper;

    @Override
    public int saveRongCloudGroupMemberInfo(RongCloudGroupMemberInfoEntity rongCloudGroupMemberInfo){
        return rongCloudGroupMemberInfoEntityMapper.insertSelective(rongCloudGroupMemberInfo);
    }

    @Override
    public RongCloudGroupMemberInfoEntity getRongCloudGroupMemberInfo(Long id){
        return rongCloudGroupMemberInfoEntityMapper.selectByPrimaryKey(id);
    }

    @Override
    public int updateRongCloudGroupMemberInfo(RongCloudGroupMemberInfoEntity rongCloudGroupMemberInfo){
        return rongCloudGroupMemberInfoEntityMapper.updateByPrimaryKeySelective(rongCloudGroupMemberInfo);
    }

    @Override
    public int deleteRongCloudGroupMemberInfo(Long id){
        // Only id and status are set on a fresh entity, so the selective update is meant to change
        // just the status column; with id 7, row 7 gets status -1 and keeps its other values.
        RongCloudGroupMemberInfoEntity rongCloudGroupMemberInfo = new RongCloudGroupMemberInfoEntity();
        rongCloudGroupMemberInfo.setId(id);//传主键Id进来
        rongCloudGroupMemberInfo.setStatus(-1);//逻辑删除 赋值-1
        return rongCloudGroupMemberInfoEntityMapper.updateByPrimaryKeySelective(rongCloudGroupMemberInfo);
    }
}
