/*
 * Spring injects configuration values through instance setters into public static fields, so
 * static code such as OssManageUtil can read them. The fields stay null until the container has
 * created this component.
 */
package com.eltavel.chat.core.utils.oss;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 获取阿里云OSS地址、Key和密钥、bucket
 */
@Component
public class OssConfig {
	public static String END_POINT;
	public static String ACCESSKEY_ID;
	public static String ACCESSKEY_SECRET;
	public static String BUCKET_NAME;

	@Value("${aliyun.oss.endpoint}")
	public void setEND_POINT(String END_POINT) {
		OssConfig.END_POINT = END_POINT;
	}

	@Value("${aliyun.oss.accesskeyid}")
	public void setACCESSKEY_ID(String ACCESSKEY_ID) {
		OssConfig.ACCESSKEY_ID = ACCESSKEY_ID;
	}

	@Value("${aliyun.oss.accesskeysecret}")
	public void setACCESSKEY_SECRET(String ACCESSKEY_SECRET) {
		OssConfig.ACCESSKEY_SECRET = ACCESSKEY_SECRET;
	}

	@Value("${aliyun.oss.bucketname}")
	public void setBUCKET_NAME(String BUCKET_NAME) {
		OssConfig.BUCKET_NAME = BUCKET_NAME;
	}
}
