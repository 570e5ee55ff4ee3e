/*
 * Stand-in for cn.jpush.android.api.CmdMessage (JPush), written from the app's callers: the type of
 * JPushMessageReceiver.onCommandResult, which the stand-in push service never calls.
 */
package cn.jpush.android.api;

public class CmdMessage {
}
