package com.nortazo.building.net.config;

import a.a.d.f;
import a.a.j_2;
import a.a.m;
import a.a.n;

import com.nortazo.building.app.App;
import com.nortazo.building.network.ApiException;

import com.nortazo.building.model.HttpResponse;
import com.nortazo.building.model.HttpResult;

import java.io.File;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.ConnectionPool;

public class NetworkConfig {
    public static boolean sslEnabled = false; //是否使用自定义SSL配置
    public static boolean loggingEnabled = false;
    public static boolean cacheWhenOffline= true; //无网络直接读取缓存数据
    public static boolean forceCache = false; //强制使用缓存数据
    public static boolean offlineCacheEnabled = false; //是否开启离线缓存
    public static boolean onlineCacheEnabled = false; //是否开启在线缓存
    public static int maxAgeSeconds = 60; //设定的缓存时间，超过这个时间会去读取网络数据
    public static int maxStaleSeconds = 60 * 60 * 24 * 28; //离线缓存时间

    private static int cacheSize = 30 * 1024 * 1024; //30M缓存

    public static Cache createCache() {
        return new Cache(new File(App.getAppContext().getCacheDir(), "network_zone"), cacheSize);
    }

    public static ConnectionPool createConnectionPool() {
        return new ConnectionPool(10, 20, TimeUnit.SECONDS);
    }

    public static SSLSocketFactory createSslSocketFactory(){
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{createTrustManager()}, null);
            return sslContext.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static X509TrustManager createTrustManager(){
        try {
            TrustManagerFactory factory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
            throw new IllegalStateException("No X509TrustManager available");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static HostnameVerifier createHostnameVerifier(){
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    /**
     * 解析返回数据的Transformer
     */
    public static <T> n<HttpResult<T>, T> httpResultTransformer(){
        n<HttpResult<T>, T> heneral =
                new n<HttpResult<T>, T>() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public m<T> apply(j_2<HttpResult<T>> httpResultObservable) {
                        j_2<T> observableResult = httpResultObservable.b(a.a.i.a_2.a())
                                .c(a.a.i.a_2.a()).b(new f<HttpResult<T>, T>() {
                                    @Override
                                    public T apply(HttpResult<T> httpResult) {
                                        if(httpResult.getCode() != 200){
                                            throw new ApiException(httpResult.getCode(), httpResult.getMsg());
                                        }else if (httpResult.getData() == null){
                                            return (T) new Object();
                                        }
                                        return httpResult.getData();
                                    }
                                }).a(a.a.a.b.a_2.a());
                        return observableResult;
                    }
                };
        return heneral;
    }

    public static <T> n<HttpResponse<T>, T> httpResponseTransformer() {
        n<HttpResponse<T>, T> heneral =
                new n<HttpResponse<T>, T>() {
                    @Override
                    public m<T> apply(j_2<HttpResponse<T>> httpResultObservable) {
                        j_2<T> observableResult = httpResultObservable.b(a.a.i.a_2.a())
                                .c(a.a.i.a_2.a()).b(new f<HttpResponse<T>, T>() {
                                    @Override
                                    public T apply(HttpResponse<T> httpResult){
                                        httpResult.getData();
                                        if(httpResult.getResultType() == 1 && "success".equals(httpResult.getResult())){
                                            return httpResult.getData();
                                        }else{
                                            throw new ApiException(httpResult.getResultType(), httpResult.getMessage());
                                        }
                                    }
                                }).a(a.a.a.b.a_2.a());
                        return observableResult;
                    }
                };
        return heneral;
    }
}
