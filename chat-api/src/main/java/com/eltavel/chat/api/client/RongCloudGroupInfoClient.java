/*
 * Declares the group operation endpoints under /api/v1/group_operation, where most calls send a
 * JSON request body rather than separate parameters. Create, join, quit and dismiss all post the
 * same RongCloudGroupReqVo, so only the path tells these four operations apart.
 */
package com.eltavel.chat.api.client;

import com.eltavel.chat.api.vo.GroupMemberVo;
import com.eltavel.chat.api.vo.RongCloudGroupReqVo;
import com.eltavel.chat.api.vo.RongCloudOrderGroupVo;
import com.ebaiyihui.framework.response.BaseResponse;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * Order groups use their own RongCloudOrderGroupVo body. The member lookup is the one GET: it
 * reads groupId from the URL path and is the only call here with a typed response, a list of
 * GroupMemberVo.
 */
public interface RongCloudGroupInfoClient {

    /**
     * 创建群组 - RongCloudGroupInfo - rongcloud_group_info
     */
    @PostMapping("/api/v1/group_operation/create")
    BaseResponse createRongCloudGroup(@RequestBody RongCloudGroupReqVo groupReqVo);

    /**
     * 加入群组 - RongCloudGroupInfo - rongcloud_group_info
     */
    @PostMapping("/api/v1/group_operation/join")
    BaseResponse joinRongCloudGroup(@RequestBody RongCloudGroupReqVo groupReqVo);

    /**
     * 退出群组 - RongCloudGroupInfo - rongcloud_group_info
     */
    @PostMapping("/api/v1/group_operation/quit")
    BaseResponse quitRongCloudGroup(@RequestBody RongCloudGroupReqVo groupReqVo);

    /**
     * 解散群组 - RongCloudGroupInfo - rongcloud_group_info
     */
    @PostMapping("/api/v1/group_operation/dismiss")
    BaseResponse dismissRongCloudGroup(@RequestBody RongCloudGroupReqVo groupReqVo);

    /**
     * 获取群组成员
     */
    @GetMapping("/api/v1/group_operation/{groupId}")
    BaseResponse<List<GroupMemberVo>> getGroupMember(@PathVariable("groupId") String groupId);

    /**
     * 创建订单群组
     */
    @PostMapping("/api/v1/group_operation/createordergroup")
    BaseResponse createOrderGroup(@RequestBody RongCloudOrderGroupVo orderGroupVo);
}
