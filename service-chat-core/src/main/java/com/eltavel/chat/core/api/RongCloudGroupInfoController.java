/*
 * Exposes REST endpoints for chat groups that exist both in RongCloud and in the local database.
 * Create, join, quit and dismiss first call the RongCloud group service and treat only the string
 * code "200" as success, then mirror the change through the group info service. A failed remote
 * call leaves the local data untouched, except during quit, where members already removed remotely
 * are still removed locally. Read endpoints delegate straight to the group info service, and the
 * order-group endpoint also posts two group messages after creating the group.
 */
package com.eltavel.chat.core.api;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.chat.api.pojo.RongCloudGroupInfoEntity;
import com.eltavel.chat.api.vo.GroupMemberVo;
import com.eltavel.chat.api.vo.GroupResVo;
import com.eltavel.chat.api.vo.RongCloudGroupReqVo;
import com.eltavel.chat.api.vo.RongCloudOrderGroupVo;
import com.eltavel.chat.api.vo.RongCloudUserIdVo;
import com.eltavel.chat.core.service.IApiRongCloudGroupInfoService;
import com.eltavel.chat.core.service.IApiRongCloudGroupService;
import com.eltavel.chat.core.service.IApiRongCloudMessageService;
import com.eltavel.chat.core.utils.StringUtil;
import com.eltavel.chat.core.utils.UUIDUtil;
import com.ebaiyihui.framework.response.BaseResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/v1/group_operation")
@Api(tags = "群组操作工具类")
public class RongCloudGroupInfoController {

    private final static Logger log = LoggerFactory.getLogger(RongCloudGroupInfoController.class);

    /**
     * Handles the local side: saving, joining, quitting, dismissing, updating and querying groups
     * and their members.
     */
    @Autowired
    private IApiRongCloudGroupInfoService rongCloudGroupInfoService;

    /**
     * Wraps the remote RongCloud group calls, each returning a status code string that callers
     * compare with "200".
     */
    @Autowired
    private IApiRongCloudGroupService iApiRongCloudGroupService;

    /**
     * Used only by createOrderGroup to post group messages.
     */
    @Autowired
    private IApiRongCloudMessageService iApiRongCloudMessageService;

    /**
     * Creates a group under a fresh UUID, first in RongCloud and then locally with the caller's
     * group type and order type. On success the response carries that UUID.
     */
    @ApiOperation("创建群组")
    @PostMapping(value = "/create")
    public BaseResponse createRongCloudGroup(@RequestBody RongCloudGroupReqVo rongCloudGroupReqVo){
        // The member list must be non-null, since toString() is called on it before any check
        // runs.
        log.info("创建群组入参：名称："+rongCloudGroupReqVo.getName()+"/list:"+rongCloudGroupReqVo.getRongCloudUserIdVoList().toString()+"");
        // A null name skips the length check; a name longer than 16 characters, e.g. one of 17, is
        // rejected before any remote call is made.
        if(null!=rongCloudGroupReqVo.getName()){
            if(rongCloudGroupReqVo.getName().length()>16){
                return  BaseResponse.error("群组名称不能超过16位！");
            }
        }
        //创建群组
        String teamUuid = UUIDUtil.getUUID();
        //从融云获取
        String code = iApiRongCloudGroupService.createRongCloudGroup(teamUuid,rongCloudGroupReqVo.getName(),rongCloudGroupReqVo.getRongCloudUserIdVoList());
        //如果创建融云群组成功
        if("200".equals(code)){
            log.info("==========融云创建成功===========");
            //创建自己的群组
            Boolean insert =  rongCloudGroupInfoService.saveRongCloudGroupInfo(rongCloudGroupReqVo.getLoginUserId(),rongCloudGroupReqVo.getLoginUserType(),rongCloudGroupReqVo.getGroupType(),rongCloudGroupReqVo.getOrderType(),rongCloudGroupReqVo.getName(),rongCloudGroupReqVo.getRongCloudUserIdVoList(),teamUuid);
            if(insert){
                return BaseResponse.success(teamUuid);
            }
            return BaseResponse.error("失败");
        }else {
            log.info("==========融云创建失败===========");
            return BaseResponse.error("融云群组创建失败！");
        }
    }



    /**
     * Adds the listed members to an existing group in RongCloud, then records them locally under
     * the given group type. The local step is skipped when RongCloud does not return "200".
     */
    @ApiOperation("加入群组")
    @PostMapping(value = "/join")
    public BaseResponse joinRongCloudGroup(@RequestBody RongCloudGroupReqVo rongCloudGroupReqVo){
        // Both the member list and the whole request are logged, so the list must be non-null here
        // as well.
        log.info("加入群组入参：成员--》"+rongCloudGroupReqVo.getRongCloudUserIdVoList().toString()+"其他--》"+rongCloudGroupReqVo.toString());

        //加入融云群组
        String code = iApiRongCloudGroupService.joinRongCloudGroup(rongCloudGroupReqVo.getGroupId(),rongCloudGroupReqVo.getName(),rongCloudGroupReqVo.getRongCloudUserIdVoList());
        //如果加入融云群组成功
        if("200".equals(code)){
            log.info("==========融云群组加入成功===========");
            //存入数据库
            Boolean insert =rongCloudGroupInfoService.joinRongCloudGroupInfo(rongCloudGroupReqVo.getGroupType(),rongCloudGroupReqVo.getRongCloudUserIdVoList(),rongCloudGroupReqVo.getGroupId());
            if(insert){
                return BaseResponse.success();
            }
            return BaseResponse.error("失败");
        }else {
            log.info("==========融云加入失败===========");
            return BaseResponse.error("融云群组加入失败！");
        }
    }


    /**
     * Removes members from RongCloud one at a time and stops at the first failure.
     */
    @ApiOperation("退出群组")
    @PostMapping(value = "/quit")
    public BaseResponse quitRongCloudGroup(@RequestBody RongCloudGroupReqVo rongCloudGroupReqVo){
        // A null list is rejected. An empty list makes no remote calls and goes straight to the
        // local update with that empty list.
        if(null==rongCloudGroupReqVo.getRongCloudUserIdVoList()){
            return BaseResponse.error("退出人员为空！");
        }
        //逐个成员退出融云群组
        List<RongCloudUserIdVo> quitList = new ArrayList<>();
        for(RongCloudUserIdVo rongCloudUserIdVo:rongCloudGroupReqVo.getRongCloudUserIdVoList()){
            String code = iApiRongCloudGroupService.quitRongCloudGroup(rongCloudGroupReqVo.getGroupId(),rongCloudUserIdVo.getRongCloudId());
            //如果退出融云群组失败
            if(!"200".equals(code)){
                log.info("==========融云退出失败"+code+"===========");
                //已退出融云群组的成员照样更新数据库
                rongCloudGroupInfoService.quitRongCloudGroupInfo(rongCloudGroupReqVo.getGroupId(),quitList);
                return BaseResponse.error("融云群组退出失败！");
            }
            quitList.add(rongCloudUserIdVo);
        }
        //退出成功
        log.info("==========融云群组退出成功===========");
        //更新数据库
        Boolean delete = rongCloudGroupInfoService.quitRongCloudGroupInfo(rongCloudGroupReqVo.getGroupId(),rongCloudGroupReqVo.getRongCloudUserIdVoList());
        if(delete){
            return BaseResponse.success();
        }
        return BaseResponse.error("失败");
    }


    /**
     * Dismisses the group in RongCloud on behalf of the first listed member, then calls
     * dismissRongCloudGroupInfo for the local record only if RongCloud returned "200".
     */
    @ApiOperation("解散群组")
    @PostMapping(value = "/dismiss")
    public BaseResponse dismissRongCloudGroup(@RequestBody RongCloudGroupReqVo rongCloudGroupReqVo){
        //解散融云群组
        String code = iApiRongCloudGroupService.dismissRongCloudGroup(rongCloudGroupReqVo.getGroupId(),rongCloudGroupReqVo.getRongCloudUserIdVoList().get(0).getRongCloudId());
        //如果解散融云群组成功
        if("200".equals(code)){
            log.info("==========融云群组解散成功===========");
            //更新数据库
            Boolean delete = rongCloudGroupInfoService.dismissRongCloudGroupInfo(rongCloudGroupReqVo.getGroupId());
            if(delete){
                return BaseResponse.success();
            }
            return BaseResponse.error("失败");
        }else {
            log.info("==========融云解散失败===========");
            return BaseResponse.error("融云群组解散失败！");
        }
    }

    @ApiOperation("修改群组")
    @PostMapping(value = "/update")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "groupId", value = "群组id", required = true, dataType = "String",paramType = "query"),
            @ApiImplicitParam(name = "name", value = "群组名称", required = false, dataType = "String",paramType = "query"),
            @ApiImplicitParam(name = "logo", value = "群组头像", required = false, dataType = "String",paramType = "query"),
    })
    public BaseResponse updateGroup(
            @RequestParam(value = "groupId",required = true)String groupId,
            @RequestParam(value = "name",required = false)String name,
            @RequestParam(value = "logo",required = false)String logo){
        log.info("修改群组入参："+groupId+"---"+name+"---"+logo);
        // Uses the same 16-character name limit as group creation.
        if(StringUtil.isNotEmpty(name)){
            if(name.length()>16){
                return  BaseResponse.error("群组名称不能超过16位！");
            }
        }

        // RongCloud is called only when both groupId and name are non-empty; a logo-only change
        // goes straight to the local update.
        if(StringUtil.isNotEmpty(groupId) && StringUtil.isNotEmpty(name)){
            String code = iApiRongCloudGroupService.updateRongCloudGroup(groupId,name);
            if(!"200".equals(code)){
                return  BaseResponse.error("融云修改群组名称失败");
            }
        }
        // This line is also reached when the remote rename was skipped.
        log.info("融云修改名称成功！");

        // Builds a partial entity keyed by groupUuid. The result of updateByGroupId is checked as
        // a count, with 0 meaning failure.
        RongCloudGroupInfoEntity rongCloudGroupInfoEntity = new RongCloudGroupInfoEntity();
        rongCloudGroupInfoEntity.setGroupUuid(groupId);
        rongCloudGroupInfoEntity.setGroupName(name);
        rongCloudGroupInfoEntity.setLogoUrl(logo);
        int i = rongCloudGroupInfoService.updateByGroupId(rongCloudGroupInfoEntity);
        if(i!=0){
            return BaseResponse.success();
        }else {
            return BaseResponse.error("失败");
        }

    }

    /**
     * Paged member search. Because a defaultValue is set, Spring supplies page 1 and size 10 when
     * those parameters are absent, despite required = true, and the service's result map is
     * returned as is.
     */
    @ApiOperation("获取成员列表")
    @GetMapping(value = "/getGroupMembers")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "groupId", value = "群组id", required = true, dataType = "String",paramType = "query"),
            @ApiImplicitParam(name = "doctorId", value = "人员id", required = true, dataType = "Long",paramType = "query"),
            @ApiImplicitParam(name = "searchName", value = "搜索人员名称", required = false, dataType = "String",paramType = "query"),
            @ApiImplicitParam(name = "page", value = "page", required = true, dataType = "int",paramType = "query"),
            @ApiImplicitParam(name = "size", value = "size", required = true, dataType = "int",paramType = "query"),
    })
    public BaseResponse<Map<String, Object>> getGroupMember(
            @RequestParam(value = "groupId",required = true) String groupId,
            @RequestParam(value = "doctorId",required = true)Long doctorId,
            @RequestParam(value = "searchName",required = false)String searchName,
            @RequestParam(value = "page",required = true,defaultValue = "1") int page,
            @RequestParam(value = "size",required = true,defaultValue = "10") int size){
        return BaseResponse.success(rongCloudGroupInfoService.getGroupMember(groupId,doctorId,searchName,page,size));
    }

    /**
     * Overload mapped to /{groupId} that returns all members with no paging or search.
     */
    @ApiOperation("获取成员列表")
    @GetMapping(value = "/{groupId}")
    public BaseResponse<List<GroupMemberVo>> getGroupMember(@PathVariable("groupId") String groupId){
        return BaseResponse.success(rongCloudGroupInfoService.getGroupMember(groupId));
    }


    /**
     * The path has no leading slash, and Spring joins it to the class prefix as
     * /api/v1/group_operation/group/{groupId}.
     */
    @ApiOperation("查询群组信息")
    @GetMapping(value = "group/{groupId}")
    public BaseResponse<RongCloudGroupInfoEntity> getRongCloudGroupInfo(@PathVariable("groupId") String groupId){
        return BaseResponse.success(rongCloudGroupInfoService.getRongCloudGroupInfo(groupId));
    }

    /**
     * Mapped as POST although it only reads; the user id comes from a query parameter, not a
     * request body.
     */
    @ApiOperation("查询群组列表")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "loginUserId", value = "登陆者id", required = true, dataType = "Long",paramType = "query")})
    @PostMapping(value = "/getgrouplist")
    public BaseResponse<List<GroupResVo>> getGroupList(@RequestParam(value = "loginUserId",required = true) Long loginUserId){
        return BaseResponse.success(rongCloudGroupInfoService.getGroupList(loginUserId));

    }



    /**
     * Creates a group the way /create does, but with group type 1 and order type 5, then posts a
     * diagnosis message and an invite message to it. The UUID is returned only if both sends
     * return "200".
     */
    @ApiOperation("创建订单群组")
    @PostMapping(value = "/createordergroup")
    public BaseResponse createOrderGroup(@RequestBody RongCloudOrderGroupVo rongCloudOrderGroupVo){
        log.info("=======创建订单群组入参："+rongCloudOrderGroupVo.toString()+"======");
        // Unlike /create, an over-long name is shortened instead of rejected: a 20-character name
        // becomes its first 16 characters plus "...", 19 characters in all, and that longer value
        // is stored.
        if(null!=rongCloudOrderGroupVo.getName()){
            if(rongCloudOrderGroupVo.getName().length()>16){
                String name = rongCloudOrderGroupVo.getName().substring(0,16)+"...";
                rongCloudOrderGroupVo.setName(name);
            }
        }
        //创建群组
        String teamUuid = UUIDUtil.getUUID();
        //从融云获取
        String code = iApiRongCloudGroupService.createRongCloudGroup(teamUuid,rongCloudOrderGroupVo.getName(),rongCloudOrderGroupVo.getRongCloudUserIdVoList());
        //如果创建融云群组成功
        if("200".equals(code)){
            log.info("==========融云创建成功===========");
            //存入数据库
            Boolean insert =  rongCloudGroupInfoService.saveRongCloudGroupInfo(rongCloudOrderGroupVo.getLoginUserId(),rongCloudOrderGroupVo.getLoginUserType(),1,5,rongCloudOrderGroupVo.getName(),rongCloudOrderGroupVo.getRongCloudUserIdVoList(),teamUuid);
            if(insert){
                //发送消息 -- 发送预诊断详情 邀请参加

                log.info("==========发送群组消息start===========");
                // These checks run after the group already exists in RongCloud and locally, so an
                // error here still leaves the group created; the message includes the new UUID.
                if(StringUtil.isEmpty(rongCloudOrderGroupVo.getOrderUuid())){
                    return BaseResponse.error("========发送群组消息失败:"+teamUuid+"orderUuid为空！=======");
                }
                //校验诊断描述信息
                if(StringUtil.isEmpty(rongCloudOrderGroupVo.getDiagMessage())){
                    return BaseResponse.error("========发送群组消息失败:"+teamUuid+"诊断描述信息为空！=======");
                }
                //校验邀请信息
                if(StringUtil.isEmpty(rongCloudOrderGroupVo.getInviteMessage())){
                    return BaseResponse.error("========发送群组消息失败:"+teamUuid+"专家申请信息为空！=======");
                }
                log.info("==========发送群组消息：数据校验成功===========");

                // The same extra JSON goes with both messages: an empty name, chatType 4, the
                // order UUID, and orderType, which defaults to 3 when the request gives none.
                Map<String,Object> map = new HashMap<>();
                map.put("name","");
                map.put("chatType", 4);
                map.put("orderUuid",rongCloudOrderGroupVo.getOrderUuid());
                if(null==rongCloudOrderGroupVo.getOrderType()){
                    map.put("orderType", 3);
                }else {
                    map.put("orderType", rongCloudOrderGroupVo.getOrderType());
                }
                // The send call takes an array of target group ids; here it holds only the new
                // group.
                String[] arr = {teamUuid};
                // arr.toString() logs the array's identity string, not the UUID inside it.
                log.info("==========发送消息入参："+rongCloudOrderGroupVo.getRongLoginUserId()+"/"+arr.toString()+"/"+rongCloudOrderGroupVo.getDiagMessage()+"/"+ JSONObject.toJSON(map).toString()+"===========");
                //发送预诊断详情
                String diagResult = iApiRongCloudMessageService.sendGroupMessage(rongCloudOrderGroupVo.getRongLoginUserId(),arr,"app:predia_message",rongCloudOrderGroupVo.getDiagMessage(), JSONObject.toJSON(map).toString());
                if(!"200".equals(diagResult)){
                    log.info("==========发送群组消息：发送诊断描述消息失败===========");
                    return BaseResponse.error("========"+teamUuid+":发送诊断描述消息失败！=======");
                }
                log.info("==========发送诊断描述消息成功===========");

                //发送专家申请携带的消息inviteMessage
                String inviteResult = iApiRongCloudMessageService.sendGroupMessage(rongCloudOrderGroupVo.getRongLoginUserId(),arr,"app:invite_invalidate",rongCloudOrderGroupVo.getInviteMessage(), JSONObject.toJSON(map).toString());
                if(!"200".equals(inviteResult)){
                    log.info("==========发送群组消息：发送专家申请消息失败===========");
                    return BaseResponse.error("========"+teamUuid+":发送专家申请消息失败！=======");
                }
                log.info("==========发送专家申请消息成功===========");

                return BaseResponse.success(teamUuid);
            }
            // A failed local save after the RongCloud create returns a plain error without the
            // UUID.
            return BaseResponse.error("失败");
        }else {
            log.info("==========融云创建失败===========");
            return BaseResponse.error("融云群组创建失败！");
        }
    }


}
