/*
 * Enumerates account states as integer codes with display labels, and turns a code back into its
 * constant through a lookup map filled once at class load.
 */
package com.eltavel.chat.core.enums;

import java.util.HashMap;
import java.util.Map;

public enum AccountStatusEnum implements IBaseEnum {
    ENABLED(1, "启用"),
    DISABLED(0, "停用"),
    UN_AUTH(-1, "未认证"),
    AUTH_ING(-2, "认证中"),
    AUTH_FAILED(-3, "认证未通过"),
    NO_LOGIN_PWD(-5, "未设置登录密码"),
    NO_PERSON_INFO(-6, "未填写个人信息"),
    NO_AUTH_INFO(-7, "未填写职业认证信息"),
    UNUSED(-99, "临时状态"),
    NO_EXIST(-100, "账户不存在");

    private Integer value;
    private String display;
    /**
     * Built from every constant; the ten codes are distinct, so no entry overwrites another.
     */
    private static Map<Integer, AccountStatusEnum> valueMap = new HashMap<>();
    static {
        for(AccountStatusEnum e : AccountStatusEnum.values()){
            valueMap.put(e.value, e);
        }
    }

    AccountStatusEnum(Integer value, String display) {
        this.value = value;
        this.display = display;
    }

    @Override
    public Integer getValue() {
        return value;
    }

    @Override
    public String getDisplay() {
        return display;
    }
    public static AccountStatusEnum getByValue(Integer value) {
        // Example: getByValue(-2) gives AUTH_ING, while -4 or null finds no entry and throws.
        AccountStatusEnum result = valueMap.get(value);
        if(result == null){
            throw new IllegalArgumentException("No element matches " + value);
        }
        return result;
    }

}
