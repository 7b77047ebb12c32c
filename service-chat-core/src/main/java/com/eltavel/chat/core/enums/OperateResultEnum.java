/*
 * Enumerates operation outcomes as integer codes with user-facing messages, resolving a code to
 * its constant through a map filled once at class load.
 */
package com.eltavel.chat.core.enums;

import java.util.HashMap;
import java.util.Map;

public enum OperateResultEnum implements IBaseEnum {
    OK(1, "操作成功"),
    ERROR_PWD(2, "密码错误"),
    NULL_PWD(3, "密码不能为空"),
    ILLEGAL_PWD(4, "密码格式错误"),
    NO_EXIST(6, "用户不存在"),
    /**
     * The message holds a line break, so it spans two lines wherever shown as is.
     */
    FREEZE(11, "您的账户已被冻结。\n如有疑问，请拨打客服电话：400-0000000"),
    NO_SECURITYPWD(12,"还没有设置安全账户口令，请先设置"),
    NO_BIND_CARD(21, "您暂未绑定银行卡");

    private Integer value;
    private String display;
    private static Map<Integer, OperateResultEnum> valueMap = new HashMap<>();
    static {
        for(OperateResultEnum e : OperateResultEnum.values()){
            valueMap.put(e.value, e);
        }
    }

    OperateResultEnum(Integer value, String display) {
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
    public static OperateResultEnum getByValue(Integer value) {
        // Example: getByValue(11) gives FREEZE; unused codes such as 5, or null, throw.
        OperateResultEnum result = valueMap.get(value);
        if(result == null){
            throw new IllegalArgumentException("No element matches " + value);
        }
        return result;
    }

}
