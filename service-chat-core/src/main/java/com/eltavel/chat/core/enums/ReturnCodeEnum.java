/*
 * Defines response codes with labels and a code-to-constant lookup map filled once at class load;
 * unknown codes throw IllegalArgumentException.
 */
package com.eltavel.chat.core.enums;

import java.util.HashMap;
import java.util.Map;

public enum ReturnCodeEnum implements IBaseEnum {
    SUCCEED(200, "成功"),//请求成功
    FAILURE(201, "失败"),//请求失败
    EXCEPTION(202, "服务端异常"),//服务端异常
    /**
     * Codes look like HTTP statuses but carry their own meanings here, e.g. 404 denotes a
     * security-account permission failure, not a missing resource.
     */
    NO_AUTH(401, "接口访问未授权"),//接口访问未授权
    PARAMETER_ERROR(402, "参数错误"),//参数错误
    NO_DATA_PERMISSION(403, "数据访问未授权"),//数据访问未授权
    NO_SECURITY_PERMISSION(404, "安全账户访问未授权"),//安全账户访问未授权
    BUSINESS_ERROR(700, "业务错误");//业务错误

    private Integer value;
    private String display;
    private static Map<Integer, ReturnCodeEnum> valueMap = new HashMap<>();
    static {
        for(ReturnCodeEnum e : ReturnCodeEnum.values()){
            valueMap.put(e.value, e);
        }
    }

    ReturnCodeEnum(Integer value, String display) {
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
    public static ReturnCodeEnum getByValue(Integer value) {
        // Example: getByValue(402) gives PARAMETER_ERROR; 500 or null throws.
        ReturnCodeEnum result = valueMap.get(value);
        if(result == null){
            throw new IllegalArgumentException("No element matches " + value);
        }
        return result;
    }

}
