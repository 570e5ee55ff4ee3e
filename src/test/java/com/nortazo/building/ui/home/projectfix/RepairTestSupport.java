package com.nortazo.building.ui.home.projectfix;

import static com.nortazo.building.ui.home.HomeTestSupport.record;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

/** What the repair-order and report-repair tests share: seeded bills, the screen's binding and the result dialog. */
final class RepairTestSupport {

    private RepairTestSupport() {
    }

    /** A repair bill as list row (flat fields) and as detail (baseDto, detailDto). */
    static Map<String, Object> bill(int id, int status) {
        return record("id", id, "status", status, "createTime", "2024-05-01 10:0" + (id % 10), "keepTime", 60,
                "repairWayName", "客户报修", "repairAreaName", "室内", "repairTypeName", "水电", "address", "A座30" + id,
                "description", "水管漏水", "commentUrl", "http://api.example/comment/" + id,
                "baseDto", record("id", id, "code", "WX00" + id, "status", status, "keepTime", 60, "repairUser", "张三",
                        "contactWay", "13900000000", "address", "A座30" + id, "description", "水管漏水", "createTime", "2024-05-01 10:00",
                        "repairWayName", "客户报修", "repairAreaName", "室内", "repairTypeName", "水电", "repairTypeDetailName", "水管", "picUrl", ""),
                "detailDto", record("hasPaid", 2, "repairCost", 0, "hasComment", 2, "serverUser", "李工", "star", "",
                        "expectedTime", "", "remark", "", "commentUrl", "http://api.example/comment/" + id));
    }

    /** The data binding of the screen (the binding tags the root of the content view). */
    @SuppressWarnings("unchecked")
    static <T> T binding(Activity activity) {
        return (T) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the result dialog (ConfirmDialog) and returns its message. */
    static String awaitDialog() {
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message) != null);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString();
    }

    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
