package com.nortazo.building.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.widget.ConfirmDialog;
import com.nortazo.building.widget.HintDialog;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import server.BackendServer;
import server.Request;

/** What the visitor, decoration and flash-delivery tests add to HomeTestSupport: screens and dialogs. */
public final class OtherVersionTestSupport {

    private OtherVersionTestSupport() {
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    /** Closes the screens a test opened, so that none stays subscribed into the next test. */
    public static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // a screen that finished itself may refuse a second pass through its lifecycle
            }
        }
        OPENED.clear();
    }

    public static <T extends Dialog> T awaitDialog(final Class<T> type) {
        TestBackend.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return type.isInstance(dialog) && dialog.isShowing();
            }
        });
        return type.cast(ShadowDialog.getLatestDialog());
    }

    /** Waits for the result dialog, taps its confirm button and returns its message. */
    public static String confirmResult() {
        ConfirmDialog dialog = awaitDialog(ConfirmDialog.class);
        String message = ((TextView) dialog.findViewById(R.id.dialog_message)).getText().toString();
        dialog.findViewById(R.id.dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    /** Waits for the two-button question, taps its confirm button and returns its text. */
    public static String confirmQuestion() {
        HintDialog dialog = awaitDialog(HintDialog.class);
        String content = ((TextView) dialog.findViewById(R.id.dialog_simple_content)).getText().toString();
        dialog.findViewById(R.id.edit_dialog_enter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return content;
    }

    /** Waits until the backend stand-in has had this many requests on the path. */
    public static void awaitRequests(final BackendServer backend, final String path, final int count) {
        TestBackend.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return requests(backend, path) >= count;
            }
        });
    }

    public static int requests(BackendServer backend, String path) {
        int n = 0;
        for (Request request : backend.requests()) {
            if (request.path.equals(path)) n++;
        }
        return n;
    }
}
