/*
 * Holds a service price and three Integer limits, all null until they are set, and renders them
 * through the inherited getConfigJson.
 */
package com.garretro.api.pojo.base.bo.services;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.math.BigDecimal;

/**
 * 在线问诊服务
 */
@Data
public class ZXWZServiceBo extends BaseServiceBo {

  //服务费
  @ApiModelProperty("服务费")
  private BigDecimal servicePrice;

  //有效时间
  @ApiModelProperty("有效时间")
  private Integer effectiveTime;

  //人数限制
  @ApiModelProperty("人数限制")
  private Integer numLimit;

  //回复限制
  @ApiModelProperty("回复限制")
  private Integer replyLimit;

  /**
   * Gives every field a zero default: the price becomes BigDecimal.ZERO and the three limits
   * become 0, autoboxed to Integer.
   */
  public void initZero(){
    this.servicePrice = BigDecimal.ZERO;
    this.effectiveTime = 0;
    this.numLimit = 0;
    this.replyLimit = 0;
  }

}
