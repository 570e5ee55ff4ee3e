/*
 * Creates Retrofit services for file transfer, each on a new OkHttp client with upload progress
 * reporting and a ParamsInterceptor. Responses are converted to files through
 * FileConverterFactory, with RxJava2 call adapters.
 */
package com.nortazo.building.net.progress;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.nortazo.building.network.ParamsInterceptor;

import okhttp3.OkHttpClient;

public class ServiceFactory {

    /**
     * A single static builder is shared, so setBaseUrl changes the base URL for every later
     * createService call.
     */
    private static Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
            .baseUrl("https://app-server.example/")
            .addConverterFactory(FileConverterFactory.getInstance())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

    public static void setBaseUrl(String baseUrl) {
        retrofitBuilder.baseUrl(baseUrl);
    }

    public static <T> T createService(Class<T> serviceCls, UploadProgressListener listener) {
        OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
        // Added before ParamsInterceptor, so it wraps the body before ParamsInterceptor runs.
        httpBuilder = RequestProgressInterceptor.addProgressInterceptor(httpBuilder, listener);

        ParamsInterceptor interceptor = new ParamsInterceptor("nortazo", false);
        httpBuilder.addInterceptor(interceptor);
        OkHttpClient httpClient = httpBuilder.build();

        return retrofitBuilder
                .client(httpClient)
                .build().create(serviceCls);
    }
}
