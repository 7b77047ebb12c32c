/*
 * Lists business types as integer codes with display labels, and resolves a code to its constant
 * through a map built once when the enum class initializes.
 */
package com.eltavel.chat.core.enums;

import java.util.HashMap;
import java.util.Map;

public enum BusinessTypeEnum implements IBaseEnum {
    ASK_TUWEN(1, "图文问诊"),
    ASK_VIDEO(2, "视频问诊"),
    UNION_TUWEN(3, "图文会诊"),
    UNION_VIDEO(4, "视频会诊"),
    ASK_TEL(5, "电话问诊"),
    ASK_FAST(6, "快速问诊"),
    REMOTEOUTPATIENT(7, "远程门诊"),
    /**
     * Declared ahead of codes 8 and 9, so ordinal and values() order differ from numeric code
     * order.
     */
    PRIVATE(10, "家庭医生"),
    WARMTH(8, "送心意"),
    SIGNIN(9, "签到"),
    WITHDRAW(-1, "提现");

    private Integer value;
    private String display;
    private static Map<Integer, BusinessTypeEnum> valueMap = new HashMap<>();
    static {
        for(BusinessTypeEnum e : BusinessTypeEnum.values()){
            valueMap.put(e.value, e);
        }
    }

    BusinessTypeEnum(Integer value, String display) {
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
    public static BusinessTypeEnum getByValue(Integer value) {
        // Example: getByValue(10) gives PRIVATE; 0 or null has no entry and throws.
        BusinessTypeEnum result = valueMap.get(value);
        if(result == null){
            throw new IllegalArgumentException("No element matches " + value);
        }
        return result;
    }

}
