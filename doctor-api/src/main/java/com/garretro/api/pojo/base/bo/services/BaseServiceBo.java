/*
 * Base class for the service price beans; getConfigJson returns the runtime subclass's toString().
 */
package com.garretro.api.pojo.base.bo.services;

import lombok.Data;

/**
 * 服务的基本bo,各服务要继承自该类,配置串取自toString()
 */
@Data
public class BaseServiceBo {

  public String getConfigJson() {
    return this.toString();
  }
}
