/*
 * Generic reply holder with a numeric type, a result word, a message and a typed payload; it has
 * only getters, so nothing in this class sets the fields.
 */
package com.nortazo.building.model;

/**
 * Reply envelope of the meeting server: resultType 1 and result "success" mean success.
 */
public class HttpResponse<T> {

    private int resultType;
    private String result;
    private String message;
    private T data;

    public int getResultType() {
        return resultType;
    }

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
