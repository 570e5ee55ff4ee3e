package com.nortazo.building.ui.home.projectfix;

import static com.nortazo.building.ui.home.HomeTestSupport.awaitCount;
import static com.nortazo.building.ui.home.HomeTestSupport.loadMore;
import static com.nortazo.building.ui.home.HomeTestSupport.refresh;
import static com.nortazo.building.ui.home.HomeTestSupport.row;
import static com.nortazo.building.ui.home.HomeTestSupport.started;
import static com.nortazo.building.ui.home.HomeTestSupport.startedForResult;
import static com.nortazo.building.ui.home.HomeTestSupport.tap;
import static com.nortazo.building.ui.home.HomeTestSupport.text;
import static com.nortazo.building.ui.home.projectfix.RepairTestSupport.bill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.model.home.HomeBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/** Issue 7 jobs 1 and 2: the worker list (fromType 1) and the manager/auditor list (fromType 2). */
@RunWith(RobolectricTestRunner.class)
public class ProjectFixListTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        for (int id = 1; id <= 25; id++) {
            server.seed("repairBills", bill(id, 2));
        }
        server.seed("repairBills", bill(30, 3));
    }

    private static HomeBean.ChildrenMenusBean menu(String code, String name) {
        HomeBean.ChildrenMenusBean bean = new HomeBean.ChildrenMenusBean();
        bean.setMenuCode(code);
        bean.setMenuName(name);
        return bean;
    }

    /** The repair menu of the Home tab: the two top entries and the status tabs. */
    private static List<HomeBean.ChildrenMenusBean> workerMenus() {
        List<HomeBean.ChildrenMenusBean> menus = new ArrayList<>();
        menus.add(menu("100", "发起报修"));
        menus.add(menu("200", "维修管理"));
        menus.add(menu("2", "可抢单"));
        menus.add(menu("3", "进行中"));
        menus.add(menu("8", "已完成"));
        return menus;
    }

    @Test
    public void workerListHasTabsTopEntriesPagingTickAndOpensTheDetail() {
        TestBackend.login();
        Intent intent = ProjectFixActivity.getStartIntent(RuntimeEnvironment.getApplication(), workerMenus(), "2", 1);
        ProjectFixActivity activity = Robolectric.buildActivity(ProjectFixActivity.class, intent).setup().get();
        SwipeMenuRecyclerView list = activity.findViewById(R.id.recyclerview);
        awaitCount(list, 20);
        TabLayout tabs = activity.findViewById(R.id.tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("可抢单", tabs.getTabAt(0).getText().toString());
        assertEquals("2", server.lastRequest("super_service/api/repairBill/list").field("status"));
        assertEquals("发起报修", ((TextView) activity.findViewById(R.id.tv_top_menu1)).getText().toString());

        // the elapsed time of every row grows by one each second
        long before = activity.itemList.get(0).getKeepTime();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(before + 2, activity.itemList.get(0).getKeepTime());

        loadMore(list);
        awaitCount(list, 25);
        assertEquals("2", server.lastRequest("super_service/api/repairBill/list").field("pageNo"));

        refresh((SwipeRefreshLayout) activity.findViewById(R.id.refresh_layout));
        awaitCount(list, 20);

        tabs.getTabAt(1).select();
        awaitCount(list, 1);
        assertEquals("3", server.lastRequest("super_service/api/repairBill/list").field("status"));

        tap(row(list, 0));
        Intent detail = startedForResult(activity, ProjectFixDetaiActivity.class).intent;
        assertEquals("30", detail.getStringExtra("detialId_key"));
        assertEquals(1, detail.getIntExtra("fromType_key", 0));

        tap(activity.findViewById(R.id.rl_top_menu1));
        started(activity, SendProjectFixActivity.class);
    }

    @Test
    public void managerEntryOpensTheListInFromType2WithTabsFromPermissions() {
        TestBackend.login();
        Intent intent = ProjectFixActivity.getStartIntent(RuntimeEnvironment.getApplication(), workerMenus(), "2", 1);
        ProjectFixActivity worker = Robolectric.buildActivity(ProjectFixActivity.class, intent).setup().get();
        tap(worker.findViewById(R.id.rl_top_menu2));
        Intent manager = started(worker, ProjectFixActivity.class);
        assertEquals(2, manager.getIntExtra("fromType_key", 0));
        assertEquals("0", manager.getStringExtra("position_key"));

        // audit "2" and manage "2": four tabs, the first (to review, code 500) loaded
        ProjectFixActivity activity = Robolectric.buildActivity(ProjectFixActivity.class, manager).setup().get();
        SwipeMenuRecyclerView list = activity.findViewById(R.id.recyclerview);
        awaitCount(list, 20);
        assertEquals("维修管理", text(activity.getWindow().getDecorView(), R.id.tv_title));
        TabLayout tabs = activity.findViewById(R.id.tab);
        assertEquals(4, tabs.getTabCount());
        assertEquals("待审核", tabs.getTabAt(0).getText().toString());
        assertEquals("500", server.lastRequest("super_service/api/repairBill/managerList").field("code"));
        tabs.getTabAt(2).select();
        awaitCount(list, 20);
        assertEquals("300", server.lastRequest("super_service/api/repairBill/managerList").field("code"));
    }

    @Test
    public void auditorOnlySeesTheReviewList() {
        server.find("users", "username", "admin").addProperty("managePermission", "1");
        TestBackend.login();
        Intent intent = ProjectFixActivity.getStartIntent(RuntimeEnvironment.getApplication(), workerMenus(), "0", 2);
        ProjectFixActivity activity = Robolectric.buildActivity(ProjectFixActivity.class, intent).setup().get();
        awaitCount((SwipeMenuRecyclerView) activity.findViewById(R.id.recyclerview), 20);
        assertEquals("维修审核", text(activity.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(View.GONE, activity.findViewById(R.id.tab).getVisibility());
        assertTrue(server.lastRequest("super_service/api/repairBill/managerList").field("code").equals("500"));
    }
}
