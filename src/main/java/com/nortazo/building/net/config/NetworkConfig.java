/*
 * Holds mutable static flags read by OkHttpClientFactory, factories for its cache, connection pool
 * and TLS pieces, and RxJava transformers that unwrap server envelopes. The cache flags are read
 * on every request, while sslEnabled and loggingEnabled are read once, when the shared client
 * builder is created. Both envelope transformers subscribe upstream on the io scheduler. They
 * either unwrap the data or throw ApiException, and deliver results on the Android main thread.
 */
package com.nortazo.building.net.config;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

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
    /**
     * Read once by OkHttpClientFactory to decide whether to add the cache interceptor and the disk
     * cache.
     */
    public static boolean loggingEnabled = false;
    public static boolean cacheWhenOffline= true; //无网络直接读取缓存数据
    public static boolean forceCache = false; //强制使用缓存数据
    public static boolean offlineCacheEnabled = false; //是否开启离线缓存
    public static boolean onlineCacheEnabled = false; //是否开启在线缓存
    /**
     * Written into max-age on online responses.
     */
    public static int maxAgeSeconds = 60; //设定的缓存时间，超过这个时间会去读取网络数据
    /**
     * 60*60*24*28 = 2,419,200 seconds, or 28 days, used as max-stale on offline responses.
     */
    public static int maxStaleSeconds = 60 * 60 * 24 * 28; //离线缓存时间

    /**
     * 30 * 1024 * 1024 = 31,457,280 bytes.
     */
    private static int cacheSize = 30 * 1024 * 1024; //30M缓存

    /**
     * The cache lives under network_zone in the app cache directory; each call creates a new Cache
     * object on that same directory.
     */
    public static Cache createCache() {
        return new Cache(new File(App.getAppContext().getCacheDir(), "network_zone"), cacheSize);
    }

    public static ConnectionPool createConnectionPool() {
        // Keeps up to 10 idle connections, each for at most 20 seconds.
        return new ConnectionPool(10, 20, TimeUnit.SECONDS);
    }

    /**
     * Builds a TLS context around the platform default X509 trust manager; checked security
     * exceptions are rethrown as IllegalStateException.
     */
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
            // A null keystore makes the factory use the system's default trusted certificates.
            factory.init((KeyStore) null);
            // The first X509 trust manager found is returned; if there is none, an
            // IllegalStateException is thrown.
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
    public static <T> ObservableTransformer<HttpResult<T>, T> httpResultTransformer(){
        ObservableTransformer<HttpResult<T>, T> heneral =
                new ObservableTransformer<HttpResult<T>, T>() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public ObservableSource<T> apply(Observable<HttpResult<T>> httpResultObservable) {
                        Observable<T> observableResult = httpResultObservable.subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io()).map(new Function<HttpResult<T>, T>() {
                                    @Override
                                    public T apply(HttpResult<T> httpResult) {
                                        // Any code other than 200 becomes an ApiException carrying
                                        // the code and message, which reaches onError on the main
                                        // thread.
                                        if(httpResult.getCode() != 200){
                                            throw new ApiException(httpResult.getCode(), httpResult.getMsg());
                                        }else if (httpResult.getData() == null){
                                            // RxJava 2 map may not emit null, so a success with
                                            // null data emits a new Object cast to T instead.
                                            return (T) new Object();
                                        }
                                        return httpResult.getData();
                                    }
                                }).observeOn(AndroidSchedulers.mainThread());
                        return observableResult;
                    }
                };
        return heneral;
    }

    public static <T> ObservableTransformer<HttpResponse<T>, T> httpResponseTransformer() {
        ObservableTransformer<HttpResponse<T>, T> heneral =
                new ObservableTransformer<HttpResponse<T>, T>() {
                    @Override
                    public ObservableSource<T> apply(Observable<HttpResponse<T>> httpResultObservable) {
                        Observable<T> observableResult = httpResultObservable.subscribeOn(Schedulers.io())
                                .unsubscribeOn(Schedulers.io()).map(new Function<HttpResponse<T>, T>() {
                                    @Override
                                    public T apply(HttpResponse<T> httpResult){
                                        httpResult.getData();
                                        // Success requires both a resultType of 1 and a result
                                        // exactly equal to "success"; anything else, including a
                                        // null result, throws ApiException with resultType as the
                                        // code.
                                        if(httpResult.getResultType() == 1 && "success".equals(httpResult.getResult())){
                                            return httpResult.getData();
                                        }else{
                                            throw new ApiException(httpResult.getResultType(), httpResult.getMessage());
                                        }
                                    }
                                }).observeOn(AndroidSchedulers.mainThread());
                        return observableResult;
                    }
                };
        return heneral;
    }

    /**
     * Runs the request on the io scheduler and delivers on the main thread, leaving the envelope
     * to the observer.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
