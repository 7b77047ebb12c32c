/*
 * Declares two POST endpoints under /api/v1/user, one that looks up a RongCloud user id from a
 * numeric userId and userType and one that fetches a token, both answering with a String payload.
 */
package com.eltavel.chat.api.client;

import com.ebaiyihui.framework.response.BaseResponse;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The rongUserId that getToken requires has the same String type that getRongUserId returns, and
 * every parameter here is required.
 */
public interface RongCloudUserClient {

    /**
     * 获取融云的 UserId
     */
    @PostMapping("/api/v1/user/getronguserid")
    BaseResponse<String> getRongUserId(@RequestParam(value = "userId", required = true) Integer userId,
                                       @RequestParam(value="userType",required = true) Integer userType);

    /**
     *  获取 Token
     */
    @PostMapping("/api/v1/user/gettoken")
    BaseResponse<String> getToken(@RequestParam(value = "rongUserId", required = true) String rongUserId,
                                  @RequestParam(value="name", required = true) String name,
                                  @RequestParam(value="portraitUri", required = true) String portraitUri);
}
