/*
 * Wraps one shared RongCloud SDK client behind static methods. Each method passes a user, group or
 * message model to one SDK call, logs the result and returns its status code as text, or an empty
 * string on failure. The client is built once, when the class first loads, from RongCloudConfig's
 * static fields. Spring must therefore have filled those fields before this class is first used.
 * The method that builds user ids needs no client.
 */
package com.eltavel.chat.core.utils;

import io.rong.RongCloud;
import io.rong.models.Result;
import io.rong.models.group.GroupModel;
import io.rong.models.message.GroupMessage;
import io.rong.models.message.SystemMessage;
import io.rong.models.response.GroupUserQueryResult;
import io.rong.models.response.ResponseResult;
import io.rong.models.response.TokenResult;
import io.rong.models.user.UserModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import org.jboss.logging.Logger;

public class RongCloudApi {
	private static Logger log = Logger.getLogger(RongCloudApi.class);
	private static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Stays null if the static block below throws. After that, every SDK-backed method fails
	 * inside its try block and returns an empty string.
	 */
	private static RongCloud rongCloud = null;
	
	static{
		try {
			//初始化融云工具类 
			rongCloud = RongCloud.getInstance(RongCloudConfig.APPKEY, RongCloudConfig.APPSECRET, RongCloudConfig.API); 
		} catch (Exception e) {
			log.error("初始化融云工具类失败。", e);
		}
	}
	
	/**
	 * 根据用户id和用户类型生成加密的融云userId
	 * @param userId 用户id
	 * @param userType 用户类型
	 * @return String 融云userId
	 */
	public static String getRongCloudUserId(Integer userId, Integer userType){
		if(null != userId && null != userType){
			// Joins type and id as type-dash-id before passing them to getEncString, e.g. userType
			// 2 and userId 15 give "2-15".
			return new DESCryptUtils().getEncString(userType + "-" + userId);
		} 
		
		// Returned when either argument is null.
		return null;
	}
	
	/**
	 * 获取融云Token
	 * @param user 注册信息
	 * @return String 融云Token
	 */
	public static String getUserToken(UserModel user) {
		try {
			TokenResult   result= rongCloud.user.register(user);  
			log.info("getToken:  " + result);
			// A non-200 code returns an empty string, the same as an exception, so callers cannot
			// tell a refused registration from a failed request.
			if(result.getCode().intValue() != 200){
				return "";
			}
			
			return result.getToken();
		} catch (Exception e) {
			log.error("获取用户Token失败。", e);
		}
		
		return "";
	}

	/**
	 * 创建融云群组
	 * @param groupModel 群组信息
	 * @return String code=200请求成功其他失败
	 */
	public static String createGroup(GroupModel groupModel){
		try {
			Result result = rongCloud.group.create(groupModel);
			log.info(result);
			// The code is returned as text, so callers compare it with "200". Failures caught
			// below return an empty string instead of a code.
			return String.valueOf(result.getCode());
		} catch (Exception e) {
			log.error("创建群组失败。", e);
		}
		
		return "";
	}
	
	/**
	 * 用户加入融云群组
	 * @param groupModel 群组信息
	 * @return String code=200请求成功其他失败
	 */
	public static String joinGroup(GroupModel groupModel){
		try {
			Result result = rongCloud.group.join(groupModel);
			log.info(result);
			return String.valueOf(result.getCode());
		} catch (Exception e) {
			log.error("加入群组失败。", e);
		}
		
		return "";
	}
	
	/**
	 * 用户退出融云群组
	 * @param groupModel 群组信息
	 * @return String code=200请求成功其他失败
	 */
	public static String quitGroup(GroupModel groupModel){
		try {
			Result result = rongCloud.group.quit(groupModel);
			log.info(result);
			return String.valueOf(result.getCode());
		} catch (Exception e) {
			log.error("退出群组失败。", e);
		}
		
		return "";
	}
	
	/**
	 * 解散融云群组
	 * @param groupModel 群组信息
	 * @return String code=200请求成功其他失败
	 */
	public static String dismissGroup(GroupModel groupModel){
		try {
			Result result = rongCloud.group.dismiss(groupModel);
			log.info(result);
			return String.valueOf(result.getCode());
		} catch (Exception e) {
			log.error("解散群组失败。", e);
		}
		
		return "";
	}
	
	/**
	 * 修改融云群组信息
	 * @param groupModel 群组信息
	 * @return String code=200请求成功其他失败
	 */
	public static String updateGroup(GroupModel groupModel){
		try {
			Result result = rongCloud.group.update(groupModel);
			log.info(result);
			return String.valueOf(result.getCode());
		} catch (Exception e) {
			log.error("修改群组失败。", e);
		}
		
		return "";
	}
	
	/**
	 * 获取融云群组成员
	 * @param groupModel 群组信息
	 * @return String 群组成员，失败时为空字符串
	 */
	public static String getGroup(GroupModel groupModel){
		try {
			GroupUserQueryResult result = rongCloud.group.get(groupModel);
			log.info(result);
			// Only a 200 response yields members. Their string form comes from String.valueOf on
			// the member collection.
			if(result.getCode().intValue() != 200){
				return "";
			}
			
			return String.valueOf(result.getMembers());
		} catch (Exception e) {
			log.error("修改群组失败。", e);
		}
		
		return "";
	}
	
	/**
	 * 发送系统消息
	 * @param systemMessage 消息
	 * @return String code=200请求成功其他失败
	 */
	public static String sendSystem(SystemMessage systemMessage){
		try {
			ResponseResult result = rongCloud.message.system.send(systemMessage);
			log.info(result);
			// Same contract as the group methods: the code as text on a response, an empty string
			// on an exception.
			return String.valueOf(result.getCode());
		} catch (Exception e) {
			log.error("发送系统消息失败。", e);
		}
		
		return "";
	}
	
	/**
	 * 发送群组消息
	 * @param groupMessage 消息
	 * @return String code=200请求成功其他失败
	 */
	public static String sendGroup(GroupMessage groupMessage) {
		try {
			ResponseResult result = rongCloud.message.group.send(groupMessage);
			log.info(result);
			return String.valueOf(result.getCode());
		} catch (Exception e) {
			log.error("发送系统消息失败。", e);
		}
		
		return "";
	}
}
