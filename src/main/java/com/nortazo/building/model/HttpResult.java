/*
 * Adds a typed payload to the code and message inherited from BaseResponse; it defines only a
 * getter.
 */
package com.nortazo.building.model;

import com.nortazo.building.model.home.BaseResponse;

/**
 * Reply envelope of the api server: code, msg and the data of type T.
 */
public class HttpResult<T> extends BaseResponse {

    private T data;

    public T getData() {
        return data;
    }
}
