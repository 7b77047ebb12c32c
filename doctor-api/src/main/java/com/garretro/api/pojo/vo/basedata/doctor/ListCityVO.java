package com.garretro.api.pojo.vo.basedata.doctor;

import lombok.Data;

/**
 * 城市（医生基础数据服务的模型，本服务只用到它的类型名）
 */
@Data
public class ListCityVO {
}
