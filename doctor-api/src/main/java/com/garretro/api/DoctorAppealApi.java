/*
 * Declares the appeal HTTP contract under /appeal: checking whether an appeal may be filed,
 * looking one up by service log id, and three back-office endpoints under /manager/appeal for
 * listing, detail and updating the deal status. Only checkAppeal and queryAppealAllInfo mark their
 * bodies @Validated, so Spring enforces the DTO constraints before just those two run.
 */
package com.garretro.api;

import com.garretro.api.pojo.base.dto.AppealAllInfoDTO;
import com.garretro.api.pojo.base.dto.AppealDetailDTO;
import com.garretro.api.pojo.base.dto.CheckAppealDTO;
import com.garretro.api.pojo.base.dto.manager.UpdateDealStatusDTO;
import com.garretro.api.pojo.base.entity.AppealEntity;
import com.garretro.api.pojo.base.vo.AppealDetailVO;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.ApiOperation;

import java.util.Map;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/appeal")
public interface DoctorAppealApi {


    @ApiOperation(value = "查询是否可以申诉", notes = "查询是否可以申诉(feign)")
    @RequestMapping(value = "/checkAppeal", method = RequestMethod.POST)
    BaseResponse<String> checkAppeal(@RequestBody @Validated CheckAppealDTO request);


    /**
     * A GET bound to the required servLogId query parameter, so a request without it is rejected,
     * and the result is the AppealEntity itself rather than a view object.
     */
    @ApiOperation(value = "查询服务申诉信息是否存在")
    @GetMapping("/getByServLogId")
    BaseResponse<AppealEntity> getAppealByServLogId(@RequestParam(value = "servLogId") String servLogId);

    /**
     * The payload is an untyped Map, so its keys are fixed by the implementation rather than by
     * this contract.
     */
    @ApiOperation(value = "申述列表", notes = "后台管理")
    @PostMapping("/manager/appeal/queryAppealAllInfo")
    BaseResponse<Map> queryAppealAllInfo(@RequestBody @Validated AppealAllInfoDTO request);

    @PostMapping("/manager/appeal/queryAppealDetail")
    BaseResponse<AppealDetailVO> queryAppealDetailInfo(@RequestBody AppealDetailDTO request);

    @PostMapping("/manager/appeal/updateDealStatus")
    BaseResponse<AppealEntity> updateDealStatus(@RequestBody UpdateDealStatusDTO request);
}
