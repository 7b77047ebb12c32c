/*
 * Exposes save, fetch, update and delete endpoints for group member records, each a thin
 * pass-through to the injected member service. Save, update and delete turn the service's returned
 * row count into a response: any nonzero count yields success, and zero yields an error carrying
 * the FAILURE display text. Only save changes the entity before delegating, by stamping a status.
 * Fetch wraps the service result in success without inspecting it.
 */
package com.eltavel.chat.core.api;

import com.eltavel.chat.api.pojo.RongCloudGroupMemberInfoEntity;
import com.eltavel.chat.core.enums.ReturnCodeEnum;
import com.eltavel.chat.core.service.IApiRongCloudGroupMemberInfoService;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description 群成员信息表
 */
@RestController
@RequestMapping("/api/v1/rongcloud_groupmember_info")
@Api(tags = "群组成员操作")
public class RongCloudGroupMemberInfoController {

    /**
     * All persistence goes through this one service; the controller keeps no state of its own.
     */
    @Autowired
    private IApiRongCloudGroupMemberInfoService rongCloudGroupMemberInfoService;


    /**
     * 添加群组成员信息
     *
     * @param rongCloudGroupMemberInfo 实例数据
     * @return BaseResponse 请求统一返回对象
     */
    @ApiOperation(value = "添加群组成员信息")
    @PostMapping("/save")
    public BaseResponse saveRongCloudGroupMemberInfo(@RequestBody RongCloudGroupMemberInfoEntity rongCloudGroupMemberInfo) {
        // Status is overwritten to 1 whatever the client sent, so a new member always starts with
        // this value; the update endpoint leaves status as supplied.
        rongCloudGroupMemberInfo.setStatus(1);
        int insert = rongCloudGroupMemberInfoService.saveRongCloudGroupMemberInfo(rongCloudGroupMemberInfo);
        // Nonzero means the service reported an affected row: a count of 1 gives success, and 0
        // gives the failure response.
        if (insert != 0) {
            return BaseResponse.success();
        }
        return BaseResponse.error(ReturnCodeEnum.FAILURE.getDisplay());
    }


    /**
     * 查询群组成员信息
     *
     * @param id id
     * @return BaseResponse 请求统一返回对象
     */
    @ApiOperation(value = "查询群组成员信息")
    @GetMapping("/{id}")
    public BaseResponse<RongCloudGroupMemberInfoEntity> getRongCloudGroupMemberInfo(@PathVariable Long id) {
        // There is no existence check: whatever the service returns for the id, including an
        // absent record, is wrapped in a success response. A non-numeric path segment fails
        // conversion before this method runs.
        return BaseResponse.success(rongCloudGroupMemberInfoService.getRongCloudGroupMemberInfo(id));
    }

    /**
     * 修改群组成员信息
     *
     * @param rongCloudGroupMemberInfo 实例数据
     * @return BaseResponse 请求统一返回对象
     */
    @ApiOperation(value = "修改群组成员信息")
    @PostMapping("/update")
    public BaseResponse updateRongCloudGroupMemberInfo(@RequestBody RongCloudGroupMemberInfoEntity rongCloudGroupMemberInfo) {
        int update = rongCloudGroupMemberInfoService.updateRongCloudGroupMemberInfo(rongCloudGroupMemberInfo);
        // Zero affected rows, for example an id that matches nothing, falls through to the failure
        // response.
        if (update != 0) {
            return BaseResponse.success();
        }
        return BaseResponse.error(ReturnCodeEnum.FAILURE.getDisplay());
    }


    /**
     * 删除群组成员信息
     *
     * @param id 群组关系id
     * @return BaseResponse 请求统一返回对象
     */
    @ApiOperation(value = "删除群组成员信息")
    @ApiImplicitParams({
            // This is Swagger metadata only; the required check comes from @RequestParam, which
            // makes Spring reject a request lacking id before the method is called.
            @ApiImplicitParam(name = "id", value = "id", required = true, dataType = "Long", paramType = "query")
    })
    @PostMapping("/delete")
    public BaseResponse deleteRongCloudGroupMemberInfo(@RequestParam(value = "id", required = true) Long id) {
        int delete = rongCloudGroupMemberInfoService.deleteRongCloudGroupMemberInfo(id);
        if (delete != 0) {
            return BaseResponse.success();
        }
        return BaseResponse.error(ReturnCodeEnum.FAILURE.getDisplay());
    }
}
