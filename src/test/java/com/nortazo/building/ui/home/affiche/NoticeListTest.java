package com.nortazo.building.ui.home.affiche;

import static com.nortazo.building.ui.home.HomeTestSupport.awaitCount;
import static com.nortazo.building.ui.home.HomeTestSupport.count;
import static com.nortazo.building.ui.home.HomeTestSupport.loadMore;
import static com.nortazo.building.ui.home.HomeTestSupport.record;
import static com.nortazo.building.ui.home.HomeTestSupport.refresh;
import static com.nortazo.building.ui.home.HomeTestSupport.row;
import static com.nortazo.building.ui.home.HomeTestSupport.started;
import static com.nortazo.building.ui.home.HomeTestSupport.tap;
import static com.nortazo.building.ui.home.HomeTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.model.home.HomeBean;
import com.nortazo.building.utils.UserSession;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import server.BackendServer;

/** Issue 6: the notice lists opened from the Home tab's notice menu and the notice bar. */
@RunWith(RobolectricTestRunner.class)
public class NoticeListTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        server.clear("notices");
        UserSession.userInfo = null;
        TestBackend.login();
    }

    /** The child menus of the notice menu, as the Home tab hands them over. */
    private static ArrayList<HomeBean.ChildrenMenusBean> noticeMenus() {
        ArrayList<HomeBean.ChildrenMenusBean> menus = new ArrayList<>();
        String[][] codes = {{"APP_NIOTICE_AUDIT", "APP通知"}, {"WECHAT_MESSAGE_AUDIT", "微信公告"},
                {"SMS_MESSAGE_AUDIT", "短信公告"}, {"EMAIL_MESSAGE_AUDIT", "邮件公告"}};
        for (String[] code : codes) {
            HomeBean.ChildrenMenusBean menu = new HomeBean.ChildrenMenusBean();
            menu.setMenuCode(code[0]);
            menu.setMenuName(code[1]);
            menus.add(menu);
        }
        return menus;
    }

    private void seedNotice(int id, String type, int state) {
        server.seed("notices", record("id", id, "type", type, "state", state, "title", "公告" + id,
                "contentTxt", "内容" + id, "createTime", "2024-05-01", "creator", "admin", "name", "楼宇号",
                "url_path", "http://app-server.example/notice/view?id=" + id));
    }

    /** Job 1: one tab per child menu; each tab lists its type, by page, with pull to refresh. */
    @Test
    public void tabsListTheirTypeByPageWithRefresh() {
        for (int i = 1; i <= 22; i++) seedNotice(i, "APP_NIOTICE_AUDIT", i % 2);
        seedNotice(30, "WECHAT_MESSAGE_AUDIT", 1);
        AfficheActivity list = Robolectric.buildActivity(AfficheActivity.class,
                AfficheActivity.newIntent(RuntimeEnvironment.getApplication(), noticeMenus(), 0, 1)).setup().get();
        TabLayout tabs = list.findViewById(R.id.tab);
        SwipeMenuRecyclerView rows = list.findViewById(R.id.rv_affiche);
        assertEquals(4, tabs.getTabCount());
        awaitCount(rows, 20);
        assertEquals("APP_NIOTICE_AUDIT", server.lastRequest("super_service/api/notice/getList").field("type"));

        loadMore(rows);
        awaitCount(rows, 22);
        assertEquals("2", server.lastRequest("super_service/api/notice/getList").field("pageNo"));

        refresh((SwipeRefreshLayout) list.findViewById(R.id.refresh_layout));
        awaitCount(rows, 20);
        assertEquals("1", server.lastRequest("super_service/api/notice/getList").field("pageNo"));

        tabs.getTabAt(1).select();
        awaitCount(rows, 1);
        assertEquals("发布公众号：楼宇号", text(row(rows, 0), R.id.tv_webchat_name));
        assertEquals("已通过", text(row(rows, 0), R.id.tv_wechat_state));
    }

    /** Job 2: a notice opens its page with the user's token. */
    @Test
    public void noticeOpensItsPageWithTheToken() {
        seedNotice(1, "APP_NIOTICE_AUDIT", 1);
        AfficheActivity list = Robolectric.buildActivity(AfficheActivity.class,
                AfficheActivity.newIntent(RuntimeEnvironment.getApplication(), noticeMenus(), 0, 1)).setup().get();
        SwipeMenuRecyclerView rows = list.findViewById(R.id.rv_affiche);
        awaitCount(rows, 1);
        tap(row(rows, 0));
        Intent page = started(list, WebViewActivity.class);
        assertEquals("公告1", page.getStringExtra("title_key"));
        assertEquals("http://app-server.example/notice/view?id=1&token=seed-token-admin", page.getStringExtra("url_key"));
    }

    /** Job 3: the notice bar's list, without tabs: the approved app notices, which open their pages. */
    @Test
    public void noticeBarListShowsApprovedAppNotices() {
        seedNotice(1, "APP_NIOTICE_AUDIT", 1);
        seedNotice(2, "APP_NIOTICE_AUDIT", 0);
        seedNotice(3, "WECHAT_MESSAGE_AUDIT", 1);
        AfficheNoticeActivity list = Robolectric.buildActivity(AfficheNoticeActivity.class,
                AfficheNoticeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        assertNull(list.findViewById(R.id.tab));
        SwipeMenuRecyclerView rows = list.findViewById(R.id.rv_affiche);
        awaitCount(rows, 1);
        View first = row(rows, 0);
        assertEquals("公告1", text(first, R.id.tv_content_title));
        assertEquals(View.GONE, first.findViewById(R.id.lin_approver).getVisibility());
        tap(first);
        assertEquals("http://app-server.example/notice/view?id=1&token=seed-token-admin",
                started(list, WebViewActivity.class).getStringExtra("url_key"));
        assertEquals(1, count(rows));
    }
}
