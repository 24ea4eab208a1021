package com.fenrelin.bazi.network;

import java.io.Serializable;

/**
 * Envelope of the Bazi-calculation API: errcode 0 is success.
 */
public class BaseYfjApiBean<T> implements Serializable {
    private int errcode;
    private String errmsg;
    private T data;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getData() {
        return data;
    }
}
