package com.nortazo.building;

import android.os.Looper;

import com.google.gson.Gson;
import com.nortazo.building.model.user.UserInfo;
import com.nortazo.building.net.client.RetrofitClient;
import com.nortazo.building.net.progress.ServiceFactory;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.utils.UserSession;

import org.robolectric.Shadows;

import java.util.concurrent.Callable;

import server.BackendServer;

/**
 * What the tests share: the backend stand-in on this machine, the app pointed at it through the
 * JVM's proxy setting and the http base URLs, a stored user, and waiting for answers.
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    /** Starts the stand-in once, resets it to the default seed (or the given one) and points the app at it. */
    public static BackendServer start(String seed) {
        if (server == null) {
            server = new BackendServer().start(0);
        }
        server.reset(seed);
        server.clearRequests();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        ApiClient.getInstance().setBaseUrl("http://api.example/");
        RetrofitClient.getInstance().setBaseUrl("http://app-server.example:8088");
        ServiceFactory.setBaseUrl("http://app-server.example/");
        return server;
    }

    public static BackendServer start() {
        return start(null);
    }

    /** Stores the seed's user as the logged-in user, as a login does. */
    public static UserInfo login() {
        UserInfo user = new Gson().fromJson(server.find("users", "username", "admin"), UserInfo.class);
        UserSession.updateUser(user);
        return user;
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
