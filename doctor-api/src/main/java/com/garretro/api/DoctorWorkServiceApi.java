/*
 * Declares the /doctorWorkService HTTP contract: two POST saves that share
 * DoctorWorkingServiceReq, and one GET listing keyed by doctorId. The class-level produces setting
 * limits every endpoint to application/json;charset=UTF-8, so a request whose Accept header
 * excludes JSON is answered with 406.
 */
package com.garretro.api;

import com.garretro.api.pojo.base.bo.DoctorWorkingServiceReq;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * @description: 医生执业服务类型接口
 */
@RequestMapping(value = "/doctorWorkService", produces = {"application/json;charset=UTF-8"})
public interface DoctorWorkServiceApi {
    @PostMapping(value = "/saveDoctorWorkService")
    @ApiOperation("医生端开通执业服务")
    BaseResponse  saveDoctorWorkService(@RequestBody DoctorWorkingServiceReq workServiceReq);

    // The result is an untyped BaseResponse, so callers cannot learn the payload type from this
    // signature. doctorId is a required query parameter.
    @GetMapping(value = "/getWorkServiceList")
    @ApiOperation("医生端查询服务列表")
    BaseResponse getWorkServiceList(@RequestParam ("doctorId") Long doctorId);
    @PostMapping(value = "/saveDoctorServiceAccess")
    @ApiOperation("管理端开通医生服务权限")
    BaseResponse  saveDoctorServiceAccess(@RequestBody DoctorWorkingServiceReq workServiceReq);


}
