package com.nortazo.building.ui.home.projectfix;

import static com.nortazo.building.ui.home.HomeTestSupport.record;
import static com.nortazo.building.ui.home.HomeTestSupport.row;
import static com.nortazo.building.ui.home.HomeTestSupport.startedForResult;
import static com.nortazo.building.ui.home.HomeTestSupport.tap;
import static com.nortazo.building.ui.home.projectfix.RepairTestSupport.awaitDialog;
import static com.nortazo.building.ui.home.projectfix.RepairTestSupport.binding;
import static com.nortazo.building.ui.home.projectfix.RepairTestSupport.confirmDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.SendProjectFixActivityBinding;
import com.nortazo.building.widget.StyleLabelDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import server.BackendServer;

/** Issue 7 job 3: send a repair request. */
@RunWith(RobolectricTestRunner.class)
public class SendProjectFixTest {

    /** Picks the row of the option dialog that the last tap opened. */
    private static void pick(int position) {
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof StyleLabelDialog
                && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.full_dialog_rcl);
        tap(row(options, position));
    }

    @Test
    public void sendsTheRequestWithPickedOptionsTimeAndPhoto() throws Exception {
        BackendServer server = TestBackend.start();
        TestBackend.login();
        server.seed("repairIndex", record("username", "张三", "telephone", "13900000000",
                "repairWayGroup", Arrays.asList(record("id", 1, "itemcode", "customerCalls", "itemname", "客户报修")),
                "repairAreaGroup", Arrays.asList(record("id", 11, "itemcode", "indoor", "itemname", "室内"),
                        record("id", 12, "itemcode", "public", "itemname", "公区")),
                "repairTypeGroup", Arrays.asList(record("id", 21, "itemname", "水电"))));
        server.seed("repairTypeDetails", record("id", 31, "itemname", "水管", "repairTypeId", "21"));
        Application app = RuntimeEnvironment.getApplication();
        SendProjectFixActivity activity = Robolectric.buildActivity(SendProjectFixActivity.class,
                SendProjectFixActivity.newIntent(app)).setup().get();
        SendProjectFixActivityBinding b = binding(activity);
        TestBackend.await(() -> "张三".equals(b.editTv5.getText().toString()));
        assertEquals("13900000000", b.editTv6.getText().toString());

        tap(b.tvSubmit);
        assertEquals("请选择报修方式", ShadowToast.getTextOfLatestToast());

        tap((View) b.tvLabel1.getParent());
        pick(0);
        assertEquals("客户报修", b.tvLabel1.getText().toString());
        tap((View) b.tvLabel2.getParent());
        pick(0);
        assertEquals("室内", b.tvLabel2.getText().toString());
        tap((View) b.tvLabel3.getParent());
        pick(0);
        tap((View) b.tvLabel4.getParent());
        pick(0);
        assertEquals("水管", b.tvLabel4.getText().toString());
        assertEquals("21", server.lastRequest("super_service/api/repairBill/getRepairTypeaDetail").field("repairTypeId"));

        tap(b.tvSubmit);
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        b.editTv7.setText("A座301");
        b.editTv8.setText("水管漏水");

        // a picked time instead of "no time"
        tap(b.radioTwo);
        assertEquals(View.VISIBLE, b.layoutFixType.getVisibility());
        tap(b.layoutFixType);
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("all");
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.tvPreTime.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));

        // one photo from the photo picker
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(((ViewGroup) b.addPhotos.getChildAt(0)).getChildAt(0));
        ShadowActivity.IntentForResult photoPicker = startedForResult(activity, BGAPhotoPickerActivity.class);
        File photo = new File(app.getCacheDir(), "leak.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(photoPicker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("EXTRA_SELECTED_PHOTOS", new ArrayList<>(Arrays.asList(photo.getPath()))));
        assertEquals(1, b.addPhotos.getData().size());

        tap(b.tvSubmit);
        assertEquals("发单成功", awaitDialog());
        assertEquals("1", server.lastRequest("super_service/api/repairBill/repair").field("repairWay"));
        assertEquals("11", server.lastRequest("super_service/api/repairBill/repair").field("repairArea"));
        assertEquals("21", server.lastRequest("super_service/api/repairBill/repair").field("repairType"));
        assertEquals("31", server.lastRequest("super_service/api/repairBill/repair").field("repairTypeDetail"));
        assertEquals("A座301", server.lastRequest("super_service/api/repairBill/repair").field("address"));
        assertEquals(b.tvPreTime.getText().toString(), server.lastRequest("super_service/api/repairBill/repair").field("meettingTime"));
        assertTrue(server.lastRequest("super_service/api/repairBill/repair").field("file0").endsWith(".jpg"));
        assertEquals("seed-token-admin", server.lastRequest("super_service/api/repairBill/repair").header("token"));
        confirmDialog();
        assertTrue(activity.isFinishing());
    }
}
