/*
 * Single process-wide entry point for creating Retrofit service proxies that use Gson conversion,
 * RxJava 2 observables and the client from HttpClientProvider. The base URL is a static field, so
 * setBaseUrl changes it for every later createService call.
 */
package com.nortazo.building.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

	private static String baseUrl = "https://api.example/";

	private ApiClient() {
	}

	private static class InstanceHolder {
		// 创建单例对象
		private static ApiClient INSTANCE = new ApiClient();
	}

	public static ApiClient getInstance() {
		return InstanceHolder.INSTANCE;
	}

	private Retrofit retrofit;

	public ApiClient setBaseUrl(String baseUrl) {
		ApiClient.baseUrl = baseUrl;
		return this;
	}

	public <T> T createService(Class<T> service) {
		if (baseUrl == null) {
			throw new RuntimeException("baseUrl is null!");
		}
		if (service == null) {
			throw new RuntimeException("api Service is null!");
		}

		// A new Retrofit is built on each call, so services created earlier keep the URL they were
		// built with.
		retrofit = new Retrofit.Builder()
				.client(HttpClientProvider.getClient())
				.baseUrl(baseUrl)
				.addConverterFactory(GsonConverterFactory.create())
				.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
				.build();

		return retrofit.create(service);
	}

}
