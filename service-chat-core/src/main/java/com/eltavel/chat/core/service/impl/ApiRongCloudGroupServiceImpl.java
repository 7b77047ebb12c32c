/*
 * Drives group operations on the RongCloud IM service by packing arguments into an io.rong
 * GroupModel and passing it to the matching static RongCloudApi call, whose String result is
 * returned unchanged. No state is kept between calls and nothing is stored locally. Create and
 * join turn a list of user value objects into GroupMember entries keyed by their RongCloud id.
 * Quit and dismiss wrap a single user id. Update sends the group id and new name, and get sends
 * only the id.
 */
package com.eltavel.chat.core.service.impl;

import com.eltavel.chat.api.vo.RongCloudUserIdVo;
import com.eltavel.chat.core.service.IApiRongCloudGroupService;
import com.eltavel.chat.core.utils.RongCloudApi;

import io.rong.models.group.GroupMember;
import io.rong.models.group.GroupModel;

import java.util.List;

import org.jboss.logging.Logger;
import org.springframework.stereotype.Service;

@Service
public class ApiRongCloudGroupServiceImpl implements IApiRongCloudGroupService {
    private Logger log = Logger.getLogger(getClass());

    @Override
    public String createRongCloudGroup(String groupId, String name, List<RongCloudUserIdVo> members) {
        log.info("=========创建群组============");
        // The array is sized from the list, so members must not be null; an empty list yields a
        // zero-length array and a group with no members. For three users with RongCloud ids a, b
        // and c, gm holds three GroupMember entries in that order.
        GroupMember[] gm = new GroupMember[members.size()];
        if(members.size()>0){
            for (int i = 0; i < members.size(); i++) {
                gm[i] = new GroupMember().setId(members.get(i).getRongCloudId());
            }
        }

        //创建群
        GroupModel groupModel = new GroupModel()
                .setId(groupId)
                .setName(name)
                .setMembers(gm);
        return RongCloudApi.createGroup(groupModel);
    }

    @Override
    public String joinRongCloudGroup(String groupId, String name, List<RongCloudUserIdVo> members) {
        log.info("==========加入群组===========");
        // This is the same list-to-array conversion as in create, and the name is sent along with
        // the joining members.
        GroupMember[] gm = new GroupMember[members.size()];
        if(members.size()>0){
            for (int i = 0; i < members.size(); i++) {
                gm[i] = new GroupMember().setId(members.get(i).getRongCloudId());
            }
        }
        GroupModel groupModel = new GroupModel()
                .setId(groupId)
                .setName(name)
                .setMembers(gm);
        return RongCloudApi.joinGroup(groupModel);
    }

    @Override
    public String quitRongCloudGroup(String groupId, String userId) {
        log.info("==========退出群组===========");
        GroupMember[] members = {
                new GroupMember()
                        .setId(userId)
        };
        GroupModel groupModel = new GroupModel()
                .setId(groupId)
                .setMembers(members);
        return RongCloudApi.quitGroup(groupModel);
    }

    @Override
    public String dismissRongCloudGroup(String groupId, String userId) {
        log.info("==========解散群组===========");
        // The dismissing user is sent as the only member of the model.
        GroupMember[] members = {
                new GroupMember()
                        .setId(userId)
        };
        GroupModel groupModel = new GroupModel()
                .setId(groupId)
                .setMembers(members);
        return RongCloudApi.dismissGroup(groupModel);
    }

    @Override
    public String updateRongCloudGroup(String groupId, String name) {
        log.info("==========更新群组===========");
        GroupModel groupModel = new GroupModel()
                .setId(groupId)
                .setName(name);
        return RongCloudApi.updateGroup(groupModel);
    }

    @Override
    public String getRongCloudGroup(String groupId) {
        log.info("==========群组成员列表===========");
        GroupModel groupModel = new GroupModel()
                .setId(groupId);
        return RongCloudApi.getGroup(groupModel);
    }
}
