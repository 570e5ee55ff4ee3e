/*
 * Hands out Retrofit service proxies from a single lazily created instance held in a nested class.
 * setBaseUrl writes a static field, so it affects every later create call, and it returns the
 * instance so calls can be chained.
 */
package com.nortazo.building.net.client;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static String baseUrl = "https://app-server.example:8088";
    private Retrofit retrofit;

    private RetrofitClient(){
    }

    private static class InstanceHolder{
        private static RetrofitClient INSTANCE = new RetrofitClient();
    }

    public static RetrofitClient getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public RetrofitClient setBaseUrl(String url){
        baseUrl = url;
        return this;
    }

    public <T> T create(Class<T> service){
        if(baseUrl == null){
            throw new RuntimeException("baseUrl is null!");
        }
        if(service == null){
            throw new RuntimeException("api Service is null!");
        }
        // A new Retrofit is built on each call with the shared OkHttp client, Gson conversion and
        // RxJava2 call adapting, so services created before a setBaseUrl keep the old URL.
        retrofit = new Retrofit.Builder()
                .client(OkHttpClientFactory.getHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }
}
