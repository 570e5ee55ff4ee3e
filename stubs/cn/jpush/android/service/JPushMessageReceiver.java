/*
 * Stand-in for cn.jpush.android.service.JPushMessageReceiver (JPush), written from the app's callers:
 * a BroadcastReceiver base whose onReceive turns the push broadcasts of the stand-in JPushInterface
 * (REGISTRATION, MESSAGE_RECEIVED, NOTIFICATION_RECEIVED, NOTIFICATION_OPENED, RECEIVE_MESSAGE for
 * alias/tags results) into calls of the callbacks below; the callbacks do nothing unless overridden.
 * The subclass must be registered in the manifest with those actions (see JPushInterface).
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(action)) {
            onRegister(context, intent.getStringExtra(JPushInterface.EXTRA_REGISTRATION_ID));
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(action)) {
            CustomMessage message = new CustomMessage();
            message.messageId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
            message.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
            message.extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            onMessage(context, message);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(action)
                || JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
            NotificationMessage message = new NotificationMessage();
            message.msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
            message.notificationId = intent.getIntExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 0);
            message.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            message.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_ALERT);
            message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
            if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
                onNotifyMessageOpened(context, message);
            } else {
                onNotifyMessageArrived(context, message);
            }
        } else if (JPushInterface.ACTION_OPERATOR_RESULT.equals(action)) {
            ArrayList<String> tags = intent.getStringArrayListExtra(JPushInterface.EXTRA_TAGS);
            // The error code is always 0 here, so every alias or tags request reads as a success.
            // The real service can report failure codes, such as timeouts.
            JPushMessage message = new JPushMessage(intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0), 0,
                    intent.getStringExtra(JPushInterface.EXTRA_ALIAS),
                    tags == null ? new LinkedHashSet<String>() : new LinkedHashSet<>(tags));
            if (JPushInterface.OPERATOR_ALIAS.equals(intent.getStringExtra(JPushInterface.EXTRA_OPERATOR_TYPE))) {
                onAliasOperatorResult(context, message);
            } else {
                onTagOperatorResult(context, message);
            }
        }
    }

    public void onRegister(Context context, String registrationId) {
    }

    /**
     * This stub's onReceive never calls onConnected, onCommandResult, onNotifyMessageDismiss or
     * the other callbacks outside its four branches. Real JPush calls onConnected, for one, when
     * its connection state changes.
     */
    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
