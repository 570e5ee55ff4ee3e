/*
 * Stand-in for cn.jpush.android.api.CustomMessage (JPush), written from the app's callers: a custom
 * (in-app) push message as handed to JPushMessageReceiver.onMessage.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String messageId;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', message='" + message + "', extra='" + extra + "'}";
    }
}
