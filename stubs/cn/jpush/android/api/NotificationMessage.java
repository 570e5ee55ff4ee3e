/*
 * Stand-in for cn.jpush.android.api.NotificationMessage (JPush), written from the app's callers: a
 * notification push as handed to JPushMessageReceiver.onNotifyMessageArrived/onNotifyMessageOpened.
 */
package cn.jpush.android.api;

/**
 * Holds only five of the public fields that the real JPush NotificationMessage carries.
 */
public class NotificationMessage {
    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationId=" + notificationId
                + ", notificationTitle='" + notificationTitle + "', notificationContent='" + notificationContent
                + "', notificationExtras='" + notificationExtras + "'}";
    }
}
