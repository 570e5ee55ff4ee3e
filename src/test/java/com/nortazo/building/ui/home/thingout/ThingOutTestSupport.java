package com.nortazo.building.ui.home.thingout;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.model.home.HomeBean;
import com.nortazo.building.widget.ConfirmDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

/** What the goods-release and hostel tests share: menus, records, rows, taps and handed-back results. */
final class ThingOutTestSupport {

    private ThingOutTestSupport() {
    }

    static Map<String, Object> record(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The child menus the Home tab hands over, by menu code. */
    static ArrayList<HomeBean.ChildrenMenusBean> menus(String... codes) {
        ArrayList<HomeBean.ChildrenMenusBean> menus = new ArrayList<>();
        for (String code : codes) {
            HomeBean.ChildrenMenusBean menu = new HomeBean.ChildrenMenusBean();
            menu.setMenuCode(code);
            menu.setMenuName(code);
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

    static SwipeMenuRecyclerView list(Activity activity) {
        return (SwipeMenuRecyclerView) activity.findViewById(R.id.recyclerview);
    }

    static int rowCount(Activity activity) {
        return list(activity).getOriginAdapter().getItemCount();
    }

    static void awaitRows(final Activity activity, final int count) {
        TestBackend.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rowCount(activity) == count;
            }
        });
    }

    static View row(Activity activity, int position) {
        return row(list(activity), position);
    }

    /** The row as the list shows it (laid out in a 1080x1920 screen). */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void awaitText(final Activity activity, final int id, final String expected) {
        TestBackend.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return expected.equals(text(activity.getWindow().getDecorView(), id));
            }
        });
    }

    /** The user drags the list to its last row. */
    static void loadMore(Activity activity) {
        SwipeMenuRecyclerView list = list(activity);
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

    /** The shown view with this text (or, failing that, a text starting with it). */
    static View view(Activity activity, String label) {
        View root = activity.getWindow().getDecorView();
        View view = find(root, label, true);
        if (view == null) view = find(root, label, false);
        if (view == null) throw new AssertionError("no view shows " + label);
        return view;
    }

    static void tap(Activity activity, String label) {
        view(activity, label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether a shown view has exactly this text. */
    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text, true) != null;
    }

    private static View find(View view, String label, boolean exact) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString();
            if (exact ? text.equals(label) : text.startsWith(label)) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The next screen the activity started for a result, checked to be of the given class. */
    static ShadowActivity.IntentForResult started(Activity activity, Class<?> type) {
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        return next;
    }

    /** The finished screen's result goes back to the screen that started it. */
    static void handBack(Activity caller, ShadowActivity.IntentForResult started, Activity finished) {
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The scanner decodes this text, as CaptureActivity's header describes. */
    static void scan(Activity caller, String decodedText) {
        ShadowActivity.IntentForResult started = started(caller, CaptureActivity.class);
        CaptureActivity scanner = open(CaptureActivity.class, started.intent);
        scanner.setResult(Activity.RESULT_OK, new Intent().putExtra("codedContent", decodedText));
        scanner.finish();
        handBack(caller, started, scanner);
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

    /** In the picker the screen started, the user ticks the photos in these cells and confirms. */
    static void pickPhotos(Activity caller, int... cells) {
        ShadowActivity.IntentForResult started = started(caller, BGAPhotoPickerActivity.class);
        BGAPhotoPickerActivity picker = open(BGAPhotoPickerActivity.class, started.intent);
        GridView grid = grid(picker.getWindow().getDecorView());
        for (int cell : cells) {
            grid.performItemClick(null, cell, cell);
        }
        tap(picker, "确定");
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

    /** The result dialog's message; its confirm button is tapped. */
    static String confirmResult() {
        ConfirmDialog dialog = awaitDialog(ConfirmDialog.class);
        String message = ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString();
        dialog.findViewById(R.id.dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }
}
