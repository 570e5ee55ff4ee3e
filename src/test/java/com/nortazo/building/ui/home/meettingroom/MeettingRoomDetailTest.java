/*
 * Covers the booking detail screen. openBooking seeds one full booking with one entry in each
 * nested section, opens it by booking and room id, and waits for the status label, which fills
 * only once the detail response is bound. The status passed in decides what the bottom button
 * does: 2 offers sign-in and 9 puts the screen into approval mode. Rendering is checked section by
 * section. Sign-in, rejection, cancellation and calling are each driven by a tap. Action results
 * appear in a dialog that confirmResult closes before server state is checked.
 */
package com.nortazo.building.ui.home.meettingroom;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.binding;
import static com.nortazo.building.TestScreens.confirmResult;
import static com.nortazo.building.TestScreens.grant;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.MeettingRoomDetailActivityBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import server.BackendServer;

/**
 * Jobs 2 and 3: a booking's detail, opened as a list row opens it, and what can be done there.
 */
@RunWith(RobolectricTestRunner.class)
public class MeettingRoomDetailTest {

    /**
     * Replaced in every setUp, so each test sees only the booking it seeds.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
    }

    /** A booking in the given status, as its detail serves it, opened as a list row opens it. */
    private MeettingRoomDetailActivity openBooking(String bookId, int status) {
        // Each nested list has exactly one entry, so every list the screen builds from them is
        // expected to show one row.
        server.seed("bookings", record("BookID", bookId, "ResrID", "R1", "Resrname", "301会议室", "Status", status, "Sign", 0,
                "StartDate", "2024/05/20 09:00:00", "EndDate", "2024/05/20 10:00:00", "BookDate", "2024/05/19 08:00:00",
                "BookTitle", "周例会", "CompanyName", "楼宇公司", "AttenQty", "8", "OwnerName", "张三",
                "OwnerMobile", "13900000000", "ContactName", "李四", "ContactTel", "13700000000", "Remark", "需要投影",
                "SettleType", "1", "WholePayStatus", 0, "PayStatus", 1, "MonthlyPay", "0", "ActualPay", "100",
                "DateType", "工作日", "orderRoleAuthorization", "1", "blAir", true,
                "clsResrHourPriceBackInfo", record("PriceType", "按小时", "AllTime", "1", "Freetime", "0",
                        "CostDetail", "50元/小时", "FreeTotal", "0", "TotalAmount", 100, "SecondPrice", 50),
                "clsCountInfo", record("useDisplayTime", "09:00~10:00", "useLengthTime", "1", "applyArea", "50",
                        "priceDisplay", "30元/小时", "freeTotal", "30", "useAreaOrTime", "1"),
                "ServiceList", Arrays.asList(record("ServiceID", "S1", "Descr", "茶水", "Qty", 2, "Price", 10)),
                "ResourceAProp", record("Descr", "301会议室", "PartOrgIDDescr", "3楼",
                        "PictureName", Arrays.asList(record("PicID", "http://img.example/301.jpg"))),
                "ResrBookDelayList", Arrays.asList(record("BookID", "D1", "ResrID", "R1", "PayStatus", 0, "Price", 50,
                        "AllTime", "1", "StartDate", "2024/05/20 10:00:00", "EndDate", "2024/05/20 11:00:00",
                        "ServiceList", new ArrayList<>())),
                "bookApprovalData", record("bookApprovalLs", Arrays.asList(record("roleuser", "王五",
                        "roletime", "2024/05/19 09:00:00", "rolestatus", "1", "remarks", "同意")))));
        MeettingRoomDetailActivity activity = open(MeettingRoomDetailActivity.class,
                MeettingRoomDetailActivity.newIntentByBookAndResr(RuntimeEnvironment.getApplication(), bookId, "R1"));
        // detailLabel21 holds the status text and is empty until the detail response is bound.
        TestBackend.await(() -> ((MeettingRoomDetailActivityBinding) binding(activity)).detailLabel21.getText().length() > 0);
        return activity;
    }

    @Test
    public void detailShowsPhotosServicesDelaysAirChargeApprovalsAndPayState() {
        // Status 2 is shown as "待使用" in detailLabel21.
        MeettingRoomDetailActivityBinding binding = binding(openBooking("B1", 2));

        // The banner's first child is its pager; one PicID gives one page.
        assertEquals(1, ((ViewPager) binding.banner.getChildAt(0)).getAdapter().getCount());
        assertEquals("301会议室", binding.detailLabel20.getText().toString());
        assertEquals(1, binding.imageRecycler.getAdapter().getItemCount());
        assertEquals(1, binding.deviceRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, binding.sectionLayout1.getVisibility());
        // The "30元" comes from freeTotal in clsCountInfo, and this booking has blAir true.
        assertEquals("30元", binding.detailValue28.getText().toString());
        assertEquals(1, binding.timeRecycler.getAdapter().getItemCount());
        assertEquals("未支付", binding.priceText.getText().toString());
        assertEquals(View.VISIBLE, binding.statusText.getVisibility());
        assertEquals("待使用", binding.detailLabel21.getText().toString());
    }

    @Test
    public void signInMarksTheBooking() {
        MeettingRoomDetailActivity activity = openBooking("B1", 2);
        MeettingRoomDetailActivityBinding binding = binding(activity);
        // With status 2 and Sign 0 the action button offers sign-in.
        assertEquals("签到", binding.locationText.getText().toString());

        tap(binding.locationText);
        assertEquals("签到成功", confirmResult());
        // Sign-in is stored on the booking as STATUS "1", and the screen finishes afterwards.
        assertEquals("1", server.find("bookings", "BookID", "B1").get("STATUS").getAsString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void approverRejectsWithARemark() {
        // Status 9 turns the button into "确定" and shows dateLayout with the approve and reject
        // choice and the remark field.
        MeettingRoomDetailActivityBinding binding = binding(openBooking("B9", 9));
        assertEquals("确定", binding.locationText.getText().toString());
        assertEquals(View.VISIBLE, binding.dateLayout.getVisibility());

        // Choosing yesRadio with an empty remark is refused with a toast and sends no request,
        // which the null lastRequest proves.
        tap(binding.yesRadio);
        tap(binding.locationText);
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("api/BookAppAPI/BookApprovalOperation"));

        // Once a remark is present, the same tap sends the rejection.
        binding.remarkEdit.setText("时间冲突");
        tap(binding.locationText);
        assertEquals("审核成功", confirmResult());
        // Rejection is sent as optype "2", and the remark is stored on the booking record.
        assertEquals("2", server.lastRequest("api/BookAppAPI/BookApprovalOperation").field("optype"));
        assertEquals("时间冲突", server.find("bookings", "BookID", "B9").get("remarks").getAsString());
    }

    @Test
    public void cancelSendsTheBooking() {
        // For a status-2 booking, nameText acts as the cancel button; the request carries the room
        // id.
        tap(((MeettingRoomDetailActivityBinding) binding(openBooking("B1", 2))).nameText);
        assertEquals("取消预定成功", confirmResult());
        assertEquals("R1", server.lastRequest("api/BookOperateAPI/CancelResrBookData").field("ResrId"));
    }

    @Test
    public void callDialsTheBookersNumber() {
        // Granted before opening, so the tap can place the call directly with ACTION_CALL.
        grant(Manifest.permission.CALL_PHONE);
        MeettingRoomDetailActivity activity = openBooking("B1", 2);
        MeettingRoomDetailActivityBinding binding = binding(activity);
        // detailLabel16 shows OwnerMobile and is also the tap target for calling.
        assertEquals("13900000000", binding.detailLabel16.getText().toString());

        tap(binding.detailLabel16);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000000", call.getDataString());
    }
}
