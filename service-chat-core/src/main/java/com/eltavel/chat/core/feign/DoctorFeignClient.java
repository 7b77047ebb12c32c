package com.eltavel.chat.core.feign;

import com.garretro.api.DoctorApi;

import org.springframework.cloud.openfeign.FeignClient;

/**
 * @Description 医生基础信息服务feign接口
 */
@FeignClient(name = "CLOUD-DOCTOR-BASEDATA")
public interface DoctorFeignClient extends DoctorApi {

}
