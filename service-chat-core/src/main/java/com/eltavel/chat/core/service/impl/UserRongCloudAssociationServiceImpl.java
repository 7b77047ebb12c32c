/*
 * Keeps one association row per application user, linking that user to a RongCloud identity, and
 * resolves a RongCloud id back to doctor details. save works as an upsert keyed by userId, while
 * update, delete and lookup pass straight through to the mapper. getDoctorInfoByRongCloudId chains
 * a local lookup by RongCloud id with a Feign call to the doctor service.
 */
package com.eltavel.chat.core.service.impl;

import com.eltavel.chat.api.pojo.UserRongCloudAssociationEntity;
import com.eltavel.chat.core.dao.UserRongCloudAssociationMapper;
import com.eltavel.chat.core.feign.DoctorFeignClient;
import com.eltavel.chat.core.service.IUserRongCloudAssociationService;
import com.garretro.api.pojo.dto.BaseDTO;
import com.garretro.api.pojo.vo.basedata.doctor.DoctorEntityInfoVO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * (TUserRongCloudAssociation)表服务实现类
 */
@Service
public class UserRongCloudAssociationServiceImpl implements IUserRongCloudAssociationService {

    private static final Logger log = LoggerFactory.getLogger(UserRongCloudAssociationServiceImpl.class);
    @Autowired
    private UserRongCloudAssociationMapper userRongCloudAssociationMapper;
    @Autowired
    private DoctorFeignClient doctorFeignClient;

    @Override
    public void save(UserRongCloudAssociationEntity userRongCloudAssociationEntity) {
        // The entity must be non-null, since toString is called on it before anything else.
        log.info("rong cloud param: [{}]",userRongCloudAssociationEntity.toString());
        UserRongCloudAssociationEntity userRongCloudAssociation = userRongCloudAssociationMapper.selectUserRongCloudAssociationListByUserId(userRongCloudAssociationEntity.getUserId());
        if (userRongCloudAssociation == null) {
            log.info("userRongCloudAssociation [{}]  is null",userRongCloudAssociation);
            // Status 1 is set only for new rows; on the update path the status is left to whatever
            // the caller supplied.
            userRongCloudAssociationEntity.setStatus(1);
            userRongCloudAssociationMapper.insertSelective(userRongCloudAssociationEntity);
        }else {
            log.info("userRongCloudAssociation: [{}]" ,userRongCloudAssociation.toString() );
            // Copying the existing primary key onto the incoming entity makes the update hit the
            // row found by userId rather than any id the caller set.
            userRongCloudAssociationEntity.setId(userRongCloudAssociation.getId());
            userRongCloudAssociationMapper.updateByPrimaryKeySelective(userRongCloudAssociationEntity);
        }
    }

    @Override
    public void updateById(UserRongCloudAssociationEntity userRongCloudAssociationEntity) {
        userRongCloudAssociationMapper.updateByPrimaryKeySelective(userRongCloudAssociationEntity);
    }

    @Override
    public void deleteById(Long id) {
        // Unlike the status -1 soft deletes in the group services, this calls deleteByPrimaryKey
        // directly.
        userRongCloudAssociationMapper.deleteByPrimaryKey(id);
    }

    @Override
    public UserRongCloudAssociationEntity getUserRongCloudAssociationListByUserId(Long userId) {
        return  userRongCloudAssociationMapper.selectUserRongCloudAssociationListByUserId(userId);
    }

    @Override
    public DoctorEntityInfoVO getDoctorInfoByRongCloudId(String rongCloudId) {
        //获取用户ID
        UserRongCloudAssociationEntity userRongCloudAssociationEntity =  userRongCloudAssociationMapper.selectUserRongCloudAssociationByRongCloudId(rongCloudId);
        if (userRongCloudAssociationEntity == null) {
            return null;
        }
        //通过用户ID获取医生信息
        BaseDTO baseDTO = new BaseDTO();
        // intValue narrows the Long userId, so ids above Integer.MAX_VALUE wrap: 2147483648
        // becomes -2147483648. User ids must therefore fit in an int.
        baseDTO.setId(userRongCloudAssociationEntity.getUserId().intValue());

        return doctorFeignClient.endQueryDoctorDetailInfo(baseDTO).getData();
    }
}
