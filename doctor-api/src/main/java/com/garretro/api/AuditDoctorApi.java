package com.garretro.api;

import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 医生审核信息类（提供对外接口）
 */
@RequestMapping(path = "/audit")
@Api(tags = "审核医生")
public interface AuditDoctorApi {
    /**
     * 通过审核
     *
     * @param accountId
     * @return
     */

    @PostMapping(value = "/pass")
    @ApiOperation(value = "审核通过", httpMethod = "POST", notes = "审核通过")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "accountId", value = "账户id", required = true, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "isExpert", value = "是否专家认证", required = true, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "auditPerson", value = "审核人", required = true, dataType = "String", paramType = "query")
    })
    public BaseResponse passAudit(@RequestParam(value = "accountId", required = true) String accountId,
                                  @RequestParam(value = "isExpert", required = true) String isExpert,
                                  @RequestParam(value = "auditPerson", required = true) String auditPerson);

    /**
     * 审核不通过
     *
     * @param refusalReason 拒绝理由
     * @return
     */
    @PostMapping(value = "/nopass")
    @ApiOperation(value = "审核不通过", httpMethod = "POST", notes = "审核不通过")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "accountId", value = "账户id", required = true, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "refusalReason", value = "审核不通过理由", required = true, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "auditPerson", value = "审核人", required = true, dataType = "String", paramType = "query")
    })
    public BaseResponse noPassAudit(@RequestParam(value = "accountId", required = true) String accountId,
                                    @RequestParam(value = "refusalReason", required = true) String refusalReason,
                                    @RequestParam(value = "auditPerson", required = true) String auditPerson);


    /**
     * 退回审核
     *
     * @param accountId
     * @return
     */

    @PostMapping(value = "/returnpass")
    @ApiOperation(value = "退回审核", httpMethod = "POST", notes = "审核不通过")
    @ApiImplicitParams(value = {
            @ApiImplicitParam(name = "accountId", value = "账户id", required = true, dataType = "String", paramType = "query"),
            @ApiImplicitParam(name = "auditPerson", value = "审核人", required = true, dataType = "String", paramType = "query")
    })
    public BaseResponse returnPassAudit(@RequestParam(value = "accountId", required = true) String accountId,
                                        @RequestParam(value = "auditPerson", required = true) String auditPerson);
}
