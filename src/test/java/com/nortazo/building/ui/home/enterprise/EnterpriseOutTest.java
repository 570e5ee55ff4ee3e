/*
 * Drives the enterprise move-out screens under Robolectric against a test backend that each test
 * seeds itself. Each test then checks both what the screens show and the fields of the requests
 * they sent. Every test starts from a fresh server and a logged-in session. Screens are opened
 * either from their own intent builders or from the intents an earlier screen started. Picks are
 * returned with handBack, so the calling screen receives the result as it would on a device.
 * Requests are read back by endpoint path through lastRequest, which gives the newest call, or
 * null when none was made.
 */
package com.nortazo.building.ui.home.enterprise;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitCount;
import static com.nortazo.building.TestScreens.awaitDialog;
import static com.nortazo.building.TestScreens.awaitText;
import static com.nortazo.building.TestScreens.confirmResult;
import static com.nortazo.building.TestScreens.handBack;
import static com.nortazo.building.TestScreens.list;
import static com.nortazo.building.TestScreens.loadMore;
import static com.nortazo.building.TestScreens.menus;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.startedForResult;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static com.nortazo.building.TestScreens.type;
import static com.nortazo.building.ui.home.enterprise.EnterpriseInTest.LIST;
import static com.nortazo.building.ui.home.enterprise.EnterpriseInTest.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.model.home.enterpriseout.EnterpriseOutCompanyBean;
import com.nortazo.building.ui.home.airconditioner.AddAireConditionerActivity;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInDetailActivity;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseCampanyActivity;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseHistoryActivity;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseOutActivity;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseOutApplyActivity;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseSearchActivity;
import com.nortazo.building.widget.StyleLabelDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import server.BackendServer;
import server.Request;

/** Enterprise move-out from the Home tab: the list with its shortcuts, the history, applying, and the company picker. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseOutTest {

    /**
     * Save endpoint of the move-out form. The apply test checks that it is not called while
     * validation fails, and reads the saved fields from it once the save goes through.
     */
    private static final String SAVE = "super_service/api/emig/saveEmigration";
    private BackendServer server;

    @Before
    public void setUp() {
        // Seeded records and recorded requests belong to this server, so each test begins with
        // none of either.
        server = TestBackend.start();
        TestBackend.login();
    }

    /**
     * Opens the move-out list the way the Home tab would. The menu entries are given as
     * alternating code and label pairs, and the first two labels land on the two shortcut slots in
     * order.
     */
    private EnterpriseOutActivity openFromHome(String... codesAndNames) {
        return open(EnterpriseOutActivity.class, EnterpriseOutActivity.buildIntentWithMenus(
                RuntimeEnvironment.getApplication(), 1, menus(codesAndNames)));
    }

    @Test
    public void listShowsShortcutsAndAPagedSearchablePendingList() {
        // Seeds twenty-one pending records, the last with a distinct name so the search can find
        // it alone. The list loads twenty first, so the twenty-first appears only on the second
        // page.
        for (int id = 1; id <= 21; id++) server.seed("enterprises", request(id, "2", "1", 1, id == 21 ? "华南科技" : "企业" + id));
        // This record, seeded with a different second argument, never appears: 22 records are
        // seeded but the list tops out at 21.
        server.seed("enterprises", request(30, "1", "1", 1, "入驻企业"));
        EnterpriseOutActivity screen = openFromHome("600", "发起迁出", "700", "迁出历史", "500", "迁出审批");
        assertEquals("发起迁出", text(screen, R.id.tv_top_menu1));
        assertEquals("迁出历史", text(screen, R.id.tv_top_menu2));
        awaitCount(list(screen), 20);
        // The pending list asks with type "2" and isHisList "1". The history screen uses the same
        // endpoint with isHisList "2".
        assertEquals("2", server.lastRequest(LIST).field("type"));
        assertEquals("1", server.lastRequest(LIST).field("isHisList"));
        // The label keeps its padding spaces, so the assertion must match them exactly.
        assertEquals("楼        宇：", text(row(list(screen), 0), R.id.tv_item_thing_date));
        // Scrolling to the end asks for page 2, which takes the count from 20 to 21.
        loadMore(list(screen));
        awaitCount(list(screen), 21);
        assertEquals("2", server.lastRequest(LIST).field("pageNo"));

        // The search sends the typed text as virName and replaces the list with the single match.
        type(screen, R.id.et_search_key, "华南科技");
        tap(screen.findViewById(R.id.ll_do_search));
        awaitCount(list(screen), 1);
        assertEquals("华南科技", server.lastRequest(LIST).field("virName"));
        // Tapping a row starts the enterprise detail for a result with request code 100. The
        // intent carries the record id as the string "21" and fromType_key as the string "2".
        tap(row(list(screen), 0));
        ShadowActivity.IntentForResult detail = startedForResult(screen, EnterpriseInDetailActivity.class);
        assertEquals(100, detail.requestCode);
        assertEquals("21", detail.intent.getStringExtra("detialId_key"));
        assertEquals("2", detail.intent.getStringExtra("fromType_key"));

        // The first shortcut opens the apply form. The second opens the history with fromType_key
        // 2 as an int extra, whereas the detail receives fromType_key as a string.
        tap(screen.findViewById(R.id.rl_top_menu1));
        started(EnterpriseOutApplyActivity.class);
        tap(screen.findViewById(R.id.rl_top_menu2));
        assertEquals(2, started(EnterpriseHistoryActivity.class).getIntExtra("fromType_key", 0));
    }

    @Test
    public void historyListsPastMoveOutsAndOpensTheirDetail() {
        // Id 7 is seeded with status 3 as a past record and id 8 as pending, and the history lists
        // only id 7.
        server.seed("enterprises", request(7, "2", "2", 3, "往期企业"));
        server.seed("enterprises", request(8, "2", "1", 1, "待办企业"));
        EnterpriseOutActivity screen = openFromHome("600", "发起迁出", "700", "迁出历史");
        tap(screen.findViewById(R.id.rl_top_menu2));
        EnterpriseHistoryActivity history = open(EnterpriseHistoryActivity.class, started(EnterpriseHistoryActivity.class));
        awaitCount(list(history), 1);
        assertEquals("企业迁出历史", text(history, R.id.tv_title));
        assertEquals("2", server.lastRequest(LIST).field("isHisList"));
        assertEquals("往期企业", text(row(list(history), 0), R.id.tv_item_thing_title1));
        // Status 3 is shown on the history row as the text "未通过".
        assertEquals("未通过", text(row(list(history), 0), R.id.tv_item_thing_statue));
        // History rows open the same detail screen with the same extras as rows in the pending
        // list.
        tap(row(list(history), 0));
        ShadowActivity.IntentForResult detail = startedForResult(history, EnterpriseInDetailActivity.class);
        assertEquals("7", detail.intent.getStringExtra("detialId_key"));
        assertEquals("2", detail.intent.getStringExtra("fromType_key"));
    }

    @Test
    public void applyTakesTheOnlyBuildingPicksTheCompanyAndRefusesABadPhone() {
        // With a single building, the form fills in the building name by itself and no picker
        // dialog appears; compare severalBuildingsOpenThePicker.
        server.seed("buildings", record("id", 3, "name", "A座"));
        // The two rooms sit in different buildings. The company search filters by orgId, so only
        // the room in building 3 is listed.
        server.seed("buildingRooms", record("id", "11", "orgId", "3", "virName", "华南科技", "floorAndRooms", "5楼501"));
        server.seed("buildingRooms", record("id", "12", "orgId", "4", "virName", "别楼企业", "floorAndRooms", "1楼101"));
        EnterpriseOutActivity screen = openFromHome("600", "发起迁出");
        tap(screen.findViewById(R.id.rl_top_menu1));
        EnterpriseOutApplyActivity apply = open(EnterpriseOutApplyActivity.class, started(EnterpriseOutApplyActivity.class));
        awaitText(apply, R.id.tv_floor, "A座");

        // Tapping the company field starts the company search for a result, with request code 112,
        // scoped to the chosen building.
        tap(apply.findViewById(R.id.et_company));
        ShadowActivity.IntentForResult started = startedForResult(apply, EnterpriseSearchActivity.class);
        assertEquals(112, started.requestCode);
        EnterpriseSearchActivity search = open(EnterpriseSearchActivity.class, started.intent);
        awaitCount(list(search), 1);
        assertEquals("3", server.lastRequest("super_service/api/emig/getBuildVirList").field("orgId"));
        assertEquals("华南科技", text(row(list(search), 0), R.id.tv_menu));
        tap(row(list(search), 0));
        // Handing the pick back fills in both the company name and its floor-and-room text on the
        // form.
        handBack(apply, started, search);
        assertEquals("华南科技", text(apply, R.id.et_company));
        assertEquals("5楼501", text(apply, R.id.tv_house_hint));

        type(apply, R.id.et_name, "李四");
        // A five-digit phone fails the format check: a toast appears and no save request is sent.
        type(apply, R.id.et_phone, "12345");
        tap(apply, "提交");
        assertEquals("请输入正确格式手机号码", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest(SAVE));
        // With a valid phone the save goes through. orgId comes from the building and virId from
        // the picked room, and the form finishes after the success message.
        type(apply, R.id.et_phone, "13800138000");
        type(apply, R.id.et_detail, "合同到期");
        tap(apply, "提交");
        assertEquals("申请迁出成功", confirmResult());
        Request save = server.lastRequest(SAVE);
        assertEquals("3", save.field("orgId"));
        assertEquals("11", save.field("virId"));
        assertEquals("李四", save.field("applyName"));
        assertEquals("13800138000", save.field("applyTel"));
        assertEquals("合同到期", save.field("email"));
        assertTrue(apply.isFinishing());
    }

    @Test
    public void severalBuildingsOpenThePicker() {
        // With two buildings the form opens a picker dialog instead of choosing on its own.
        // Tapping row 1 selects the second building, B座.
        server.seed("buildings", record("id", 3, "name", "A座"));
        server.seed("buildings", record("id", 4, "name", "B座"));
        server.seed("buildingRooms", record("id", "12", "orgId", "4", "virName", "别楼企业", "floorAndRooms", "1楼101"));
        EnterpriseOutApplyActivity apply = open(EnterpriseOutApplyActivity.class,
                EnterpriseOutApplyActivity.buildIntent(RuntimeEnvironment.getApplication()));
        StyleLabelDialog picker = awaitDialog(StyleLabelDialog.class);
        tap(row((RecyclerView) picker.findViewById(R.id.full_dialog_rcl), 1).findViewById(R.id.item_pop_bg));
        assertEquals("B座", text(apply, R.id.tv_floor));
        tap(apply.findViewById(R.id.et_company));
        ShadowActivity.IntentForResult started = startedForResult(apply, EnterpriseSearchActivity.class);
        // The search is started with the building id as a string extra under floorId_key.
        assertEquals("4", started.intent.getStringExtra("floorId_key"));
        EnterpriseSearchActivity search = open(EnterpriseSearchActivity.class, started.intent);
        awaitCount(list(search), 1);
        tap(row(list(search), 0));
        handBack(apply, started, search);
        assertEquals("别楼企业", text(apply, R.id.et_company));

        // another building drops the company of the first
        tap(apply.findViewById(R.id.ll_floor));
        picker = awaitDialog(StyleLabelDialog.class);
        tap(row((RecyclerView) picker.findViewById(R.id.full_dialog_rcl), 0).findViewById(R.id.item_pop_bg));
        // Switching buildings clears the company text to empty. Submitting then fails with the
        // missing-company toast before any save is sent.
        assertEquals("", text(apply, R.id.et_company));
        type(apply, R.id.et_name, "李四");
        type(apply, R.id.et_phone, "13800138000");
        tap(apply, "提交");
        assertEquals("请选择公司", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void companyPickerSwitchesFloorsSearchesAndOpensTheAirConditioningForm() {
        // Builds two floors from JSON: floor 5 with one company and floor 6 with two. The floor
        // list shows each floor name with a 楼 suffix, such as "6楼".
        ArrayList<EnterpriseOutCompanyBean> floors = new Gson().fromJson(
                "[{\"floorName\":\"5\",\"virList\":[{\"id\":51,\"name\":\"五楼企业\"}]},"
                        + "{\"floorName\":\"6\",\"virList\":[{\"id\":61,\"name\":\"六楼甲\"},{\"id\":62,\"name\":\"六楼乙\"}]}]",
                new TypeToken<ArrayList<EnterpriseOutCompanyBean>>() { }.getType());
        // The company list starts on the first floor's companies and switches when another floor
        // row is tapped, going from one row to two here.
        EnterpriseCampanyActivity screen = open(EnterpriseCampanyActivity.class,
                EnterpriseCampanyActivity.newIntent(RuntimeEnvironment.getApplication(), floors, 2));
        RecyclerView floorList = (RecyclerView) screen.findViewById(R.id.recyclerview_menu);
        RecyclerView rooms = (RecyclerView) screen.findViewById(R.id.recyclerview_detail);
        assertEquals("6楼", text(row(floorList, 1), R.id.tv_menu));
        assertEquals("五楼企业", text(row(rooms, 0), R.id.tv_menu));
        tap(row(floorList, 1));
        awaitCount(rooms, 2);
        assertEquals("六楼乙", text(row(rooms, 1), R.id.tv_menu));

        // The search asks the backend rather than filtering the floors passed in, so the seeded
        // floor 9 replaces the list with its single company.
        server.seed("companies", record("floorName", "9", "virList", Arrays.asList(record("id", 91, "name", "搜索企业"))));
        type(screen, R.id.et_search_key, "搜索");
        tap(screen.findViewById(R.id.ll_do_search));
        awaitCount(rooms, 1);
        // companyName carries the typed search text.
        assertEquals("搜索", server.lastRequest("super_service/api/air/selectCompany").field("companyName"));
        assertEquals("搜索企业", text(row(rooms, 0), R.id.tv_menu));
        // Picking a company starts the air-conditioner form, passing the company bean as a
        // serializable extra under campany_key, and the picker finishes.
        tap(row(rooms, 0));
        Intent form = started(AddAireConditionerActivity.class);
        assertEquals("搜索企业", ((EnterpriseOutCompanyBean.VirListBean) form.getSerializableExtra("campany_key")).getName());
        assertTrue(screen.isFinishing());
    }
}
