package com.garretro.api.pojo.vo;

import lombok.Data;

/**
 * 请求入参基类（医生基础数据服务的模型，本服务只用到它的类型名）
 */
@Data
public class BaseReqVO {
}
