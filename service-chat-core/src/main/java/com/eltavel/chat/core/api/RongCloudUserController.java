/*
 * Gives clients their RongCloud identity: a RongCloud user id derived from the local user id and
 * user type, and a token for a RongCloud user id. The static RongCloudApi helper computes the id,
 * while the token comes from the user service. The id returned by the first endpoint is the kind
 * of value the token endpoint takes as rongUserId, together with a display name and a portrait
 * URI.
 */
package com.eltavel.chat.core.api;

import com.eltavel.chat.core.service.IApiRongCloudUserService;
import com.eltavel.chat.core.utils.RongCloudApi;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description 用户管理
 */
@RestController
@RequestMapping("/api/v1/user")
@Api(tags = "融云用户管理")
public class RongCloudUserController extends BaseController {


    private static final Logger log = LoggerFactory.getLogger(RongCloudUserController.class);

    @Autowired
    private IApiRongCloudUserService iApiRongCloudUserService;


    /**
     * 生成融云用户id
     *
     * @param userId   用户ID
     * @param userType 用户类型
     * @return BaseResponse 请求统一返回对象
     */
    @ApiOperation(value = "生成融云用户id")
    @ApiImplicitParams({
            // Both parameters are documented as Integer and made required by @RequestParam, so a
            // missing or non-numeric value is rejected before the method runs.
            @ApiImplicitParam(name = "userId", value = "用户id", required = true, dataType = "Integer", paramType = "query"),
            @ApiImplicitParam(name = "userType", value = "用户类型", required = true, dataType = "Integer", paramType = "query")
    })
    @PostMapping("/getronguserid")
    public BaseResponse<String> getRongUserId(@RequestParam(value = "userId", required = true) Integer userId, @RequestParam(value = "userType", required = true) Integer userType) {
        // The id comes from a static helper rather than a service call, and its value is returned
        // as is in a success response.
        return BaseResponse.success(RongCloudApi.getRongCloudUserId(userId, userType));
    }

    /**
     * 获取用户Token
     *
     * @param rongUserId    融云用户id
     * @param name          名称
     * @param portraitUri   合法的头像地址
     * @return BaseResponse 请求统一返回对象
     */
    @ApiOperation(value = "获取用户Token")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "rongUserId", value = "融云用户id", required = true, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "name", value = "名称", required = true, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "portraitUri", value = "合法的头像地址", required = true, dataType = "String", paramType = "query")
    })
    @PostMapping("/gettoken")
    public BaseResponse<String> getToken(@RequestParam(value = "rongUserId", required = true) String rongUserId, @RequestParam(value = "name", required = true) String name, @RequestParam(value = "portraitUri", required = true) String portraitUri) {
        // Whatever the service returns for the token, including null, is wrapped in a success
        // response; there is no failure branch here.
        return BaseResponse.success(iApiRongCloudUserService.getRongCloudToken(rongUserId, name, portraitUri));
    }
}
