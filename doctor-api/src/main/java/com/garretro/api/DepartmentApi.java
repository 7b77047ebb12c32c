package com.garretro.api;

import com.garretro.api.pojo.base.dto.DeptCodeDistrictCodeDTO;
import com.garretro.api.pojo.base.dto.OrganCodeReq;
import com.garretro.api.pojo.base.dto.OrganIdReq;
import com.garretro.api.pojo.base.dto.basedata.ListDeptBaseDataReq;
import com.garretro.api.pojo.base.dto.dept.FetchAdvisoryDeptReq;
import com.garretro.api.pojo.base.dto.dept.SynHisDeptReq;
import com.garretro.api.pojo.base.entity.DepartmentEntity;
import com.garretro.api.pojo.base.vo.FetchAdvisoryDeptRes;
import com.garretro.api.pojo.base.vo.FindByCodesVo;
import com.garretro.api.pojo.base.vo.basedata.DeptBaseDataRes;
import com.garretro.api.pojo.base.vo.doctor.OrganDeptInfoVO;
import com.ebaiyihui.framework.page.PageResult;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 部门Api
 */
@RequestMapping(value = "/department")
public interface DepartmentApi {


    /**
     * 查询热门科室
     *
     * @param organCodeReq
     * @return
     */
    @ApiOperation(value = "查询热门科室", notes = "查询热门科室")
    @RequestMapping(value = "/queryPopDept", method = RequestMethod.POST)
    BaseResponse<List<DepartmentEntity>> findPopByOrganCode(@RequestBody OrganCodeReq organCodeReq);

    /**
     * 医院科室列表
     *
     * @param departmentIdReq
     * @return
     */
    @ApiOperation(value = "医院科室列表", notes = "根据医院查出所有科室列表")
    @RequestMapping(value = "/listAllOrganDept", method = RequestMethod.POST)
    BaseResponse<List<DepartmentEntity>> listAllOrganDept(@RequestBody OrganIdReq departmentIdReq);

    /**
     * 查询科室列表
     *
     * @param deptCodeDistrictCodeDTO
     * @return
     */
    @ApiOperation(value = "查询科室列表", notes = "根据科室名称模糊查出所有科室列表")
    @RequestMapping(value = "/findByDeptCodeDistrictCode", method = RequestMethod.POST)
    BaseResponse<PageResult<FindByCodesVo>> findByDeptCodeDistrictCode(@RequestBody @Validated DeptCodeDistrictCodeDTO deptCodeDistrictCodeDTO);

    /**
     * 获取在线咨询（门诊）首页科室列表
     *
     * @param fetchAdvisoryDeptReq
     * @return
     */
    @ApiOperation(value = "获取在线咨询（门诊）首页科室列表", notes = "根据机构查询")
    @RequestMapping(value = "/fetchAdvisoryDept", method = RequestMethod.POST)
    public BaseResponse<List<FetchAdvisoryDeptRes>> fetchAdvisoryDept(@RequestBody FetchAdvisoryDeptReq fetchAdvisoryDeptReq, BindingResult bindingResult);

    /**
     * 根据业务 + 名称（模糊）分页查询科室
     *
     * @param listDeptBaseDataReq
     * @return
     */
    @ApiOperation(value = "根据业务 + 名称（模糊）分页查询科室", notes = "基础数据查询")
    @RequestMapping(value = "/basedata/list", method = RequestMethod.POST)
    public BaseResponse<PageResult<DeptBaseDataRes>> listDeptBaseData(@RequestBody ListDeptBaseDataReq listDeptBaseDataReq, BindingResult bindingResult);

    /**
     * 医院科室列表(一级科室和医院详细科室)
     *
     * @param departmentIdReq
     * @return
     */
    @ApiOperation(value = "医院科室列表(一级科室和医院详细科室)", notes = "根据医院查出所有科室列表")
    @RequestMapping(value = "/department/listOrganDept", method = RequestMethod.POST)
    BaseResponse<List<OrganDeptInfoVO>> listOrganDept(@RequestBody OrganIdReq departmentIdReq);

    /**
     * 同步his科室code到医院科室
     *
     * @param synHisDeptReq
     * @return
     */
    @ApiOperation(value = "同步his科室code到医院科室", notes = "根据医院名称同步")
    @PostMapping("/synchronizeHisDeptInfo")
    BaseResponse<?> SynchronizeHisDeptInfo(@RequestBody SynHisDeptReq synHisDeptReq);
    /**
     * 查询医院热门儿科科室集合
     *
     * @param organId
     * @return
     */
    @ApiOperation(value = "查询医院热门儿科室集合")
    @GetMapping("/getHotDepartmentList")
    BaseResponse<List<DepartmentEntity>> getHotDepartmentList(@RequestParam("organId") Long organId);
}
