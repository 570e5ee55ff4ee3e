package com.nortazo.building.ui.home.airconditioner;

import static com.nortazo.building.ui.home.airconditioner.Screens.awaitRequest;
import static com.nortazo.building.ui.home.airconditioner.Screens.byText;
import static com.nortazo.building.ui.home.airconditioner.Screens.count;
import static com.nortazo.building.ui.home.airconditioner.Screens.row;
import static com.nortazo.building.ui.home.airconditioner.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.AirConditionerActivityBinding;
import com.nortazo.building.widget.StyleLabelDialog;
import com.nortazo.building.widget.calendar.MaterialCalendarDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import server.BackendServer;

/**
 * Issue 11, job 1: the air-conditioning overtime list as the Home tab's AIR_MANAGE menu opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class AirConditionerListTest {

    private static final String LIST = "super_service/api/air/auditList";
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
        for (int i = 1; i <= 25; i++) {
            server.seed("airBills", bill(i, i % 2 == 0 ? 31 : 21, i == 25 ? "1" : "0", i % 2 == 0 ? "F2" : "F1"));
        }
        Map<String, Object> floor = new LinkedHashMap<>();
        floor.put("floorId", "F2");
        floor.put("floorName", "2楼");
        server.seed("airFloors", floor);
    }

    static Map<String, Object> bill(int id, int status, String manageBook, String floorId) {
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("billId", String.valueOf(id));
        bill.put("code", "AC" + id);
        bill.put("virtualName", "企业" + id);
        bill.put("roomNames", "50" + id);
        bill.put("applyArea", "80");
        bill.put("useDisplayTime", "2030-05-01 18:00-20:00");
        bill.put("switchUser", "");
        bill.put("switchTel", "");
        bill.put("billStatus", status);
        bill.put("status", status);
        bill.put("isAppManageBook", manageBook);
        bill.put("floorId", floorId);
        bill.put("applyTime", "2030-04-30 10:00:00");
        return bill;
    }

    private Callable<Boolean> rowsAre(final SwipeMenuRecyclerView list, final int n) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(list) == n;
            }
        };
    }

    @Test
    public void listFiltersPagesAndOpensTheDetail() {
        Intent home = AirConditionerActivity.newIntent(RuntimeEnvironment.getApplication(), 0);
        AirConditionerActivity activity = Robolectric.buildActivity(AirConditionerActivity.class, home).setup().get();
        AirConditionerActivityBinding binding = Screens.binding(activity);
        SwipeMenuRecyclerView list = binding.recyclerView;
        TestBackend.await(rowsAre(list, 20));
        assertEquals("1", server.lastRequest(LIST).field("pageNo"));
        assertEquals("0", server.lastRequest(LIST).field("isAppManageBook"));

        // load more: the second page brings the last 4 of the 24 not booked for others
        Screens.scrollToEnd(list);
        TestBackend.await(rowsAre(list, 24));
        assertEquals("2", server.lastRequest(LIST).field("pageNo"));

        // status tab
        int before = count(server, LIST);
        binding.tabLayout.getTabAt(1).select();
        assertEquals("21,22,23", awaitRequest(server, LIST, before).field("status"));
        TestBackend.await(rowsAre(list, 20));

        // the checked toggle, on and off again
        before = count(server, LIST);
        ((View) binding.tvItemMeetingFilter.getParent()).performClick();
        assertEquals("1", awaitRequest(server, LIST, before).field("isAppManageBook"));
        TestBackend.await(rowsAre(list, 1));
        before = count(server, LIST);
        ((View) binding.tvItemMeetingFilter.getParent()).performClick();
        awaitRequest(server, LIST, before);
        TestBackend.await(rowsAre(list, 20));

        // floor filter: the floor label opens the floors, one is picked
        before = count(server, LIST);
        binding.tvSecondaryLabel.performClick();
        StyleLabelDialog floors = Screens.awaitDialog(StyleLabelDialog.class);
        row((RecyclerView) floors.findViewById(R.id.full_dialog_rcl), 1).performClick();
        assertEquals("F2", awaitRequest(server, LIST, before).field("floorId"));
        TestBackend.await(rowsAre(list, 12));
        assertEquals("2楼", binding.tvSecondaryLabel.getText().toString());

        // date: the date label opens the calendar; a day asks for that day only (and drops the floor)
        before = count(server, LIST);
        binding.tvPrimaryLabel.performClick();
        Screens.latestDialog();
        MaterialCalendarDialog calendar = (MaterialCalendarDialog) activity.getSupportFragmentManager().findFragmentByTag("calendarDialog");
        byText(calendar.getView(), "确定").performClick();
        assertEquals("0", awaitRequest(server, LIST, before).field("isQueryMarchInside"));
        assertEquals(binding.tvPrimaryLabel.getText().toString(), server.lastRequest(LIST).field("applyTime"));
        TestBackend.await(rowsAre(list, 20));

        // a row opens the detail; a change reported back reloads the list
        row(list, 0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(AirConditionerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("detail_key"));
        before = count(server, LIST);
        shadowOf(activity).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("update_key", true));
        assertEquals("1", awaitRequest(server, LIST, before).field("pageNo"));
    }
}
