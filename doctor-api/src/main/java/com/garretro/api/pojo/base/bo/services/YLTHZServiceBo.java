/*
 * Holds two price fields; Lombok's generated toString supplies the getConfigJson text.
 */
package com.garretro.api.pojo.base.bo.services;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 服务配置项
 */
@Data
public class YLTHZServiceBo extends BaseServiceBo {

  //陪诊费
  @ApiModelProperty("陪诊费")
  private BigDecimal accompanyPrice;

  //接诊费
  @ApiModelProperty("接诊费")
  private BigDecimal servicePrice;

  /**
   * Zeroes both prices, so neither one prints as null in the config string.
   */
  public void initZero(){
    this.servicePrice = BigDecimal.ZERO;
    this.accompanyPrice = BigDecimal.ZERO;
  }
}
