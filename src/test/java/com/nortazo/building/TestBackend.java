package com.nortazo.building;

import android.os.Looper;

import com.google.gson.Gson;
import com.nortazo.building.model.user.UserInfo;
import com.nortazo.building.net.client.RetrofitClient;
import com.nortazo.building.net.progress.ServiceFactory;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.utils.UserSession;

import org.robolectric.Shadows;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import server.BackendServer;
import server.Request;

/**
 * What the tests share: the backend stand-in on this machine, the app pointed at it through the
 * JVM's proxy and trust store settings and the http base URLs, seeded records, a stored user, and
 * waiting for answers.
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    /**
     * Starts the stand-in once, resets it to the default seed and points the app at it; no user is
     * stored yet, and the screens of an earlier test are closed.
     */
    public static BackendServer start() {
        TestScreens.closeAll();
        UserSession.userInfo = null;
        if (server == null) {
            server = new BackendServer().start(0);
        }
        server.reset(null);
        server.clearRequests();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.tunnelPort()));
        System.setProperty("javax.net.ssl.trustStore", server.trustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        ApiClient.getInstance().setBaseUrl("http://api.example/");
        RetrofitClient.getInstance().setBaseUrl("http://app-server.example:8088");
        ServiceFactory.setBaseUrl("http://app-server.example/");
        return server;
    }

    /** A record to seed: key, value, key, value... */
    public static Map<String, Object> record(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Stores the seed's user as the logged-in user, as a login does. */
    public static UserInfo login() {
        UserInfo user = new Gson().fromJson(server.find("users", "username", "admin"), UserInfo.class);
        UserSession.updateUser(user);
        return user;
    }

    /** Waits until the stand-in has had a request on the path (since the start or clearRequests) and returns the last one. */
    public static Request awaitRequest(String path) {
        await(() -> server.lastRequest(path) != null);
        return server.lastRequest(path);
    }

    /** Runs the main looper until the condition holds (requests run on other threads). */
    public static void await(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not met in time");
                }
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
