package com.nortazo.building.ui.home.meettingroom;

import static com.nortazo.building.ui.home.meettingroom.MeetingTestData.LIST;
import static com.nortazo.building.ui.home.meettingroom.MeetingTestData.binding;
import static com.nortazo.building.ui.home.meettingroom.MeetingTestData.record;
import static com.nortazo.building.ui.home.meettingroom.MeetingTestData.row;
import static com.nortazo.building.ui.home.meettingroom.MeetingTestData.seedListBooking;
import static com.nortazo.building.ui.home.meettingroom.MeetingTestData.text;
import static com.nortazo.building.ui.home.meettingroom.MeetingTestData.today;
import static org.junit.Assert.assertEquals;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.MeettingRoomActivityBinding;
import com.nortazo.building.model.MessageEvent;
import com.nortazo.building.widget.calendar.MaterialCalendarDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import server.BackendServer;

/**
 * Job 1: the bookings list, opened as the Home tab's meeting menu opens it, after a stored login.
 */
@RunWith(RobolectricTestRunner.class)
public class MeettingRoomListTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
    }

    private MeettingRoomActivity open() {
        return Robolectric.buildActivity(MeettingRoomActivity.class,
                MeettingRoomActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    /** Picks an entry of the floor or room dialog shown last. */
    private void pick(int position) {
        RecyclerView options = (RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.full_dialog_rcl);
        row(options, position).findViewById(R.id.item_pop_bg).performClick();
    }

    @Test
    public void tabsDateFloorAndRoomFilterTheList() {
        seedListBooking(server, "A", today(), 2, "F1", "R1");
        seedListBooking(server, "B", today(), 9, "F2", "R2");
        seedListBooking(server, "C", "2024-05-20", 2, "F1", "R1");
        server.seed("meetingFloors", record("OrgID", "F1", "PartOrgID", "P1", "Descr", "3"));
        server.seed("meetingRooms", record("ResrID", "R1", "OrgID", "F1", "PartOrgID", "P1", "Descr", "301"));
        server.seed("meetingRooms", record("ResrID", "R3", "OrgID", "F1", "PartOrgID", "P1", "Descr", "302"));
        final MeettingRoomActivity activity = open();
        final MeettingRoomActivityBinding binding = binding(activity);

        TestBackend.await(() -> activity.dataList.size() == 2);
        assertEquals(today(), server.lastRequest(LIST).field("StartDate"));
        assertEquals("会议室A", text(row(binding.recyclerView, 0), R.id.tv_item_thing_order_num));

        binding.tabLayout.getTabAt(1).select();
        TestBackend.await(() -> activity.dataList.size() == 1);
        assertEquals("9", server.lastRequest(LIST).field("BookStatus"));
        binding.tabLayout.getTabAt(2).select();
        TestBackend.await(() -> activity.dataList.size() == 1 && "A".equals(activity.dataList.get(0).getResrBookInfo().getBookID()));

        binding.filterActionText.performClick();
        TestBackend.await(() -> activity.getSupportFragmentManager().findFragmentByTag("calendarDialog") != null);
        LinearLayout calendar = (LinearLayout) activity.getSupportFragmentManager().findFragmentByTag("calendarDialog").getView();
        ((DatePicker) calendar.getChildAt(0)).updateDate(2024, 4, 20);
        calendar.getChildAt(calendar.getChildCount() - 1).performClick();
        TestBackend.await(() -> activity.dataList.size() == 1 && "C".equals(activity.dataList.get(0).getResrBookInfo().getBookID()));
        assertEquals("2024-05-20", binding.filterActionText.getText().toString());

        binding.layerActionText.performClick();
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        pick(1);
        TestBackend.await(() -> "F1".equals(server.lastRequest(LIST).field("OrgID")) && activity.dataList.size() == 1);
        assertEquals("3层", binding.layerActionText.getText().toString());

        binding.roomActionText.performClick();
        TestBackend.await(() -> server.lastRequest("api/BasicMaintianAPI/GetResourceData") != null
                && ShadowDialog.getLatestDialog().isShowing());
        pick(2);
        TestBackend.await(() -> "R3".equals(server.lastRequest(LIST).field("ResrId")) && activity.dataList.isEmpty());
        assertEquals("302", binding.roomActionText.getText().toString());
    }

    @Test
    public void refreshLoadMoreAndTheRefreshMessageReloadTheList() throws Exception {
        for (int i = 0; i < 25; i++) {
            seedListBooking(server, "B" + i, today(), 2, "F1", "R1");
        }
        final MeettingRoomActivity activity = open();
        MeettingRoomActivityBinding binding = binding(activity);
        TestBackend.await(() -> activity.dataList.size() == 20);

        RecyclerView list = binding.recyclerView;
        row(list, 19);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
        list.onScrolled(0, 1);
        TestBackend.await(() -> activity.dataList.size() == 25);
        assertEquals("2", server.lastRequest(LIST).field("Page"));

        seedListBooking(server, "New", today(), 2, "F1", "R1");
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(binding.refreshLayout)).onRefresh();
        TestBackend.await(() -> activity.dataList.size() == 20 && "1".equals(server.lastRequest(LIST).field("Page")));

        server.clearRequests();
        EventBus.getDefault().post(new MessageEvent(true));
        TestBackend.await(() -> server.lastRequest(LIST) != null && activity.dataList.size() == 20);
        assertEquals("1", server.lastRequest(LIST).field("Page"));
    }
}
