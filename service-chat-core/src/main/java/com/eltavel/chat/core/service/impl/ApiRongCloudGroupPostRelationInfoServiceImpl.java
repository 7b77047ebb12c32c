package com.eltavel.chat.core.service.impl;

import com.eltavel.chat.api.pojo.RongCloudGroupPostRelationInfoEntity;
import com.eltavel.chat.core.dao.RongCloudGroupPostRelationInfoEntityMapper;
import com.eltavel.chat.core.service.IApiRongCloudGroupPostRelationInfoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApiRongCloudGroupPostRelationInfoServiceImpl implements IApiRongCloudGroupPostRelationInfoService {
    @Autowired
    private RongCloudGroupPostRelationInfoEntityMapper RongCloudGroupPostRelationInfoEntityMapper;

    @Override
    public int saveRongCloudGroupPostRelationInfo(RongCloudGroupPostRelationInfoEntity RongCloudGroupPostRelationInfo){
        int i = RongCloudGroupPostRelationInfoEntityMapper.insertSelective(RongCloudGroupPostRelationInfo);
        return i;
    }

    @Override
    public RongCloudGroupPostRelationInfoEntity getRongCloudGroupPostRelationInfo(Long id){
        RongCloudGroupPostRelationInfoEntity RongCloudGroupPostRelationInfo = RongCloudGroupPostRelationInfoEntityMapper.selectByPrimaryKey(id);
        return RongCloudGroupPostRelationInfo;
    }

    @Override
    public int updateRongCloudGroupPostRelationInfo(RongCloudGroupPostRelationInfoEntity RongCloudGroupPostRelationInfo){
        int i = RongCloudGroupPostRelationInfoEntityMapper.updateByPrimaryKeySelective(RongCloudGroupPostRelationInfo);
        return i;
    }

    @Override
    public int deleteRongCloudGroupPostRelationInfo(Long id){
        RongCloudGroupPostRelationInfoEntity RongCloudGroupPostRelationInfo = new RongCloudGroupPostRelationInfoEntity();
        RongCloudGroupPostRelationInfo.setId(id);//传主键Id进来
        RongCloudGroupPostRelationInfo.setStatus(-1);//逻辑删除 赋值-1
        int i = RongCloudGroupPostRelationInfoEntityMapper.updateByPrimaryKeySelective(RongCloudGroupPostRelationInfo);
        return i;
    }
}
