/*
 * Walks one move-out request through its detail screen and the sub-screens it starts. These cover
 * assigning a person, meter readings with a photo upload, settlement, repair orders, the
 * other-record note and the final audit. Each test seeds the request with seedMoveOut and opens
 * the detail directly by id. It then waits for the status text before touching anything, because
 * the screen fills in only after the backend answers. Sub-screens are opened from the intents the
 * detail started, and their results are handed back to it.
 */
package com.nortazo.building.ui.home.enterprise;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitCount;
import static com.nortazo.building.TestScreens.awaitText;
import static com.nortazo.building.TestScreens.confirmResult;
import static com.nortazo.building.TestScreens.enterText;
import static com.nortazo.building.TestScreens.find;
import static com.nortazo.building.TestScreens.grant;
import static com.nortazo.building.TestScreens.handBack;
import static com.nortazo.building.TestScreens.list;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.photo;
import static com.nortazo.building.TestScreens.pickPhotos;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.shows;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.startedForResult;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static com.nortazo.building.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInFixActivity;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInSelectPeopleActivity;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInWaElecActivity;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInWaElecShowActivity;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseOutCalculateActivity;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseOutDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import server.BackendServer;
import server.Request;

/** The move-out workflow detail, opened on its own: people, meter readings, settlement, repairs, other record and audit. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseOutWorkflowTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
        // Granting these up front lets photo steps skip the permission prompt. The meter test
        // denies the camera again to cover the prompt.
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A move-out request in the given status; the enter endpoints the workflow calls keep their state on the enterprise record. */
    private void seedMoveOut(int id, int status) {
        // Status 1 shows on the detail as "未处理" and status 3 as "通过". waterInfoType is passed on
        // to the meter screen, as the meter test checks.
        server.seed("emigrations", record("id", id, "enterNumber", "QC" + id, "virName", "华南科技", "applyAdress", "A座",
                "applyFloor", "5楼", "emigType", "整体迁出", "emigReason", "合同到期", "otherExplain", "无", "status", status,
                "peasonPower", 7, "waterInfoType", 1, "isSendSettle", 1, "customerService", "", "engPerson", ""));
        server.seed("enterprises", record("id", id));
    }

    private EnterpriseOutDetailActivity openDetail(int id, String status) {
        // The id goes in as a string extra under detialId_key.
        EnterpriseOutDetailActivity screen = open(EnterpriseOutDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EnterpriseOutDetailActivity.class).putExtra("detialId_key", "" + id));
        // Waiting on the status text makes sure the detail has loaded before any row is tapped.
        awaitText(screen, R.id.tv_item_thing_statue, status);
        return screen;
    }

    /** Taps the row of the detail that holds the label. */
    private static void tapRow(Activity screen, String label) {
        tap((View) find(screen.getWindow().getDecorView(), label).getParent());
    }

    @Test
    public void detailChoosesAPersonKeepsAnOtherRecordAndPasses() {
        seedMoveOut(8, 1);
        EnterpriseOutDetailActivity screen = openDetail(8, "未处理");
        // "QC8" is the seeded enterNumber, built from "QC" plus the id.
        assertTrue(shows(screen, "迁出编号：QC8"));
        assertTrue(shows(screen, "整体迁出"));

        // Two candidates are seeded for request 8, and submitting with neither picked only shows a
        // toast.
        server.seed("customerServices", record("enterId", "8", "custlist",
                Arrays.asList(record("id", "u1", "name", "李客服"), record("id", "u2", "name", "王客服"))));
        tapRow(screen, "客服专员");
        ShadowActivity.IntentForResult choose = startedForResult(screen, EnterpriseInSelectPeopleActivity.class);
        assertEquals(112, choose.requestCode);
        EnterpriseInSelectPeopleActivity people = open(EnterpriseInSelectPeopleActivity.class, choose.intent);
        awaitCount(list(people), 2);
        tap(people, "提交");
        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());
        // Picking the second row sends userId u2 with type "1" from this row, and the chooser
        // finishes once the call returns.
        tap(row(list(people), 1));
        tap(people, "提交");
        TestBackend.await(people::isFinishing);
        Request person = server.lastRequest("super_service/api/enter/updateEnterPeson");
        assertEquals("8", person.field("enterId"));
        assertEquals("1", person.field("type"));
        assertEquals("u2", person.field("userId"));
        // Once the chosen person is handed back the detail finishes itself, so the rest of the
        // test reopens it.
        handBack(screen, choose, people);
        assertTrue(screen.isFinishing());

        EnterpriseOutDetailActivity again = openDetail(8, "未处理");
        // The other-record row takes text through a dialog. The note then shows on the detail and
        // is stored as otherRecord on the emigration record.
        tapRow(again, "其他记录");
        enterText("钥匙已交还");
        TestBackend.await(() -> shows(again, "钥匙已交还"));
        assertEquals("钥匙已交还", server.find("emigrations", "id", "8").get("otherRecord").getAsString());

        // Passing asks for a reason through a text dialog. The audit call sends that reason
        // together with resonType "1".
        tap(again, "通过");
        enterText("同意迁出");
        assertEquals("处理成功！", confirmResult());
        Request audit = server.lastRequest("super_service/api/enter/optionEnterpriseOrder");
        assertEquals("8", audit.field("enterId"));
        assertEquals("同意迁出", audit.field("reason"));
        assertEquals("1", audit.field("resonType"));
    }

    @Test
    public void meterReadingsAreEnteredWithAPhotoAndShownOnceFinished() {
        seedMoveOut(8, 1);
        // Seeds one meter row, for room 501 of request 8.
        server.seed("waterReadings", record("enterId", "8", "orgName", "华南科技", "floorAndRoom", "5楼",
                "wateList", Arrays.asList(record("id", 1, "floorAndRoom", "501"))));
        EnterpriseOutDetailActivity screen = openDetail(8, "未处理");
        tapRow(screen, "水电信息");
        Intent edit = started(EnterpriseInWaElecActivity.class);
        // waterInfoType 1 from the seeded request reaches the meter screen as an int extra.
        assertEquals(1, edit.getIntExtra("waterInfoType_key", 0));
        EnterpriseInWaElecActivity meters = open(EnterpriseInWaElecActivity.class, edit);
        awaitCount(list(meters), 1);
        assertEquals("华南科技", text(meters, R.id.tv_name));
        // Submitting before any photo is refused with a toast asking for the meter image.
        tap(meters, "提交");
        assertEquals("请上传电表图片", ShadowToast.getTextOfLatestToast());

        // Tapping the reading field opens a text dialog, and the entered value then shows in the
        // row.
        tap(row(list(meters), 0).findViewById(R.id.et_elect));
        enterText("1234.5");
        assertEquals("1234.5", text(row(list(meters), 0), R.id.et_elect));
        // Puts meter.jpg under external storage before the picker is opened.
        photo(new File(Environment.getExternalStorageDirectory(), "shangmei"), "meter.jpg");
        // the permission asked for at the tap, once granted, opens the picker
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        tap(row(list(meters), 0).findViewById(R.id.iv_add_elec));
        grant(Manifest.permission.CAMERA);
        // Delivers the grant to the screen by hand, as the system would after the user allows the
        // camera, so pickPhotos can then return the photo for row 0.
        meters.onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        pickPhotos(meters, 0);
        // the upload's loading dialog closes
        TestBackend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The upload carries the logged-in session token in its token header.
        Request upload = server.lastRequest("super_service/api/enter/uploadImage");
        assertEquals("seed-token-admin", upload.header("token"));

        // The submit sends the rows as JSON in wateDtoList: the typed reading becomes
        // materReading, and the value sent as filedata in the upload becomes materUrl.
        tap(meters, "提交");
        TestBackend.await(meters::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Request submit = server.lastRequest("super_service/api/enter/submitWater");
        assertEquals("8", submit.field("enterId"));
        assertTrue(submit.field("wateDtoList").contains("\"materReading\":\"1234.5\""));
        assertTrue(submit.field("wateDtoList").contains("\"materUrl\":\"" + upload.field("filedata") + "\""));

        // Request 9 has status 3, so its detail shows "通过" and the meter row opens the read-only
        // screen instead of the edit form.
        seedMoveOut(9, 3);
        // The finished reading's image path points at a real file under external storage.
        File shot = photo(new File(Environment.getExternalStorageDirectory(), "meters"), "501.jpg");
        server.seed("waterMeters", record("enterId", "9", "orgName", "华南科技", "floorAndRoom", "5楼",
                "wateList", Arrays.asList(record("floorAndRoom", "501", "wateReading", "88", "materReading", "1234.5",
                        "materImageUrl", shot.getPath()))));
        EnterpriseOutDetailActivity finished = openDetail(9, "通过");
        tapRow(finished, "水电信息");
        Activity shown = open(EnterpriseInWaElecShowActivity.class, started(EnterpriseInWaElecShowActivity.class));
        awaitCount(list(shown), 1);
        assertEquals("88", text(row(list(shown), 0), R.id.et_water));
        // The read-only screen hides the submit button.
        assertEquals(View.GONE, shown.findViewById(R.id.btn_subimt_red).getVisibility());
    }

    @Test
    public void settlementIsSentAndRepairOrdersAreAdded() {
        seedMoveOut(8, 1);
        // Seeds one existing repair order for request 8.
        server.seed("enterpriseRepairs", record("id", 1, "enterId", "8", "repairCode", "WX001", "itemname", "水电维修"));
        EnterpriseOutDetailActivity screen = openDetail(8, "未处理");
        // Before any settlement has been sent, the detail shows "未发送".
        assertTrue(shows(screen, "未发送"));

        tapRow(screen, "结算表");
        Intent send = started(EnterpriseOutCalculateActivity.class);
        // The settlement screen receives fromType_key 1 as an int extra.
        assertEquals(1, send.getIntExtra("fromType_key", 0));
        EnterpriseOutCalculateActivity settlement = open(EnterpriseOutCalculateActivity.class, send);
        // An empty amount is refused with a toast and nothing is sent.
        tap(settlement, "发送");
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("super_service/api/emig/updateEmigBySettle"));
        // The amount is sent exactly as typed, with the request id as emigId, and the server
        // stores it on the emigration record.
        type(settlement, R.id.et_amount, "120.5");
        tap(settlement, "发送");
        TestBackend.await(settlement::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Request settle = server.lastRequest("super_service/api/emig/updateEmigBySettle");
        assertEquals("8", settle.field("emigId"));
        assertEquals("120.5", settle.field("amount"));
        assertEquals("120.5", server.find("emigrations", "id", "8").get("amount").getAsString());

        // The detail stayed open while the settlement screen finished, so its repair row can be
        // tapped directly.
        tapRow(screen, "维修工单");
        EnterpriseInFixActivity repairs = open(EnterpriseInFixActivity.class, started(EnterpriseInFixActivity.class));
        awaitCount(list(repairs), 1);
        // The header joins applyAdress and applyFloor with a space. Each row shows itemname, then
        // two spaces, then repairCode.
        assertEquals("A座 5楼", text(repairs, R.id.tv_type_name));
        assertEquals("水电维修  WX001", text(row(list(repairs), 0), R.id.tv_menu));
        // Adding an order asks for its code in a text dialog, after which the list reloads with
        // two rows.
        tap(repairs, "添加工单");
        enterText("WX002");
        awaitCount(list(repairs), 2);
        Request added = server.lastRequest("super_service/api/enter/updateEnterRpairCode");
        assertEquals("8", added.field("enterId"));
        assertEquals("WX002", added.field("repairCode"));
    }
}
