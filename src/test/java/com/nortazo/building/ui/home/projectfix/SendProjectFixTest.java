/*
 * Fills the send-a-repair form end to end and checks the request it posts. The pick helper taps a
 * form row, waits for the option dialog it opens and taps one of its rows. The seeded repair index
 * fills the name and phone fields and supplies the option groups. The repair type detail list is
 * fetched only after a type is picked. Validation is checked in the order the form applies it:
 * way, then area, then address. A picked time and photos from the picker's storage folder follow,
 * and the final request must carry the chosen ids, the time, the photo and the login token.
 */
package com.nortazo.building.ui.home.projectfix;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitDialog;
import static com.nortazo.building.TestScreens.binding;
import static com.nortazo.building.TestScreens.confirmResult;
import static com.nortazo.building.TestScreens.grant;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.photo;
import static com.nortazo.building.TestScreens.pickPhotos;
import static com.nortazo.building.TestScreens.pickTime;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.SendProjectFixActivityBinding;
import com.nortazo.building.widget.StyleLabelDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import server.BackendServer;
import server.Request;

/** Send a repair request. */
@RunWith(RobolectricTestRunner.class)
public class SendProjectFixTest {

    /** Picks the row of the option dialog that the tap on this row of the form opened. */
    private static void pick(View formRow, int position) {
        // Expects the tapped row to open a StyleLabelDialog; awaitDialog waits for it before rows
        // are read from full_dialog_rcl.
        tap(formRow);
        StyleLabelDialog options = awaitDialog(StyleLabelDialog.class);
        tap(row((RecyclerView) options.findViewById(R.id.full_dialog_rcl), position));
    }

    @Test
    public void sendsTheRequestWithPickedOptionsTimeAndPhoto() {
        BackendServer server = TestBackend.start();
        TestBackend.login();
        // Prefills the name and phone and defines the choices: one way (id 1), two areas (11 and
        // 12) and one type (21).
        server.seed("repairIndex", record("username", "张三", "telephone", "13900000000",
                "repairWayGroup", Arrays.asList(record("id", 1, "itemcode", "customerCalls", "itemname", "客户报修")),
                "repairAreaGroup", Arrays.asList(record("id", 11, "itemcode", "indoor", "itemname", "室内"),
                        record("id", 12, "itemcode", "public", "itemname", "公区")),
                "repairTypeGroup", Arrays.asList(record("id", 21, "itemname", "水电"))));
        // Linked to type 21 through repairTypeId, so it is offered only after that type is picked.
        server.seed("repairTypeDetails", record("id", 31, "itemname", "水管", "repairTypeId", "21"));
        SendProjectFixActivity activity = open(SendProjectFixActivity.class,
                SendProjectFixActivity.newIntent(RuntimeEnvironment.getApplication()));
        SendProjectFixActivityBinding b = binding(activity);
        // The name field fills only when the index request returns, which makes it the load
        // marker.
        TestBackend.await(() -> "张三".equals(b.editTv5.getText().toString()));
        assertEquals("13900000000", b.editTv6.getText().toString());

        tap(b.tvSubmit);
        // With nothing picked, the first complaint is about the way.
        assertEquals("请选择报修方式", ShadowToast.getTextOfLatestToast());

        pick((View) b.tvLabel1.getParent(), 0);
        assertEquals("客户报修", b.tvLabel1.getText().toString());
        pick((View) b.tvLabel2.getParent(), 0);
        assertEquals("室内", b.tvLabel2.getText().toString());
        pick((View) b.tvLabel3.getParent(), 0);
        pick((View) b.tvLabel4.getParent(), 0);
        assertEquals("水管", b.tvLabel4.getText().toString());
        // Picking the type triggers the detail request for type 21, and its one row becomes the
        // detail choice.
        assertEquals("21", server.lastRequest("super_service/api/repairBill/getRepairTypeaDetail").field("repairTypeId"));
        // choosing the way again asks for the area again
        pick((View) b.tvLabel1.getParent(), 0);
        tap(b.tvSubmit);
        // Picking the way again clears the area, so submit now stops at the area.
        assertEquals("请选择维修区域", ShadowToast.getTextOfLatestToast());
        // Row 1 is the second area, id 12, which the request must carry.
        pick((View) b.tvLabel2.getParent(), 1);

        tap(b.tvSubmit);
        // With the area set, the address is the next required field.
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        b.editTv7.setText("A座301");
        b.editTv8.setText("水管漏水");

        // a picked time instead of "no time"
        tap(b.radioTwo);
        // The second radio reveals the time row, which stays hidden for the other choice.
        assertEquals(View.VISIBLE, b.layoutFixType.getVisibility());
        tap(b.layoutFixType);
        pickTime(activity);
        // pickTime fills the label as date and time to the minute.
        assertTrue(b.tvPreTime.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));

        // one photo from the photo picker
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Writes a file into the folder the photo picker lists.
        photo(new File(Environment.getExternalStorageDirectory(), "nimbusfix"), "leak.jpg");
        // Child 0 of the first cell is the add cell while the grid is empty.
        tap(((ViewGroup) b.addPhotos.getChildAt(0)).getChildAt(0));
        pickPhotos(activity, 0);
        assertEquals(1, b.addPhotos.getData().size());
        // the picker opened again shows that photo ticked; ticking a newer one adds just it
        File newer = photo(new File(Environment.getExternalStorageDirectory(), "nimbusfix"), "wall.jpg");
        // Dating wall.jpg a minute ahead puts it first, so the test relies on the picker listing
        // newest first and index 0 picking it.
        newer.setLastModified(System.currentTimeMillis() + 60000);
        // With one photo in the grid the add cell moves to child 1.
        tap(((ViewGroup) b.addPhotos.getChildAt(0)).getChildAt(1));
        pickPhotos(activity, 0);
        assertEquals(2, b.addPhotos.getData().size());

        tap(b.tvSubmit);
        assertEquals("发单成功", confirmResult());
        Request sent = server.lastRequest("super_service/api/repairBill/repair");
        assertEquals("1", sent.field("repairWay"));
        assertEquals("12", sent.field("repairArea"));
        assertEquals("21", sent.field("repairType"));
        assertEquals("31", sent.field("repairTypeDetail"));
        assertEquals("A座301", sent.field("address"));
        // The picked time is sent under meettingTime, spelled as it stands.
        assertEquals(b.tvPreTime.getText().toString(), sent.field("meettingTime"));
        assertTrue(sent.field("file1").endsWith(".jpg") && sent.field("file2") == null);
        // The token header comes from the login in this test.
        assertEquals("seed-token-admin", sent.header("token"));
        assertTrue(activity.isFinishing());
    }
}
