package com.eltavel.chat.api.pojo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 请求统一返回结果
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ResultInfo {

    /**
     * 返回码
     */
    private Integer code;

    /**
     * 返回信息
     */
    private String msg;

    /**
     * 返回数据
     */
    private Object data;
}
