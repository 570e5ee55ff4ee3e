/*
 * Tests the suggestion list and detail screens against the backend's suggestions collection. setUp
 * empties that collection, so only the records added by seedSuggestion are counted. seedSuggestion
 * gives every record the same author, phone, place and two photo URLs, and varies only the id,
 * type and status. openDetail opens the detail screen and waits until its time field is filled.
 * The list test checks paging, the type tabs and the reload after a reply is handed back; the
 * other two tests check what the detail shows and how it sends a reply.
 */
package com.nortazo.building.ui.home.suggestion;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitCount;
import static com.nortazo.building.TestScreens.confirmResult;
import static com.nortazo.building.TestScreens.find;
import static com.nortazo.building.TestScreens.grant;
import static com.nortazo.building.TestScreens.handBack;
import static com.nortazo.building.TestScreens.loadMore;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.refresh;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.shows;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.startedForResult;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static com.nortazo.building.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import server.BackendServer;

/** Complaints, praise and suggestions: the list by type, the detail, the reply. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        // Without this, any suggestions in the default seed would add to the row counts below.
        server.clear("suggestions");
        TestBackend.login();
    }

    private void seedSuggestion(String id, int type, int status) {
        // createTime is one fixed value in epoch milliseconds for every record; the photo URLs
        // point at the app-server host that the proxy settings route to the backend.
        server.seed("suggestions", record("commentId", id, "type", type, "status", status, "title", "意见" + id,
                "content", "内容" + id, "createTime", 1714521600000L, "createName", "张三", "phone", "13800000001",
                "projectName", "示例项目", "enterpriseName", "示例企业", "address", "A座101",
                "file", Arrays.asList("http://app-server.example/p1.jpg", "http://app-server.example/p2.jpg")));
    }

    private SuggestionDetailActivity openDetail(String id) {
        SuggestionDetailActivity detail = open(SuggestionDetailActivity.class,
                SuggestionDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(), id));
        // The test takes a filled time field as the sign that the detail has been loaded.
        TestBackend.await(() -> !text(detail, R.id.tv_apply_time).isEmpty());
        return detail;
    }

    /** Job 1: tabs by type, pages of 20, refresh, load more; a row opens the detail, a reply there reloads the list. */
    @Test
    public void listByTypeWithPagingAndReloadAfterReply() {
        // 22 complaints plus one praise record make 23 rows on the first tab. That is a first page
        // of 20, 3 more on load more, and back to 20 after refresh resets to the first page.
        for (int i = 1; i <= 22; i++) seedSuggestion("c" + i, 2, 0);
        seedSuggestion("p1", 1, 1);
        SuggestionListActivity list = open(SuggestionListActivity.class,
                SuggestionListActivity.getStartIntent(RuntimeEnvironment.getApplication()));
        SwipeMenuRecyclerView rows = list.findViewById(R.id.recyclerview);
        awaitCount(rows, 20);
        loadMore(rows);
        awaitCount(rows, 23);
        refresh(list);
        awaitCount(rows, 20);

        ((TabLayout) list.findViewById(R.id.tab)).getTabAt(2).select();
        awaitCount(rows, 1);
        assertEquals("1", server.lastRequest("web/comment/getCpCommentApp").field("type"));
        assertTrue(server.lastRequest("web/comment/getCpCommentApp").secure);
        View praise = row(rows, 0);
        assertEquals("表扬", text(praise, R.id.iv_tip));
        assertEquals("已回复", text(praise, R.id.tv_statue));

        tap(praise);
        ShadowActivity.IntentForResult detail = startedForResult(list, SuggestionDetailActivity.class);
        assertEquals("p1", detail.intent.getStringExtra("detailId_key"));
        // Built but never created, this activity only carries the result that handBack delivers to
        // the list.
        SuggestionDetailActivity replied = Robolectric.buildActivity(SuggestionDetailActivity.class, detail.intent).get();
        replied.setResult(Activity.RESULT_OK, new Intent().putExtra("update_key", true));
        // Cleared so that the list request read next is the reload caused by update_key.
        server.clearRequests();
        handBack(list, detail, replied);
        awaitCount(rows, 1);
        // The reload starts again from page 1.
        assertEquals("1", server.lastRequest("web/comment/getCpCommentApp").field("currentPage"));
    }

    /** Job 2: the detail with its photos (a tap previews them) and a call to the phone shown. */
    @Test
    public void detailShowsPhotosAndCallsThePhone() {
        seedSuggestion("c1", 2, 0);
        // Type 2 and status 0 are expected to show as the complaint tip and the unreplied state.
        SuggestionDetailActivity detail = openDetail("c1");
        assertTrue(shows(detail, "意见c1"));
        assertTrue(shows(detail, "示例企业"));
        assertEquals("投诉", text(detail, R.id.tv_tip));
        assertTrue(server.lastRequest("web/comment/getCpCommentDetailApp").secure);
        assertEquals("未回复", text(detail, R.id.tv_statue));

        ViewGroup photos = detail.findViewById(R.id.addPhotos);
        // The child at index 1 of the first photo item is the view tapped; the preview screen must
        // start with extras.
        tap(((ViewGroup) photos.getChildAt(0)).getChildAt(1));
        assertNotNull(started(BGAPhotoPreviewActivity.class).getExtras());

        // CALL_PHONE is granted before the tap on the shown number; the started intent must be
        // ACTION_CALL with the tel: URI of that number.
        grant(Manifest.permission.CALL_PHONE);
        tap(find(detail.getWindow().getDecorView(), "13800000001"));
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000001", call.getData().toString());
    }

    /** Job 3: a user with the reply permission replies; an empty reply is refused. */
    @Test
    public void replyIsSentAndAnEmptyOneRefused() {
        // The logged-in user from setUp is expected to see the submit button on a type 3 record.
        seedSuggestion("c1", 3, 0);
        SuggestionDetailActivity detail = openDetail("c1");
        View submit = detail.findViewById(R.id.btn_subimt);
        assertEquals(View.VISIBLE, submit.getVisibility());

        // An empty reply must stop at a toast, with no createCpReply request in the log, which
        // start() cleared.
        tap(submit);
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("web/reply/createCpReply"));

        type(detail, R.id.et_advice, "已处理，谢谢");
        tap(submit);
        assertEquals("回复成功", confirmResult());
        assertEquals("c1", server.lastRequest("web/reply/createCpReply").field("commentId"));
        assertTrue(server.lastRequest("web/reply/createCpReply").secure);
        assertEquals("已处理，谢谢", server.lastRequest("web/reply/createCpReply").field("content"));
        // The screen finishes with update_key true, the same result the list test hands back to
        // trigger its reload.
        assertTrue(detail.isFinishing());
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("update_key", false));
    }
}
