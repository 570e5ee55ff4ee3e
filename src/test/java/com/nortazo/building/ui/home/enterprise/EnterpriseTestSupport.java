package com.nortazo.building.ui.home.enterprise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.model.home.HomeBean;
import com.nortazo.building.widget.ConfirmDialog;
import com.nortazo.building.widget.TextEditDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

/** What the enterprise move-in and move-out tests share: records, menus, lists, taps, dialogs and results. */
final class EnterpriseTestSupport {

    static final String LIST = "super_service/api/enter/getEnterpriseList";

    private EnterpriseTestSupport() {
    }

    static Map<String, Object> record(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** A move-in ("1") or move-out ("2") request, pending ("1") or history ("2"). */
    static Map<String, Object> request(int id, String type, String isHisList, int status, String virName) {
        return record("id", id, "type", type, "isHisList", isHisList, "status", status, "virName", virName,
                "orgName", "A座", "floorAndRooms", "5楼501", "applyName", "张三", "applyTel", "13800138000",
                "createTime", "2024-05-01 09:30", "enterNumber", "RZ" + id);
    }

    /** The child menus the Home tab hands over: code, name, code, name... */
    static ArrayList<HomeBean.ChildrenMenusBean> menus(String... codesAndNames) {
        ArrayList<HomeBean.ChildrenMenusBean> menus = new ArrayList<>();
        for (int i = 0; i < codesAndNames.length; i += 2) {
            HomeBean.ChildrenMenusBean menu = new HomeBean.ChildrenMenusBean();
            menu.setMenuCode(codesAndNames[i]);
            menu.setMenuName(codesAndNames[i + 1]);
            menus.add(menu);
        }
        return menus;
    }

    static void grantCameraAndStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static RecyclerView list(Activity activity) {
        return (RecyclerView) activity.findViewById(R.id.recyclerview);
    }

    static int count(RecyclerView list) {
        return list instanceof SwipeMenuRecyclerView
                ? ((SwipeMenuRecyclerView) list).getOriginAdapter().getItemCount() : list.getAdapter().getItemCount();
    }

    static void awaitCount(final RecyclerView list, final int count) {
        TestBackend.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return count(list) == count;
            }
        });
    }

    static void awaitRows(Activity activity, int count) {
        awaitCount(list(activity), count);
    }

    static View row(Activity activity, int position) {
        return row(list(activity), position);
    }

    /** The row as the list shows it (laid out in a 1080x1920 screen). */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void awaitText(final Activity activity, final int id, final String expected) {
        TestBackend.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return expected.equals(text(activity, id));
            }
        });
    }

    static void awaitShown(final Activity activity, final String text) {
        TestBackend.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(activity, text);
            }
        });
    }

    static void awaitFinishing(final Activity activity) {
        TestBackend.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    /** The user drags the list to its last row. */
    static void loadMore(Activity activity) {
        SwipeMenuRecyclerView list = (SwipeMenuRecyclerView) list(activity);
        row(list, list.getAdapter().getItemCount() - 1);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
        list.onScrolled(0, 10);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** The user pulls the list down: the refresh layout calls its listener, as at the end of the pull. */
    static void refresh(Activity activity) {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) activity.findViewById(R.id.refresh_layout);
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown view with exactly this text. */
    static View view(Activity activity, String label) {
        View view = find(activity.getWindow().getDecorView(), label);
        if (view == null) throw new AssertionError("no view shows " + label);
        return view;
    }

    static void tap(Activity activity, String label) {
        view(activity, label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row that holds the label (the rows of the move-out detail). */
    static void tapRow(Activity activity, String label) {
        ((View) view(activity, label).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private static View find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(label)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next screen the activity started for a result, checked to be of the given class. */
    static ShadowActivity.IntentForResult started(Activity activity, Class<?> type) {
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        return next;
    }

    /** The next screen the activity started, checked to be of the given class. */
    static Intent next(Activity activity, Class<?> type) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The finished screen's result goes back to the screen that started it. */
    static void handBack(Activity caller, ShadowActivity.IntentForResult started, Activity finished) {
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The date picker the view opens is confirmed with the date it shows. */
    static void pickDate(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A photo the camera saved in this folder, which the picker lists. */
    static File photo(File folder, String name) {
        File file = new File(folder, name);
        try {
            folder.mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** In the picker the screen started, the user ticks the photo in this cell and confirms. */
    static void pickPhoto(Activity caller, int cell) {
        ShadowActivity.IntentForResult started = started(caller, BGAPhotoPickerActivity.class);
        BGAPhotoPickerActivity picker = open(BGAPhotoPickerActivity.class, started.intent);
        GridView grid = grid(picker.getWindow().getDecorView());
        grid.performItemClick(null, cell, cell);
        tap(picker, "确定(1/1)");
        handBack(caller, started, picker);
    }

    private static GridView grid(View view) {
        if (view instanceof GridView) return (GridView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView found = grid(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits for a dialog of this type to show, and returns it. */
    static <T extends Dialog> T awaitDialog(final Class<T> type) {
        TestBackend.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return type.isInstance(dialog) && dialog.isShowing();
            }
        });
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** Waits until no dialog shows any more (a request's loading dialog has closed). */
    static void awaitNoDialog() {
        TestBackend.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog == null || !dialog.isShowing();
            }
        });
    }

    /** The text dialog the screen opened is filled in and confirmed. */
    static void enterText(String text) {
        TextEditDialog dialog = awaitDialog(TextEditDialog.class);
        ((EditText) dialog.findViewById(R.id.edit_dialog_content)).setText(text);
        dialog.findViewById(R.id.edit_dialog_enter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The result dialog's message; its confirm button is tapped. */
    static String confirmResult() {
        ConfirmDialog dialog = awaitDialog(ConfirmDialog.class);
        String message = ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString();
        dialog.findViewById(R.id.dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }
}
