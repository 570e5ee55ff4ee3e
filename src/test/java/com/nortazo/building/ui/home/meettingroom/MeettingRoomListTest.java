/*
 * Tests the bookings list against the local server. seedBooking stores each booking with the outer
 * fields the server filters on and the nested record a row shows. The first test narrows the list
 * step by step by status tab, date, floor and room, reading back each filter from the recorded
 * list request. The second checks which screen the pay-code button opens. The third covers paging,
 * pull-to-refresh and the reload triggered by an EventBus message. Every check waits on dataList,
 * because each filter change reloads it asynchronously.
 */
package com.nortazo.building.ui.home.meettingroom;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitDialog;
import static com.nortazo.building.TestScreens.binding;
import static com.nortazo.building.TestScreens.loadMore;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.refresh;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.MeettingRoomActivityBinding;
import com.nortazo.building.model.MessageEvent;
import com.nortazo.building.widget.StyleLabelDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import server.BackendServer;

/**
 * Job 1: the bookings list, opened as the Home tab's meeting menu opens it, after a stored login.
 */
@RunWith(RobolectricTestRunner.class)
public class MeettingRoomListTest {

    /**
     * List request; its StartDate, BookStatus, OrgID, ResrId and Page fields show which filters
     * and page the screen sent.
     */
    private static final String LIST = "api/ReportAPI/QueryBookDataforResrAdm";
    /**
     * Computed once when the class loads, in the yyyy-MM-dd form the list sends as StartDate and
     * shows as the date label.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
    }

    /** A booking as the list serves it: the fields the list filters on and the booking itself. */
    private void seedBooking(String bookId, String day, int status, String floor, String room) {
        // The filter field keeps the dashed day, while the nested booking uses slashed dates with
        // times, so "2024-05-20" becomes "2024/05/20 09:00:00".
        String date = day.replace('-', '/');
        // WholePayStatus 1 and PayStatus 1 make each seeded booking fully paid, and its delay list
        // starts empty.
        server.seed("bookingList", record("StartDate", day, "BookStatus", String.valueOf(status), "OrgID", floor, "ResrId", room,
                "resrBookInfo", record("BookID", bookId, "ResrID", room, "Resrname", "会议室" + bookId,
                        "StartDate", date + " 09:00:00", "EndDate", date + " 10:00:00", "OwnerName", "张三",
                        "CompanyName", "楼宇公司", "BookTitle", "周例会", "Status", status, "WholePayStatus", 1, "Sign", 1,
                        "SettleType", "1", "PayStatus", 1, "DateType", "工作日", "Price", 50,
                        "clsResrHourPriceBackInfo", record("PriceType", "按小时")),
                "resrBookDelayInfoList", new ArrayList<>()));
    }

    private MeettingRoomActivity openList() {
        return open(MeettingRoomActivity.class, MeettingRoomActivity.createIntent(RuntimeEnvironment.getApplication()));
    }

    /** Picks an entry of the floor or room dialog shown last. */
    private static void pick(int position) {
        // Awaited because the dialog opens only after its floor or room data has loaded.
        StyleLabelDialog options = awaitDialog(StyleLabelDialog.class);
        // The tap goes to item_pop_bg inside the row rather than to the row itself.
        tap(row((RecyclerView) options.findViewById(R.id.full_dialog_rcl), position).findViewById(R.id.item_pop_bg));
    }

    @Test
    public void tabsDateFloorAndRoomFilterTheList() {
        // A and B fall on today and C on another day, so the default date filter shows two
        // bookings.
        seedBooking("A", TODAY, 2, "F1", "R1");
        seedBooking("B", TODAY, 9, "F2", "R2");
        seedBooking("C", "2024-05-20", 2, "F1", "R1");
        // One floor, F1, whose Descr "3" the filter label shows as "3层".
        server.seed("meetingFloors", record("OrgID", "F1", "PartOrgID", "P1", "Descr", "3"));
        // Both rooms are on F1, but only R1 has bookings, so choosing R3 empties the list.
        server.seed("meetingRooms", record("ResrID", "R1", "OrgID", "F1", "PartOrgID", "P1", "Descr", "301"));
        server.seed("meetingRooms", record("ResrID", "R3", "OrgID", "F1", "PartOrgID", "P1", "Descr", "302"));
        MeettingRoomActivity activity = openList();
        MeettingRoomActivityBinding binding = binding(activity);

        TestBackend.await(() -> activity.dataList.size() == 2);
        assertEquals(TODAY, server.lastRequest(LIST).field("StartDate"));
        assertEquals("会议室A", text(row(binding.recyclerView, 0), R.id.tv_item_thing_order_num));

        // Tab 1 sends BookStatus 9, which leaves only B.
        binding.tabLayout.getTabAt(1).select();
        TestBackend.await(() -> activity.dataList.size() == 1);
        assertEquals("9", server.lastRequest(LIST).field("BookStatus"));
        // Tab 2 leaves only A, today's status-2 booking.
        binding.tabLayout.getTabAt(2).select();
        TestBackend.await(() -> activity.dataList.size() == 1 && "A".equals(activity.dataList.get(0).getResrBookInfo().getBookID()));

        tap(binding.filterActionText);
        TestBackend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("calendarDialog") != null);
        LinearLayout calendar = (LinearLayout) activity.getSupportFragmentManager().findFragmentByTag("calendarDialog").getView();
        ((DatePicker) calendar.getChildAt(0)).updateDate(2024, 4, 20);
        // The calendar layout's last child is its confirm control.
        tap(calendar.getChildAt(calendar.getChildCount() - 1));
        TestBackend.await(() -> activity.dataList.size() == 1 && "C".equals(activity.dataList.get(0).getResrBookInfo().getBookID()));
        assertEquals("2024-05-20", binding.filterActionText.getText().toString());

        tap(binding.layerActionText);
        // Entry 1 selects floor F1, as the wait on OrgID below confirms; C is on F1, so one
        // booking remains.
        pick(1);
        TestBackend.await(() -> "F1".equals(server.lastRequest(LIST).field("OrgID")) && activity.dataList.size() == 1);
        assertEquals("3层", binding.layerActionText.getText().toString());

        tap(binding.roomActionText);
        // The room dialog can list rooms only after GetResourceData has been answered.
        TestBackend.awaitRequest("api/BasicMaintianAPI/GetResourceData");
        // Entry 2 selects room R3 ("302"), as the wait on ResrId confirms.
        pick(2);
        TestBackend.await(() -> "R3".equals(server.lastRequest(LIST).field("ResrId")) && activity.dataList.isEmpty());
        assertEquals("302", binding.roomActionText.getText().toString());
    }

    @Test
    public void payCodeOfAnUnpaidBookingWhoseDelaysArePaidOpensItsPayment() {
        seedBooking("A", TODAY, 2, "F1", "R1");
        // Changed after seeding so the booking itself is unpaid while its only delay is paid; in
        // that case the pay-code button pays the booking A.
        JsonObject booking = server.find("bookingList", "ResrId", "R1");
        booking.getAsJsonObject("resrBookInfo").addProperty("WholePayStatus", 0);
        booking.add("resrBookDelayInfoList", new Gson().toJsonTree(Arrays.asList(record("BookID", "D1", "ResrID", "R1", "PayStatus", 1))));
        MeettingRoomActivity activity = openList();
        TestBackend.await(() -> activity.dataList.size() == 1);
        tap(row(((MeettingRoomActivityBinding) binding(activity)).recyclerView, 0).findViewById(R.id.tv_meetting_paycode));
        assertEquals("A", started(MeettingPayCodeActivity.class).getStringExtra("BookID_key"));
    }

    @Test
    public void refreshLoadMoreAndTheRefreshMessageReloadTheList() {
        // 25 bookings span two pages of 20.
        for (int i = 0; i < 25; i++) {
            seedBooking("B" + i, TODAY, 2, "F1", "R1");
        }
        MeettingRoomActivity activity = openList();
        MeettingRoomActivityBinding binding = binding(activity);
        TestBackend.await(() -> activity.dataList.size() == 20);

        // Loading more requests page 2, which adds the remaining 5.
        loadMore(binding.recyclerView);
        TestBackend.await(() -> activity.dataList.size() == 25);
        assertEquals("2", server.lastRequest(LIST).field("Page"));

        // There are now 26 bookings, yet refresh reloads from page 1 and replaces the list, so it
        // holds 20 again.
        seedBooking("New", TODAY, 2, "F1", "R1");
        refresh(activity);
        TestBackend.await(() -> activity.dataList.size() == 20 && "1".equals(server.lastRequest(LIST).field("Page")));

        // Cleared so the awaited request can only be the reload caused by the message.
        server.clearRequests();
        // Posting MessageEvent(true) on the default bus makes the open list reload from page 1.
        EventBus.getDefault().post(new MessageEvent(true));
        assertEquals("1", TestBackend.awaitRequest(LIST).field("Page"));
        TestBackend.await(() -> activity.dataList.size() == 20);
    }
}
