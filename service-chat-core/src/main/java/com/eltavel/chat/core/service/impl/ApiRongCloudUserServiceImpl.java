/*
 * Issues RongCloud user tokens by building a UserModel from the given id, display name and
 * portrait URL and returning whatever String the static RongCloudApi.getUserToken call produces,
 * with nothing cached or stored here.
 */
package com.eltavel.chat.core.service.impl;

import com.eltavel.chat.core.service.IApiRongCloudUserService;
import com.eltavel.chat.core.utils.RongCloudApi;

import io.rong.models.user.UserModel;

import org.jboss.logging.Logger;
import org.springframework.stereotype.Service;

/**
 *  融云用户接口实现类
 */
@Service
public class ApiRongCloudUserServiceImpl implements IApiRongCloudUserService {

    private Logger log = Logger.getLogger(getClass());

    @Override
    public String getRongCloudToken(String userId, String name, String portraitUri) {
        log.info("=====获取token=====");
        UserModel user = new UserModel()
                .setId(userId)//用户id
                .setName(name)//用户名称
                .setPortrait(portraitUri);//用户头像url地址
        return RongCloudApi.getUserToken(user);
    }

}
