package com.nortazo.building.network;

import c.a.a.h;
import c.n;

public class ApiClient {

	/**
	 * The base URL is static, so setBaseUrl changes it for every later createService call.
	 */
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

	private n retrofit;

	public ApiClient setBaseUrl(String baseUrl) {
		ApiClient.baseUrl = baseUrl;
		return this;
	}

	public <T> T createService(Class<T> service) {
		// These checks fail fast before Retrofit is built with an invalid base URL or service.
		if (baseUrl == null) {
			throw new RuntimeException("baseUrl is null!");
		}
		if (service == null) {
			throw new RuntimeException("api Service is null!");
		}

		// Retrofit is rebuilt on every call, and the last one built replaces the retrofit field.
		retrofit = new n.a_2()
				.a(HttpClientProvider.getClient())
				.a(baseUrl)
				.a(c.b.a.a_2.a())
				.a(h.a())
				.a();

		return retrofit.a(service);
	}

}
