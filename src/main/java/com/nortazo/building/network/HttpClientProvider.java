/*
 * Builds the OkHttp client setup used by every Retrofit service: optional TLS settings, an
 * optional cache layer, the token header, 16-second timeouts and a shared connection pool. The
 * builder is created once, the first time getClient runs, and each getClient call then builds a
 * new client from it. Clients built from that builder share its pool and cache. The cache
 * interceptor chooses a request cache policy from connectivity and NetworkConfig flags, then
 * rewrites the caching headers on the response.
 */
package com.nortazo.building.network;

import com.nortazo.building.app.App;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.utils.NetworkUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClientProvider {

	private static class ClientHolder {
		/**
		 * The holder is initialised on the first getClient call, after the outer class's static
		 * cacheInterceptor already exists, so createBuilder never sees it as null.
		 */
		private static final OkHttpClient.Builder builder = createBuilder();

		private static OkHttpClient.Builder createBuilder() {
			OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();

			if (NetworkConfig.sslEnabled) {
				clientBuilder.sslSocketFactory(NetworkConfig.createSslSocketFactory(),
						NetworkConfig.createTrustManager());
				clientBuilder.hostnameVerifier(NetworkConfig.createHostnameVerifier());
			}

			if (NetworkConfig.loggingEnabled) {
				// It is registered twice: as an application interceptor it sets the request cache
				// policy before the cache is checked, and as a network interceptor it rewrites the
				// server response headers before the cache stores the response.
				clientBuilder.addInterceptor(cacheInterceptor);
				clientBuilder.addNetworkInterceptor(cacheInterceptor);
				clientBuilder.cache(NetworkConfig.createCache());
			}

			// 添加token拦截器
			clientBuilder.addInterceptor(new TokenInterceptor());

			// All timeout is 16s
			clientBuilder.readTimeout(16, TimeUnit.SECONDS);
			clientBuilder.writeTimeout(16, TimeUnit.SECONDS);
			clientBuilder.connectTimeout(16, TimeUnit.SECONDS);
			clientBuilder.connectionPool(NetworkConfig.createConnectionPool());

			return clientBuilder;
		}
	}

	public static final Interceptor cacheInterceptor = new Interceptor() {
		@Override
		public Response intercept(Interceptor.Chain chain) throws IOException {

			Request request = chain.request();
			// When offline with cacheWhenOffline set, FORCE_CACHE makes OkHttp answer only from
			// the cache, giving a 504 if nothing is stored. Otherwise forceCache picks cache-only
			// or network-only for every request.
			if (!NetworkUtils.isNetworkConnected(App.getAppContext()) && NetworkConfig.cacheWhenOffline) {
				request = request.newBuilder()
						.cacheControl(CacheControl.FORCE_CACHE)
						.build();
			} else {
				if (NetworkConfig.forceCache) {
					// 强制使用接口缓存
					request = request.newBuilder()
							.cacheControl(CacheControl.FORCE_CACHE)
							.build();
				} else {
					// 不使用接口缓存
					request = request.newBuilder()
							.cacheControl(CacheControl.FORCE_NETWORK)
							.build();
				}
			}

			Response response = chain.proceed(request);

			if (NetworkUtils.isNetworkConnected(App.getAppContext()) && NetworkConfig.onlineCacheEnabled) {
				// 在线状态下使用缓存
				String cacheControl = "public, max-age=" + NetworkConfig.maxAgeSeconds;

				// The rebuilt response replaces the original, so the returned response carries
				// these headers.
				response = response.newBuilder()
						.header("Cache-Control", cacheControl)
						.removeHeader("Pragma")
						.build();
			} else if (NetworkConfig.offlineCacheEnabled) {
				// Reached when offline, or online with online caching off, and offlineCacheEnabled
				// is set; for example, a maxStaleSeconds of 3600 gives "public, only-if-cached,
				// max-stale=3600".
				String cacheControl = "public, only-if-cached, max-stale=" + NetworkConfig.maxStaleSeconds;

				response = response.newBuilder()
						.header("Cache-Control", cacheControl)
						.removeHeader("Pragma")
						.build();
			}
			return response;
		}
	};

	public static final OkHttpClient getClient() {
		return ClientHolder.builder.build();
	}


}
