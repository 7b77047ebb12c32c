/*
 * Contract for the chat platform's remote group calls, covering the group lifecycle, membership
 * and lookup. Every method returns its result as a String whose format is defined by the
 * implementation.
 */
package com.eltavel.chat.core.service;

import com.eltavel.chat.api.vo.RongCloudUserIdVo;

import java.util.List;

/**
 * 调用融云圈子接口
 */
public interface IApiRongCloudGroupService {

    String createRongCloudGroup(String groupId,String groupName ,List<RongCloudUserIdVo> rongCloudUserIdVoList);

    String joinRongCloudGroup(String groupId,String groupName ,List<RongCloudUserIdVo> rongCloudUserIdVoList);

    String quitRongCloudGroup(String groupId,String userId);

    String dismissRongCloudGroup(String groupId,String userId);

    String updateRongCloudGroup(String groupId,String groupName);

    String getRongCloudGroup(String groupId);
}
