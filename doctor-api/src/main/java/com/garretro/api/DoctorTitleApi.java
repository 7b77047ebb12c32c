/*
 * Declares the /title HTTP contract for doctor titles: three POST lookups that take JSON bodies
 * and one parameterless GET, each wrapped in BaseResponse. The interface holds no state and needs
 * no order of calls.
 */
package com.garretro.api;

import com.garretro.api.pojo.base.dto.title.QueryTitleProirityReq;
import com.garretro.api.pojo.base.dto.title.QueryTitleReq;
import com.garretro.api.pojo.base.entity.DoctorTitleEntity;
import com.garretro.api.pojo.base.vo.DoctorTitleAllVO;
import com.garretro.api.pojo.base.vo.QueryTitleProirityRes;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * @Description  医生头衔
 **/
@RequestMapping("/title")
public interface DoctorTitleApi {

    @ApiOperation(value = "医院职称", notes = "医院职称")
    @RequestMapping(value = "/listHospitalTitle", method = {RequestMethod.POST})
    BaseResponse<List<DoctorTitleEntity>> listHospitalTitle(@RequestBody QueryTitleReq req);


    /**
     * Takes the same QueryTitleReq as listHospitalTitle but returns a single DoctorTitleAllVO
     * instead of a list of entities.
     */
    @ApiOperation(value = "职称列表查询", notes = "职称列表查询，医生端APP调用")
    @RequestMapping(value = "/listDoctorTitle", method = {RequestMethod.POST})
    BaseResponse<DoctorTitleAllVO> listDoctorTitle(@RequestBody QueryTitleReq req);

    /**
     * As with the validated /doctor lookups, constraint failures land in bindingResult rather than
     * aborting the call, so the implementation must check it.
     */
    @ApiOperation(value = "职称权重查询", notes = "feign")
    @RequestMapping(value = "/queryTitleProirity", method = {RequestMethod.POST})
    BaseResponse<QueryTitleProirityRes> queryTitleProirity(@RequestBody @Validated QueryTitleProirityReq req, BindingResult bindingResult);

    /**
     * The path is given as a one-element array, which Spring treats the same as a single string.
     * The call takes no input at all.
     */
    @GetMapping(value = {"/getStandardTitle"})
    @ApiOperation("查询标准职称集合")
    BaseResponse<List<DoctorTitleEntity>> getStandardTitle();
}
