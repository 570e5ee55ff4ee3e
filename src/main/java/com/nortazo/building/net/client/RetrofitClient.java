package com.nortazo.building.net.client;

import c.a.a.h;
import c.n;

public class RetrofitClient {

    private static String baseUrl = "http://app-server.example:8088";
    private n retrofit;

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
        retrofit = new n.a_2()
                .a(OkHttpClientFactory.getHttpClient())
                .a(baseUrl)
                .a(c.b.a.a_2.a())
                .a(h.a())
                .a();
        return retrofit.a(service);
    }
}
