package com.eltavel.chat.core.service;

/**
 * 用户服务接口
 */
public interface IApiRongCloudUserService {

    /***
     * 注册接口
     * @param userId
     * @param name
     * @param portraitUri   头像图标url地址
     * @return
     */
    String getRongCloudToken(String userId,String name,String portraitUri);
}
