package com.nortazo.building.net.progress;

import c.a.a.h;
import c.n;

import com.nortazo.building.network.ParamsInterceptor;

import okhttp3.OkHttpClient;

public class ServiceFactory {

    private static n.a_2 retrofitBuilder = new n.a_2()
            .a("https://app-server.example/")
            .a(FileConverterFactory.getInstance())
            .a(h.a());;

    public static <T> T createService(Class<T> serviceCls, UploadProgressListener listener) {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        httpBuilder = RequestProgressInterceptor.addProgressInterceptor(httpBuilder, listener);

        ParamsInterceptor interceptor = new ParamsInterceptor("nortazo", false);
        httpBuilder.a(interceptor);
        OkHttpClient httpClient = httpBuilder.build();

        return retrofitBuilder
                .a(httpClient)
                .a().a(serviceCls);
    }
}
