/*
 * Holds a single service price, which the inherited getConfigJson exposes as config.
 */
package com.garretro.api.pojo.base.bo.services;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 远程会诊  价格配置
 */
@Data
public class YCHZServiceBo extends BaseServiceBo {

  //服务费
  @ApiModelProperty("服务费")
  private BigDecimal servicePrice;

  /**
   * Replaces an unset price with zero so it does not print as null.
   */
  public void initZero(){
    this.servicePrice = BigDecimal.ZERO;
  }
}
