/*
 * Contract for storing the link between a local user and a chat-platform account, finding it by
 * user id, and resolving a chat id back to doctor details.
 */
package com.eltavel.chat.core.service;

import com.eltavel.chat.api.pojo.UserRongCloudAssociationEntity;
import com.garretro.api.pojo.vo.basedata.doctor.DoctorEntityInfoVO;

public interface IUserRongCloudAssociationService {
    void save(UserRongCloudAssociationEntity userRongCloudAssociation);

    void updateById(UserRongCloudAssociationEntity userRongCloudAssociation);

    void deleteById(Long id);

    UserRongCloudAssociationEntity getUserRongCloudAssociationListByUserId(Long userId);

    DoctorEntityInfoVO getDoctorInfoByRongCloudId(String rongCloudId);
}
