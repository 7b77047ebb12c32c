/*
 * Request body that adds one required doctor id to the fields inherited from BaseReqVO; Lombok's
 * @Data generates its accessors.
 */
package com.garretro.api.pojo.vo.account;

import com.garretro.api.pojo.vo.BaseReqVO;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * @Description ： 公用DoctorId
 */
@Data
public class DoctorIdReqVO extends BaseReqVO {

    /**
     * Bean validation rejects a null or empty string here.
     */
    @ApiModelProperty(value = "医生Id", required = true, example = "test-doctor-0001")
    @NotEmpty(message = "医生Id不能为空")
    private String doctorId;

}
