/*
 * Holds a result code and a message with getters only; code is a primitive int, so it reads 0 when
 * never set.
 */
package com.nortazo.building.model.home;

/**
 * Reply envelope with a result code (200 = success) and a message.
 */
public class BaseResponse {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
