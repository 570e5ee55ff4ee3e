package com.nortazo.building.ui.home.suggestion;

import static com.nortazo.building.ui.home.HomeTestSupport.awaitCount;
import static com.nortazo.building.ui.home.HomeTestSupport.handBack;
import static com.nortazo.building.ui.home.HomeTestSupport.loadMore;
import static com.nortazo.building.ui.home.HomeTestSupport.record;
import static com.nortazo.building.ui.home.HomeTestSupport.refresh;
import static com.nortazo.building.ui.home.HomeTestSupport.row;
import static com.nortazo.building.ui.home.HomeTestSupport.started;
import static com.nortazo.building.ui.home.HomeTestSupport.startedForResult;
import static com.nortazo.building.ui.home.HomeTestSupport.tap;
import static com.nortazo.building.ui.home.HomeTestSupport.text;
import static com.nortazo.building.ui.home.HomeTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.utils.UserSession;
import com.nortazo.building.widget.ConfirmDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

import server.BackendServer;

/** Issue 13: complaints, praise and suggestions: the list by type, the detail, the reply. */
@RunWith(RobolectricTestRunner.class)
public class SuggestionTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        server.clear("suggestions");
        UserSession.userInfo = null;
        TestBackend.login();
    }

    private void seedSuggestion(String id, int type, int status) {
        server.seed("suggestions", record("commentId", id, "type", type, "status", status, "title", "意见" + id,
                "content", "内容" + id, "createTime", 1714521600000L, "createName", "张三", "phone", "13800000001",
                "projectName", "示例项目", "enterpriseName", "示例企业", "address", "A座101",
                "file", Arrays.asList("http://app-server.example/p1.jpg", "http://app-server.example/p2.jpg")));
    }

    private SuggestionDetailActivity openDetail(String id) {
        return Robolectric.buildActivity(SuggestionDetailActivity.class,
                SuggestionDetailActivity.getStartIntent(RuntimeEnvironment.getApplication(), id)).setup().get();
    }

    private static void awaitShown(final View view) {
        TestBackend.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) view).getText().length() > 0;
            }
        });
    }

    /** Job 1: tabs by type, pages of 20, refresh, load more; a row opens the detail, a reply there reloads the list. */
    @Test
    public void listByTypeWithPagingAndReloadAfterReply() {
        for (int i = 1; i <= 22; i++) seedSuggestion("c" + i, 2, 0);
        seedSuggestion("p1", 1, 1);
        SuggestionListActivity list = Robolectric.buildActivity(SuggestionListActivity.class,
                SuggestionListActivity.getStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        SwipeMenuRecyclerView rows = list.findViewById(R.id.recyclerview);
        awaitCount(rows, 20);
        loadMore(rows);
        awaitCount(rows, 23);
        refresh((SwipeRefreshLayout) list.findViewById(R.id.refresh_layout));
        awaitCount(rows, 20);

        ((TabLayout) list.findViewById(R.id.tab)).getTabAt(2).select();
        awaitCount(rows, 1);
        assertEquals("1", server.lastRequest("web/comment/getCpCommentApp").field("type"));
        View praise = row(rows, 0);
        assertEquals("表扬", text(praise, R.id.iv_tip));
        assertEquals("已回复", text(praise, R.id.tv_statue));

        tap(praise);
        ShadowActivity.IntentForResult detail = startedForResult(list, SuggestionDetailActivity.class);
        assertEquals("p1", detail.intent.getStringExtra("detailId_key"));
        SuggestionDetailActivity replied = Robolectric.buildActivity(SuggestionDetailActivity.class, detail.intent).get();
        replied.setResult(android.app.Activity.RESULT_OK, new Intent().putExtra("update_key", true));
        server.clearRequests();
        handBack(list, detail, replied);
        awaitCount(rows, 1);
        assertEquals("1", server.lastRequest("web/comment/getCpCommentApp").field("currentPage"));
    }

    /** Job 2: the detail with its photos (a tap previews them) and a call to the phone shown. */
    @Test
    public void detailShowsPhotosAndCallsThePhone() {
        seedSuggestion("c1", 2, 0);
        SuggestionDetailActivity detail = openDetail("c1");
        awaitShown(detail.findViewById(R.id.tv_apply_time));
        assertNotNull(withText(detail.getWindow().getDecorView(), "意见c1"));
        assertNotNull(withText(detail.getWindow().getDecorView(), "示例企业"));
        assertEquals("投诉", text(detail.getWindow().getDecorView(), R.id.tv_tip));
        assertEquals("未回复", text(detail.getWindow().getDecorView(), R.id.tv_statue));

        ViewGroup photos = detail.findViewById(R.id.addPhotos);
        tap(((ViewGroup) photos.getChildAt(0)).getChildAt(1));
        Intent preview = started(detail, BGAPhotoPreviewActivity.class);
        assertNotNull(preview.getExtras());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(withText(detail.getWindow().getDecorView(), "13800000001"));
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000001", call.getData().toString());
    }

    /** Job 3: a user with the reply permission replies; an empty reply is refused. */
    @Test
    public void replyIsSentAndAnEmptyOneRefused() {
        seedSuggestion("c1", 3, 0);
        SuggestionDetailActivity detail = openDetail("c1");
        awaitShown(detail.findViewById(R.id.tv_apply_time));
        View submit = detail.findViewById(R.id.btn_subimt);
        assertEquals(View.VISIBLE, submit.getVisibility());

        tap(submit);
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("web/reply/createCpReply"));

        ((EditText) detail.findViewById(R.id.et_advice)).setText("已处理，谢谢");
        tap(submit);
        TestBackend.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof ConfirmDialog;
            }
        });
        assertEquals("c1", server.lastRequest("web/reply/createCpReply").field("commentId"));
        assertEquals("已处理，谢谢", server.lastRequest("web/reply/createCpReply").field("content"));
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("回复成功", ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString());
        tap(dialog.findViewById(R.id.dialog_confirm));
        assertTrue(detail.isFinishing());
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("update_key", false));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
