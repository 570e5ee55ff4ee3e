/*
 * Checks the repair list screen in its two modes: fromType 1 for workers and fromType 2 for
 * managers and auditors. setUp seeds 25 status 2 bills and one status 3 bill, enough for a full
 * page, a second page and a one-row tab. openFromHome builds the start intent from a home menu
 * list and a starting position. The tests then follow tabs, paging, refresh, the per-second
 * elapsed-time tick and the intents the rows and top entries launch. In manager mode the tabs come
 * from the logged-in user's audit and manage permissions, so changing them needs a fresh login.
 */
package com.nortazo.building.ui.home.projectfix;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitCount;
import static com.nortazo.building.TestScreens.list;
import static com.nortazo.building.TestScreens.loadMore;
import static com.nortazo.building.TestScreens.menus;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.refresh;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.startedForResult;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

import server.BackendServer;

/** The worker list (fromType 1) and the manager/auditor list (fromType 2). */
@RunWith(RobolectricTestRunner.class)
public class ProjectFixListTest {

    /**
     * All manager tabs use this one endpoint and send the tab's status code as code.
     */
    private static final String MANAGER_LIST = "super_service/api/repairBill/managerList";

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        // Twenty-five status 2 bills make one page of 20 plus 5 on page two.
        for (int id = 1; id <= 25; id++) {
            server.seed("repairBills", bill(id, 2));
        }
        // The only status 3 bill, so the in-progress tab shows exactly one row.
        server.seed("repairBills", bill(30, 3));
    }

    /** A repair bill as list row (flat fields) and as detail (baseDto, detailDto). */
    static Map<String, Object> bill(int id, int status) {
        // keepTime starts at 60 and is the elapsed-time counter the list ticks. The code field is
        // the WX00 prefix plus the id, and commentUrl ends in the id.
        return record("id", id, "status", status, "createTime", "2024-05-01 10:0" + (id % 10), "keepTime", 60,
                "repairWayName", "客户报修", "repairAreaName", "室内", "repairTypeName", "水电", "address", "A座30" + id,
                "description", "水管漏水", "commentUrl", "http://api.example/comment/" + id,
                "baseDto", record("id", id, "code", "WX00" + id, "status", status, "keepTime", 60, "repairUser", "张三",
                        "contactWay", "13900000000", "address", "A座30" + id, "description", "水管漏水", "createTime", "2024-05-01 10:00",
                        "repairWayName", "客户报修", "repairAreaName", "室内", "repairTypeName", "水电", "repairTypeDetailName", "水管", "picUrl", ""),
                "detailDto", record("hasPaid", 2, "repairCost", 0, "hasComment", 2, "serverUser", "李工", "star", "",
                        "expectedTime", "", "remark", "", "commentUrl", "http://api.example/comment/" + id));
    }

    /** The repair menu of the Home tab (the two top entries and the status tabs), in the given mode. */
    private static ProjectFixActivity openFromHome(String position, int fromType) {
        // The menus are code and label pairs: 100 and 200 become the two top entries and the rest
        // become status tabs. position chooses the starting tab by code.
        return open(ProjectFixActivity.class, ProjectFixActivity.getStartIntent(RuntimeEnvironment.getApplication(),
                menus("100", "发起报修", "200", "维修管理", "2", "可抢单", "3", "进行中", "8", "已完成"), position, fromType));
    }

    @Test
    public void workerListHasTabsTopEntriesPagingTickAndOpensTheDetail() {
        TestBackend.login();
        ProjectFixActivity activity = openFromHome("2", 1);
        // A first page is 20 rows even though 25 bills match.
        awaitCount(list(activity), 20);
        TabLayout tabs = activity.findViewById(R.id.tab);
        // Only the three status codes become tabs; the two top-entry codes do not.
        assertEquals(3, tabs.getTabCount());
        assertEquals("可抢单", tabs.getTabAt(0).getText().toString());
        assertEquals("2", server.lastRequest("super_service/api/repairBill/list").field("status"));
        assertEquals("发起报修", text(activity, R.id.tv_top_menu1));

        // the elapsed time of every row grows by one each second
        long before = activity.itemList.get(0).getKeepTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of looper time add exactly 2, one per second.
        assertEquals(before + 2, activity.itemList.get(0).getKeepTime());

        loadMore(list(activity));
        awaitCount(list(activity), 25);
        // Load more asks for page 2 and appends the remaining 5 rows.
        assertEquals("2", server.lastRequest("super_service/api/repairBill/list").field("pageNo"));

        refresh(activity);
        awaitCount(list(activity), 20);
        before = activity.itemList.get(0).getKeepTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After a refresh the tick still adds exactly 2; a second timer started by the refresh
        // would add 4 and fail this assert.
        assertEquals(before + 2, activity.itemList.get(0).getKeepTime());

        tabs.getTabAt(1).select();
        awaitCount(list(activity), 1);
        // Tab 1 sends status 3 and so lists only bill 30.
        assertEquals("3", server.lastRequest("super_service/api/repairBill/list").field("status"));

        tap(row(list(activity), 0));
        Intent detail = startedForResult(activity, ProjectFixDetaiActivity.class).intent;
        // The extra key is read with its spelling as it stands.
        assertEquals("30", detail.getStringExtra("detialId_key"));
        assertEquals(1, detail.getIntExtra("fromType_key", 0));

        tap(activity.findViewById(R.id.rl_top_menu1));
        started(SendProjectFixActivity.class);

        // opened on the second tab, that tab's list is loaded
        ProjectFixActivity inProgress = openFromHome("3", 1);
        awaitCount(list(inProgress), 1);
        assertEquals("3", server.lastRequest("super_service/api/repairBill/list").field("status"));
    }

    @Test
    public void managerEntryOpensTheListInFromType2WithTabsFromPermissions() {
        TestBackend.login();
        ProjectFixActivity worker = openFromHome("2", 1);
        awaitCount(list(worker), 20);
        tap(worker.findViewById(R.id.rl_top_menu2));
        Intent manager = started(ProjectFixActivity.class);
        assertEquals(2, manager.getIntExtra("fromType_key", 0));
        // The second top entry reopens the list in fromType 2 at position 0.
        assertEquals("0", manager.getStringExtra("position_key"));

        // audit "2" and manage "2": four tabs, the first (to review, code 500) loaded
        ProjectFixActivity activity = open(ProjectFixActivity.class, manager);
        awaitCount(list(activity), 20);
        assertEquals("维修管理", text(activity, R.id.tv_title));
        TabLayout tabs = activity.findViewById(R.id.tab);
        assertEquals(4, tabs.getTabCount());
        assertEquals("待审核", tabs.getTabAt(0).getText().toString());
        // With both permissions the manager sees four tabs, and the first one loads with code 500.
        assertEquals("500", server.lastRequest(MANAGER_LIST).field("code"));
        tabs.getTabAt(2).select();
        awaitCount(list(activity), 20);
        // Tab 2 sends code 300.
        assertEquals("300", server.lastRequest(MANAGER_LIST).field("code"));

        // an auditor who may not manage ("1") only sees the review list
        server.find("users", "username", "admin").addProperty("managePermission", "1");
        TestBackend.login();
        // Cleared so the asserted code comes from the auditor's list and not the earlier manager
        // list.
        server.clearRequests();
        ProjectFixActivity auditor = openFromHome("0", 2);
        awaitCount(list(auditor), 20);
        assertEquals("维修审核", text(auditor, R.id.tv_title));
        // Without the manage permission the tab bar is hidden, leaving only the review list.
        assertEquals(View.GONE, auditor.findViewById(R.id.tab).getVisibility());
        assertEquals("500", server.lastRequest(MANAGER_LIST).field("code"));
    }
}
