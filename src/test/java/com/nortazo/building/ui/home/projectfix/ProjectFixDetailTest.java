/*
 * Checks the repair bill detail: what it shows, which action labels and endpoints each pair of
 * fromType and status produces, and the screens it opens from there. openDetail is shared with the
 * action and list tests. It seeds the bill, opens the detail through buildIntent, and waits until
 * the bill code label is filled, which means the detail request has returned and the binding is
 * populated. Each test then taps an action and reads the confirmation. It checks the recorded
 * request and the result the activity set for the screen that opened it.
 */
package com.nortazo.building.ui.home.projectfix;

import static com.nortazo.building.TestScreens.binding;
import static com.nortazo.building.TestScreens.confirmResult;
import static com.nortazo.building.TestScreens.grant;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.startedForResult;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static com.nortazo.building.ui.home.projectfix.ProjectFixListTest.bill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.ProjectFixDetailActivityBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import server.BackendServer;
import server.Request;

/** The detail, its actions by status, and the evaluation QR. */
@RunWith(RobolectricTestRunner.class)
public class ProjectFixDetailTest {

    private BackendServer server;
    /**
     * Used to build intents directly and to reach the connectivity service for the offline case.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
    }

    /** The detail of a bill, opened as the list opens it. */
    static ProjectFixDetaiActivity openDetail(BackendServer server, Map<String, Object> bill, int fromType) {
        // Must happen before open, because the detail requests the bill by id as soon as it
        // starts; the id extra is the string form of the map's id.
        server.seed("repairBills", bill);
        ProjectFixDetaiActivity activity = open(ProjectFixDetaiActivity.class, ProjectFixDetaiActivity.buildIntent(
                RuntimeEnvironment.getApplication(), String.valueOf(bill.get("id")), fromType));
        ProjectFixDetailActivityBinding b = binding(activity);
        // labelOne is empty until the detail arrives, so waiting on it keeps later asserts from
        // reading a blank screen; callers whose bill never loads must not use this helper.
        TestBackend.await(() -> b.partOneLayout.labelOne.getText().length() > 0);
        return activity;
    }

    @Test
    public void grabThenFinishOpensTheEvaluationQr() {
        ProjectFixDetaiActivity grab = openDetail(server, bill(5, 2), 1);
        ProjectFixDetailActivityBinding b = binding(grab);
        // The code is built as the prefix WX00 plus the id, so bill 5 shows WX005.
        assertEquals("WX005", b.partOneLayout.labelOne.getText().toString());
        assertEquals("抢单", b.detailText.getText().toString());
        assertEquals(View.VISIBLE, b.detailText.getVisibility());
        tap(b.detailText);
        assertEquals("抢单成功！", confirmResult());
        assertEquals("5", server.lastRequest("super_service/api/repairBill/grabBill").field("id"));
        // A grab sets RESULT_OK with update_key true, which the list uses to reload.
        assertEquals(Activity.RESULT_OK, shadowOf(grab).getResultCode());
        assertTrue(shadowOf(grab).getResultIntent().getBooleanExtra("update_key", false));

        // The same worker on a status 3 bill gets three actions instead of one.
        ProjectFixDetaiActivity finish = openDetail(server, bill(6, 3), 1);
        ProjectFixDetailActivityBinding f = binding(finish);
        assertEquals("完成", f.detailText.getText().toString());
        assertEquals("转单", f.titleText.getText().toString());
        assertEquals("挂单", f.subtitleText.getText().toString());
        tap(f.detailText);
        Intent qr = started(ProfixFinshPriceActivity.class);
        // Finishing passes the bill's commentUrl under url_key, and the QR screen encodes that
        // URL.
        assertEquals("http://api.example/comment/6", qr.getStringExtra("url_key"));
        ProfixFinshPriceActivity price = open(ProfixFinshPriceActivity.class, qr);
        assertEquals("扫码评价", text(price, R.id.tv_title));
        // The QR is drawn as a bitmap, so the drawable type is enough to show it was generated.
        assertTrue(((ImageView) price.findViewById(R.id.iv_scan)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void actionsByStatusCallTheirEndpoints() {
        // Each row holds fromType, status, whether the action sits on detailText (true) or
        // titleText (false), the endpoint name, the expected confirmation and the expected
        // operateType (null where none is sent).
        Object[][] cases = {
                {1, 4, true, "cancelPendBill", "取消成功！", null},
                {1, 5, true, "handleTransferBill", "完成接受！", "1"},
                {1, 5, false, "handleTransferBill", "完成拒绝！", "2"},
                {2, 1, true, "auditBill", "审核通过！", "1"},
                {2, 1, false, "auditBill", "审核拒绝！", "2"},
        };
        // ++id runs before each use, so the cases use bills 41 to 45, one new bill per case.
        int id = 40;
        for (Object[] c : cases) {
            ProjectFixDetaiActivity activity = openDetail(server, bill(++id, (Integer) c[1]), (Integer) c[0]);
            ProjectFixDetailActivityBinding b = binding(activity);
            // Accept and approve live on detailText and send operateType 1; reject and refuse live
            // on titleText and send 2.
            tap((Boolean) c[2] ? b.detailText : b.titleText);
            assertEquals(c[4], confirmResult());
            Request request = server.lastRequest("super_service/api/repairBill/" + c[3]);
            assertEquals(String.valueOf(id), request.field("id"));
            assertEquals(c[5], request.field("operateType"));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void photosPreviewPhoneCallsAndTheEmptyAndNetworkViews() {
        Map<String, Object> bill = bill(8, 3);
        ((Map<String, Object>) bill.get("baseDto")).put("picUrl", "http://api.example/a.jpg;http://api.example/b.jpg");
        ProjectFixDetaiActivity activity = openDetail(server, bill, 1);
        ProjectFixDetailActivityBinding b = binding(activity);
        assertEquals(2, b.ninePhotoLayout.getData().size());
        // Child 1 of the first photo cell is the view that opens the preview, launched for a
        // result with request code 21.
        tap(((ViewGroup) b.ninePhotoLayout.getChildAt(0)).getChildAt(1));
        assertEquals(21, startedForResult(activity, BGAPhotoPreviewActivity.class).requestCode);

        // The permission is granted first, so the tap starts the call intent directly.
        grant(Manifest.permission.CALL_PHONE);
        // labelTen shows contactWay, and the call uses the tel scheme with that number.
        tap(b.partOneLayout.labelTen);
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000000", call.getDataString());

        // an unknown bill: the empty view
        ProjectFixDetaiActivity missing = open(ProjectFixDetaiActivity.class, ProjectFixDetaiActivity.buildIntent(app, "404", 1));
        // Bill 404 was never seeded; the empty view is inflated only when the detail fails to
        // load, so findViewById returns null until then.
        TestBackend.await(() -> missing.findViewById(R.id.rl_empty) != null);
        assertEquals(View.VISIBLE, missing.findViewById(R.id.rl_empty).getVisibility());

        // no network: the network view, whose reload asks again
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // openDetail still returns, so the bill code is filled even though the network view is
        // shown over it.
        ProjectFixDetaiActivity offline = openDetail(server, bill(9, 2), 1);
        assertEquals(View.VISIBLE, offline.findViewById(R.id.rl_network).getVisibility());
        // Cleared so the awaited getDetail can only come from the reload tap.
        server.clearRequests();
        tap(offline.findViewById(R.id.tv_reload));
        TestBackend.awaitRequest("super_service/api/repairBill/getDetail");
    }
}
