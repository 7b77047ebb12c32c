package com.garretro.api.pojo.vo.basedata.doctor;

import lombok.Data;

/**
 * byh后端查询的医生详情
 */
@Data
public class DoctorEntityInfoVO {

    /**
     * 医生id
     */
    private Integer id;

    /**
     * 医生姓名
     */
    private String name;

    /**
     * 医生头像地址
     */
    private String headPortrait;
}
