package com.garretro.api.pojo.vo.basedata.doctor;

import lombok.Data;

/**
 * 用户中心需要的医生信息
 */
@Data
public class DoctorUserInfoVO {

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
