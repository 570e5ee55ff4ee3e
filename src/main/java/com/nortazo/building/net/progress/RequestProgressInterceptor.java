/*
 * Adds an application interceptor that replaces each request body with a ProgressRequestBody
 * reporting to the given listener. Requests without a body pass through unchanged, and the method
 * and headers are kept. Returns the same builder so calls can be chained.
 */
package com.nortazo.building.net.progress;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestProgressInterceptor {
    public static OkHttpClient.Builder addProgressInterceptor(OkHttpClient.Builder builder, final UploadProgressListener listener) {
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                if (request.body() == null) {
                    return chain.proceed(request);
                }
                Request newRequest = request.newBuilder().method(
                        request.method(),
                        new ProgressRequestBody(request.body(), listener)
                ).build();

                return chain.proceed(newRequest);
            }
        });

        return builder;
    }
}
