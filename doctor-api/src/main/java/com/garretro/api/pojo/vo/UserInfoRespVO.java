/*
 * Response model pairing user info and doctor team details with a token-refresh flag, on top of
 * the inherited id fields; Lombok generates the accessors and both constructors.
 */
package com.garretro.api.pojo.vo;

import com.garretro.api.pojo.vo.basedata.doctor.DoctorTeamDetailVO;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 用户信息出参
 **/
@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserInfoRespVO extends BaseIdRespVO {

    @ApiModelProperty(value = "用户信息")
    private UserInfoVO userInfoVO;

    /**
     * Lombok names the accessors isRefresh() and setRefresh() for this primitive flag, which stays
     * false unless set.
     */
    @ApiModelProperty(value = "是否需要刷新token")
    private boolean isRefresh;

    /**
     * Null unless set.
     */
    private List<DoctorTeamDetailVO> doctorTeamDetailVO;

}
