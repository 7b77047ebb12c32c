/*
 * Declares four POST endpoints under /api/v1/group that each act on one group by its groupId,
 * which every method takes as a required request parameter, and each answers with an untyped
 * BaseResponse.
 */
package com.eltavel.chat.api.client;

import com.ebaiyihui.framework.response.BaseResponse;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Quit and dismiss pair groupId with a userId, update pairs it with the new name, and get needs
 * groupId alone.
 */
public interface RongCloudGroupClient {

    /**
     * 退出群组
     */
    @PostMapping("/api/v1/group/quit")
    BaseResponse quitGroup(@RequestParam(value = "groupId",required = true) String groupId,
                                  @RequestParam(value="userId",required = true) String userId);

    /**
     * 解散群组
     */
    @PostMapping("/api/v1/group/dismiss")
    BaseResponse dismissGroup(@RequestParam(value = "groupId",required = true) String groupId,
                                     @RequestParam(value="userId",required = true) String userId);

    /**
     * 刷新群组信息
     */
    @PostMapping("/api/v1/group/update")
    BaseResponse updateGroup(@RequestParam(value = "groupId",required = true) String groupId,
                                    @RequestParam(value="name",required = true) String name);

    /**
     * 获取群组信息
     */
    @PostMapping("/api/v1/group/get")
    BaseResponse getGroup(@RequestParam(value = "groupId",required = true) String groupId);
}
