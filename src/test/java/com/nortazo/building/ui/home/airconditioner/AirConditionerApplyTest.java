/*
 * Walks an air-conditioning overtime application through its screens against BackendServer. The
 * first test starts from AirConditionerActivity's title button and passes through
 * EnterpriseCampanyActivity, opened with fromType 2, to AddAireConditionerActivity. There it
 * checks the form's refusals by toast, picks times in the dialog, and expects the apply request, a
 * stored bill and the confirm screen's intent. The second test opens AddAireCondSubmitActivity on
 * a seeded bill and expects the confirm request, the result dialog and a return to the list. Each
 * started activity is opened by hand from its captured intent.
 */
package com.nortazo.building.ui.home.airconditioner;

import static com.nortazo.building.TestBackend.awaitRequest;
import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.all;
import static com.nortazo.building.TestScreens.binding;
import static com.nortazo.building.TestScreens.confirmResult;
import static com.nortazo.building.TestScreens.idle;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.shows;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.AireConditionerAddActivityBinding;
import com.nortazo.building.model.home.airconditioner.AireApplyBean;
import com.nortazo.building.model.home.enterpriseout.EnterpriseOutCompanyBean;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseCampanyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.BackendServer;
import server.Request;

/**
 * Applying for air-conditioning overtime from the list's title button, and
 * confirming the application.
 */
@RunWith(RobolectricTestRunner.class)
public class AirConditionerApplyTest {

    /**
     * Reassigned in setUp before each test; it seeds collections and reads back the recorded
     * requests and stored bills.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
    }

    /** On the time picker the tap on this row of the form shows, picks a day three days ahead at the given hour. */
    private static void pickTime(View formRow, int hour) {
        tap(formRow);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The five NumberPickers are taken in layout order as year, month, day, hour and minute;
        // Calendar months count from 0, hence the +1.
        List<NumberPicker> wheels = all(dialog.getWindow().getDecorView(), NumberPicker.class);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        wheels.get(0).setValue(day.get(Calendar.YEAR));
        wheels.get(1).setValue(day.get(Calendar.MONTH) + 1);
        wheels.get(2).setValue(day.get(Calendar.DAY_OF_MONTH));
        wheels.get(3).setValue(hour);
        wheels.get(4).setValue(0);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void applyGoesFromTheTitleButtonThroughTheCompanyPickerToTheForm() {
        // One floor with one virtual company; its id 7 is what the form later sends as virtualId
        // to fetch rooms.
        server.seed("companies", record("floorName", "5", "virList",
                Collections.singletonList(record("id", 7, "virAccountId", "VA7", "name", "诺塔科技"))));
        // Room record for virtual company 7: floorId F5 and roomNos 501 come back in the apply
        // request, and roomNames fills the form's first room title.
        server.seed("companyRooms", record("virtualId", "7", "virAccountId", "VA7", "floorId", "F5", "roomNos", "501",
                "roomNames", "501室", "applyArea", 80.5, "applyMaxWeekNo", 2, "beforeApplyTime", 2));

        AirConditionerActivity list = open(AirConditionerActivity.class,
                AirConditionerActivity.newIntent(RuntimeEnvironment.getApplication(), 0));
        tap(list.findViewById(R.id.iv_creat1));
        awaitRequest("super_service/api/air/selectCompany");
        Intent picker = started(EnterpriseCampanyActivity.class);
        // The extra is read with a default of 0, so 0 here would mean fromType was missing.
        assertEquals(2, picker.getIntExtra("fromType_key", 0));

        EnterpriseCampanyActivity companies = open(EnterpriseCampanyActivity.class, picker);
        tap(row((RecyclerView) companies.findViewById(R.id.recyclerview_detail), 0));
        AddAireConditionerActivity add = open(AddAireConditionerActivity.class, started(AddAireConditionerActivity.class));
        AireConditionerAddActivityBinding binding = binding(add);
        assertEquals("7", awaitRequest("super_service/api/air/getRoomsAndAreaByVirtualId").field("virtualId"));
        // The rooms load asynchronously, so the test waits for the room name to appear before it
        // reads the company name.
        TestBackend.await(() -> "501室".equals(binding.tvItemAirTitle1.getText().toString()));
        assertEquals("诺塔科技", binding.tvItemCampanyValue.getText().toString());

        // a missing time is refused; before the company's details are in, the start time asks for the company
        AddAireConditionerActivity early = open(AddAireConditionerActivity.class, AddAireConditionerActivity.createIntent(
                RuntimeEnvironment.getApplication(), new EnterpriseOutCompanyBean.VirListBean()));
        tap((View) ((AireConditionerAddActivityBinding) binding(early)).tvTimeStart.getParent());
        assertEquals("请选择企业", ShadowToast.getTextOfLatestToast());
        tap(add, "提交");
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());

        pickTime((View) binding.tvTimeStart.getParent(), 10);
        pickTime((View) binding.tvTimeEnd.getParent(), 12);
        // Only the time endings are checked, because the picked day moves with the clock.
        assertTrue(binding.tvTimeStart.getText().toString().endsWith("10:00"));
        assertTrue(binding.tvTimeEnd.getText().toString().endsWith("12:00"));

        // a bad phone is refused
        binding.nameEdit.setText("张三");
        // A five-digit number fails the phone check, while the eleven-digit number below passes.
        binding.phoneEdit.setText("12345");
        tap(add, "提交");
        assertEquals("手机号码格式有误", ShadowToast.getTextOfLatestToast());

        binding.phoneEdit.setText("13912345678");
        tap(add, "提交");
        Request apply = awaitRequest("super_service/api/air/apply");
        assertEquals("F5", apply.field("floorId"));
        assertEquals("501", apply.field("roomNos"));
        assertEquals("13912345678", apply.field("applyTel"));
        // The start time is sent with seconds, so it ends in 10:00:00 while the form shows 10:00.
        assertTrue(apply.field("useStartTime").endsWith("10:00:00"));
        // Apply stores one bill on the server, and the confirm screen gets an AireApplyBean
        // carrying the entered user name.
        assertEquals(1, server.records("airBills").size());
        Intent confirm = started(AddAireCondSubmitActivity.class);
        assertEquals("张三", ((AireApplyBean) confirm.getSerializableExtra("aireApply_key")).getApplyUser());
    }

    @Test
    public void confirmSendsTheBillAndLeadsBackToTheList() {
        // Bill 9 comes from the list test's helper; its stored fields are read back through Gson
        // into the AireApplyBean that the confirm screen takes.
        Map<String, Object> bill = AirConditionerListTest.bill(9, 21, "0", "F5");
        bill.put("applyUser", "张三");
        bill.put("priceDisplay", "40元/小时");
        server.seed("airBills", bill);
        AireApplyBean applyBean = new Gson().fromJson(server.find("airBills", "billId", "9"), AireApplyBean.class);

        AddAireCondSubmitActivity confirm = open(AddAireCondSubmitActivity.class,
                AddAireCondSubmitActivity.createIntent(RuntimeEnvironment.getApplication(), applyBean));
        // idle runs before the text checks, so that queued work on the screen has run by then.
        idle();
        assertTrue(shows(confirm, "张三"));
        assertTrue(shows(confirm, "40元/小时"));
        tap(confirm.findViewById(R.id.btn_subimt_red));
        assertEquals("9", awaitRequest("super_service/api/air/applyConfirm").field("billId"));
        // confirmResult reads the message of the result dialog and confirms the dialog; after that
        // the list screen is expected to start.
        assertEquals("处理成功", confirmResult());
        started(AirConditionerActivity.class);
    }
}
