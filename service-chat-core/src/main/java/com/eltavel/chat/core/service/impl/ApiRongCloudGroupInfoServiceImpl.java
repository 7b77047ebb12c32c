/*
 * Keeps the group table and the group-member table in step with group operations, using two
 * mappers and a remote doctor client. Creating a group writes the group row and then one member
 * row per user, with the creator as admin. It then combines the members' head images into one
 * picture, uploads it, and stores its URL as the group logo. Joining inserts member rows.
 * Quitting, dismissing and deleting are soft deletes that set status to -1. Reads pass the value
 * 1, which is the status new rows are created with.
 */
package com.eltavel.chat.core.service.impl;

import com.eltavel.chat.api.pojo.RongCloudGroupInfoEntity;
import com.eltavel.chat.api.pojo.RongCloudGroupMemberInfoEntity;
import com.eltavel.chat.api.vo.GroupMemberVo;
import com.eltavel.chat.api.vo.GroupResVo;
import com.eltavel.chat.api.vo.RongCloudUserIdVo;
import com.eltavel.chat.core.dao.RongCloudGroupInfoEntityMapper;
import com.eltavel.chat.core.dao.RongCloudGroupMemberInfoEntityMapper;
import com.eltavel.chat.core.enums.RongCloudGroupRoleTypeEnum;
import com.eltavel.chat.core.feign.DoctorFeignClient;
import com.eltavel.chat.core.service.IApiRongCloudGroupInfoService;
import com.eltavel.chat.core.utils.DateTimeUtil;
import com.eltavel.chat.core.utils.ImageUtil;
import com.eltavel.chat.core.utils.StringUtil;
import com.eltavel.chat.core.utils.oss.OssManageUtil;
import com.garretro.api.pojo.dto.BaseDTO;
import com.garretro.api.pojo.vo.basedata.doctor.DoctorUserInfoVO;
import com.ebaiyihui.framework.response.BaseResponse;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * 融云群组信息表(RongCloudGroupInfo)表服务实现类
 */
@Service
public class ApiRongCloudGroupInfoServiceImpl implements IApiRongCloudGroupInfoService {

    private static final Logger log = LoggerFactory.getLogger(ApiRongCloudGroupInfoServiceImpl.class);

    /**
     * Mapper for group rows, looked up by primary key or by group uuid.
     */
    @Autowired
    private RongCloudGroupInfoEntityMapper rongCloudGroupInfoEntityMapper;
    /**
     * Mapper for member rows, keyed by group uuid and user id.
     */
    @Autowired
    private RongCloudGroupMemberInfoEntityMapper rongCloudGroupMemberInfoEntityMapper;

    /**
     * Remote doctor client; in this class only the paged member listing calls it, and its response
     * is written to the log.
     */
    @Autowired
    private DoctorFeignClient doctorApi;


    /**
     * Order matters: the group row is inserted, then the members, then the logo is updated. A
     * false return does not roll anything back by itself; only an exception that escapes the
     * method ends the transaction with a rollback.
     */
    @Override
    @Transactional
    public Boolean saveRongCloudGroupInfo(String loginUserId, Integer loginUserType, Integer groupType, Integer orderType, String name, List<RongCloudUserIdVo> rongCloudUserIdVoList, String teamUuid) {
        log.info("======群组表信息插入start=======");
        RongCloudGroupInfoEntity rongCloudGroup = new RongCloudGroupInfoEntity();
        rongCloudGroup.setGroupUuid(teamUuid);
        rongCloudGroup.setGroupType(groupType);
        rongCloudGroup.setGroupName(name);
        // A non-numeric loginUserId throws NumberFormatException here, before any insert.
        rongCloudGroup.setCreatorId(Integer.valueOf(loginUserId));
        rongCloudGroup.setCreatorType(loginUserType);
        rongCloudGroup.setStatus(1);
        // orderType is stored only for group type 1. Because groupType is unboxed, a null
        // groupType together with a non-null orderType throws NullPointerException.
        if (null != orderType && groupType == 1) {
            rongCloudGroup.setOrderType(orderType);
        }
        int groupInsert = rongCloudGroupInfoEntityMapper.insertSelective(rongCloudGroup);
        if (groupInsert < 1) {
            log.info("======群组表信息插入失败=======");
            return false;
        }
        log.info("======群组表信息插入end=======");
        // Head image URLs are collected in list order, one per member, including nulls, and feed
        // the composite avatar below.
        List<String> urls = new ArrayList<>();
        for (RongCloudUserIdVo rongCloudUserIdVo : rongCloudUserIdVoList) {
            urls.add(rongCloudUserIdVo.getHeadImageUrl());
            RongCloudGroupMemberInfoEntity rongCloudGroupMemberInfoEntity = new RongCloudGroupMemberInfoEntity();
            rongCloudGroupMemberInfoEntity.setUserType(rongCloudUserIdVo.getUserType());
            rongCloudGroupMemberInfoEntity.setGroupUuid(teamUuid);
            rongCloudGroupMemberInfoEntity.setGroupType(groupType);
            rongCloudGroupMemberInfoEntity.setUserId(Integer.valueOf(rongCloudUserIdVo.getUserId()));
            rongCloudGroupMemberInfoEntity.setHeadImageUrl(rongCloudUserIdVo.getHeadImageUrl());
            rongCloudGroupMemberInfoEntity.setRongCloudId(rongCloudUserIdVo.getRongCloudId());
            rongCloudGroupMemberInfoEntity.setUserName(rongCloudUserIdVo.getUserName());
            // This is an exact string comparison: loginUserId "7" makes the member with userId "7"
            // the admin, but not one with "07".
            if (loginUserId.equals(rongCloudUserIdVo.getUserId())) {
                rongCloudGroupMemberInfoEntity.setRole(RongCloudGroupRoleTypeEnum.ADMIN.getValue());
            } else {
                rongCloudGroupMemberInfoEntity.setRole(RongCloudGroupRoleTypeEnum.MEMBER.getValue());
            }
            rongCloudGroupMemberInfoEntity.setStatus(1);
            // The first member insert that fails returns false; members inserted before it stay in
            // the transaction.
            int memberInsert = rongCloudGroupMemberInfoEntityMapper.insertSelective(rongCloudGroupMemberInfoEntity);
            if (memberInsert < 1) {
                log.info("======群组成员表信息插入失败=======");
                return false;
            }
        }

        //图片合成，上传
        log.info("======图片合成=======");
        // Fallback logo that is kept when composing or uploading the picture fails or yields no
        // URL.
        String logurl = "http://images.example/2019/0/25/1548382195565_a8f889794b454136ac0de6341fc1f52d.png";
        try {
            // With an empty member list no picture is composed, so the fallback logo stays.
            if (null != urls && urls.size() > 0) {
                ByteArrayOutputStream byteArrayOutputStream = ImageUtil.getCombinationOfHead(urls);
                // The folder path is year/month/day with the month value from DateTimeUtil plus
                // one and no zero padding, so a getMonth of 0 gives segment "1".
                String rootDir = DateTimeUtil.getYear(new Date()) + "/" + (DateTimeUtil.getMonth(new Date()) + 1) + "/" + DateTimeUtil.getDayOfMonth(new Date());
                // Wraps the in-memory image bytes as a MultipartFile, because the upload utility
                // accepts that type. The content type is left empty.
                MultipartFile multipartFile = new MockMultipartFile("temp.jpg","temp.jpg","",new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
                Map<String, Object> map = OssManageUtil.uploadFile(rootDir, multipartFile);
                if (null != map && map.size() > 0) {
                    // If "urlpath" is missing, toString throws NullPointerException, which the
                    // catch below absorbs, and the fallback logo is kept.
                    String picDir = map.get("urlpath").toString();
                    if (StringUtil.isNotEmpty(picDir)) {
                        logurl = picDir;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while composing or uploading is swallowed, so group creation still
            // succeeds with the logo chosen so far.
            log.info("======图片合成失败=======");
            e.printStackTrace();
        }

        //更新组信息表中的logo
        log.info("======更新logo到群组表中=======");
        if (StringUtil.isNotEmpty(logurl)) {
            // The logo is matched by group uuid; if no row is updated, the method returns false
            // after all the inserts.
            int updateLogo = rongCloudGroupInfoEntityMapper.updateByUuid(teamUuid, logurl);
            if (updateLogo < 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each user is added as MEMBER with status 1. This method does not check for an existing
     * membership. An empty list returns true with no writes.
     */
    @Override
    @Transactional
    public Boolean joinRongCloudGroupInfo(Integer groupType, List<RongCloudUserIdVo> rongCloudUserIdVoList, String teamUuid) {
        for (RongCloudUserIdVo rongCloudUserIdVo : rongCloudUserIdVoList) {
            RongCloudGroupMemberInfoEntity rongCloudGroupMemberInfoEntity = new RongCloudGroupMemberInfoEntity();
            rongCloudGroupMemberInfoEntity.setGroupUuid(teamUuid);
            rongCloudGroupMemberInfoEntity.setGroupType(groupType);
            rongCloudGroupMemberInfoEntity.setUserId(Integer.valueOf(rongCloudUserIdVo.getUserId()));
            rongCloudGroupMemberInfoEntity.setUserType(rongCloudUserIdVo.getUserType());
            rongCloudGroupMemberInfoEntity.setHeadImageUrl(rongCloudUserIdVo.getHeadImageUrl());
            rongCloudGroupMemberInfoEntity.setRongCloudId(rongCloudUserIdVo.getRongCloudId());
            rongCloudGroupMemberInfoEntity.setUserName(rongCloudUserIdVo.getUserName());
            rongCloudGroupMemberInfoEntity.setRole(RongCloudGroupRoleTypeEnum.MEMBER.getValue());
            rongCloudGroupMemberInfoEntity.setStatus(1);
            int memberInsert = rongCloudGroupMemberInfoEntityMapper.insertSelective(rongCloudGroupMemberInfoEntity);
            if (memberInsert < 1) {
                log.info("======群组成员表信息插入失败=======");
                return false;
            }
        }
        return true;
    }

    /**
     * Soft delete matched by group uuid and user id. Without a transaction, members already marked
     * -1 stay marked if a later update matches no row.
     */
    @Override
    public Boolean quitRongCloudGroupInfo(String groupId, List<RongCloudUserIdVo> rongCloudUserIdVoList) {
        for (RongCloudUserIdVo rongCloudUserIdVo : rongCloudUserIdVoList) {
            RongCloudGroupMemberInfoEntity rongCloudGroupMemberInfoEntity = new RongCloudGroupMemberInfoEntity();
            rongCloudGroupMemberInfoEntity.setGroupUuid(groupId);
            rongCloudGroupMemberInfoEntity.setUserId(Integer.valueOf(rongCloudUserIdVo.getUserId()));
            rongCloudGroupMemberInfoEntity.setStatus(-1);
            int i = rongCloudGroupMemberInfoEntityMapper.updateByUserIdAndGroupId(rongCloudGroupMemberInfoEntity);
            if (i < 1) {
                log.info("======群组成员表信息删除失败=======");
                return false;
            }
        }
        return true;
    }

    @Override
    public Boolean dismissRongCloudGroupInfo(String groupId) {
        // Members are marked -1 before the group row. If the member update changes no rows, the
        // group row is left untouched. If the group update fails, the member changes remain,
        // because nothing here runs in a transaction.
        RongCloudGroupMemberInfoEntity rongCloudGroupMemberInfoEntity = new RongCloudGroupMemberInfoEntity();
        rongCloudGroupMemberInfoEntity.setGroupUuid(groupId);
        rongCloudGroupMemberInfoEntity.setStatus(-1);
        int i = rongCloudGroupMemberInfoEntityMapper.updateByUserIdAndGroupId(rongCloudGroupMemberInfoEntity);
        if (i < 1) {
            log.info("======群组成员表信息删除失败=======");
            return false;
        }
        RongCloudGroupInfoEntity rongCloudGroupInfoEntity = new RongCloudGroupInfoEntity();
        rongCloudGroupInfoEntity.setGroupUuid(groupId);
        rongCloudGroupInfoEntity.setStatus(-1);
        int p = rongCloudGroupInfoEntityMapper.updateByGroupId(rongCloudGroupInfoEntity);
        if (p < 1) {
            log.info("======群组主表信息删除失败=======");
            return false;
        }
        return true;
    }

    @Override
    public Map<String, Object> getGroupMember(String groupId, Long doctorId, String searchName, int page, int size) {
        log.info("=======获取成员列表=======");
        Map<String, Object> map = new HashMap<>();
        // startPage must come directly before the query: PageHelper applies it to the next select
        // on this thread, which makes the result a Page with a total. Page numbers start at 1, so
        // page 2 with size 10 returns rows 11 to 20.
        PageHelper.startPage(page, size);
        Page<GroupMemberVo> groupMemberVos = rongCloudGroupMemberInfoEntityMapper.selectByGroupId(groupId, searchName, 1);
        // One remote call is made per member that has a doctor id, so a full page of 20 doctors
        // means 20 calls.
        for (GroupMemberVo groupMemberVo :groupMemberVos){
            if(StringUtil.isNotEmpty(groupMemberVo.getDoctorId())){
                BaseDTO dto = new BaseDTO();
                // A non-numeric doctor id throws NumberFormatException and ends the listing.
                dto.setId(Integer.valueOf(groupMemberVo.getDoctorId()));
                BaseResponse<DoctorUserInfoVO> doctorUserInfoVOBaseResponse = doctorApi.queryDoctorUserInfo(dto);
                log.info("================云上返回uc_docotor_info信息：" + doctorUserInfoVOBaseResponse + "===================");
            }
        }
        // total counts matches across all pages, while pageData holds only the current page.
        map.put("total", groupMemberVos.getTotal());
        map.put("pageData", groupMemberVos.getResult());
        // The caller's role is ADMIN or MEMBER when a matching row exists, and null otherwise. A
        // row whose role is null throws NullPointerException on equals.
        RongCloudGroupMemberInfoEntity rongCloudGroupMemberInfoEntity = rongCloudGroupMemberInfoEntityMapper.selectByUserId(doctorId, groupId, 1);
        if (null != rongCloudGroupMemberInfoEntity && rongCloudGroupMemberInfoEntity.getRole().equals(RongCloudGroupRoleTypeEnum.ADMIN.getValue())) {
            map.put("role", RongCloudGroupRoleTypeEnum.ADMIN.getValue());
        } else if (null != rongCloudGroupMemberInfoEntity && rongCloudGroupMemberInfoEntity.getRole().equals(RongCloudGroupRoleTypeEnum.MEMBER.getValue())) {
            map.put("role", RongCloudGroupRoleTypeEnum.MEMBER.getValue());
        } else {
            map.put("role", null);
        }
        return map;
    }

    @Override
    public List<GroupMemberVo> getGroupMember(String groupId) {
        // No startPage is called before this query, so it returns every matching member, and an
        // empty search name is passed.
        return rongCloudGroupMemberInfoEntityMapper.selectByGroupId(groupId, "", 1);
    }

    @Override
    public RongCloudGroupInfoEntity getRongCloudGroupInfo(String groupId) {
        return rongCloudGroupInfoEntityMapper.selectByGroupId(groupId);
    }

    @Override
    public int updateByGroupId(RongCloudGroupInfoEntity rongCloudGroupInfo) {
        return rongCloudGroupInfoEntityMapper.updateByGroupId(rongCloudGroupInfo);
    }

    /**
     * 修改数据
     *
     * @param rongCloudGroupInfo 实例对象
     * @return 影响行数
     */
    @Override
    public int updateRongCloudGroupInfo(RongCloudGroupInfoEntity rongCloudGroupInfo) {
        return rongCloudGroupInfoEntityMapper.updateByPrimaryKeySelective(rongCloudGroupInfo);
    }

    /**
     * 通过主键删除数据,并非物理删除
     *
     * @param id 主键
     * @return 影响行数
     */
    @Override
    public int deleteRongCloudGroupInfo(Long id) {
        // Soft delete by primary key: the entity carries only the id and status -1 into the
        // selective update.
        RongCloudGroupInfoEntity rongCloudGroupInfo = new RongCloudGroupInfoEntity();
        rongCloudGroupInfo.setId(id);
        rongCloudGroupInfo.setStatus(-1);
        return rongCloudGroupInfoEntityMapper.updateByPrimaryKeySelective(rongCloudGroupInfo);
    }

    @Override
    public List<GroupResVo> getGroupList(Long loginUserId) {
        // The filter value 1 is passed before the user id.
        return rongCloudGroupInfoEntityMapper.getGroupList(1, loginUserId);
    }


}
