/*
 * Builds the app's shared OkHttp client from the flags in NetworkConfig. A lazily created holder
 * keeps one builder, configured on first use, and getHttpClient builds a new client from it on
 * each call. Every request passes through an interceptor that sets a token header. When
 * NetworkConfig.loggingEnabled is true, the cache interceptor is also added as both an application
 * and a network interceptor, along with a disk cache. The cache interceptor chooses the request's
 * cache policy from connectivity and the cache flags, then rewrites the response's Cache-Control
 * header.
 */
package com.nortazo.building.net.client;

import com.nortazo.building.app.App;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.utils.NetworkUtils;
import com.nortazo.building.utils.UserSession;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpClientFactory {

    /**
     * On the request side, FORCE_CACHE is used when offline with cacheWhenOffline set, or at any
     * time when forceCache is set; otherwise the policy is FORCE_NETWORK. Connectivity is checked
     * again after the call, so the response branch reflects the state when the response arrives.
     */
    public static final Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            if(!NetworkUtils.isNetworkConnected(App.getAppContext()) &&
                    NetworkConfig.cacheWhenOffline){
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            } else if (NetworkConfig.forceCache) {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            } else {
                request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
            }

            Response originalResponse = chain.proceed(request);
            if(NetworkUtils.isNetworkConnected(App.getAppContext()) &&
                    NetworkConfig.onlineCacheEnabled) {//有网络时设置缓存有效期
                String cacheControl = "public, max-age=" + NetworkConfig.maxAgeSeconds;
                return originalResponse.newBuilder().header("Cache-Control", cacheControl)
                        .removeHeader("Pragma").build();
            } else{
                if (NetworkConfig.offlineCacheEnabled) {//只读缓存，允许过期时间内的缓存
                    String cacheControl = "public, only-if-cached, max-stale=" + NetworkConfig.maxStaleSeconds;
                    return originalResponse
                            .newBuilder()
                            .header("Cache-Control", cacheControl)
                            .removeHeader("Pragma").build();
                }
            }
            return originalResponse;
        }
    };

    /**
     * Each call returns a new client, but all of them share the builder's interceptors, cache and
     * connection pool.
     */
    public static final OkHttpClient getHttpClient(){
        return OkHttpClientFactory.ClientHolder.clientBuilder.build();
    }

    private static final class ClientHolder{
        /**
         * The holder class is initialised only on the first getHttpClient call. sslEnabled and
         * loggingEnabled must therefore be set before that call; later changes to them have no
         * effect.
         */
        private static final OkHttpClient.Builder clientBuilder = createClientBuilder();

        private static OkHttpClient.Builder createClientBuilder() {
            OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();

            if(NetworkConfig.sslEnabled){
                // The trust manager and hostname verifier are the platform defaults supplied by
                // NetworkConfig.
                clientBuilder.sslSocketFactory(NetworkConfig.createSslSocketFactory(), NetworkConfig.createTrustManager());
                clientBuilder.hostnameVerifier(NetworkConfig.createHostnameVerifier());
            }

            if(NetworkConfig.loggingEnabled) {
                clientBuilder.addInterceptor(cacheInterceptor);
                clientBuilder.addNetworkInterceptor(cacheInterceptor);
                clientBuilder.cache(NetworkConfig.createCache());
            }

            // Replaces any existing token header on every request. Interceptors run in the order
            // they were added, so this one runs after the cache interceptor when that one is
            // present.
            clientBuilder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Interceptor.Chain chain) throws IOException {
                    return chain.proceed(chain.request().newBuilder()
                        .header("token", UserSession.getTokenMeetting())
                        .build());
                }
            });

            // All three timeouts are 16 seconds.
            clientBuilder.readTimeout(16, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(16, TimeUnit.SECONDS);
            clientBuilder.connectTimeout(16, TimeUnit.SECONDS);
            clientBuilder.connectionPool(NetworkConfig.createConnectionPool());
            return clientBuilder;
        }
    }
}
