/*
 * Declares the doctor service's HTTP contract as a Spring MVC mapping interface, where each
 * abstract method binds one POST path under the doctor prefix to a request type and a
 * BaseResponse-wrapped result. Most endpoints read a JSON body, a few take no input, and one reads
 * two query parameters. List endpoints return either a plain List or, for paged searches, an
 * HxPage of view objects. The endpoints share no state and need no call order, so any
 * implementation and any client built from this interface only have to agree on these signatures
 * and paths.
 */
package com.garretro.api;

import com.garretro.api.pojo.dto.BaseDTO;
import com.garretro.api.pojo.dto.doctor.AreaInfoDTO;
import com.garretro.api.pojo.dto.doctor.DoctorNetworkClinicDTO;
import com.garretro.api.pojo.dto.doctor.DoctorSearchDTO;
import com.garretro.api.pojo.dto.doctor.FuzzyQueryDoctorDTO;
import com.garretro.api.pojo.dto.doctor.ListCityDTO;
import com.garretro.api.pojo.dto.doctor.ListDoctorDTO;
import com.garretro.api.pojo.dto.doctor.ListFamousDoctorDTO;
import com.garretro.api.pojo.dto.doctor.QueryDoctorDTO;
import com.garretro.api.pojo.dto.doctor.QueryPiontServiceDTO;
import com.garretro.api.pojo.dto.doctor.SaveDoctorInfoDTO;
import com.garretro.api.pojo.dto.doctor.UpdateBalanceDTO;
import com.garretro.api.pojo.vo.basedata.doctor.AreaInfoVO;
import com.garretro.api.pojo.vo.basedata.doctor.DoctorDetailVO;
import com.garretro.api.pojo.vo.basedata.doctor.DoctorDetailsInfoVO;
import com.garretro.api.pojo.vo.basedata.doctor.DoctorEntityInfoVO;
import com.garretro.api.pojo.vo.basedata.doctor.DoctorServiceInfoVO;
import com.garretro.api.pojo.vo.basedata.doctor.DoctorServicesRes;
import com.garretro.api.pojo.vo.basedata.doctor.DoctorUserInfoVO;
import com.garretro.api.pojo.vo.basedata.doctor.InDoServiceStatus;
import com.garretro.api.pojo.vo.basedata.doctor.ListAreaVO;
import com.garretro.api.pojo.vo.basedata.doctor.ListCityVO;
import com.garretro.api.pojo.vo.basedata.doctor.ListDoctReq;
import com.garretro.api.pojo.vo.basedata.doctor.ListDoctorVO;
import com.garretro.api.pojo.vo.basedata.doctor.ListProvinceVO;
import com.garretro.api.pojo.vo.basedata.doctor.ManagerDoctorListVO;
import com.garretro.api.pojo.vo.basedata.doctor.ParentCodeVo;
import com.garretro.api.pojo.vo.basedata.doctor.PointDoctorServiceInfoVO;
import com.garretro.api.pojo.vo.basedata.doctor.UserDoctorVo;
import com.ebaiyihui.framework.response.BaseResponse;
import com.hxgy.commons.core.page.HxPage;

import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The prefix has no leading slash; Spring adds one when combining patterns, so each method path
 * below resolves under /doctor, for example /doctor/save.
 */
@RequestMapping("doctor")
public interface DoctorApi {

    @ApiOperation(value = "保存/修改审核通过的医生信息", notes = "保存/修改审核通过的医生信息")
    @RequestMapping(value = "/save", method = RequestMethod.POST)
    BaseResponse<Integer> saveDoctorInfo(@RequestBody SaveDoctorInfoDTO saveDoctorInfoDTO);

    @ApiOperation(value = "查询用户中心需要的医生信息", notes = "查询用户中心需要的医生信息")
    @RequestMapping(value = "/query/userinfo", method = RequestMethod.POST)
    BaseResponse<DoctorUserInfoVO> queryDoctorUserInfo(@RequestBody BaseDTO baseDTO);

    /**
     * Shares ListDoctorDTO and the paged ListDoctorVO result with /clc/list below, so the path is
     * the only difference a caller sees, and a change to either type affects both endpoints.
     */
    @ApiOperation(value = "查询医联体医院内的医生列表", notes = "查询医联体医院内的医生列表")
    @RequestMapping(value = "/list", method = RequestMethod.POST)
    BaseResponse<HxPage<ListDoctorVO>> queryDoctorList(@RequestBody ListDoctorDTO listDoctorDTO);

    @ApiOperation(value = "查询医联体医院内远程门诊医生列表", notes = "查询医联体医院内远程门诊医生列表")
    @RequestMapping(value = "/clc/list", method = RequestMethod.POST)
    BaseResponse<HxPage<ListDoctorVO>> queryClcDoctorList(@RequestBody ListDoctorDTO listDoctorDTO);

    /**
     * Returns every doctor of one hospital as an unpaged List, identified through the generic
     * BaseDTO body rather than a dedicated request type.
     */
    @ApiOperation(value = "查询具体医院下的所有医生", notes = "查询具体医院下的所有医生")
    @RequestMapping(value = "/organ/all", method = RequestMethod.POST)
    BaseResponse<List<ManagerDoctorListVO>> queryOrganDoctorList(@RequestBody BaseDTO baseDTO);

    @ApiOperation(value = "根据医生姓名和电话查询列表", notes = "根据医生姓名和电话查询列表")
    @RequestMapping(value = "/list/fuzzy", method = RequestMethod.POST)
    BaseResponse<List<ListDoctorVO>> queryDoctorListByNameOrTelphone(@RequestBody FuzzyQueryDoctorDTO fuzzyQueryDoctorDTO);

    @ApiOperation(value = "查询名医专家的医生列表", notes = "查询名医专家的医生列表")
    @RequestMapping(value = "/list/famous", method = RequestMethod.POST)
    BaseResponse<HxPage<ListDoctorVO>> queryFamousDoctorList(@RequestBody ListFamousDoctorDTO listFamousDoctorDTO);

    /**
     * The name is overloaded: this listConsultationDoctor takes a DoctorNetworkClinicDTO and maps
     * to /list/surgery, while the next one takes a BaseDTO and maps to /list/consultation, so for
     * a Java caller only the argument's static type decides which endpoint is called.
     */
    @ApiOperation(value = "查询陪诊医生列表", notes = "查询陪诊医生列表")
    @RequestMapping(value = "/list/surgery", method = RequestMethod.POST)
    BaseResponse<HxPage<ListDoctorVO>> listConsultationDoctor(@RequestBody DoctorNetworkClinicDTO doctorNetworkClinicDTO);

    /**
     * Unlike the surgery overload above, this one returns every match as a plain List instead of a
     * page.
     */
    @ApiOperation(value = "根据会诊类型（视频/图文）查询医生名单", notes = "超管端查询会诊医生列表")
    @RequestMapping(value = "/list/consultation", method = RequestMethod.POST)
    BaseResponse<List<ListDoctorVO>> listConsultationDoctor(@RequestBody BaseDTO baseDTO);

    /**
     * The app, web and end detail endpoints each return a different view type: the first two read
     * QueryDoctorDTO, while /end/detailinfo reads only a BaseDTO and returns DoctorEntityInfoVO.
     */
    @ApiOperation(value = "app查询医生详情", notes = "app查询医生详情")
    @RequestMapping(value = "/detail", method = RequestMethod.POST)
    BaseResponse<DoctorDetailVO> queryDoctorDetail(@RequestBody QueryDoctorDTO queryDoctorDTO);

    @ApiOperation(value = "web查询医生详情", notes = "查询医生详情")
    @RequestMapping(value = "/detailinfo", method = RequestMethod.POST)
    BaseResponse<DoctorDetailsInfoVO> queryDoctorDetailInfo(@RequestBody QueryDoctorDTO queryDoctorDTO);

    @ApiOperation(value = "byh后端查询医生详情", notes = "byh后端查询医生详情")
    @RequestMapping(value = "/end/detailinfo", method = RequestMethod.POST)
    BaseResponse<DoctorEntityInfoVO> endQueryDoctorDetailInfo(@RequestBody BaseDTO baseDTO);

    /**
     * Returns bare Integer ids rather than view objects, so callers that need details have to make
     * a separate lookup with those ids.
     */
    @ApiOperation(value = "byh后端根据参数查询医生id", notes = "byh后端根据参数查询医生id")
    @RequestMapping(value = "/end/search", method = RequestMethod.POST)
    BaseResponse<List<Integer>> endQueryDoctorInfo(@RequestBody DoctorSearchDTO doctorSearchDTO);

    /**
     * Takes no body, like /list/area/city below, so the region list is unfiltered, whereas
     * /list/city narrows its result by ListCityDTO.
     */
    @ApiOperation(value = "查询地区下拉框", notes = "查询地区下拉框")
    @RequestMapping(value = "/list/region", method = RequestMethod.POST)
    BaseResponse<List<ListProvinceVO>> queryRegionList();

    @ApiOperation(value = "查询城市下拉框", notes = "查询城市下拉框")
    @RequestMapping(value = "/list/city", method = RequestMethod.POST)
    BaseResponse<List<ListCityVO>> queryCityList(@RequestBody ListCityDTO listCityDTO);

    @ApiOperation(value = "查询省市二级联动下拉框", notes = "查询省市二级联动下拉框")
    @RequestMapping(value = "/list/area/city", method = RequestMethod.POST)
    BaseResponse<List<ListAreaVO>> queryAreaList();

    @ApiOperation(value = "根据地区code查询省市区名称", notes = "根据地区code查询省市区名称")
    @RequestMapping(value = "/area/info", method = RequestMethod.POST)
    BaseResponse<AreaInfoVO> queryAreaNameByDistrictCode(@RequestBody AreaInfoDTO areaInfoDTO);

    @ApiOperation(value = "查询医生服务信息", notes = "查询医生服务信息")
    @RequestMapping(value = "/query/service", method = RequestMethod.POST)
    BaseResponse<List<DoctorServiceInfoVO>> queryDoctorServiceInfo(@RequestBody BaseDTO baseDTO);

    /**
     * The body is a JSON array bound to a List of QueryPiontServiceDTO, so several queries go in
     * one request, and the answer comes back as a List of PointDoctorServiceInfoVO.
     */
    @ApiOperation(value = "定点查询医生服务信息", notes = "定点查询医生服务信息")
    @RequestMapping(value = "/query/piont/service", method = RequestMethod.POST)
    BaseResponse<List<PointDoctorServiceInfoVO>> queryDoctorPointServiceInfo(@RequestBody List<QueryPiontServiceDTO> queryPiontServiceDTOs);

    /**
     * Takes no input and returns only a String payload, so what gets synchronised is decided
     * entirely by the implementation.
     */
    @ApiOperation(value = "医生数据同步接口", notes = "医生数据同步接口")
    @RequestMapping(value = "/synchronousData", method = RequestMethod.POST)
    BaseResponse<String> synchronousDoctorData();

    @ApiOperation(value = "修改医生提现余额", notes = "修改医生提现余额")
    @RequestMapping(value = "/update/balance", method = RequestMethod.POST)
    BaseResponse<String> updateDoctorBalance(@RequestBody UpdateBalanceDTO updateBalanceDTO);

    @ApiOperation(value = "根据群组code查询子项-App", notes = "根据群组code查询子项-App")
    @RequestMapping(value = "/query/dictionaryByParentCode", method = RequestMethod.POST)
    BaseResponse<List<DoctorServicesRes>> queryDictionaryByParentCode(@RequestParam("doctorId") Long doctorId,
                                                                      @RequestParam("parentCode") String parentCode);

    @ApiOperation(value = "根据群组code查询子项-web", notes = "根据群组code查询子项-web")
    @RequestMapping(value = "/query/dictionaryByParentCodeWeb", method = RequestMethod.POST)
    BaseResponse<List<DoctorServicesRes>> dictionaryByParentCodeWeb(@RequestBody ParentCodeVo parentCodeVo);

    @ApiOperation(value = "同步云上医生服务数据", notes = "同步云上医生服务数据")
    @RequestMapping(value = "/service/synchronous", method = RequestMethod.POST)
    BaseResponse doctorServiceSynchro(@RequestBody InDoServiceStatus inDoServiceStatus);

    /**
     * Reads a single QueryPiontServiceDTO, the same type as each element of /query/piont/service,
     * and returns one DoctorServiceInfoVO rather than a list.
     */
    @ApiOperation(value = "查询医生服务状态", notes = "查询医生服务状态")
    @RequestMapping(value = "/query/allservice", method = RequestMethod.POST)
    BaseResponse<DoctorServiceInfoVO> queryAllServiceInfo(@RequestBody QueryPiontServiceDTO queryPiontServiceDTO);

    /**
     * These feign-noted user-side listings all take ListDoctReq and return pages of UserDoctorVo,
     * differing only by path suffix (none, Hy, Ny, Zryh), so a change to the request or view type
     * reaches every one of them.
     */
    @ApiOperation(value = "用户端 查询医生列表", notes = "feign")
    @RequestMapping(value = "/feign/getlistdoctorInfobynameandcode", method = RequestMethod.POST)
    BaseResponse<HxPage<UserDoctorVo>> getListDoctorInfoByNameAndCode(@RequestBody ListDoctReq listDoctReq);

    @ApiOperation(value = "用户端 查询佰医医生列表", notes = "feign")
    @RequestMapping(value = "/feign/getlistdoctorbynameandcode", method = RequestMethod.POST)
    BaseResponse<HxPage<UserDoctorVo>> getListDoctorByNameAndCode(@RequestBody ListDoctReq listDoctReq);

    @ApiOperation(value = "用户端 查询佰医医生列表（航医通）", notes = "feign")
    @RequestMapping(value = "/feign/getlistdoctorbynameandcodeHy", method = RequestMethod.POST)
    BaseResponse<HxPage<UserDoctorVo>> getListDoctorByNameAndCodeHy(@RequestBody ListDoctReq listDoctReq);

    /**
     * Mirrors /list/surgery with the same request and page types, under a path ending in Hy.
     */
    @ApiOperation(value = "查询陪诊医生列表（航医通）", notes = "查询陪诊医生列表")
    @RequestMapping(value = "/list/surgeryHy", method = RequestMethod.POST)
    BaseResponse<HxPage<ListDoctorVO>> listConsultationDoctorHy(@RequestBody DoctorNetworkClinicDTO doctorNetworkClinicDTO);

    @ApiOperation(value = "用户端查询佰医医生列表（南医通）", notes = "feign")
    @RequestMapping(value = "/feign/getlistdoctorbynameandcodeNy", method = RequestMethod.POST)
    BaseResponse<HxPage<UserDoctorVo>> getListDoctorByNameAndCodeNy(@RequestBody ListDoctReq listDoctReq);

    @ApiOperation(value = "用户端查询佰医医生列表（中日友好）", notes = "feign")
    @RequestMapping(value = "/feign/getlistdoctorbynameandcodeZryh", method = RequestMethod.POST)
    BaseResponse<HxPage<UserDoctorVo>> getListDoctorByNameAndCodeZryh(@RequestBody ListDoctReq listDoctReq);

}
