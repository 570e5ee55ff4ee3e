/*
 * Adds the current session token as a "token" header on each request, reading it at request time;
 * header() replaces any earlier value.
 */
package com.nortazo.building.network;

import com.nortazo.building.utils.UserSession;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		Request original = chain.request();

		// 请求的时候添加 token
		Request request = original.newBuilder()
				.header("token", UserSession.getToken())
				.build();

		return chain.proceed(request);
	}

}
