/*
 * Holds one price field, and Lombok's toString turns it into the config string.
 */
package com.garretro.api.pojo.base.bo.services;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 远程影像  价格配置
 */
@Data
public class YCYXServiceBo extends BaseServiceBo {

  //服务费用
  @ApiModelProperty("服务费用")
  private BigDecimal servicePrice;

  /**
   * Gives the price a zero default so the config string never shows null here.
   */
  public void initZero(){
    this.servicePrice = BigDecimal.ZERO;
  }
}
