/*
 * Gathers the cookie names read or written for patient, doctor and admin sessions, plus the openid
 * and tenant id, as compile-time string constants that callers reference directly.
 */
package com.eltavel.chat.core.common;

/**
 * Declares no instance state or methods, only static fields.
 */
public class Constants {

	/**
	 * 用户登录凭证（患者）
	 */
	public static final String COOKIE_PATIENT_VIEWID = "patientViewId";

	/**
	 * 用户token（患者）
	 */
	public static final String COOKIE_PATIENT_TOKEN = "patientToken";

	/**
	 * 微信openid
	 */
	public static final String COOKIE_OPENID = "openid";

	/**
	 * 机构id
	 */
	public static final String COOKIE_TENANT_ID = "tenantId";

	/**
	 * 用户登录凭证（医生）
	 */
	public static final String COOKIE_DOCTOR_VIEWID = "doctorViewId";

	/**
	 * 用户token（医生）
	 */
	public static final String COOKIE_DOCTOR_TOKEN = "doctorToken";

	/**
	 * 用户登录凭证（管理员）
	 */
	public static final String COOKIE_ADMIN_VIEWID = "adminViewId";

	/**
	 * 用户token（管理员）
	 */
	public static final String COOKIE_ADMIN_TOKEN = "adminToken";

}
