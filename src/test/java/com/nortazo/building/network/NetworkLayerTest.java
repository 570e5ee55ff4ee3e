/*
 * Tests of the meeting server's client built by RetrofitClient. Each call goes through
 * NetworkConfig's HttpResponse transformer into an ApiObserver. That observer puts either the
 * value or the error into a one-slot array, and the test waits for the slot with
 * TestBackend.await. One test checks that the stored user's meeting token rides as a header. The
 * other checks that a failed envelope reaches onFailure as an ApiException.
 */
package com.nortazo.building.network;

import static com.nortazo.building.TestBackend.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nortazo.building.TestBackend;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.model.home.meettingroom.MeettingRoomDetailBean;
import com.nortazo.building.model.home.meettingroom.MeettingTokenBean;
import com.nortazo.building.net.client.RetrofitClient;
import com.nortazo.building.net.config.NetworkConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import server.BackendServer;

/**
 * The meeting server's side of the network layer (the login's side runs in LoginTest): its token
 * header, and a failed HttpResponse envelope through ApiObserver.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    private BackendServer server;
    /**
     * One slot for whatever the observer received; JUnit makes a new instance for each test, so it
     * starts out null every time.
     */
    private final Object[] result = new Object[1];

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    /**
     * Both callbacks write to the same slot, so the type of the value tells success from failure.
     */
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

    @Test
    public void meetingRequestsCarryTheStoredMeetingToken() {
        // The property is added to the seeded user record before login, so the stored user carries
        // this meeting token.
        server.find("users", "username", "admin").addProperty("tokenMeetting", "meeting-token");
        TestBackend.login();
        // With this row seeded, the server can answer the token login.
        server.seed("meetingTokens", record("Token", "meeting-token"));
        RetrofitClient.getInstance().create(BusinessApi.class).loginByWeChatToken(new HashMap<String, String>())
                .compose(NetworkConfig.<MeettingTokenBean>httpResponseTransformer())
                .subscribe(this.<MeettingTokenBean>observer());
        TestBackend.await(() -> result[0] != null);
        // A MeettingTokenBean in the slot means onSuccess ran, not onFailure.
        assertTrue(result[0] instanceof MeettingTokenBean);
        // The header is read from the request the server recorded, so it shows what actually went
        // over the wire.
        assertEquals("meeting-token", server.lastRequest("Login/LoginByWeChatAPPToken").header("token"));
    }

    @Test
    public void httpResponseFailureBecomesAnError() {
        Map<String, String> data = new HashMap<>();
        // The server answers this booking id with a failed envelope, which the transformer turns
        // into an ApiException with code 0.
        data.put("BookID", "404");
        RetrofitClient.getInstance().create(BusinessApi.class).getResrBook(data)
                .compose(NetworkConfig.<MeettingRoomDetailBean>httpResponseTransformer())
                .subscribe(this.<MeettingRoomDetailBean>observer());
        TestBackend.await(() -> result[0] != null);
        assertEquals(0, ((ApiException) result[0]).getCode());
    }
}
