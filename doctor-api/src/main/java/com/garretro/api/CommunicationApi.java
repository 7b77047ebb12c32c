/*
 * Declares the contract for the /communication endpoints: a friend search that reads query
 * parameters and a recommendation query that reads a JSON body. Implementations and clients share
 * these paths and bindings.
 */
package com.garretro.api;

import com.garretro.api.pojo.dto.doctor.RecommendDTO;
import com.garretro.api.pojo.vo.CommicationVo;
import com.garretro.api.pojo.vo.RecommendListVo;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @Descrip 对外接口
 */

@RequestMapping(value = "/communication")
@Api(tags = "通讯录")
public interface CommunicationApi {

    /**
     * Although mapped to POST, both inputs bind from query parameters, so callers send them in the
     * URL, not the body.
     */
    @ApiOperation(value = "查询好友")
    @ApiImplicitParams({
            // Required in both the Swagger description and the binding, so Spring rejects a
            // request that omits it, while an omitted friendName arrives as null.
            @ApiImplicitParam(name = "loginUserId", value = "loginUserId", required = true, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "friendName", value = "friendName", required = false, dataType = "String", paramType = "query")
    })
    @PostMapping(value = "/select_friend")
    BaseResponse<List<CommicationVo>> selectFriend(@RequestParam(value = "loginUserId", required = true) String loginUserId,
                                                   @RequestParam(value = "friendName", required = false) String friendName);

    /**
     * All input comes from the JSON request body mapped onto RecommendDTO.
     */
    @ApiOperation(value = "可能认识的人")
    @PostMapping(value = "/recommend")
    BaseResponse<List<RecommendListVo>> queryRecommendList(@RequestBody RecommendDTO recommendDTO);
}
