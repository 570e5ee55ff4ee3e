package com.nortazo.building.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nortazo.building.TestBackend;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.api.user.UserApi;
import com.nortazo.building.model.home.meettingroom.MeettingRoomDetailBean;
import com.nortazo.building.model.home.meettingroom.MeettingTokenBean;
import com.nortazo.building.model.user.UserInfo;
import com.nortazo.building.net.client.RetrofitClient;
import com.nortazo.building.net.config.NetworkConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import server.BackendServer;

/**
 * The network layer against the backend stand-in: the envelopes' transformers, ApiObserver and the token header.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    private BackendServer server;
    private final Object[] result = new Object[1];

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    private Callable<Boolean> answered() {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return result[0] != null;
            }
        };
    }

    private <T> ApiObserver<T> observer() {
        return new ApiObserver<T>() {
            @Override
            protected void onSuccess(T t) {
                result[0] = t;
            }

            @Override
            protected void onFailure(Throwable e) {
                result[0] = e;
            }
        };
    }

    private void login(String password) {
        Map<String, String> data = new HashMap<>();
        data.put("userName", "admin");
        data.put("password", password);
        ApiClient.getInstance().createService(UserApi.class).login(data)
                .compose(NetworkConfig.<UserInfo>httpResultTransformer())
                .subscribe(this.<UserInfo>observer());
        TestBackend.await(answered());
    }

    @Test
    public void loginIsAnsweredWithTheUser() {
        login("123456");
        assertEquals("seed-token-admin", ((UserInfo) result[0]).getToken());
        assertEquals("admin", server.lastRequest("super_service/api/user/login").field("userName"));
    }

    @Test
    public void wrongPairGivesTheServersMessage() {
        login("wrong");
        ApiException e = (ApiException) result[0];
        assertEquals(401, e.getCode());
        assertEquals("用户名或密码错误", e.getMessage());
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tokenHeadersFollowTheStoredUser() {
        server.find("users", "username", "admin").addProperty("tokenMeetting", "meeting-token");
        UserInfo user = TestBackend.login();
        login("123456");
        result[0] = null;
        assertEquals(user.getToken(), server.lastRequest("super_service/api/user/login").header("token"));

        Map<String, Object> token = new HashMap<>();
        token.put("Token", "meeting-token");
        server.seed("meetingTokens", token);
        RetrofitClient.getInstance().create(BusinessApi.class).loginByWeChatToken(new HashMap<String, String>())
                .compose(NetworkConfig.<MeettingTokenBean>httpResponseTransformer())
                .subscribe(this.<MeettingTokenBean>observer());
        TestBackend.await(answered());
        assertTrue(result[0] instanceof MeettingTokenBean);
        assertEquals("meeting-token", server.lastRequest("Login/LoginByWeChatAPPToken").header("token"));
    }

    @Test
    public void httpResponseFailureBecomesAnError() {
        Map<String, String> data = new HashMap<>();
        data.put("BookID", "404");
        RetrofitClient.getInstance().create(BusinessApi.class).getResrBook(data)
                .compose(NetworkConfig.<MeettingRoomDetailBean>httpResponseTransformer())
                .subscribe(this.<MeettingRoomDetailBean>observer());
        TestBackend.await(answered());
        assertEquals(0, ((ApiException) result[0]).getCode());
    }
}
