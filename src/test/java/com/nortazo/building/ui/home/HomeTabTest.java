/*
 * Exercises the Home tab of MainActivity end to end against the in-process BackendServer. Each
 * test seeds the collections the screen reads (menus, child menus, banners, notices, meeting
 * tokens), opens the activity, and waits for the asynchronous loads with awaitCount or await. It
 * then taps views and checks the started intent's extras and the requests the server recorded.
 * setUp empties the menu and notice collections and logs in before every test, so each test starts
 * from its own seeds. The last test opens WebViewActivity directly to check its title, its loaded
 * URL and its back navigation.
 */
package com.nortazo.building.ui.home;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitCount;
import static com.nortazo.building.TestScreens.count;
import static com.nortazo.building.TestScreens.find;
import static com.nortazo.building.TestScreens.handBack;
import static com.nortazo.building.TestScreens.layout;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.startedForResult;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.ui.home.affiche.AfficheNoticeActivity;
import com.nortazo.building.ui.home.affiche.WebViewActivity;
import com.nortazo.building.ui.home.hostelmanager.HostelManagerListActivity;
import com.nortazo.building.ui.home.meettingroom.MeettingRoomActivity;
import com.nortazo.building.utils.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import server.BackendServer;

/** The Home tab of the main screen after login, and the web page it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * Reassigned from TestBackend.start() before each test; the seeding helper and the request
     * checks both use it.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        // These three collections are emptied before login, so the grid and news counts asserted
        // below come only from what each test seeds.
        server.clear("indexMenus");
        server.clear("childMenus");
        server.clear("notices");
        TestBackend.login();
    }

    private static MainActivity openHome() {
        return open(MainActivity.class, null);
    }

    /**
     * Seeds one Home menu with gray release off and an empty icon URL; msgCount feeds the badge
     * that the grid test checks.
     */
    private void seedMenu(String id, String code, String name, int msgCount) {
        server.seed("indexMenus", record("id", id, "menuCode", code, "menuName", name, "msgCount", msgCount,
                "isGray", 0, "iconUrl", ""));
    }

    /** Job 1: the sign button checks in or out by the stored state and follows the answer. */
    @Test
    public void signButtonChecksInAndOut() {
        MainActivity main = openHome();
        TextView sign = main.findViewById(R.id.tv_sign);
        assertEquals("签到", sign.getText().toString());

        tap(sign);
        // The answer to the tap arrives asynchronously, so the test waits on the stored online
        // state, "2" after check-in and "1" after check-out, before it reads the button text.
        TestBackend.await(() -> "2".equals(UserSession.getIsOnline()));
        assertEquals("签退", sign.getText().toString());
        assertNotNull(server.lastRequest("super_service/api/user/checkIn"));

        tap(sign);
        TestBackend.await(() -> "1".equals(UserSession.getIsOnline()));
        assertEquals("签到", sign.getText().toString());
        assertNotNull(server.lastRequest("super_service/api/user/checkOut"));
    }

    /** Job 2: the menu grid with its counts, the gray-release page, and a menu's screen by its code. */
    @Test
    public void menuGridShowsCountsAndOpensTheMenusScreens() {
        // The counts are chosen for the badge rules: 5 shows as is, 120 shows as "99+", and 0
        // makes the badge INVISIBLE, so the cell keeps its layout.
        seedMenu("1", "APP_MENU_REPAIR", "服务报修", 5);
        seedMenu("2", "APP_MENU_DORM_MANAGE", "员工宿舍", 120);
        seedMenu("3", "METTING_RESERVATION", "会议室", 0);
        // Menu 4 has isGray 1 and a grayUrl, so tapping it opens that URL in WebViewActivity and
        // not the menu's own screen.
        server.seed("indexMenus", record("id", "4", "menuCode", "APP_MENU_CARWASH", "menuName", "在线洗车",
                "isGray", 1, "grayUrl", "http://app-server.example/intro", "iconUrl", ""));
        // Child of menu 2: tapping the dorm menu requests children with parentId 2 and passes this
        // one-element list to the hostel screen.
        server.seed("childMenus", record("id", "21", "parentId", "2", "menuCode", "APP_MENU_DORM_SCANRELEASE", "menuName", "扫码放行"));
        // Supplies the token that opening the meeting room menu is expected to store in
        // UserSession.
        server.seed("meetingTokens", record("Token", "meeting-token"));
        MainActivity main = openHome();
        RecyclerView grid = main.findViewById(R.id.menu_list);
        // The four rows appear in seeding order (repair, dorm, meeting, carwash), and the row
        // indexes used below rely on that order.
        awaitCount(grid, 4);
        assertEquals("5", text(row(grid, 0), R.id.tv_home_menu_num));
        assertEquals("99+", text(row(grid, 1), R.id.tv_home_menu_num));
        assertEquals(View.INVISIBLE, row(grid, 2).findViewById(R.id.tv_home_menu_num).getVisibility());

        tap(row(grid, 3));
        assertEquals("http://app-server.example/intro", started(WebViewActivity.class).getStringExtra("url_key"));

        tap(row(grid, 1));
        Intent hostel = started(HostelManagerListActivity.class);
        assertEquals("2", server.lastRequest("super_service/api/user/childrenMenuList").field("parentId"));
        assertEquals(1, ((List<?>) hostel.getSerializableExtra("menuTypeContent_key")).size());

        tap(row(grid, 2));
        started(MeettingRoomActivity.class);
        assertEquals("meeting-token", UserSession.getTokenMeetting());
    }

    /** Job 3: the banner carousel; a tap opens the banner's page. */
    @Test
    public void bannerTapOpensItsPage() {
        server.clear("banners");
        server.seed("banners", record("id", 1, "title", "欢迎", "urlAddress", "http://app-server.example/notice/1", "coverUrl", ""));
        server.seed("banners", record("id", 2, "title", "活动", "urlAddress", "http://app-server.example/notice/2", "coverUrl", ""));
        MainActivity main = openHome();
        final View banner = main.findViewById(R.id.banner);
        // The banner fills its image views only after its data loads, so layout is forced on each
        // poll until the image view exists.
        TestBackend.await(() -> {
            layout(banner);
            return banner.findViewById(R.id.banner_image) != null;
        });
        // The click is handled by the image's parent, so the tap goes there; the first seeded
        // banner is the one expected to open.
        tap((View) banner.findViewById(R.id.banner_image).getParent());
        Intent page = started(WebViewActivity.class);
        assertEquals("欢迎", page.getStringExtra("title_key"));
        assertEquals("http://app-server.example/notice/1", page.getStringExtra("url_key"));
    }

    /** Job 4: the news list; a row opens its page with the token, "more" opens the notice list. */
    @Test
    public void newsRowOpensItsPageAndMoreOpensTheNoticeList() {
        server.seed("notices", record("id", 1, "title", "停水通知", "url_path", "http://app-server.example/notice/view?id=1",
                "createTime", "2024-05-01", "type", "APP_NIOTICE_AUDIT", "state", 1));
        server.seed("notices", record("id", 2, "title", "电梯检修", "url_path", "http://app-server.example/notice/view?id=2",
                "createTime", "2024-05-02", "type", "APP_NIOTICE_AUDIT", "state", 1));
        MainActivity main = openHome();
        RecyclerView news = main.findViewById(R.id.news_list);
        awaitCount(news, 2);
        View first = row(news, 0);
        assertEquals("未读", text(first, R.id.tv_news_item_tip));
        assertEquals("停水通知", text(first, R.id.tv_news_item_content));

        tap(first);
        // The expected URL is the row's url_path with "&token=" and the logged-in session's token
        // appended.
        assertEquals("http://app-server.example/notice/view?id=1&token=seed-token-admin",
                started(WebViewActivity.class).getStringExtra("url_key"));

        tap(find(main.findViewById(R.id.home_layout), "更多"));
        started(AfficheNoticeActivity.class);
    }

    /** Job 5: the grid's "all" entry opens the all-menus page; a menu picked there opens its screen. */
    @Test
    public void allEntryOpensTheAllMenusPage() {
        seedMenu("2", "APP_MENU_DORM_MANAGE", "员工宿舍", 0);
        // The APP_MENU_ALL entry becomes the second row, and tapping it starts the all-menus page
        // for a result, not as a plain start.
        seedMenu("9", "APP_MENU_ALL", "全部", 0);
        server.seed("childMenus", record("id", "21", "parentId", "2", "menuCode", "APP_MENU_DORM_SCANRELEASE", "menuName", "扫码放行"));
        MainActivity main = openHome();
        RecyclerView grid = main.findViewById(R.id.menu_list);
        awaitCount(grid, 2);

        tap(row(grid, 1));
        ShadowActivity.IntentForResult forAll = startedForResult(main, HomeAllMenuActivity.class);
        // Robolectric records the started activity but does not launch it, so the page is opened
        // here from the captured intent.
        HomeAllMenuActivity all = open(HomeAllMenuActivity.class, forAll.intent);
        RecyclerView allGrid = all.findViewById(R.id.rv_all_menu);
        awaitCount(allGrid, 1);
        assertEquals("员工宿舍", text(row(allGrid, 0), R.id.tv_home_menu));

        tap(row(allGrid, 0));
        // Picking a menu finishes the all-menus page; handBack delivers its result to main, which
        // is then expected to open the picked dorm menu's screen.
        assertTrue(all.isFinishing());
        handBack(main, forAll, all);
        started(HostelManagerListActivity.class);
    }

    /** Job 6: the empty page, and the offline page whose reload brings the content back. */
    @Test
    public void emptyAndOfflinePagesWithReload() {
        server.clear("banners");
        MainActivity empty = openHome();
        // No banners are seeded, and menus and notices were cleared in setUp, so the empty page
        // shows in place of the content.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.rl_empty).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.home_layout).getVisibility());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = cm.getActiveNetworkInfo();
        // With no active network, the second instance shows the offline page; clearRequests makes
        // the awaits below see only this instance's requests.
        shadowOf(cm).setActiveNetworkInfo(null);
        server.clearRequests();
        final MainActivity main = openHome();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_network).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.home_layout).getVisibility());
        // the first loads are answered (with nothing) before the network comes back
        TestBackend.awaitRequest("super_service/api/user/indexMenuList");
        TestBackend.awaitRequest("super_service/api/notice/bannerList");
        TestBackend.awaitRequest("super_service/api/notice/noticeList");

        // With the network restored and one menu seeded, reload should show the content, hide the
        // exception layout, and fill the grid with exactly one row.
        shadowOf(cm).setActiveNetworkInfo(connected);
        seedMenu("1", "APP_MENU_REPAIR", "服务报修", 0);
        tap(main.findViewById(R.id.tv_reload));
        TestBackend.await(() -> main.findViewById(R.id.home_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.view_excep_layout).getVisibility());
        assertEquals(1, count((RecyclerView) main.findViewById(R.id.menu_list)));
    }

    /** Job 7: the web page opens with its title and URL; back from a push-opened page goes to the main screen. */
    @Test
    public void webPageShowsTitleAndUrlAndPushBackGoesToMain() {
        // The createIntent form with a fourth int argument is the push-opened page, whose back
        // button starts MainActivity; the two-argument form below only finishes on back.
        Context context = RuntimeEnvironment.getApplication();
        WebViewActivity pushed = open(WebViewActivity.class,
                WebViewActivity.createIntent(context, "公告审核", "http://app-server.example/notice/1&token=t", 111));
        assertEquals("公告审核", text(pushed, R.id.tv_title));
        assertEquals("http://app-server.example/notice/1&token=t",
                shadowOf((WebView) pushed.findViewById(R.id.webview)).getLastLoadedUrl());
        tap(pushed.findViewById(R.id.iv_back));
        started(MainActivity.class);
        assertTrue(pushed.isFinishing());

        WebViewActivity opened = open(WebViewActivity.class,
                WebViewActivity.createIntent(context, "活动", "http://app-server.example/notice/2"));
        opened.onBackPressed();
        // A null next-started activity shows that this back press launched nothing.
        assertNull(shadowOf(opened).getNextStartedActivity());
        assertTrue(opened.isFinishing());
    }
}
