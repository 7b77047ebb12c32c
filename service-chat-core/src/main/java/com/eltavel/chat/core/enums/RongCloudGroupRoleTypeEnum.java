/*
 * Group member roles as numeric codes with display names, plus a lookup from code to constant. The
 * lookup table is filled once when the class loads.
 */
package com.eltavel.chat.core.enums;

import java.util.HashMap;
import java.util.Map;

public enum RongCloudGroupRoleTypeEnum implements IBaseEnum {
    ADMIN(1, "群主"),
    MEMBER(2, "成员");

    private Integer value;
    private String display;
    /**
     * Filled in the static block rather than in the constructor, because enum constants are built
     * before this field is initialized.
     */
    private static Map<Integer, RongCloudGroupRoleTypeEnum> valueMap = new HashMap<>();
    static {
        for(RongCloudGroupRoleTypeEnum e : RongCloudGroupRoleTypeEnum.values()){
            valueMap.put(e.value, e);
        }
    }

    RongCloudGroupRoleTypeEnum(Integer value, String display) {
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
    public static RongCloudGroupRoleTypeEnum getByValue(Integer value) {
        RongCloudGroupRoleTypeEnum result = valueMap.get(value);
        // Unknown codes and null both miss the map and throw, so callers never receive null.
        if(result == null){
            throw new IllegalArgumentException("No element matches " + value);
        }
        return result;
    }

}
