package com.nortazo.building.ui.home.enterprise;

import static com.nortazo.building.ui.home.enterprise.EnterpriseTestSupport.LIST;
import static com.nortazo.building.ui.home.enterprise.EnterpriseTestSupport.awaitRows;
import static com.nortazo.building.ui.home.enterprise.EnterpriseTestSupport.awaitText;
import static com.nortazo.building.ui.home.enterprise.EnterpriseTestSupport.confirmResult;
import static com.nortazo.building.ui.home.enterprise.EnterpriseTestSupport.loadMore;
import static com.nortazo.building.ui.home.enterprise.EnterpriseTestSupport.open;
import static com.nortazo.building.ui.home.enterprise.EnterpriseTestSupport.pickDate;
import static com.nortazo.building.ui.home.enterprise.EnterpriseTestSupport.refresh;
import static com.nortazo.building.ui.home.enterprise.EnterpriseTestSupport.request;
import static com.nortazo.building.ui.home.enterprise.EnterpriseTestSupport.row;
import static com.nortazo.building.ui.home.enterprise.EnterpriseTestSupport.shows;
import static com.nortazo.building.ui.home.enterprise.EnterpriseTestSupport.started;
import static com.nortazo.building.ui.home.enterprise.EnterpriseTestSupport.tap;
import static com.nortazo.building.ui.home.enterprise.EnterpriseTestSupport.text;
import static com.nortazo.building.ui.home.enterprise.EnterpriseTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInActivity;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import server.BackendServer;
import server.Request;

/** Enterprise move-in from the Home tab: the request list, and the detail's approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseInTest {

    private static final String OPTION = "super_service/api/enter/optionEnterpriseOrder";
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
    }

    @Test
    public void listHasPendingAndHistoryTabsSearchRefreshLoadMoreAndOpensDetail() {
        for (int id = 1; id <= 21; id++) server.seed("enterprises", request(id, "1", "1", 1, id == 21 ? "华南科技" : "企业" + id));
        server.seed("enterprises", request(40, "1", "2", 2, "历史企业"));
        server.seed("enterprises", request(50, "2", "1", 1, "迁出企业"));
        EnterpriseInActivity screen = open(EnterpriseInActivity.class,
                EnterpriseInActivity.newIntent(RuntimeEnvironment.getApplication(), 1));
        awaitRows(screen, 20);
        assertEquals("1", server.lastRequest(LIST).field("type"));
        assertEquals("1", server.lastRequest(LIST).field("isHisList"));
        assertEquals("未处理", text(row(screen, 0), R.id.tv_item_thing_statue));
        assertEquals("A座", text(row(screen, 0), R.id.tv_item_thing_date1));

        loadMore(screen);
        awaitRows(screen, 21);
        assertEquals("2", server.lastRequest(LIST).field("pageNo"));
        refresh(screen);
        awaitRows(screen, 20);
        assertEquals("1", server.lastRequest(LIST).field("pageNo"));

        type(screen, R.id.et_search_key, "华南科技");
        screen.findViewById(R.id.ll_top1).performClick();
        awaitRows(screen, 1);
        assertEquals("华南科技", text(row(screen, 0), R.id.tv_item_thing_title1));

        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        awaitRows(screen, 1);
        assertEquals("2", server.lastRequest(LIST).field("isHisList"));
        assertEquals("通过", text(row(screen, 0), R.id.tv_item_thing_statue));
        row(screen, 0).performClick();
        ShadowActivity.IntentForResult detail = started(screen, EnterpriseInDetailActivity.class);
        assertEquals(100, detail.requestCode);
        assertEquals("40", detail.intent.getStringExtra("detialId_key"));
        assertEquals("1", detail.intent.getStringExtra("fromType_key"));
    }

    @Test
    public void moveInApprovalTakesBothDatesAndTellsTheListToReload() {
        server.seed("enterprises", request(5, "1", "1", 1, "华南科技"));
        EnterpriseInDetailActivity screen = open(EnterpriseInDetailActivity.class,
                EnterpriseInDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "5", "1"));
        awaitText(screen, R.id.tv_status, "未处理");
        assertTrue(shows(screen, "华南科技"));
        assertEquals("入驻编号：RZ5", text(screen, R.id.tv_enter_number));

        tap(screen, "提交");
        assertEquals("请选择签约时间", ShadowToast.getTextOfLatestToast());
        pickDate(screen, R.id.tv_sign_date);
        tap(screen, "提交");
        assertEquals("请选择合同到期时间", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest(OPTION));
        pickDate(screen, R.id.tv_contract_end_date);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(screen, R.id.tv_sign_date));

        tap(screen, "提交");
        assertEquals("处理成功！", confirmResult());
        Request option = server.lastRequest(OPTION);
        assertEquals("5", option.field("enterId"));
        assertEquals("2", option.field("status"));
        assertEquals("1", option.field("type"));
        assertEquals("同意通过", option.field("optionMsg"));
        assertEquals(today, option.field("signingTime"));
        assertEquals(today, option.field("contExpireTime"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("update_key", false));
    }

    @Test
    public void moveOutRejectionNeedsAnOpinionAndNoDates() {
        server.seed("enterprises", request(6, "2", "1", 1, "迁出企业"));
        EnterpriseInDetailActivity screen = open(EnterpriseInDetailActivity.class,
                EnterpriseInDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "6", "2"));
        awaitText(screen, R.id.tv_status, "未处理");
        assertEquals("迁出编号：RZ6", text(screen, R.id.tv_enter_number));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_sign_date).getVisibility());

        screen.findViewById(R.id.rb_time).performClick();
        assertEquals("", text(screen, R.id.et_opinion));
        tap(screen, "提交");
        assertEquals("请输入审核意见", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_opinion, "资料不全");
        tap(screen, "提交");
        assertEquals("处理成功！", confirmResult());
        Request option = server.lastRequest(OPTION);
        assertEquals("3", option.field("status"));
        assertEquals("2", option.field("type"));
        assertEquals("资料不全", option.field("optionMsg"));
        assertEquals("", option.field("signingTime"));
        assertEquals("3", server.find("enterprises", "id", "6").get("status").getAsString());
        assertTrue(screen.isFinishing());
    }
}
