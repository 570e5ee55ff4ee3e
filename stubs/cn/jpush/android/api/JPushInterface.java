/*
 * Stand-in for cn.jpush.android.api.JPushInterface (JPush push service), written from the app's
 * callers. The push service is an outside service: this stand-in receives and delivers nothing by
 * itself. It keeps the service state in memory: init (which assigns a registration id and broadcasts
 * it as REGISTRATION), stop/resume push, isPushStopped, the alias and the tags (each alias/tags
 * request is reported back to the receivers as JPushMessageReceiver.onAliasOperatorResult /
 * onTagOperatorResult).
 *
 * How a test or run hands a push to the app as the service would: call
 *     JPushInterface.deliverMessage(context, message, extrasJson)                  (custom message)
 *     JPushInterface.deliverNotification(context, opened, title, alert, extrasJson) (notification
 *         arrived, or opened by the user when opened is true)
 * They send a broadcast, limited to the app's package, with the JPush actions below
 * (cn.jpush.android.intent.MESSAGE_RECEIVED / NOTIFICATION_RECEIVED / NOTIFICATION_OPENED, with the
 * extras cn.jpush.android.MESSAGE / ALERT / NOTIFICATION_CONTENT_TITLE / NOTIFICATION_ID / EXTRA /
 * MSG_ID). It reaches every manifest receiver whose intent-filter lists the action: a
 * JPushMessageReceiver subclass (dispatched to onMessage / onNotifyMessageArrived /
 * onNotifyMessageOpened) and a plain BroadcastReceiver reading the same actions and extras. Alias and
 * tags results use the action cn.jpush.android.intent.RECEIVE_MESSAGE. While push is stopped the
 * deliver methods send nothing and return false.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_OPERATOR_RESULT = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    public static final String EXTRA_NOTIFICATION_ACTION_EXTRA = "cn.jpush.android.NOTIFICATION_ACTION_EXTRA";
    public static final String EXTRA_OPERATOR_TYPE = "cn.jpush.android.OPERATOR_TYPE";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_TAGS = "cn.jpush.android.TAGS";
    public static final String OPERATOR_ALIAS = "alias";
    public static final String OPERATOR_TAGS = "tags";

    private static String registrationId = "";
    private static boolean pushStopped;
    private static String alias;
    private static final Set<String> tags = new LinkedHashSet<>();
    private static int nextNotificationId = 1;

    public static synchronized void init(Context context) {
        if (registrationId.isEmpty()) {
            // The registration id is made up here from 19 characters of a random UUID and is
            // available as soon as init returns. The real SDK receives the id from the JPush
            // server after the device registers, so getRegistrationID can stay empty for a while
            // there.
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            send(context, new Intent(ACTION_REGISTRATION_ID).putExtra(EXTRA_REGISTRATION_ID, registrationId));
        }
    }

    public static synchronized String getRegistrationID(Context context) {
        return registrationId;
    }

    public static synchronized void stopPush(Context context) {
        pushStopped = true;
    }

    public static synchronized void resumePush(Context context) {
        pushStopped = false;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return pushStopped;
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        // The alias is stored and its result is broadcast at once, always counted as a success.
        // The real JPush service answers later, after a round trip to its server, and that answer
        // can carry an error code.
        reportOperator(context, OPERATOR_ALIAS, sequence);
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
        reportOperator(context, OPERATOR_ALIAS, sequence);
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        if (newTags != null) {
            tags.addAll(newTags);
        }
        reportOperator(context, OPERATOR_TAGS, sequence);
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        tags.clear();
        reportOperator(context, OPERATOR_TAGS, sequence);
    }

    public static synchronized boolean deliverMessage(Context context, String message, String extras) {
        if (pushStopped) {
            return false;
        }
        send(context, new Intent(ACTION_MESSAGE_RECEIVED)
                .putExtra(EXTRA_MSG_ID, UUID.randomUUID().toString())
                .putExtra(EXTRA_MESSAGE, message)
                .putExtra(EXTRA_EXTRA, extras));
        return true;
    }

    public static synchronized boolean deliverNotification(Context context, boolean opened, String title, String alert, String extras) {
        if (pushStopped) {
            return false;
        }
        send(context, new Intent(opened ? ACTION_NOTIFICATION_OPENED : ACTION_NOTIFICATION_RECEIVED)
                .putExtra(EXTRA_MSG_ID, UUID.randomUUID().toString())
                .putExtra(EXTRA_NOTIFICATION_ID, nextNotificationId++)
                .putExtra(EXTRA_NOTIFICATION_TITLE, title)
                .putExtra(EXTRA_ALERT, alert)
                .putExtra(EXTRA_EXTRA, extras));
        return true;
    }

    private static void reportOperator(Context context, String type, int sequence) {
        send(context, new Intent(ACTION_OPERATOR_RESULT)
                .putExtra(EXTRA_OPERATOR_TYPE, type)
                .putExtra(EXTRA_SEQUENCE, sequence)
                .putExtra(EXTRA_ALIAS, alias)
                .putStringArrayListExtra(EXTRA_TAGS, new ArrayList<>(tags)));
    }

    private static void send(Context context, Intent intent) {
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }
}
