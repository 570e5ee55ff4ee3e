/*
 * Drives the overtime air-conditioning list against a seeded test backend and checks the fields of
 * each list request. It covers paging, the status tab, the checked toggle, the floor and date
 * pickers, and opening a bill's detail. Before each test, setUp starts the backend, logs in, and
 * seeds 25 bills and one floor. The single test then walks the screen in order, clearing recorded
 * requests before each step so that the request it waits for is one made after that point.
 */
package com.nortazo.building.ui.home.airconditioner;

import static com.nortazo.building.TestBackend.awaitRequest;
import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitCount;
import static com.nortazo.building.TestScreens.awaitDialog;
import static com.nortazo.building.TestScreens.binding;
import static com.nortazo.building.TestScreens.find;
import static com.nortazo.building.TestScreens.loadMore;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.startedForResult;
import static com.nortazo.building.TestScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.AirConditionerActivityBinding;
import com.nortazo.building.widget.StyleLabelDialog;
import com.nortazo.building.widget.calendar.MaterialCalendarDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import server.BackendServer;

/**
 * The air-conditioning overtime list as the Home tab's AIR_MANAGE menu opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class AirConditionerListTest {

    /**
     * Endpoint path under which list requests are recorded; every field assertion reads from
     * requests stored under it.
     */
    private static final String LIST = "super_service/api/air/auditList";
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
        // Even ids get status 31 and floor F2, and odd ids get status 21 and floor F1. Only id 25
        // has isAppManageBook "1", so 24 bills are "0" and 12 (the even ids 2 to 24) sit on F2,
        // the counts the test later expects.
        for (int i = 1; i <= 25; i++) {
            server.seed("airBills", bill(i, i % 2 == 0 ? 31 : 21, i == 25 ? "1" : "0", i % 2 == 0 ? "F2" : "F1"));
        }
        server.seed("airFloors", record("floorId", "F2", "floorName", "2楼"));
    }

    /**
     * Builds one bill with the same value in billStatus and status; code, name and room number all
     * end in the id.
     */
    static Map<String, Object> bill(int id, int status, String manageBook, String floorId) {
        return record("billId", String.valueOf(id), "code", "AC" + id, "virtualName", "企业" + id, "roomNames", "50" + id,
                "applyArea", "80", "useDisplayTime", "2030-05-01 18:00-20:00", "switchUser", "", "switchTel", "",
                "billStatus", status, "status", status, "isAppManageBook", manageBook, "floorId", floorId,
                "applyTime", "2030-04-30 10:00:00");
    }

    @Test
    public void listFiltersPagesAndOpensTheDetail() {
        AirConditionerActivity activity = open(AirConditionerActivity.class,
                AirConditionerActivity.newIntent(RuntimeEnvironment.getApplication(), 0));
        AirConditionerActivityBinding binding = binding(activity);
        RecyclerView list = binding.recyclerView;
        // The first load is page 1 with isAppManageBook "0" and fills one page of 20 rows.
        awaitCount(list, 20);
        assertEquals("1", server.lastRequest(LIST).field("pageNo"));
        assertEquals("0", server.lastRequest(LIST).field("isAppManageBook"));

        // load more: the second page brings the last 4 of the 24 not booked for others
        loadMore(list);
        awaitCount(list, 24);
        assertEquals("2", server.lastRequest(LIST).field("pageNo"));

        // status tab
        server.clearRequests();
        binding.tabLayout.getTabAt(1).select();
        assertEquals("21,22,23", awaitRequest(LIST).field("status"));
        awaitCount(list, 20);

        // the checked toggle, on and off again
        server.clearRequests();
        // The toggle's click target is the parent of tvItemMeetingFilter, not the text view
        // itself. Switching it on sends "1" and leaves only bill 25.
        tap((View) binding.tvItemMeetingFilter.getParent());
        assertEquals("1", awaitRequest(LIST).field("isAppManageBook"));
        awaitCount(list, 1);
        server.clearRequests();
        // The second tap switches it off. Only the arrival of a new request is awaited, and then
        // the list is back to a full page.
        tap((View) binding.tvItemMeetingFilter.getParent());
        awaitRequest(LIST);
        awaitCount(list, 20);

        // floor filter: the floor label opens the floors, one is picked
        server.clearRequests();
        tap(binding.tvSecondaryLabel);
        StyleLabelDialog floors = awaitDialog(StyleLabelDialog.class);
        // Row 1 of the floor dialog is the pick; the asserts show it sends F2, which matches the
        // 12 even-numbered bills, and the label takes the floor's name.
        tap(row((RecyclerView) floors.findViewById(R.id.full_dialog_rcl), 1));
        assertEquals("F2", awaitRequest(LIST).field("floorId"));
        awaitCount(list, 12);
        assertEquals("2楼", binding.tvSecondaryLabel.getText().toString());

        // date: the date label opens the calendar; a day asks for that day only (and drops the floor)
        server.clearRequests();
        tap(binding.tvPrimaryLabel);
        // The calendar is a fragment found by its tag rather than a dialog; tapping its "确定"
        // confirms the preselected day.
        MaterialCalendarDialog calendar = (MaterialCalendarDialog) activity.getSupportFragmentManager().findFragmentByTag("calendarDialog");
        tap(find(calendar.getView(), "确定"));
        assertEquals("0", awaitRequest(LIST).field("isQueryMarchInside"));
        // The applyTime sent must equal whatever the date label now shows, so the check does not
        // depend on which day was preselected.
        assertEquals(binding.tvPrimaryLabel.getText().toString(), server.lastRequest(LIST).field("applyTime"));
        awaitCount(list, 20);

        // a row opens the detail; a change reported back reloads the list
        tap(row(list, 0));
        // Row 0 is bill 1, so the detail started for a result carries "1" under detail_key.
        Intent detail = startedForResult(activity, AirConditionerDetailActivity.class).intent;
        assertEquals("1", detail.getStringExtra("detail_key"));
        server.clearRequests();
        // Handing back RESULT_OK with update_key true must make the list reload from page 1.
        shadowOf(activity).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("update_key", true));
        assertEquals("1", awaitRequest(LIST).field("pageNo"));
    }
}
