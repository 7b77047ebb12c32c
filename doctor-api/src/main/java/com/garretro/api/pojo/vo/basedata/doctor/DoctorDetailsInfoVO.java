package com.garretro.api.pojo.vo.basedata.doctor;

import lombok.Data;

/**
 * web医生详情（医生基础数据服务的模型，本服务只用到它的类型名）
 */
@Data
public class DoctorDetailsInfoVO {
}
