/*
 * Enumerates user roles as integer codes 1 to 8 with display labels, and maps a code back to its
 * role through a map filled once at class load.
 */
package com.eltavel.chat.core.enums;

import java.util.HashMap;
import java.util.Map;

public enum UserTypeEnum implements IBaseEnum {
    PATIENT(1, "患者"),
    SPECIALIST(2, "专家"),
    DOCTOR(3, "医生"),
    NURSE(4, "护士"),
    HOSPITAL_ADMIN(5, "医院管理员"),
    SYSTEM_ADMIN(6, "系统管理员"),
    FIELD_MAINTAINER(7, "驻场人员"),
    SPECIALIST_MAINTAINER(8, "专家维护");

    private Integer value;
    private String display;
    private static Map<Integer, UserTypeEnum> valueMap = new HashMap<>();
    static {
        // values() already holds all constants here, since enum constants are built before the
        // static block runs.
        for(UserTypeEnum e : UserTypeEnum.values()){
            valueMap.put(e.value, e);
        }
    }

    UserTypeEnum(Integer value, String display) {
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
    public static UserTypeEnum getByValue(Integer value) {
        // Example: getByValue(3) gives DOCTOR; 0, 9 or null throws.
        UserTypeEnum result = valueMap.get(value);
        if(result == null){
            throw new IllegalArgumentException("No element matches " + value);
        }
        return result;
    }

}
