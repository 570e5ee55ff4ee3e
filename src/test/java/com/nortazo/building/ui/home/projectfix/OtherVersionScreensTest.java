/*
 * Tests the report-repair list and detail and the building picker against the local server. setUp
 * adds two phone numbers and an orgId to the admin user, and each test logs in after those changes
 * so that the session carries them. The detail test also sets the handling permission before its
 * login. report builds a repair record from an id and a status. The list test walks through tabs,
 * search, paging, dialling and opening a detail. The detail test handles a report, and the picker
 * test returns a chosen area and building.
 */
package com.nortazo.building.ui.home.projectfix;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitCount;
import static com.nortazo.building.TestScreens.binding;
import static com.nortazo.building.TestScreens.confirmResult;
import static com.nortazo.building.TestScreens.grant;
import static com.nortazo.building.TestScreens.loadMore;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.startedForResult;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.ActivityProjectFixSelectBuildBinding;
import com.nortazo.building.databinding.ActivityReportRepairDetailBinding;
import com.nortazo.building.databinding.ReportRepairListBinding;
import com.nortazo.building.ui.home.reportrepair.ReportRepairDetailActivity;
import com.nortazo.building.ui.home.reportrepair.ReportRepairListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

import server.BackendServer;

/** Report-repair list and detail, and the building picker. */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionScreensTest {

    private BackendServer server;
    /**
     * Used only to build the intents that open each screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = TestBackend.start();
        // phone appears in the list header and is dialled; contactPhone appears on the detail;
        // orgId is sent with the building-list request.
        server.find("users", "username", "admin").addProperty("phone", "0755-88886666");
        server.find("users", "username", "admin").addProperty("contactPhone", "0755-88887777");
        server.find("users", "username", "admin").addProperty("orgId", "org1");
    }

    /**
     * The id sets the record id ("r" + id), the order number ("BX00" + id), the created day
     * (2024-05-0 followed by id % 9 + 1; id 25 gives 25 % 9 = 7, so "2024-05-08") and the phone's
     * last digit (id % 10).
     */
    private static Map<String, Object> report(int id, int status) {
        return record("id", "r" + id, "s_no", "BX00" + id, "status", status, "created_at", "2024-05-0" + (id % 9 + 1),
                "created_at_str", "2024-05-01 09:00", "repair_username", "用户" + id, "repair_phone", "1390000000" + (id % 10),
                "build_name", "A座", "build_floor", "3", "build_room", "301", "company_name", "某公司", "remarks", "灯不亮",
                "status_date", "2024-05-02 10:00");
    }

    @Test
    public void reportListWithTabsSearchPagingPhoneAndDetail() {
        // Login comes after setUp has changed the user, so the list can show the added phone.
        TestBackend.login();
        // 25 reports have status 0, and the one added afterwards, r30, has status 1.
        for (int id = 1; id <= 25; id++) {
            server.seed("reportRepairs", report(id, 0));
        }
        server.seed("reportRepairs", report(30, 1));
        ReportRepairListActivity activity = open(ReportRepairListActivity.class, ReportRepairListActivity.createIntent(app));
        ReportRepairListBinding b = binding(activity);
        // The first page holds 20 rows, and the default tab sends status 0, shown as "未处理".
        awaitCount(b.recyclerView, 20);
        assertEquals("报事报修", b.titleBar.tvTitle.getText().toString());
        assertEquals("0755-88886666", b.tvPhone.getText().toString());
        assertEquals("0", server.lastRequest("super_service/api/reportRepair/list").field("status"));
        assertEquals("未处理", text(row(b.recyclerView, 0), R.id.tv_statue));

        loadMore(b.recyclerView);
        awaitCount(b.recyclerView, 25);

        b.etSearch.setText("用户3");
        tap(b.btnSearch);
        // The keyword field proves the search request was sent; the list then holds a full first
        // page again.
        TestBackend.await(() -> "用户3".equals(server.lastRequest("super_service/api/reportRepair/list").field("keyword")));
        awaitCount(b.recyclerView, 20);

        // Tab 1 sends status 1, so only r30 remains.
        b.tabLayout.getTabAt(1).select();
        awaitCount(b.recyclerView, 1);
        assertEquals("1", server.lastRequest("super_service/api/reportRepair/list").field("status"));

        // Even with CALL_PHONE granted, the phone tap opens the dialler with ACTION_DIAL.
        grant(Manifest.permission.CALL_PHONE);
        tap(b.tvPhone);
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-88886666", dial.getDataString());

        // The only row is r30, so the detail is started for a result and receives detialId_key
        // "r30".
        tap(row(b.recyclerView, 0));
        Intent detail = startedForResult(activity, ReportRepairDetailActivity.class).intent;
        assertEquals("r30", detail.getStringExtra("detialId_key"));
    }

    @Test
    public void reportDetailIsHandledByAUserWithTheRight() {
        // Set before login, so the logged-in user has the right that shows handleLayout.
        server.find("users", "username", "admin").addProperty("reportRepairPermission", "1");
        TestBackend.login();
        server.seed("reportRepairs", report(1, 0));
        ReportRepairDetailActivity activity = open(ReportRepairDetailActivity.class, ReportRepairDetailActivity.newIntent(app, "r1"));
        ActivityReportRepairDetailBinding b = binding(activity);
        TestBackend.await(() -> b.tvOrderNo.getText().length() > 0);
        assertEquals("报修单号：BX001", b.tvOrderNo.getText().toString());
        // The address joins build_name, build_floor followed by "层" and build_room followed by
        // "号".
        assertEquals("A座3层301号", b.tvAddress.getText().toString());
        // Status 0 reads "待处理" here, while the list shows it as "未处理".
        assertEquals("待处理", b.tvStatus.getText().toString());
        assertEquals("0755-88887777", b.tvPhone.getText().toString());
        assertEquals(View.VISIBLE, b.handleLayout.getVisibility());
        // Handling is triggered by the first child of handleLayout.
        tap(b.handleLayout.getChildAt(0));
        assertEquals("处理成功", confirmResult());
        assertEquals("r1", server.lastRequest("super_service/api/reportRepair/handle").field("id"));
        // The screen sets RESULT_OK before finishing once handling succeeds.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buildingPickerReturnsTheChosenAreaAndBuilding() {
        TestBackend.login();
        // Two areas belong to org1 and one to org2; only org1 is requested, so the list shows two
        // rows.
        server.seed("buildingAreas", record("orgId", "org1", "name", "北区", "list", Arrays.asList(record("name", "1栋"), record("name", "2栋"))));
        server.seed("buildingAreas", record("orgId", "org1", "name", "A区", "list", Arrays.asList(record("name", "A1栋"))));
        server.seed("buildingAreas", record("orgId", "org2", "name", "东区", "list", Arrays.asList(record("name", "E1栋"))));
        ProjectFixSelectBuildActivity activity = open(ProjectFixSelectBuildActivity.class, ProjectFixSelectBuildActivity.newIntent(app));
        ActivityProjectFixSelectBuildBinding b = binding(activity);
        awaitCount(b.cityList, 2);
        assertEquals("org1", server.lastRequest("super_service/api/build/getBuildingList").field("orgId"));
        // indexed by the first letter: A区 before 北区 (bei)
        assertEquals("A区", text(row(b.cityList, 0), R.id.item_house));
        // Tab 0 reads "选择楼栋" until an area is chosen.
        TabLayout tabs = b.tabLayout;
        assertEquals("选择楼栋", tabs.getTabAt(0).getText().toString());

        // After sorting, row 1 is "北区". Tapping it names tab 0 after the area, selects tab 1 and
        // shows that area's two buildings.
        tap(row(b.cityList, 1));
        assertEquals("北区", tabs.getTabAt(0).getText().toString());
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(View.VISIBLE, b.buildingList.getVisibility());
        awaitCount(b.buildingList, 2);
        tap(row(b.buildingList, 0));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result joins area and building into one string, "北区" + "1栋".
        assertEquals("北区1栋", shadowOf(activity).getResultIntent().getStringExtra("address_key"));
    }
}
