package com.nortazo.building.ui.home.meettingroom;

import static com.nortazo.building.ui.home.meettingroom.MeetingTestData.binding;
import static com.nortazo.building.ui.home.meettingroom.MeetingTestData.confirmDialog;
import static com.nortazo.building.ui.home.meettingroom.MeetingTestData.detailBooking;
import static com.nortazo.building.ui.home.meettingroom.MeetingTestData.dialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.MeettingRoomDetailActivityBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.BackendServer;

/**
 * Jobs 2 and 3: a booking's detail, opened as a list row opens it, and what can be done there.
 */
@RunWith(RobolectricTestRunner.class)
public class MeettingRoomDetailTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
    }

    private MeettingRoomDetailActivity open(Map<String, Object> booking) {
        server.seed("bookings", booking);
        final MeettingRoomDetailActivity activity = Robolectric.buildActivity(MeettingRoomDetailActivity.class,
                MeettingRoomDetailActivity.newIntentByBookAndResr(RuntimeEnvironment.getApplication(),
                        (String) booking.get("BookID"), "R1")).setup().get();
        TestBackend.await(() -> ((MeettingRoomDetailActivityBinding) binding(activity)).detailLabel21.getText().length() > 0);
        return activity;
    }

    @Test
    public void detailShowsPhotosServicesDelaysAirChargeApprovalsAndPayState() {
        MeettingRoomDetailActivityBinding binding = binding(open(detailBooking("B1", 2, 0)));

        assertEquals(1, ((ViewPager) binding.banner.getChildAt(0)).getAdapter().getCount());
        assertEquals("301会议室", binding.detailLabel20.getText().toString());
        assertEquals(1, binding.imageRecycler.getAdapter().getItemCount());
        assertEquals(1, binding.deviceRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, binding.sectionLayout1.getVisibility());
        assertEquals("30元", binding.detailValue28.getText().toString());
        assertEquals(1, binding.timeRecycler.getAdapter().getItemCount());
        assertEquals("未支付", binding.priceText.getText().toString());
        assertEquals(View.VISIBLE, binding.statusText.getVisibility());
        assertEquals("待使用", binding.detailLabel21.getText().toString());
    }

    @Test
    public void signInMarksTheBooking() {
        MeettingRoomDetailActivity activity = open(detailBooking("B1", 2, 0));
        MeettingRoomDetailActivityBinding binding = binding(activity);
        assertEquals("签到", binding.locationText.getText().toString());

        binding.locationText.performClick();
        TestBackend.await(() -> "签到成功".equals(dialogMessage()));
        assertEquals("1", server.find("bookings", "BookID", "B1").get("STATUS").getAsString());
        confirmDialog();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void approverRejectsWithARemark() {
        MeettingRoomDetailActivityBinding binding = binding(open(detailBooking("B9", 9, 0)));
        assertEquals("确定", binding.locationText.getText().toString());
        assertEquals(View.VISIBLE, binding.dateLayout.getVisibility());

        binding.yesRadio.performClick();
        binding.locationText.performClick();
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("api/BookAppAPI/BookApprovalOperation"));

        binding.remarkEdit.setText("时间冲突");
        binding.locationText.performClick();
        TestBackend.await(() -> "审核成功".equals(dialogMessage()));
        assertEquals("2", server.lastRequest("api/BookAppAPI/BookApprovalOperation").field("optype"));
        assertEquals("时间冲突", server.find("bookings", "BookID", "B9").get("remarks").getAsString());
    }

    @Test
    public void cancelSendsTheBooking() {
        MeettingRoomDetailActivityBinding binding = binding(open(detailBooking("B1", 2, 0)));
        binding.nameText.performClick();
        TestBackend.await(() -> "取消预定成功".equals(dialogMessage()));
        assertEquals("R1", server.lastRequest("api/BookOperateAPI/CancelResrBookData").field("ResrId"));
    }

    @Test
    public void callDialsTheBookersNumber() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        MeettingRoomDetailActivity activity = open(detailBooking("B1", 2, 0));
        MeettingRoomDetailActivityBinding binding = binding(activity);
        assertEquals("13900000000", binding.detailLabel16.getText().toString());

        binding.detailLabel16.performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000000", call.getDataString());
    }
}
