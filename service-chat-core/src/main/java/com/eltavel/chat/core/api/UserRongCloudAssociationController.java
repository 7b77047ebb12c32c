/*
 * Serves write and lookup endpoints over the user–RongCloud association records, plus a doctor
 * lookup by RongCloud id and a health check, all delegating to the association service. The write
 * endpoints ignore any service result and return success unless the service throws. The base path
 * ends with a slash and the method paths have none, so they join as, for example,
 * /api/v1/user_rong_token_association/save.
 */
package com.eltavel.chat.core.api;

import com.eltavel.chat.api.pojo.UserRongCloudAssociationEntity;
import com.eltavel.chat.core.service.IUserRongCloudAssociationService;
import com.garretro.api.pojo.vo.basedata.doctor.DoctorEntityInfoVO;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 用户融云关联表前端
 */
@RestController
@RequestMapping("/api/v1/user_rong_token_association/")
@Api(tags = "用户融云关联表")
public class UserRongCloudAssociationController {

    @Autowired
    private IUserRongCloudAssociationService userRongCloudAssociationService;
    /**
     * 保存用户融云信息
     */
    @ApiOperation(value = "保存用户融云信息")
    @PostMapping("save")
    public BaseResponse save(@RequestBody  UserRongCloudAssociationEntity userRongCloudAssociationEntity) {
        userRongCloudAssociationService.save(userRongCloudAssociationEntity);
        // Success is returned unconditionally; only an exception from the service produces a
        // different response.
        return BaseResponse.success();
    }

    /**
     * 通id修改用户融云信息
     */
    @ApiOperation(value = "通id修改用户融云信息")
    @PostMapping("update_by_id")
    public BaseResponse updateById(@RequestBody  UserRongCloudAssociationEntity userRongCloudAssociationEntity) {
        userRongCloudAssociationService.updateById(userRongCloudAssociationEntity);
        return BaseResponse.success();
    }

    /**
     * 通id删除用户融云信息
     */
    @ApiOperation(value = "通id删除用户融云信息")
    @PostMapping(value = "delet_by_id")
    public BaseResponse deleteById(@RequestParam("id") Long id) {
        // Nothing from the service is examined here, so a delete is reported as success whenever
        // the call returns without throwing, even if no row matched.
        userRongCloudAssociationService.deleteById(id);
        return BaseResponse.success();
    }

    /**
     * 通过用户id查询用户融云信息
     */
    @ApiOperation(value = "通过用户id查询用户融云信息")
    @GetMapping(value = "get_user_rong_cloud_association_list_by_user_id")
    public BaseResponse<UserRongCloudAssociationEntity> getUserRongCloudAssociationListByUserId(@RequestParam("userId") Long userId) {
        // userId is required by @RequestParam, and the service result is wrapped as is, with no
        // check for a missing record.
        return BaseResponse.success(userRongCloudAssociationService.getUserRongCloudAssociationListByUserId(userId));
    }

    /**
     * 通过融云id查询医生信息
     */
    @ApiOperation(value = "通过融云id查询医生头像")
    @GetMapping(value = "get_doctor_info_by_rong_cloud_id")
    public BaseResponse<DoctorEntityInfoVO> getDoctorInfoByRongCloudId(@RequestParam("rongCloudId") String rongCloudId) {
        // The doctor details use a type from another module's API; this controller only forwards
        // the RongCloud id and wraps the result.
        return BaseResponse.success(userRongCloudAssociationService.getDoctorInfoByRongCloudId(rongCloudId));
    }

    /**
     * 健康检查：按固定用户id查询一次
     */
    @ApiOperation(value = "checkHealth")
    @GetMapping(value = "check_health")
    public BaseResponse<UserRongCloudAssociationEntity> checkHealth() {
        // Runs the same lookup as the user-id endpoint with a fixed id, so a response shows that
        // the service and its data access answer. The returned content is passed back but is not
        // checked.
        return BaseResponse.success(userRongCloudAssociationService.getUserRongCloudAssociationListByUserId(110L));
    }
}
