package com.fenrelin.bazi.network;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Envelope of every backend reply: code 200 is success, message is the text to show.
 */
public class BaseBean<T> implements Serializable {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * The payload as text: a string as it is, anything else as JSON.
     */
    public String getDataString() {
        if (data == null || data instanceof String) {
            return (String) data;
        }
        return new Gson().toJson(data);
    }
}
