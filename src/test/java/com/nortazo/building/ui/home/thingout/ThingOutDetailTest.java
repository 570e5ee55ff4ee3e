/*
 * Exercises the release-slip detail screen in its three modes against the test backend. Every test
 * seeds the same slip 12 at a chosen status and opens it through openDetail. The tests cover the
 * read-only history view with photo preview, the audit view's reject and approve requests with
 * roleType 1, and the gate view. In the gate view every photo slot must be filled before approve
 * sends roleType 5 with files and captions.
 */
package com.nortazo.building.ui.home.thingout;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitText;
import static com.nortazo.building.TestScreens.confirmResult;
import static com.nortazo.building.TestScreens.enterText;
import static com.nortazo.building.TestScreens.grant;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.photo;
import static com.nortazo.building.TestScreens.pickPhotos;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.shows;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static com.nortazo.building.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import server.BackendServer;
import server.Request;

/** One release slip: its details, the audit of a slip in review, and the gate release with photos. */
@RunWith(RobolectricTestRunner.class)
public class ThingOutDetailTest {

    /**
     * The two apply photos; the seed adds an @ caption to the first and joins both with a
     * semicolon.
     */
    private static final String PIC_A = "http://app-server.example/pics/a.jpg";
    private static final String PIC_B = "http://app-server.example/pics/b.jpg";

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Always seeds slip 12. The status picks the label: in these tests 5 is released, 10 is in
     * review and 1 is awaiting release. releasePics fills releasepicUrl and is empty when there
     * are no release photos yet.
     */
    private void seedRelease(int status, String releasePics) {
        server.seed("releases", record("id", 12, "releaseCode", "FX12", "releaseTypeName", "设备搬出", "releaseStatus", status,
                "companyName", "华南科技", "applyUserInfo", "张三", "createTime", "2024-05-06 10:00", "releaseDesc", "旧电脑",
                "applypicUrl", PIC_A + "@正面;" + PIC_B, "releasepicUrl", releasePics,
                "goodsDetails", Arrays.asList(record("goodsName", "电脑", "amount", "2")),
                "operateDto", Arrays.asList(record("auditTime", "2024-05-06 11:00", "auditUser", "李四",
                        "auditResult", "同意", "remark", "可以放行"))));
    }

    /** The detail as the list (fromType 2 history, 3 audit) or the scan (fromType 0) opens it. */
    private ThingOutDetailActivity openDetail(int fromType, String expectedStatus) {
        ThingOutDetailActivity screen = open(ThingOutDetailActivity.class,
                ThingOutDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "12", fromType));
        // Waiting for the status text means the getDetail answer is on screen before a test reads
        // or taps anything.
        awaitText(screen, R.id.tv_item_thing_statue, expectedStatus);
        return screen;
    }

    @Test
    public void detailShowsInfoGoodsRecordsAndPhotosWithPreview() {
        seedRelease(5, PIC_A + "@门口");
        ThingOutDetailActivity screen = openDetail(2, "已放行");
        // The detail is fetched through getDetail with the id taken from the intent.
        assertEquals("12", server.lastRequest("super_service/api/release/getDetail").field("id"));
        assertTrue(shows(screen, "放行单编号：FX12"));
        assertTrue(shows(screen, "放行企业：华南科技"));
        assertTrue(shows(screen, "放行描述：旧电脑"));
        // Goods rows show the amount with an x before it, and record rows join auditUser and
        // auditResult with a space.
        assertEquals("x2", text(row((RecyclerView) screen.findViewById(R.id.rv_thinging_detail), 0), R.id.tv_num));
        assertEquals("李四 同意", text(row((RecyclerView) screen.findViewById(R.id.rv_show_price), 0), R.id.tv_pass_people3));
        RecyclerView applyPics = (RecyclerView) screen.findViewById(R.id.rv_show2);
        // The apply pictures split on the semicolon into 2 items; the @ caption does not add one,
        // and the single release picture gives 1 item.
        assertEquals(2, applyPics.getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rv_show20)).getAdapter().getItemCount());

        tap(row(applyPics, 1).findViewById(R.id.pic_show));
        // Tapping the second apply picture opens the preview at that position, shown as 2/2.
        assertTrue(shows(open(BGAPhotoPreviewActivity.class, started(BGAPhotoPreviewActivity.class)), "2/2"));
    }

    @Test
    public void auditRejectsWithAdviceOrApproves() {
        seedRelease(10, "");
        ThingOutDetailActivity screen = openDetail(3, "审核中");
        tap(screen, "拒绝");
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());
        // Reject without a reason is stopped by the toast before any refuse request is sent.
        assertNull(server.lastRequest("super_service/api/release/refuse"));
        type(screen, R.id.et_advice, "资料不全");
        tap(screen, "拒绝");
        assertEquals("成功拒绝", confirmResult());
        Request refuse = server.lastRequest("super_service/api/release/refuse");
        // In audit mode refuse is sent with roleType 1 and the typed reason as remark, and the
        // screen finishes after the confirm.
        assertEquals("1", refuse.field("roleType"));
        assertEquals("资料不全", refuse.field("remark"));
        assertTrue(screen.isFinishing());

        // Opened again because the previous screen finished after refusing.
        screen = openDetail(3, "审核中");
        tap(screen, "同意");
        assertEquals("操作成功", confirmResult());
        Request agree = server.lastRequest("super_service/api/release/agree");
        // Approve in audit mode needs no typed text: the remark is the approve label itself, and
        // the request goes to the same host as the seeded picture links.
        assertEquals("app-server.example", agree.host);
        assertEquals("1", agree.field("roleType"));
        assertEquals("同意", agree.field("remark"));
        assertEquals("12", agree.field("id"));
    }

    @Test
    public void gateReleaseNeedsAPhotoInEverySlotAndAReasonToReject() {
        seedRelease(1, "");
        ThingOutDetailActivity screen = openDetail(0, "待放行");
        RecyclerView slots = (RecyclerView) screen.findViewById(R.id.rv_add);
        // The gate mode shows two empty photo slots from the start.
        assertEquals(2, slots.getAdapter().getItemCount());
        tap(screen, "拒绝");
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());
        tap(screen, "同意");
        // Reject without a reason and approve without photos both stop at toasts.
        assertEquals("请添加审核图片", ShadowToast.getTextOfLatestToast());

        // A picture in the shangmei folder is picked into slot 0, and tapping that slot's caption
        // opens a text prompt whose entry then shows on the slot.
        photo(new File(Environment.getExternalStorageDirectory(), "shangmei"), "gate1.jpg");
        tap(row(slots, 0).findViewById(R.id.pic_show));
        pickPhotos(screen, 0);
        tap(row(slots, 0).findViewById(R.id.item_pic_desc));
        enterText("车辆已出门");
        assertEquals("车辆已出门", text(row(slots, 0), R.id.item_pic_desc));
        tap(screen, "同意");
        // One filled slot out of two is not enough: the same toast shows and no agree request goes
        // out.
        assertEquals("请添加审核图片", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("super_service/api/release/agree"));

        tap(row(slots, 1).findViewById(R.id.pic_show));
        // Filling slot 1 as well lets approve go through.
        pickPhotos(screen, 0);
        tap(screen, "同意");
        assertEquals("操作成功", confirmResult());
        Request agree = server.lastRequest("super_service/api/release/agree");
        // Gate approval uses roleType 5 and sends the captions in releaseImgDesc, each slot's
        // image in its own file field, and the session token in the header.
        assertEquals("5", agree.field("roleType"));
        assertEquals("同意", agree.field("remark"));
        assertTrue(agree.field("releaseImgDesc").contains("车辆已出门"));
        assertTrue(agree.fields.containsKey("file0"));
        assertTrue(agree.fields.containsKey("file1"));
        assertEquals("seed-token-admin", agree.header("token"));
    }
}
