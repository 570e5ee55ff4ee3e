package com.nortazo.building.ui.home.airconditioner;

import static com.nortazo.building.ui.home.airconditioner.Screens.all;
import static com.nortazo.building.ui.home.airconditioner.Screens.awaitRequest;
import static com.nortazo.building.ui.home.airconditioner.Screens.byText;
import static com.nortazo.building.ui.home.airconditioner.Screens.nextStarted;
import static com.nortazo.building.ui.home.airconditioner.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.NumberPicker;

import com.google.gson.Gson;
import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.AireConditionerAddActivityBinding;
import com.nortazo.building.model.home.airconditioner.AireApplyBean;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseCampanyActivity;
import com.nortazo.building.widget.ConfirmDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import server.BackendServer;
import server.Request;

/**
 * Issue 11, jobs 2 and 3: applying for air-conditioning overtime from the list's title button, and
 * confirming the application.
 */
@RunWith(RobolectricTestRunner.class)
public class AirConditionerApplyTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
    }

    /** Picks a day three days ahead at the given hour on the time picker that is showing. */
    private static void pick(int hour) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> wheels = all(dialog.getWindow().getDecorView(), NumberPicker.class);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 3);
        wheels.get(0).setValue(day.get(Calendar.YEAR));
        wheels.get(1).setValue(day.get(Calendar.MONTH) + 1);
        wheels.get(2).setValue(day.get(Calendar.DAY_OF_MONTH));
        wheels.get(3).setValue(hour);
        wheels.get(4).setValue(0);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.latestDialog();
    }

    @Test
    public void applyGoesFromTheTitleButtonThroughTheCompanyPickerToTheForm() {
        Map<String, Object> company = new LinkedHashMap<>();
        company.put("id", 7);
        company.put("virAccountId", "VA7");
        company.put("name", "诺塔科技");
        Map<String, Object> floor = new LinkedHashMap<>();
        floor.put("floorName", "5");
        floor.put("virList", Collections.singletonList(company));
        server.seed("companies", floor);
        Map<String, Object> rooms = new LinkedHashMap<>();
        rooms.put("virtualId", "7");
        rooms.put("virAccountId", "VA7");
        rooms.put("floorId", "F5");
        rooms.put("roomNos", "501");
        rooms.put("roomNames", "501室");
        rooms.put("applyArea", 80.5);
        rooms.put("applyMaxWeekNo", 2);
        rooms.put("beforeApplyTime", 2);
        server.seed("companyRooms", rooms);

        AirConditionerActivity list = Robolectric.buildActivity(AirConditionerActivity.class,
                AirConditionerActivity.newIntent(RuntimeEnvironment.getApplication(), 0)).setup().get();
        list.findViewById(R.id.iv_creat1).performClick();
        awaitRequest(server, "super_service/api/air/selectCompany", 0);
        TestBackend.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return org.robolectric.Shadows.shadowOf(list).peekNextStartedActivity() != null;
            }
        });
        Intent picker = nextStarted(list);
        assertEquals(EnterpriseCampanyActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(2, picker.getIntExtra("fromType_key", 0));

        EnterpriseCampanyActivity companies = Robolectric.buildActivity(EnterpriseCampanyActivity.class, picker).setup().get();
        row((RecyclerView) companies.findViewById(R.id.recyclerview_detail), 0).performClick();
        Intent form = nextStarted(companies);
        AddAireConditionerActivity add = Robolectric.buildActivity(AddAireConditionerActivity.class, form).setup().get();
        final AireConditionerAddActivityBinding binding = Screens.binding(add);
        assertEquals("7", awaitRequest(server, "super_service/api/air/getRoomsAndAreaByVirtualId", 0).field("virtualId"));
        TestBackend.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "501室".equals(binding.tvItemAirTitle1.getText().toString());
            }
        });
        assertEquals("诺塔科技", binding.tvItemCampanyValue.getText().toString());

        // a missing time is refused
        byText(add, "提交").performClick();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());

        ((android.view.View) binding.tvTimeStart.getParent()).performClick();
        Screens.latestDialog();
        pick(10);
        ((android.view.View) binding.tvTimeEnd.getParent()).performClick();
        Screens.latestDialog();
        pick(12);
        assertTrue(binding.tvTimeStart.getText().toString().endsWith("10:00"));
        assertTrue(binding.tvTimeEnd.getText().toString().endsWith("12:00"));

        // a bad phone is refused
        binding.nameEdit.setText("张三");
        binding.phoneEdit.setText("12345");
        byText(add, "提交").performClick();
        assertEquals("手机号码格式有误", ShadowToast.getTextOfLatestToast());

        binding.phoneEdit.setText("13912345678");
        byText(add, "提交").performClick();
        Request apply = awaitRequest(server, "super_service/api/air/apply", 0);
        assertEquals("F5", apply.field("floorId"));
        assertEquals("501", apply.field("roomNos"));
        assertEquals("13912345678", apply.field("applyTel"));
        assertTrue(apply.field("useStartTime").endsWith("10:00:00"));
        assertEquals(1, server.records("airBills").size());
        TestBackend.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return org.robolectric.Shadows.shadowOf(add).peekNextStartedActivity() != null;
            }
        });
        Intent confirm = nextStarted(add);
        assertEquals(AddAireCondSubmitActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("张三", ((AireApplyBean) confirm.getSerializableExtra("aireApply_key")).getApplyUser());
    }

    @Test
    public void confirmSendsTheBillAndLeadsBackToTheList() {
        Map<String, Object> bill = AirConditionerListTest.bill(9, 21, "0", "F5");
        bill.put("applyUser", "张三");
        bill.put("priceDisplay", "40元/小时");
        server.seed("airBills", bill);
        AireApplyBean applyBean = new Gson().fromJson(server.find("airBills", "billId", "9"), AireApplyBean.class);

        AddAireCondSubmitActivity confirm = Robolectric.buildActivity(AddAireCondSubmitActivity.class,
                AddAireCondSubmitActivity.createIntent(RuntimeEnvironment.getApplication(), applyBean)).setup().get();
        Screens.latestDialog();
        assertTrue(byText(confirm, "张三") != null);
        assertTrue(byText(confirm, "40元/小时") != null);
        confirm.findViewById(R.id.btn_subimt_red).performClick();
        assertEquals("9", awaitRequest(server, "super_service/api/air/applyConfirm", 0).field("billId"));
        ConfirmDialog done = Screens.awaitDialog(ConfirmDialog.class);
        assertTrue(byText(done, "处理成功") != null);
        done.findViewById(R.id.dialog_confirm).performClick();
        assertEquals(AirConditionerActivity.class.getName(), nextStarted(confirm).getComponent().getClassName());
    }
}
