package com.garretro.api.pojo.dto;

import lombok.Data;

/**
 * 医生基础数据服务的通用入参：按id查询
 */
@Data
public class BaseDTO {

    /**
     * id
     */
    private Integer id;
}
