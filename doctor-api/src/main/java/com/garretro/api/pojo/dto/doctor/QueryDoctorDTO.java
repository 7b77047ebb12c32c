package com.garretro.api.pojo.dto.doctor;

import lombok.Data;

/**
 * 医生详情查询（医生基础数据服务的模型，本服务只用到它的类型名）
 */
@Data
public class QueryDoctorDTO {
}
