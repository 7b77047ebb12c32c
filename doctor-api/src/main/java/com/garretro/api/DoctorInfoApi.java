/*
 * Declares the HTTP contract for doctor lookups under the /doctor prefix. Each method pairs a
 * Spring MVC mapping with request types and a result wrapped in BaseResponse, and implementations
 * supply the behaviour. Most operations are POST with a JSON body, while the later ones mix GET
 * query parameters with POST bodies. Where a @Validated body is followed by a BindingResult,
 * Spring records constraint failures there instead of rejecting the request. The interface holds
 * no state and requires no order of calls.
 */
package com.garretro.api;

import com.garretro.api.pojo.base.dto.DoctorBaseInfoDTO;
import com.garretro.api.pojo.base.dto.FeignQueryDocAndTeamInfoDTO;
import com.garretro.api.pojo.base.dto.basedata.ListDoctorReq;
import com.garretro.api.pojo.base.dto.doctor.DoctorIdBatch;
import com.garretro.api.pojo.base.dto.doctor.DoctorNameAndBaseInfo;
import com.garretro.api.pojo.base.dto.doctor.ImInfosReq;
import com.garretro.api.pojo.base.dto.doctor.QueryCodeInfoReq;
import com.garretro.api.pojo.base.dto.doctor.QueryDocBaseInfoDTO;
import com.garretro.api.pojo.base.dto.doctor.QueryDocDeviceIdReq;
import com.garretro.api.pojo.base.dto.doctor.QueryDoctorAndTeamInfoDTO;
import com.garretro.api.pojo.base.dto.doctor.QueryPersonnelInfoReq;
import com.garretro.api.pojo.base.dto.verify.DocAllInfoDto;
import com.garretro.api.pojo.base.entity.DoctorEntity;
import com.garretro.api.pojo.base.query.BusinessDoctorPageQuery;
import com.garretro.api.pojo.base.query.DoctorInfoQuery;
import com.garretro.api.pojo.base.query.ExecutorInformationQuery;
import com.garretro.api.pojo.base.query.QueryDoctorImInformInfoReq;
import com.garretro.api.pojo.base.vo.BaseDoctorInfoVo;
import com.garretro.api.pojo.base.vo.DocBaseInfoVo;
import com.garretro.api.pojo.base.vo.DoctorAccountReq;
import com.garretro.api.pojo.base.vo.DoctorAllInfoVo;
import com.garretro.api.pojo.base.vo.DoctorIdVo;
import com.garretro.api.pojo.base.vo.DoctorImInformInfo;
import com.garretro.api.pojo.base.vo.DoctorInfoForBaseVo;
import com.garretro.api.pojo.base.vo.DoctorNameAndOrganNameRes;
import com.garretro.api.pojo.base.vo.DoctorNameInfoVo;
import com.garretro.api.pojo.base.vo.DoctorNameVo;
import com.garretro.api.pojo.base.vo.ExecutorInformationVO;
import com.garretro.api.pojo.base.vo.FeignQueryDocAndTeamInfoVo;
import com.garretro.api.pojo.base.vo.ImInfosRes;
import com.garretro.api.pojo.base.vo.QueryCodeInfoRes;
import com.garretro.api.pojo.base.vo.QueryDocDeviceIdRes;
import com.garretro.api.pojo.base.vo.basedata.DocInfoVO;
import com.garretro.api.pojo.base.vo.doctor.DoctorBasicInfoVo;
import com.garretro.api.pojo.base.vo.doctor.DoctorDetailsVO;
import com.garretro.api.pojo.base.vo.doctor.DoctorQueryParam;
import com.garretro.api.pojo.base.vo.doctor.DoctorQueryReq;
import com.garretro.api.pojo.base.vo.doctor.PersonnelInfo;
import com.garretro.api.pojo.base.vo.doctor.ShareCodeQueryReqVO;
import com.garretro.api.pojo.base.vo.doctor.ShareCodeQueryRespVO;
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
 * 医生基本信息表 facade
 * </p>
 */

@RequestMapping("/doctor")
public interface DoctorInfoApi {

    /**
     * Routes only POST /doctor/queryBaseInfoById, which is the class prefix joined to the method
     * path. Because bindingResult directly follows the validated body, Spring still invokes the
     * method when req breaks its constraints, so an implementation must check bindingResult before
     * trusting req.
     */
    @ApiOperation(value = "查询医生基本信息", notes = "feign服务消费")
    @RequestMapping(value = "/queryBaseInfoById", method = {RequestMethod.POST})
    BaseResponse<DocBaseInfoVo> queryBaseInfoById(@RequestBody @Validated QueryDocBaseInfoDTO req, BindingResult bindingResult);


    /**
     * Follows the same validated-body pattern. The ApiOperation text only feeds Swagger
     * documentation and has no effect on routing or validation.
     */
    @ApiOperation(value = "获取医生设备账户信息", notes = "feign服务消费，用于消息通知")
    @RequestMapping(value = "/queryDocDeviceId", method = {RequestMethod.POST})
    BaseResponse<QueryDocDeviceIdRes> queryDocDeviceId(@RequestBody @Validated QueryDocDeviceIdReq req, BindingResult bindingResult);


    @ApiOperation(value = "查询医生的信和头像", notes = "feign，用于im列表信息完善")
    @RequestMapping(value = "/queryDoctorImInfos", method = {RequestMethod.POST})
    BaseResponse<List<ImInfosRes>> queryDoctorImInfos(@RequestBody @Validated ImInfosReq req, BindingResult bindingResult);

    @ApiOperation(value = "查询医生和团队的信息", notes = "feign，用于查询就诊记录列表信息完善")
    @RequestMapping(value = "/feign/queryDocAndTeamInfo", method = {RequestMethod.POST})
    BaseResponse<FeignQueryDocAndTeamInfoVo> feignQueryDocAndTeamInfo(@RequestBody FeignQueryDocAndTeamInfoDTO req);

    @ApiOperation(value = "批量查询医生姓名", notes = "feign,用于移交操作查询医生名字")
    @RequestMapping(value = "/feign/queryDoctorNameBatch", method = {RequestMethod.POST})
    BaseResponse<List<DoctorNameAndBaseInfo>> queryDoctorNameBatch(@RequestBody DoctorIdBatch req);

    /**
     * The body is a JSON array bound to a List, and the result is a list too. Nothing in the
     * signature ties the result's order or length to the request list.
     */
    @ApiOperation(value = "查询医生或团队详细信息", notes = "feign服务消费")
    @RequestMapping(value = "/findDoctorOrTeamInfo", method = {RequestMethod.POST})
    BaseResponse<List<DoctorInfoForBaseVo>> findDoctorOrTeamInfo(@RequestBody @Validated List<QueryDoctorAndTeamInfoDTO> queryList, BindingResult bindingResult);

    @ApiOperation(value = "查询医生的详细信息", notes = "feign服务消费(这里的科室为标准二级科室)")
    @RequestMapping(value = "/findDoctorAllInfo", method = {RequestMethod.POST})
    BaseResponse<DoctorAllInfoVo> findDoctorAllInfo(@RequestBody @Validated DocAllInfoDto dto, BindingResult bindingResult);

    @ApiOperation(value = "查询医生his工号和医院编码", notes = "feign")
    @RequestMapping(value = "/queryCodeInfo", method = {RequestMethod.POST})
    BaseResponse<QueryCodeInfoRes> queryCodeInfo(@RequestBody @Validated QueryCodeInfoReq dto, BindingResult bindingResult);

    @ApiOperation(value = "查询im推送所需医生信息", notes = "feign调用")
    @RequestMapping(value = "/queryPersonImInformInfos", method = {RequestMethod.POST})
    BaseResponse<List<DoctorImInformInfo>> queryPersonImInformInfos(@RequestBody @Validated QueryDoctorImInformInfoReq req, BindingResult bindingResult);

    @ApiOperation(value = "根据医生账号查询医生姓名", notes = "feign")
    @RequestMapping(value = "/selectDoctorNameByPhone", method = {RequestMethod.POST})
    BaseResponse<DoctorNameInfoVo> selectDoctorNameByPhone(@RequestBody @Validated DoctorAccountReq req , BindingResult bindingResult);

    @ApiOperation(value = "后台管理订单详情：医生信息", notes = "feign")
    @RequestMapping(value = "/queryDoctorInfoForBank", method = {RequestMethod.POST})
    BaseResponse<DoctorNameAndOrganNameRes> queryDoctorInfoForBank(@RequestBody DoctorIdVo vo);

    @ApiOperation(value = "根据业务 + 机构/科室/姓名分页查询医生", notes = "基础数据查询")
    @RequestMapping(value = "/basedata/list", method = {RequestMethod.POST})
    BaseResponse<PageResult<DocInfoVO>> listBaseData(@RequestBody ListDoctorReq req, BindingResult result);

    /**
     * Shares DoctorQueryParam and DoctorDetailsVO with /organ/details and /organ/list, so a field
     * change in either type alters all three endpoints at once.
     */
    @ApiOperation(value = "根据医生Id查询医生详细信息(多机构信息全部返回)", notes = "根据医生Id查询医生详细信息")
    @RequestMapping(value = "/details", method = {RequestMethod.POST})
    BaseResponse<DoctorDetailsVO> queryDocBaseData(@RequestBody DoctorQueryParam req);

    /**
     * Takes the same request type and returns the same response type as /details, so only the URL
     * selects which lookup runs.
     */
    @ApiOperation(value = "根据医生Id，机构Id查询医生信息", notes = "执业机构下查询")
    @RequestMapping(value = "/organ/details", method = {RequestMethod.POST})
    BaseResponse<DoctorDetailsVO> queryDocBaseDataInOrgan(@RequestBody DoctorQueryParam req);

    @ApiOperation(value = "医生二维码查询接口", notes = "医生二维码查询接口")
    @RequestMapping(value = "/sharecode/query", method = {RequestMethod.POST})
    BaseResponse<ShareCodeQueryRespVO> queryShareCode(@RequestBody ShareCodeQueryReqVO vo);

    @ApiOperation("查询医生人事信息")
    @RequestMapping(value = "/personnel/detail", method = {RequestMethod.POST})
    BaseResponse<PersonnelInfo> queryPersonnelInfo(@RequestBody QueryPersonnelInfoReq req);

    /**
     * Reuses DoctorQueryParam as a list query and wraps DoctorDetailsVO items in a PageResult.
     */
    @ApiOperation("查询在线门诊医生列表")
    @RequestMapping(value = "/organ/list", method = {RequestMethod.POST})
    BaseResponse<PageResult<DoctorDetailsVO>> queryDocBaseDataList(@RequestBody DoctorQueryParam req);
    @ApiOperation("根据医生id查询信息")
    @GetMapping(value = "/getDoctorInfo")
    BaseResponse<DoctorBaseInfoDTO> getDoctorInfo(@RequestParam ("doctorId")Long doctorId,@RequestParam("organId")String organId);

    /**
     * Spring binds doctorIdList from repeated parameters or from a comma-separated value, so
     * doctorIdList=1&doctorIdList=2 and doctorIdList=1,2 both become [1, 2]. A non-numeric entry
     * fails conversion and yields a 400.
     */
    @ApiOperation("根据医生id集合查询信息")
    @GetMapping(value = "/getDoctorInfo/list")
    BaseResponse<List<DoctorBaseInfoDTO>> getDoctorInfoList(@RequestParam ("doctorIdList") List<Long> doctorIdList, @RequestParam("organId")String organId);

    @ApiOperation("分页获取医生基本信息")
    @PostMapping(value = "/getDoctorBaseInfoPage")
    BaseResponse<PageResult<DoctorDetailsVO>> getDoctorBaseInfoPage(@RequestBody DoctorQueryReq req);

    /**
     * The result is one String rather than a list, so callers parse its content themselves.
     * organId and doctorName are both required query parameters.
     */
    @ApiOperation("根据医生名称模糊匹配获取ids")
    @GetMapping(value = "/queryDoctorIds")
    BaseResponse<String> queryDoctorIds(@RequestParam ("organId")Long organId, @RequestParam("doctorName")String doctorName);

    /**
     * Returns DoctorEntity objects directly rather than a view object, so changes to that entity
     * type change this response's shape.
     */
    @ApiOperation("查询医院科室医生")
    @GetMapping(value = "/getDepartmentDoctor")
    BaseResponse<List<DoctorEntity>> getDepartmentDoctor(@RequestParam ("organId")Long organId, @RequestParam("deptId")Long deptId);

    @ApiOperation(value = "查询单个医生信息",notes = "这里的科室为医院科室")
    @GetMapping(value = "/getSingleDoctorInfo")
    BaseResponse<DoctorAllInfoVo> getSingleDoctorInfo(@RequestParam ("doctorId")Long doctorId, @RequestParam("organId")Long organId);
    @GetMapping(value = "/getOpenServiceDoctor")
    @ApiOperation("查询特定医院开通特定服务医生")
    BaseResponse<List<DoctorNameVo>> getOpenServiceDoctor(@RequestParam("hospitalIds") List<Long> hospitalIds, @RequestParam("serviceCode") String serviceCodes);

    /**
     * All three query parameters are required, and stdDeptId must parse as a Long or the request
     * fails with 400.
     */
    @GetMapping(value = "/getStdDeptAndServiceOpenDoctor")
    @ApiOperation("查询标准科室开通特定服务医生")
    BaseResponse<List<BaseDoctorInfoVo>> getStdDeptAndServiceOpenDoctor(@RequestParam("appCode") String appCode,
                                                                        @RequestParam("stdDeptId") Long stdDeptId,
                                                                        @RequestParam("serviceCode") String serviceCode);
    /**
     * Although this is a query, it is a POST, so the ExecutorInformationQuery filters travel as a
     * JSON body rather than as URL parameters.
     */
    @PostMapping(value = "/getDoctorAndDepartmentByDoctorName")
    @ApiOperation("服务包执行人详细信息")
    BaseResponse<PageResult<ExecutorInformationVO>> getDoctorAndDepartmentByDoctorName(@RequestBody ExecutorInformationQuery query);

    @ApiOperation("分页查询医生信息-新")
    @PostMapping(value = "/getOrganDoctorPage")
    BaseResponse<PageResult<DoctorBasicInfoVo>> getOrganDoctorPage(@RequestBody DoctorInfoQuery query);

    @ApiOperation("分页查询开通服务医生")
    @PostMapping(value = "/getBusinessDoctorPage")
    BaseResponse<PageResult<DoctorBasicInfoVo>> getBusinessDoctorPage(@RequestBody BusinessDoctorPageQuery query);
    /**
     * Accepts the same DoctorInfoQuery as getOrganDoctorPage but returns pages of BaseDoctorInfoVo
     * instead of DoctorBasicInfoVo, so both endpoints are affected when that query type changes.
     */
    @PostMapping(value = "/getOrganDoctorList")
    @ApiOperation("查询医生基本信息列表")
    BaseResponse<PageResult<BaseDoctorInfoVo>> getOrganDoctorList(@RequestBody DoctorInfoQuery query);

}
