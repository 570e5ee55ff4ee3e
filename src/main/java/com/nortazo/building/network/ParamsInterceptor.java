/*
 * An OkHttp interceptor that passes the request on unchanged. When logEnabled is true it first
 * writes one debug line under the given tag, made of the method and the full URL, for example GET
 * followed by the address with its query string.
 */
package com.nortazo.building.network;

import com.nortazo.building.utils.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Passes each request on, logging its method and URL under the tag when logging is on.
 */
public class ParamsInterceptor implements Interceptor {

    private final String tag;
    private final boolean logEnabled;

    public ParamsInterceptor(String tag, boolean logEnabled) {
        this.tag = tag;
        this.logEnabled = logEnabled;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (logEnabled) {
            Logger.create(tag).debug(tag, request.method() + " " + request.url());
        }
        return chain.proceed(request);
    }
}
