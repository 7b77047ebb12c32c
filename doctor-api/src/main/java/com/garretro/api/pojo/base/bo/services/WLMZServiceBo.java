/*
 * Holds two price fields for one service, which reach the config string through the inherited
 * getConfigJson.
 */
package com.garretro.api.pojo.base.bo.services;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 网络门诊服务
 */
@Data
public class WLMZServiceBo extends BaseServiceBo {

  //服务费
  @ApiModelProperty("服务费")
  private BigDecimal servicePrice;
  //挂号费
  @ApiModelProperty("挂号费")
  private BigDecimal registrationFee;

  /**
   * Sets both fees to zero so that the config string shows 0 rather than null.
   */
  public void initZero(){
    this.servicePrice = BigDecimal.ZERO;
    this.registrationFee = BigDecimal.ZERO;
  }
}
