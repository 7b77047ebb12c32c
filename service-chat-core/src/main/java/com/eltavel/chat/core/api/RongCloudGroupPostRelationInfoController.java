/*
 * Exposes save, fetch, update and delete endpoints for group-to-post relation records, each
 * delegating to the injected relation service. Save, update and delete map the service's int
 * result to a response: nonzero is success, and zero returns an error with the FAILURE display
 * text. Fetch wraps the service result in success without inspecting it.
 */
package com.eltavel.chat.core.api;

import com.eltavel.chat.api.pojo.RongCloudGroupPostRelationInfoEntity;
import com.eltavel.chat.core.enums.ReturnCodeEnum;
import com.eltavel.chat.core.service.IApiRongCloudGroupPostRelationInfoService;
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
 * Description 群组病贴关系表
 */
@RestController
@RequestMapping("/api/v1/rongcloud_grouppostrelation_info")
@Api(tags = "群组病贴关系")
public class RongCloudGroupPostRelationInfoController {

    /**
     * All persistence goes through this service; the controller keeps no state.
     */
    @Autowired
    private IApiRongCloudGroupPostRelationInfoService rongCloudGroupPostRelationInfoService;


    /**
     * 添加群组病贴关系
     *
     * @param rongCloudGroupPostRelationInfo 实例数据
     * @return BaseResponse 请求统一返回对象
     */
    @ApiOperation(value = "添加群组病贴关系")
    @PostMapping("/save")
    public BaseResponse saveRongCloudGroupPostRelationInfo(@RequestBody RongCloudGroupPostRelationInfoEntity rongCloudGroupPostRelationInfo) {
        // The entity is passed on exactly as received. Unlike the member controller, no status or
        // other field is set here, so field values depend on the client and the service.
        int insert = rongCloudGroupPostRelationInfoService.saveRongCloudGroupPostRelationInfo(rongCloudGroupPostRelationInfo);
        if (insert != 0) {
            return BaseResponse.success();
        }
        return BaseResponse.error(ReturnCodeEnum.FAILURE.getDisplay());
    }


    /**
     * 查询群组病贴关系
     *
     * @param id id
     * @return BaseResponse 请求统一返回对象
     */
    @ApiOperation(value = "查询群组病贴关系")
    @GetMapping("/{id}")
    public BaseResponse<RongCloudGroupPostRelationInfoEntity> getRongCloudGroupPostRelationInfo(@PathVariable Long id) {
        // An id with no record still yields a success response wrapping whatever the service
        // returns.
        return BaseResponse.success(rongCloudGroupPostRelationInfoService.getRongCloudGroupPostRelationInfo(id));
    }

    /**
     * 修改群组病贴关系
     *
     * @param rongCloudGroupPostRelationInfo 实例数据
     * @return BaseResponse 请求统一返回对象
     */
    @ApiOperation(value = "修改群组病贴关系")
    @PostMapping("/update")
    public BaseResponse updateRongCloudGroupPostRelationInfo(@RequestBody RongCloudGroupPostRelationInfoEntity rongCloudGroupPostRelationInfo) {
        // A result of 0, such as when nothing matches, becomes the failure response rather than an
        // exception.
        int update = rongCloudGroupPostRelationInfoService.updateRongCloudGroupPostRelationInfo(rongCloudGroupPostRelationInfo);
        if (update != 0) {
            return BaseResponse.success();
        }
        return BaseResponse.error(ReturnCodeEnum.FAILURE.getDisplay());
    }


    /**
     * 删除群组病贴关系
     *
     * @param id 群组关系id
     * @return BaseResponse 请求统一返回对象
     */
    @ApiOperation(value = "删除群组病贴关系")
    @ApiImplicitParams({
            // This is documentation only; @RequestParam with required = true makes Spring reject a
            // call without id before this method runs.
            @ApiImplicitParam(name = "id", value = "id", required = true, dataType = "Long", paramType = "query")
    })
    @PostMapping("/delete")
    public BaseResponse deleteRongCloudGroupPostRelationInfo(@RequestParam(value = "id", required = true) Long id) {
        // The delete result is checked the same way: 0 affected rows, for example an id already
        // removed, returns the failure response.
        int delete = rongCloudGroupPostRelationInfoService.deleteRongCloudGroupPostRelationInfo(id);
        if (delete != 0) {
            return BaseResponse.success();
        }
        return BaseResponse.error(ReturnCodeEnum.FAILURE.getDisplay());
    }
}
