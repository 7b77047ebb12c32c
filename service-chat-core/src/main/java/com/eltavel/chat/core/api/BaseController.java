/*
 * Gives controllers helper methods that build or rewrite a ResultInfo with a code from
 * ReturnCodeEnum and a message. The returnSucceed, returnFailure and returnNoAuth helpers create a
 * new result. The returnWith helpers instead set the code and message on the caller's own object
 * in place and return that same object, so any data it already carries is kept.
 */
package com.eltavel.chat.core.api;

import com.eltavel.chat.api.pojo.ResultInfo;
import com.eltavel.chat.core.enums.ReturnCodeEnum;

import org.springframework.transaction.interceptor.TransactionAspectSupport;

public class BaseController {


    /**
     * 返回成功
     */
    protected ResultInfo returnSucceed(String message) {
        // Result data is left null; use the two-argument overload to carry a payload.
        return new ResultInfo(ReturnCodeEnum.SUCCEED.getValue(), message, null);

    }

    /**
     * 返回成功
     */
    protected ResultInfo returnSucceed(Object resultData, String message) {
        return new ResultInfo(ReturnCodeEnum.SUCCEED.getValue(), message, resultData);
    }

    /**
     * 返回失败
     */
    protected ResultInfo returnFailure(String message) {
        return new ResultInfo(ReturnCodeEnum.FAILURE.getValue(), message, null);
    }

    /**
     * 返回失败(无权限)
     */
    protected ResultInfo returnNoAuth(String message) {
        return new ResultInfo(ReturnCodeEnum.NO_AUTH.getValue(), message, null);
    }


    /**
     * 返回业务错误回滚事务
     */
    protected ResultInfo returnWithTransaction(ResultInfo resultBean, String message) {
        // currentTransactionStatus() throws when no Spring-managed transaction is active on this
        // thread, so this helper may only be called from inside a transactional method. Marking
        // the status rollback-only makes the surrounding transaction roll back when it ends,
        // without the caller having to throw.
        TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
        resultBean.setCode(ReturnCodeEnum.BUSINESS_ERROR.getValue());
        resultBean.setMsg(message);
        return resultBean;

    }

    /**
     * 返回业务错误
     */
    protected ResultInfo returnWithBusiness(ResultInfo resultBean, String message) {
        resultBean.setCode(ReturnCodeEnum.BUSINESS_ERROR.getValue());
        resultBean.setMsg(message);
        return resultBean;
    }

    /**
     * 参数错误
     */
    protected ResultInfo returnWithParameter(ResultInfo resultBean, String message) {
        resultBean.setCode(ReturnCodeEnum.PARAMETER_ERROR.getValue());
        resultBean.setMsg(message);
        return resultBean;
    }

    /**
     * 权限错误
     */
    protected ResultInfo returnWithPermission(ResultInfo resultBean, String message) {
        resultBean.setCode(ReturnCodeEnum.NO_DATA_PERMISSION.getValue());
        resultBean.setMsg(message);
        return resultBean;
    }
}
