/*
 * Declares the HTTP contract of a service for looking up medical organizations (organs), their
 * departments and standard departments, the services they have opened, and their doctors. Every
 * operation returns a BaseResponse envelope, and the paged queries put their rows inside a
 * PageResult. Because the mappings sit on an interface, the same contract can be implemented by a
 * controller and called by a client. Several operations carry "feign消费" notes, marking them as
 * consumed through Feign. No state is shared between the endpoints and none needs to be called
 * before another.
 */
package com.garretro.api;

import com.garretro.api.pojo.base.bo.OrganWorkServiceBo;
import com.garretro.api.pojo.base.dto.organ.OrganIdVo;
import com.garretro.api.pojo.base.dto.organ.OrganInfoByIdReq;
import com.garretro.api.pojo.base.dto.organ.OrganInfoByOrganCodeReq;
import com.garretro.api.pojo.base.dto.organ.OrganInfoByOrganCodeRes;
import com.garretro.api.pojo.base.dto.orgnazition.ListDeptDoctorDTO;
import com.garretro.api.pojo.base.entity.OrganWorkingServiceEntity;
import com.garretro.api.pojo.base.vo.OrganInfoByCodeReq;
import com.garretro.api.pojo.base.vo.OrganServiceInfoVo;
import com.garretro.api.pojo.base.vo.OrganizationVo;
import com.garretro.api.pojo.base.vo.doctor.DoctorDetailsVO;
import com.garretro.api.pojo.base.vo.doctor.DoctorListInfoVO;
import com.garretro.api.pojo.base.vo.doctor.ListDoctorParamVO;
import com.garretro.api.pojo.base.vo.doctor.OrganIdReqVO;
import com.garretro.api.pojo.base.vo.doctor.StandDeptIdVO;
import com.garretro.api.pojo.base.vo.doctor.StandDeptInfoVO;
import com.garretro.api.pojo.base.vo.doctor.StandDeptReqVO;
import com.garretro.api.pojo.base.vo.doctor.StandardDeptResVO;
import com.garretro.api.pojo.base.vo.organization.DepartmentVO;
import com.garretro.api.pojo.base.vo.organization.DeptCountVO;
import com.garretro.api.pojo.base.vo.organization.ListDeptParamVO;
import com.garretro.api.pojo.base.vo.organization.ListOrganParamVO;
import com.garretro.api.pojo.base.vo.organization.OrganServiceInfoVO;
import com.garretro.api.pojo.base.vo.organization.OrganizationVO;
import com.garretro.api.pojo.base.vo.organization.QueryDeptParamVO;
import com.garretro.api.pojo.base.vo.organization.QueryOrganParamVO;
import com.garretro.api.pojo.dto.BaseDTO;
import com.ebaiyihui.framework.page.PageResult;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/organization")
public interface OrganInfoApi {

   /**
    * 查询全部机构
    * @param appCode
    */
   @ApiOperation(value = "查询全部机构", notes = "查询全部机构")
   @RequestMapping(value = "/queryAllOrgans", method = RequestMethod.POST)
   BaseResponse<List<OrganizationVo>> queryOrganizations(@RequestParam("appCode") String appCode);

   /**
    * 查询当前医生认证机构
    * @param request
    */
   @ApiOperation(value = "查询当前医生认证机构", notes = "查询当前医生认证查询机构")
   @RequestMapping(value = "/queryAuthenOrgans", method = RequestMethod.POST)
   BaseResponse<List<OrganizationVo>> queryAuthenOrgans(HttpServletRequest request);

   /**
    * 查询医院已经开通的服务
    * @param organIdVo
    * @param bindingResult
    */
   @ApiOperation(value = "查询医院已经开通的服务", notes = "查询医院已经开通的服务")
   @RequestMapping(value = "/queryOrganServiceByOrganId", method = RequestMethod.POST)
   BaseResponse<List<OrganWorkingServiceEntity>> queryOrganServiceByOrganId( @RequestBody @Validated OrganIdVo organIdVo, BindingResult bindingResult);


   /**
    * 查询机构已经开通的服务类型
    * @param organIdVo
    * @param bindingResult
    */
   @ApiOperation(value = "查询机构已经开通的服务", notes = "feign消费")
   @RequestMapping(value = "/queryOgranServTypeByOrganId", method = RequestMethod.POST)
   BaseResponse<List<Integer>> queryOgranServTypeByOrganId( @RequestBody @Validated OrganIdVo organIdVo, BindingResult bindingResult);


   /**
    * 通过医院organCode查询医院信息
    * @param organInfoByOrganCodeReq
    * @param bindingResult
    */
   @ApiOperation(value = "通过医院organCode查询医院信息", notes = "feign消费")
   @RequestMapping(value = "/getOrganInfoByOrganCode",method = RequestMethod.POST)
   BaseResponse<OrganInfoByOrganCodeRes> getOrganInfoByUrHospitalIdReq(@RequestBody @Validated OrganInfoByOrganCodeReq organInfoByOrganCodeReq, BindingResult bindingResult);

   /**
    * 通过医院organId查询医院信息
    * @param organInfoByIdReq
    * @param bindingResult
    */
   @ApiOperation(value = "通过医院ID查询医院信息", notes = "feign消费")
   @RequestMapping(value = "/getOrganInfoById",method = RequestMethod.POST)
   BaseResponse<OrganizationVo> getOrganInfoById(@RequestBody @Validated OrganInfoByIdReq organInfoByIdReq, BindingResult bindingResult);

   /**
    * 通过医院code查询医院信息
    * @param organInfoByCodeReq
    * @param bindingResult
    */
   @ApiOperation(value = "通过医院Code查询医院信息", notes = "feign消费")
   @RequestMapping(value = "/getOrganInfoByCode",method = RequestMethod.POST)
   BaseResponse<OrganizationVo> getOrganInfoByCode(@RequestBody @Validated OrganInfoByCodeReq organInfoByCodeReq, BindingResult bindingResult);


   /**
    * 通过serCode查询机构业务
    * @param organWorkServiceBo
    * @param bindingResult
    */
   @ApiOperation(value = "通过serCode查询机构业务",notes = "通过serCode查询机构业务")
   @RequestMapping(value = "/listOrganServInfoByServCode",method = RequestMethod.POST)
   BaseResponse<List<OrganServiceInfoVo>> listOrganServInfoByServCode(@RequestBody @Validated OrganWorkServiceBo organWorkServiceBo, BindingResult bindingResult);

    /**
    *查询全部机构
    */
    @ApiOperation(value = "查询全部机构", notes = "默认查询全部机构，支持模糊匹配(organName传参)")
    @RequestMapping(value = "/fuzzyQueryOrgans", method = RequestMethod.POST)
    BaseResponse<List<OrganizationVO>> fuzzyQueryOrganizations(@RequestBody ListOrganParamVO param);

    /**
    *查询全部机构(分页)
    */
    @ApiOperation(value = "查询全部机构(分页)", notes = "默认查询全部机构，支持模糊匹配(organName传参)")
    @RequestMapping(value = "/page/fuzzyQueryOrgans", method = RequestMethod.POST)
    BaseResponse<PageResult<OrganizationVO>> fuzzyQueryOrganizationsPage(@RequestBody ListOrganParamVO param);

    /**
    *根据医院Id查询医院信息
    */
    @ApiOperation(value = "根据医院Id查询医院信息", notes = "对应organ_id查询机构")
    @RequestMapping(value = "/queryOrganById", method = RequestMethod.POST)
    BaseResponse<OrganizationVO> queryOrganByOrganId(@RequestBody QueryOrganParamVO param);

    /**
    *根据医院Id查询科室列表
    */
    @ApiOperation(value = "根据医院Id查询科室列表", notes = "支持科室名称模糊查询")
    @RequestMapping(value = "/queryDeptByOrganId", method = RequestMethod.POST)
    BaseResponse<List<DepartmentVO>> fuzzyListDeptByOrganId(@RequestBody ListDeptParamVO param);

    /**
    *根据医院Id和科室名称查询科室列表
    */
    @ApiOperation(value = "根据医院Id和科室名称查询科室列表", notes = "根据医院Id和科室名称查询科室列表")
    @RequestMapping(value = "/queryDeptByOrganIdAndName", method = RequestMethod.POST)
    BaseResponse<List<DepartmentVO>> fuzzyListDeptByOrganIdAndName(@RequestBody ListDeptParamVO param);

    /**
    *根据科室Id查询科室信息
    */
    @ApiOperation(value = "根据科室Id查询科室信息", notes = "根据科室Id查询科室信息")
    @RequestMapping(value = "/deptinfo", method = RequestMethod.POST)
    BaseResponse<DepartmentVO> getDeptInfoById(@RequestBody QueryDeptParamVO param);

    /**
    *根据科室Id查询医生列表
    */
    @ApiOperation(value = "根据科室Id查询医生列表", notes = "支持医生名称模糊匹配")
    @RequestMapping(value = "/deptdoctor/list", method = RequestMethod.POST)
    BaseResponse<List<DoctorListInfoVO>> listDeptBaseData(@RequestBody ListDoctorParamVO param);

    /**
    *根据医院id查询标准一级科室及以下医院科室
    */
    @ApiOperation(value = "根据医院id查询标准一级科室及以下医院科室", notes = "国家一级科室名称模糊匹配")
    @RequestMapping(value = "/queryStandDeptByOrganId", method = RequestMethod.POST)
    BaseResponse<List<StandardDeptResVO>> queryStandDeptByOrganId(@RequestBody StandDeptReqVO param);

    /**
    *根据医院id查询科室总数
    */
    @ApiOperation(value = "根据医院id查询科室总数", notes = "根据医院id查询科室总数")
    @RequestMapping(value = "/queryDeptCountByOrganId", method = RequestMethod.POST)
    BaseResponse<DeptCountVO> queryDeptCountByOrganId(@RequestBody OrganIdReqVO param);

    /**
    *根据标准科室id查询科室详情
    */
    @ApiOperation(value = "根据标准科室id查询科室详情", notes = "根据标准科室id查询科室详情")
    @RequestMapping(value = "/queryStandDeptInfoById", method = RequestMethod.POST)
    BaseResponse<StandDeptInfoVO> queryStandDeptInfoById(@RequestBody StandDeptIdVO param);

    /**
    *根据organId查询医院的服务类型
    */
    @ApiOperation(value = "根据organId查询医院的服务类型", notes = "根据organId查询医院的服务类型")
    @RequestMapping(value = "/organ/service", method = RequestMethod.POST)
    BaseResponse<List<OrganServiceInfoVO>> queryOrganServiceInfo(@RequestBody BaseDTO param);

    /**
    *根据organId查询开通网络门诊的医生所在科室列表
    */
    @ApiOperation(value = "根据organId查询开通网络门诊的医生所在科室列表", notes = "根据organId查询开通网络门诊的医生所在科室列表")
    @RequestMapping(value = "list/networkClinic/dept", method = RequestMethod.POST)
    BaseResponse<List<DepartmentVO>> listNetworkClinicDepartment(@RequestBody BaseDTO param);

    /**
    *根据医院科室deptId查询医生列表
    */
    @ApiOperation(value = "根据医院科室deptId查询医生列表", notes = "根据医院科室deptId查询医生列表")
    @RequestMapping(value = "list/doctor", method = RequestMethod.POST)
    BaseResponse<List<DoctorDetailsVO>> listDoctorInfo(@RequestBody BaseDTO param);

    /**
    *根据科室/标准科室查询医生列表
    */
    @ApiOperation(value = "根据科室/标准科室查询医生列表", notes = "根据科室/标准科室查询医生列表")
    @RequestMapping(value = "/dept/list/doctor", method = RequestMethod.POST)
    BaseResponse<PageResult<DoctorDetailsVO>> listDeptDoctorInfo(@RequestBody ListDeptDoctorDTO param);

    /**
    *根据医生/科室/擅长或者医院查询医生列表
    */
    @ApiOperation(value = "根据医生/科室/擅长或者医院查询医生列表", notes = "根据医生/科室/擅长或者医院查询医生列表")
    @RequestMapping(value = "/fuzzy/doctor", method = RequestMethod.POST)
    BaseResponse<List<DoctorDetailsVO>> fuzzyListDoctor(@RequestBody BaseDTO param);


    /**
     * This is the only GET mapping. Both query parameters are marked required=false, so a
     * parameter that is omitted reaches the implementation as null. For example, GET
     * /organization/getAreaOrganization?cityCode=X passes organType as null, and a request with no
     * parameters passes null for both. How null filters are handled is left to the implementation.
     * The result is a list of OrganizationVo from the vo package, not the OrganizationVO returned
     * by the fuzzy organization queries.
     */
    @ApiOperation(value = "查询地区医院列表", notes = "根据市级地区查询医院")
    @GetMapping("/getAreaOrganization")
    BaseResponse<List<OrganizationVo>>  getAreaOrganization(@RequestParam(value = "cityCode", required = false) String cityCode,
                                                            @RequestParam(value = "organType",required = false) String organType);

}
