/*
 * Covers the two notice list screens against BackendServer. AfficheActivity is opened as from Home
 * with four child menus and shows one tab for each, while AfficheNoticeActivity is the tabless
 * list opened from the notice bar. Each test seeds notices with a type and a state, waits for the
 * rows, and then checks paging, refresh, row texts and the WebViewActivity intent that a tap
 * starts.
 */
package com.nortazo.building.ui.home.affiche;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitCount;
import static com.nortazo.building.TestScreens.count;
import static com.nortazo.building.TestScreens.loadMore;
import static com.nortazo.building.TestScreens.menus;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.refresh;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/** The notice lists opened from the Home tab's notice menu and the notice bar. */
@RunWith(RobolectricTestRunner.class)
public class NoticeListTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        // Only notices are cleared, so each test's row counts depend only on its own seeds.
        server.clear("notices");
        TestBackend.login();
    }

    private AfficheActivity openFromHome() {
        // menus builds the child menus from code and name pairs; the test expects the tab with the
        // first code, APP_NIOTICE_AUDIT, to be the one loaded on open.
        return open(AfficheActivity.class, AfficheActivity.newIntent(RuntimeEnvironment.getApplication(),
                menus("APP_NIOTICE_AUDIT", "APP通知", "WECHAT_MESSAGE_AUDIT", "微信公告",
                        "SMS_MESSAGE_AUDIT", "短信公告", "EMAIL_MESSAGE_AUDIT", "邮件公告"), 0, 1));
    }

    /**
     * Each title is a fixed prefix plus the id and each page URL ends in the id, so the row text
     * and the opened URL show which notice was used.
     */
    private void seedNotice(int id, String type, int state) {
        server.seed("notices", record("id", id, "type", type, "state", state, "title", "公告" + id,
                "contentTxt", "内容" + id, "createTime", "2024-05-01", "creator", "admin", "name", "楼宇号",
                "url_path", "http://app-server.example/notice/view?id=" + id));
    }

    /** Job 1: one tab per child menu; each tab lists its type, by page, with pull to refresh. */
    @Test
    public void tabsListTheirTypeByPageWithRefresh() {
        // This seeds 22 notices of the first type with states alternating 1 and 0 (i % 2), plus
        // one WeChat notice. The first page holds 20 rows, loading more adds the last 2 with
        // pageNo 2, and refresh goes back to pageNo 1 with 20 rows.
        for (int i = 1; i <= 22; i++) seedNotice(i, "APP_NIOTICE_AUDIT", i % 2);
        seedNotice(30, "WECHAT_MESSAGE_AUDIT", 1);
        AfficheActivity list = openFromHome();
        TabLayout tabs = list.findViewById(R.id.tab);
        SwipeMenuRecyclerView rows = list.findViewById(R.id.rv_affiche);
        assertEquals(4, tabs.getTabCount());
        awaitCount(rows, 20);
        assertEquals("APP_NIOTICE_AUDIT", server.lastRequest("super_service/api/notice/getList").field("type"));

        loadMore(rows);
        awaitCount(rows, 22);
        assertEquals("2", server.lastRequest("super_service/api/notice/getList").field("pageNo"));

        refresh(list);
        awaitCount(rows, 20);
        assertEquals("1", server.lastRequest("super_service/api/notice/getList").field("pageNo"));

        // Selecting the second tab loads the WeChat type, so only notice 30 shows, labelled with
        // its name field and its state 1.
        tabs.getTabAt(1).select();
        awaitCount(rows, 1);
        assertEquals("发布公众号：楼宇号", text(row(rows, 0), R.id.tv_webchat_name));
        assertEquals("已通过", text(row(rows, 0), R.id.tv_wechat_state));
    }

    /** Job 2: a notice opens its page with the user's token. */
    @Test
    public void noticeOpensItsPageWithTheToken() {
        seedNotice(1, "APP_NIOTICE_AUDIT", 1);
        AfficheActivity list = openFromHome();
        SwipeMenuRecyclerView rows = list.findViewById(R.id.rv_affiche);
        awaitCount(rows, 1);
        tap(row(rows, 0));
        Intent page = started(WebViewActivity.class);
        assertEquals("公告1", page.getStringExtra("title_key"));
        // Same rule as the Home news list: the url_path with "&token=" and the session token
        // appended.
        assertEquals("http://app-server.example/notice/view?id=1&token=seed-token-admin", page.getStringExtra("url_key"));
    }

    /** Job 3: the notice bar's list, without tabs: the approved app notices, which open their pages. */
    @Test
    public void noticeBarListShowsApprovedAppNotices() {
        seedNotice(1, "APP_NIOTICE_AUDIT", 1);
        seedNotice(2, "APP_NIOTICE_AUDIT", 0);
        seedNotice(3, "WECHAT_MESSAGE_AUDIT", 1);
        AfficheNoticeActivity list = open(AfficheNoticeActivity.class,
                AfficheNoticeActivity.createIntent(RuntimeEnvironment.getApplication()));
        // The notice bar screen's layout has no tab view, so the lookup returns null.
        assertNull(list.findViewById(R.id.tab));
        SwipeMenuRecyclerView rows = list.findViewById(R.id.rv_affiche);
        // Of the three seeded notices, only notice 1 is both an app notice and in state 1, so
        // exactly one row is expected, with its approver line hidden.
        awaitCount(rows, 1);
        View first = row(rows, 0);
        assertEquals("公告1", text(first, R.id.tv_content_title));
        assertEquals(View.GONE, first.findViewById(R.id.lin_approver).getVisibility());
        tap(first);
        assertEquals("http://app-server.example/notice/view?id=1&token=seed-token-admin",
                started(WebViewActivity.class).getStringExtra("url_key"));
        // The count is checked after the tap to show that opening a page leaves the list's rows as
        // they were.
        assertEquals(1, count(rows));
    }
}
