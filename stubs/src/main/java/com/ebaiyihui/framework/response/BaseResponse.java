package com.ebaiyihui.framework.response;

/**
 * 替身（stubs/）：代替框架包 com.ebaiyihui.framework 的统一响应类，只含本项目调用的成员。
 * 控制器以 JSON 返回它，Feign 再把它读回，所以有无参构造器与 setter。
 */
public class BaseResponse<T> {

    /** 成功 */
    public static final int SUCCESS = 200;

    /** 失败 */
    public static final int ERROR = 201;

    private int code;

    private String msg;

    private T data;

    public BaseResponse() {
    }

    public static <T> BaseResponse<T> success() {
        return success(null);
    }

    public static <T> BaseResponse<T> success(T data) {
        BaseResponse<T> response = new BaseResponse<>();
        response.code = SUCCESS;
        response.msg = "成功";
        response.data = data;
        return response;
    }

    public static <T> BaseResponse<T> error(String msg) {
        BaseResponse<T> response = new BaseResponse<>();
        response.code = ERROR;
        response.msg = msg;
        return response;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseResponse{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
