/*
 * Spring injects the three rongcloudconfig properties through instance setters into static fields,
 * so static code can read them. The fields stay null until this bean has been created.
 */
package com.eltavel.chat.core.utils;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 获取融云Key和密钥
 */
@Component
public class RongCloudConfig {
	public static String APPKEY;
	public static String APPSECRET;
	public static String API;
	
	@Value("${rongcloudconfig.appkey}")
	public void setAPPKEY(String APPKEY) {
		RongCloudConfig.APPKEY = APPKEY;
	}
	
	@Value("${rongcloudconfig.appsecret}")
	public void setAPPSECRET(String APPSECRET) {
		RongCloudConfig.APPSECRET = APPSECRET;
	}

	@Value("${rongcloudconfig.api}")
	public void setAPI(String API) {
		RongCloudConfig.API = API;
	}
}
