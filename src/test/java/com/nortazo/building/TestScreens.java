/*
 * Helpers that drive Robolectric screens the way a user would. open builds and resumes an activity
 * and remembers its controller, so closeAll can tear the screens down before the next test. The
 * find helpers walk only visible views, depth first. The list helpers lay a RecyclerView out at a
 * fixed size so that its rows exist. started and startedForResult wait for and consume the intents
 * Robolectric recorded. pickPhotos and scan open the started screen, act in it and pass its result
 * back with handBack.
 */
package com.nortazo.building;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.nortazo.building.model.home.HomeBean;
import com.nortazo.building.widget.ConfirmDialog;
import com.nortazo.building.widget.TextEditDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

/**
 * What the tests do on screens, as a user would: open them, find, tap and type, read lists and
 * dialogs, pick photos, scan codes, and hand a finished screen's result back.
 */
public final class TestScreens {

    /**
     * The controllers of every screen open built, in order; only closeAll empties the list.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private TestScreens() {
    }

    /** Opens the screen with the intent the app builds for it (null: a plain intent for the class). */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, resume and visible, so the returned
        // screen is already showing.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** Closes the screens an earlier test opened, so that none stays subscribed into the next test. */
    static void closeAll() {
        // Screens are torn down newest first, the reverse of the order they were opened.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that finished itself may refuse a second pass through its lifecycle
            }
        }
        OPENED.clear();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** Taps the shown view with exactly this text. */
    public static void tap(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text, false);
        if (view == null) throw new AssertionError("no view shows " + text);
        tap(view);
    }

    /** The shown view under root with exactly this text, or null. */
    public static View find(View root, String text) {
        return find(root, text, false);
    }

    public static boolean shows(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), text) != null;
    }

    private static View find(View view, String text, boolean prefix) {
        // A hidden view and its whole subtree are skipped, whether they are INVISIBLE or GONE.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            // With prefix set, a text that only starts with the search text also matches;
            // otherwise the text must be equal.
            if (prefix ? shown.startsWith(text) : shown.equals(text)) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, prefix);
                // The search is depth first and returns the first match in child order, so when
                // two views show the same text the earlier one in the layout wins.
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown views of a type under root, in layout order. */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // A hidden root gives an empty list and its children are not visited.
        if (root.getVisibility() != View.VISIBLE) return found;
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    public static String text(View view, int id) {
        // Throws ClassCastException when the id is not a TextView, and NullPointerException when
        // no view has the id.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Setting the text directly skips key events, but the field's text watchers still run.
     */
    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static void awaitText(final Activity screen, final int id, final String expected) {
        TestBackend.await(() -> expected.equals(text(screen, id)));
    }

    /** The data binding of the screen (the binding tags the root of the content view). */
    @SuppressWarnings("unchecked")
    public static <T> T binding(Activity screen) {
        // The binding is taken from the tag of the first child of the content view, and the cast
        // to T is not checked here.
        return (T) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    /** The screen's fragment of this type. */
    public static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // The first fragment of the type wins, including subclasses.
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no fragment " + type.getName());
    }

    /** The screen's list (its first shown RecyclerView). */
    public static RecyclerView list(Activity screen) {
        // Throws IndexOutOfBoundsException when the screen shows no RecyclerView.
        return all(screen.getWindow().getDecorView(), RecyclerView.class).get(0);
    }

    /** Rows of the app's adapter (without a load-more footer). */
    public static int count(RecyclerView list) {
        // For a SwipeMenuRecyclerView the origin adapter is read, so a load-more footer is not
        // counted; other lists use their adapter, and a list without one counts 0.
        RecyclerView.Adapter adapter = list instanceof SwipeMenuRecyclerView
                ? ((SwipeMenuRecyclerView) list).getOriginAdapter() : list.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public static void awaitCount(final RecyclerView list, final int expected) {
        TestBackend.await(() -> count(list) == expected);
    }

    /** The row as the list shows it, laid out in a 1080x1920 screen. */
    public static View row(RecyclerView list, int position) {
        // A list that was never measured binds no rows, so it is laid out, scrolled and laid out
        // again to bind the row at that position. A position that is still unbound makes this
        // throw NullPointerException.
        layout(list);
        list.scrollToPosition(position);
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void layout(View view) {
        // Exact specs force the view to 1080 by 1920 whatever its layout params ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The user drags the list to its last row. */
    public static void loadMore(RecyclerView list) {
        // This uses getAdapter, which may count more rows than count() does; the scroll calls then
        // feed the scroll listeners a drag, a 10 pixel move and a stop, as a user's drag would.
        row(list, list.getAdapter().getItemCount() - 1);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_DRAGGING);
        list.onScrolled(0, 10);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /** The user pulls the screen's list down: the refresh layout calls its listener, as at the end of the pull. */
    public static void refresh(Activity screen) {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) screen.findViewById(R.id.refresh_layout);
        try {
            // mListener is a private field, so reflection is the only way to reach the listener.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // setRefreshing does not call the listener itself, so the spinner is shown first and
            // onRefresh is then called by hand.
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen started last, checked to be of the given class (waits for it). */
    public static Intent started(Class<?> type) {
        // peek waits without consuming; getNextStartedActivity then removes the intent, so the
        // next call to started sees the screen after it.
        TestBackend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The screen started last for a result, checked to be of the given class (waits for it). */
    public static ShadowActivity.IntentForResult startedForResult(Activity caller, Class<?> type) {
        // The wait is on the caller's own for-result list, not on the application's list.
        TestBackend.await(() -> shadowOf(caller).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
        // the plain list of started screens has it too
        shadowOf(caller).getNextStartedActivity();
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        return next;
    }

    /** The finished screen's result goes back to the screen that started it. */
    public static void handBack(Activity caller, ShadowActivity.IntentForResult started, Activity finished) {
        // receiveResult hands the finished screen's result code and intent to the caller's
        // onActivityResult, using the request code recorded for that intent.
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    /** Waits for a dialog of this type to show, and returns it. */
    public static <T extends Dialog> T awaitDialog(final Class<T> type) {
        // Only the latest dialog counts, so a matching dialog shown before another one will not be
        // found.
        TestBackend.await(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** Waits for the result dialog, taps its confirm button and returns its message. */
    public static String confirmResult() {
        ConfirmDialog dialog = awaitDialog(ConfirmDialog.class);
        String message = text(dialog.getWindow().getDecorView(), R.id.dialog_message);
        tap(dialog.findViewById(R.id.dialog_confirm));
        return message;
    }

    /** The text dialog the screen opened is filled in and confirmed. */
    public static void enterText(String text) {
        TextEditDialog dialog = awaitDialog(TextEditDialog.class);
        ((TextView) dialog.findViewById(R.id.edit_dialog_content)).setText(text);
        tap(dialog.findViewById(R.id.edit_dialog_enter));
    }

    /** The time picker the screen showed is confirmed with the time it shows. */
    public static void pickTime(FragmentActivity screen) {
        // The picker is found by its fragment tag "all", and its positive button confirms the time
        // it currently shows.
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("all");
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** A photo the camera saved in this folder, which the photo picker lists. */
    public static File photo(File folder, String name) {
        File file = new File(folder, name);
        // The folder is created when missing, and an existing file with the same name is
        // overwritten.
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 64 by 48 bitmap saved as a JPEG at quality 90.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** In the photo picker the caller started, the user ticks the photos in these cells and confirms. */
    public static void pickPhotos(Activity caller, int... cells) {
        ShadowActivity.IntentForResult started = startedForResult(caller, BGAPhotoPickerActivity.class);
        BGAPhotoPickerActivity picker = open(BGAPhotoPickerActivity.class, started.intent);
        GridView grid = all(picker.getWindow().getDecorView(), GridView.class).get(0);
        for (int cell : cells) {
            // Each cell is clicked with a null view, using the cell number as both position and
            // id.
            grid.performItemClick(null, cell, cell);
        }
        // The confirm button is matched by prefix, since its label may carry more text after the
        // word.
        tap(find(picker.getWindow().getDecorView(), "确定", true));
        handBack(caller, started, picker);
    }

    /** The scanner the caller started decodes this text. */
    public static void scan(Activity caller, String decodedText) {
        ShadowActivity.IntentForResult started = startedForResult(caller, CaptureActivity.class);
        CaptureActivity scanner = open(CaptureActivity.class, started.intent);
        // The decoded text goes in the codedContent extra with RESULT_OK, which is what the caller
        // reads back through handBack.
        scanner.setResult(Activity.RESULT_OK, new Intent().putExtra("codedContent", decodedText));
        scanner.finish();
        handBack(caller, started, scanner);
    }

    public static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The child menus the Home tab hands a screen: code, name, code, name... */
    public static ArrayList<HomeBean.ChildrenMenusBean> menus(String... codesAndNames) {
        ArrayList<HomeBean.ChildrenMenusBean> menus = new ArrayList<>();
        // Entries are taken in pairs of code and name, so an odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < codesAndNames.length; i += 2) {
            HomeBean.ChildrenMenusBean menu = new HomeBean.ChildrenMenusBean();
            menu.setMenuCode(codesAndNames[i]);
            menu.setMenuName(codesAndNames[i + 1]);
            menus.add(menu);
        }
        return menus;
    }
}
