package com.eltavel.chat.core.service.impl;

import com.eltavel.chat.api.pojo.RongCloudGroupMemberInfoEntity;
import com.eltavel.chat.core.dao.RongCloudGroupMemberInfoEntityMapper;
import com.eltavel.chat.core.service.IApiRongCloudGroupMemberInfoService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ApiRongCloudGroupMemberInfoServiceImpl implements IApiRongCloudGroupMemberInfoService {
    @Autowired
    private RongCloudGroupMemberInfoEntityMapper RongCloudGroupMemberInfoEntityMapper;

    @Override
    public int saveRongCloudGroupMemberInfo(RongCloudGroupMemberInfoEntity RongCloudGroupMemberInfo){
        int i = RongCloudGroupMemberInfoEntityMapper.insertSelective(RongCloudGroupMemberInfo);
        return i;
    }

    @Override
    public RongCloudGroupMemberInfoEntity getRongCloudGroupMemberInfo(Long id){
        RongCloudGroupMemberInfoEntity RongCloudGroupMemberInfo = RongCloudGroupMemberInfoEntityMapper.selectByPrimaryKey(id);
        return RongCloudGroupMemberInfo;
    }

    @Override
    public int updateRongCloudGroupMemberInfo(RongCloudGroupMemberInfoEntity RongCloudGroupMemberInfo){
        int i = RongCloudGroupMemberInfoEntityMapper.updateByPrimaryKeySelective(RongCloudGroupMemberInfo);
        return i;
    }

    @Override
    public int deleteRongCloudGroupMemberInfo(Long id){
        RongCloudGroupMemberInfoEntity RongCloudGroupMemberInfo = new RongCloudGroupMemberInfoEntity();
        RongCloudGroupMemberInfo.setId(id);//传主键Id进来
        RongCloudGroupMemberInfo.setStatus(-1);//逻辑删除 赋值-1
        int i = RongCloudGroupMemberInfoEntityMapper.updateByPrimaryKeySelective(RongCloudGroupMemberInfo);
        return i;
    }
}
