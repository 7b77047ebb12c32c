/*
 * SMS auth-code send request that adds a phone, a sign code and a validity window to the fields
 * inherited from BaseSmsReqVO.
 */
package com.garretro.api.pojo.vo.pushcenter;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@Data
public class SmsSendAuthCodeReq extends BaseSmsReqVO {

    /**
     * Defaults to 10*60*1000 = 600000 ms and is hidden from the generated API docs.
     */
    @ApiModelProperty(value = "有效时间：毫秒 ,大众端默认10分钟,至少60000ms=1分钟", example = " 默认10分钟=600000ms,至少60000ms=1分钟    公式=5m*60s*1000ms ",hidden = true )
    private long effTime=10*60*1000;
    @ApiModelProperty(value = "【必填】手机号")
    private String phone;
    @ApiModelProperty(value = "【【必填】例：BYH_BY")
    private String signCode;
}
