/*
 * Handles JPush broadcasts according to their action string. It stores the registration id in the
 * app components and forwards custom messages as a local broadcast while the home page is resumed.
 * It logs notifications and connection changes. When a logged-in user opens a notification,
 * goActivityByPushCode parses its EXTRA JSON into a PushBean, and doActivityByPushCode uses the
 * bean's code to build the Intent for the matching detail screen. That Intent is kept in the
 * intent field and started either from the top activity or from the receiver's context.
 */
package com.nortazo.building.push;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.nortazo.building.app.App;
import com.nortazo.building.model.home.PushBean;
import com.nortazo.building.ui.home.HomeFragment;
import com.nortazo.building.ui.home.affiche.WebViewActivity;
import com.nortazo.building.ui.home.airconditioner.AirConditionerDetailActivity;
import com.nortazo.building.ui.home.carwashing.CarWashDetailActivity;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInDetailActivity;
import com.nortazo.building.ui.home.hostelmanager.HostelManagerDetailActivity;
import com.nortazo.building.ui.home.meettingroom.MeettingRoomDetailActivity;
import com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity;
import com.nortazo.building.ui.home.suggestion.SuggestionDetailActivity;
import com.nortazo.building.ui.home.thingout.ThingOutDetailActivity;
import com.nortazo.building.utils.ActivityCollector;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.UserSession;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义推送接收器
 */
public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = "nortazo";
    static Logger logger = Logger.create(TAG);

    /**
     * Written by whichever branch of doActivityByPushCode matches the key, and read right
     * afterwards to start the screen.
     */
    private Intent intent;

    @Override
    public void onReceive (Context context, Intent intent) {
        // A single catch-all covers every branch, so a missing bundle or a failure anywhere ends
        // handling of this broadcast quietly instead of propagating out of onReceive.
        try {
            Bundle bundle = intent.getExtras();
            // Java builds this argument whether or not the message is printed, so printBundle,
            // including its JSON parse of EXTRA, runs on every broadcast.
            logger.verbose(TAG, "[PushReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            // The constant is compared against the action, so a null action skips every branch and
            // reaches the final else.
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                // getString returns null when the extra is absent, and that null is passed to
                // setPushToken unchanged.
                App.getAppComponents().setPushToken(regId);
                logger.verbose(TAG, "[PushReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                logger.verbose(TAG, "[PushReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                // The message is forwarded only while the home fragment is resumed; otherwise it
                // is only logged.
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                logger.verbose(TAG, "[PushReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                logger.verbose(TAG, "[PushReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

                logger.debug("goActivityByPushCode","=======================");
                logger.verbose(TAG, "[PushReceiver] 用户点击打开了通知");
                // A logged-out user gets no screen, and the opened notification is not kept for
                // later.
                if (UserSession.isLoggedIn()) {
                    goActivityByPushCode(context, bundle);
                }
            } else if("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                logger.verbose(TAG, "[PushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                logger.info(TAG, "[PushReceiver]" + intent.getAction() +" connected state change to "+connected);

            } else {
                logger.verbose(TAG, "[PushReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){

        }

    }





    /**
     * Validates EXTRA with JSONObject, then maps its text onto PushBean with Gson and passes code,
     * id and url on; only JSONException is caught here, so a Gson failure reaches the catch-all in
     * onReceive.
     */
    private void goActivityByPushCode(Context context, Bundle bundle) {
        try {
            bundle.getString("cn.jpush.android.EXTRA");
            JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
            json.toString();

            Gson gson = new Gson();
            PushBean bean = gson.fromJson(json.toString(), PushBean.class);

            // code selects the screen, id names the record it opens, and url is used only by the
            // notice keys.
            doActivityByPushCode(context, bean.getCode(), bean.getId(), bean.getUrl());
        } catch (JSONException e) {
            logger.warn(TAG, "Get message extra JSON error!");
        }
    }

    /**
     * Returns before building anything when key or value is empty, so a notice push with code
     * "5000" but an empty id starts nothing, even though that screen needs only the url.
     */
    private void doActivityByPushCode(Context context, String key, String value, String url) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        logger.debug(TAG, "doActivityByPushCode----key=" + key + "   value=" + value);
        if ("5000".equals(key)) {//公告审核
            // The session token is appended with '&', so url must already carry a query; for token
            // "abc", "page?id=1" becomes "page?id=1&token=abc". Every builder here receives the
            // same 0x6f value.
            intent = WebViewActivity.createIntent(context, "公告审核", url + "&token=" + UserSession.getToken(), 0x6f);
        } else if ("5001".equals(key)) {//微信公告
            intent = WebViewActivity.createIntent(context, "微信公告", url + "&token=" + UserSession.getToken(), 0x6f);
        } else if ("5002".equals(key)) {//短信公告
            intent = WebViewActivity.createIntent(context, "短信公告", url + "&token=" + UserSession.getToken(), 0x6f);
        } else if ("5003".equals(key)) {//邮件公告
            intent = WebViewActivity.createIntent(context, "邮件公告", url + "&token=" + UserSession.getToken(), 0x6f);
        } else if ("1000".equals(key)) {
            // Keys 1000 and 1001 open the same project fix screen and differ only in the int
            // passed, 2 versus 1.
            intent = ProjectFixDetaiActivity.buildIntentWithPushType(context, value, 2, 0x6f);
        } else if ("1001".equals(key)) {
            intent = ProjectFixDetaiActivity.buildIntentWithPushType(context, value, 1, 0x6f);
        } else if ("2000".equals(key)) {
            // Keys 2000 and 3000 share EnterpriseInDetailActivity and differ only in the last
            // argument, "1" versus "2".
            intent = EnterpriseInDetailActivity.newIntent(context, value, 0x6f, "1");
        } else if ("3000".equals(key)) {
            intent = EnterpriseInDetailActivity.newIntent(context, value, 0x6f, "2");
        } else if ("4000".equals(key)) {//货物放行推送
            intent = ThingOutDetailActivity.newIntent(context, value, 3, 0x6f);
        } else if ("8000".equals(key)) {
            intent = CarWashDetailActivity.createIntentWithType(context,value,0x6f);
        } else if ("7000".equals(key)) {
            intent = HostelManagerDetailActivity.buildIntent(context, value, 0x6f);
        } else if ("6000".equals(key)) {
            intent = MeettingRoomDetailActivity.newIntentByBookAndPushType(context, value, 0x6f);
        }  else if ("4121".equals(key)||"4122".equals(key)||"4123".equals(key)) {
            intent=AirConditionerDetailActivity.createIntentWithFromType(context,value,0x6f);
        } else if ("4101".equals(key)) {
            intent=SuggestionDetailActivity.getStartIntentWithType(context,value,0x6f);
        }
        Activity currentTopActivity = ActivityCollector.getInstance().getTopActivity();
        if (currentTopActivity == null) { //没有前台页面时从应用上下文新开任务启动
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // Android refuses the launch. setFlags replaces any flags the builder set rather than
            // adding to them, and CLEAR_TOP removes activities above an existing instance of the
            // target.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } else {
            currentTopActivity.startActivity(intent);
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Writes one line per extra, each starting with a newline. NOTIFICATION_ID is read as an
        // int and CONNECTION_CHANGE as a boolean, because getString on those non-String values
        // yields null.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            }else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    logger.debug("", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    // Each JSON field becomes its own line under the outer key; EXTRA
                    // {"code":"1000","id":"7"} yields "key:cn.jpush.android.EXTRA, value: [code -
                    // 1000]" plus a matching line for id.
                    Iterator it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    logger.warn(TAG, "Get message extra JSON error!");
                }

            } else {
                // Any other key is read as a String, so a non-String value prints as null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    // 首页可见时把自定义消息以本地广播转发出去
    private void processCustomMessage(Context context, Bundle bundle) {
        if (HomeFragment.resumed) {
            String message = bundle.getString("cn.jpush.android.MESSAGE");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            // Receivers must register for exactly this action string, and LocalBroadcastManager
            // delivers it only to receivers inside this app's process.
            Intent msgIntent = new Intent("com.nortazo.shangmei.ui.home.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
            // extras is attached only if PushUtil.isEmpty rejects it as empty and it parses as a
            // JSON object with at least one field; "{}" or malformed text is left off, but the
            // message is still sent.
            if (!PushUtil.isEmpty(extras)) {
                try {
                    JSONObject extraJson = new JSONObject(extras);
                    if (extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extras);
                    }
                } catch (JSONException e) {

                }

            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }

}
