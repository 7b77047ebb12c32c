package com.garretro.api.pojo.dto.doctor;

import lombok.Data;

/**
 * 地区信息查询（医生基础数据服务的模型，本服务只用到它的类型名）
 */
@Data
public class AreaInfoDTO {
}
