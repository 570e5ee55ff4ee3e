/*
 * Turns JPush callbacks into app actions. A custom (silent) message has its extra JSON parsed with
 * Gson into a PushTypeBean, which is posted on the default EventBus and sent as a Serializable
 * extra to TimeIntentService. Opening a notification stops that service. For a logged-in user it
 * then parses the notification extras into a PushBean, whose code, id and url pick a detail
 * screen; otherwise it opens LoginActivity. Tag, alias and mobile-number results go to
 * TagAliasOperatorHelper before the superclass handles them, and the other callbacks only log. The
 * intent field carries the screen that doActivityByPushCode picks through to the launch step at
 * its end.
 */
package com.nortazo.building.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.nortazo.building.app.App;
import com.nortazo.building.model.home.PushBean;
import com.nortazo.building.ui.home.affiche.WebViewActivity;
import com.nortazo.building.ui.home.airconditioner.AirConditionerDetailActivity;
import com.nortazo.building.ui.home.carwashing.CarWashDetailActivity;
import com.nortazo.building.ui.home.decoration.DecorationDetailActivity;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInDetailActivity;
import com.nortazo.building.ui.home.flashdelivery.FlashDeliveryDetailActivity;
import com.nortazo.building.ui.home.hostelmanager.HostelManagerDetailActivity;
import com.nortazo.building.ui.home.meettingroom.MeettingRoomDetailActivity;
import com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity;
import com.nortazo.building.ui.home.reportrepair.ReportRepairDetailActivity;
import com.nortazo.building.ui.home.suggestion.SuggestionDetailActivity;
import com.nortazo.building.ui.home.thingout.ThingOutDetailActivity;
import com.nortazo.building.ui.user.LoginActivity;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.ActivityCollector;
import com.nortazo.building.utils.UserSession;

import java.io.IOException;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PushBuildReceiver extends JPushMessageReceiver
{

    // 语音播报数据在 Intent 中的 key
    public static final String PUSH_MEDIA_VOICE = "voiceType_key";


    private static final String TAG = "nortazo";
    /**
     * doActivityByPushCode fills this in its branch chain and reads it back in its final launch
     * step, so the chosen screen passes between the two through instance state.
     */
    private Intent intent;
    static Logger logger = Logger.create(TAG);
    /**
     * playMeida creates this lazily and reuses it across calls, resetting it before each new data
     * source.
     */
    MediaPlayer player = null;

    @Override
    public void onRegister(Context context, String s)
    {
        Log.e(TAG, "[onRegister] " + s);
    }

    @Override
    public void onConnected(Context context, boolean b)
    {
        Log.e(TAG, "[onConnected] " + b);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage)
    {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage)
    {
        // The helper sees the result first, then the superclass default runs. The three callbacks
        // below follow the same order.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage)
    {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage)
    {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage)
    {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage)
    {
        Log.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage)
    {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage)
    {
        // The registration id is read through the App instance rather than the callback context.
        // setPushToken stores it again on every custom message, so the stored token is refreshed
        // whenever one arrives.
        String regId = JPushInterface.getRegistrationID(App.getInstance());
        App.getAppComponents().setPushToken(regId);
        logger.info(TAG, "[PushReceiver] 接收Registration Id : " + regId);

        logger.info(TAG, "[onMessage] 接收到推送下来的自定义消息: " + customMessage.message);

        processCustomMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message)
    {

        Log.e(TAG, "[onNotifyMessageOpened] " + message);
        // 一旦打开推送，定时器就没必要再继续播报了
        logger.info(TAG, "[onNotifyMessageOpened] 用户点击打开了通知");
        try
        {
            // stopService runs before the login check, so the announcement service stops whether
            // the user ends up on a detail page or on the login screen.
            Intent timeIntentService = new Intent(context, TimeIntentService.class);
            context.stopService(timeIntentService);
            if (UserSession.isLoggedIn())
            {
                // 已登录则跳转到对应详情页
                goActivityByPushCode(context, message.notificationExtras);
            } else
            {
                Intent intent = new Intent(context, LoginActivity.class);
                // The context given to a receiver is not an Activity, and starting an activity
                // from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        } catch (Throwable throwable)
        {

        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent)
    {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // Reads the extra carried by the pressed notification button. The branches below only log
        // which of the three known values arrived.
        String nActionExtra = intent.getExtras().getString(JPushInterface.EXTRA_NOTIFICATION_ACTION_EXTRA);

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null)
        {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1"))
        {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2"))
        {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3"))
        {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else
        {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    /**
     *    根据code类型跳转不同界面
     * @param context
     * @param extras    通知中心传递过来的数据
     */
    private void goActivityByPushCode(Context context, String extras)
    {
        // Null or empty extras mean the notification carries no routing data, so nothing is
        // opened.
        if(TextUtils.isEmpty(extras))
            return;
        try
        {
            // Parsing into a JSONObject first means malformed extras raise JSONException and are
            // only logged, so Gson only sees well-formed JSON. For example,
            // {"code":"4201","id":"17"} gives code "4201", id "17" and a null url, which opens
            // DecorationDetailActivity.
            JSONObject json = new JSONObject(extras);
            Gson gson = new Gson();
            PushBean pushBean = gson.fromJson(json.toString(),  PushBean.class);

            // doActivityByPushCode returns without opening anything when code or id is empty.
            doActivityByPushCode(context, pushBean.getCode(), pushBean.getId(), pushBean.getUrl());

        } catch (JSONException ex) {
            logger.warn(TAG,"Get message extra JSON error!" + ex.getMessage());
        }

    }


    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source)
    {
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    private static String printBundle(Bundle bundle)
    {
        StringBuilder sb = new StringBuilder();
        // Writes each bundle entry on its own line, choosing the getter by key. The notification
        // id is read as an int and the connection change as a boolean, the extra JSON is expanded
        // key by key, and everything else is read as a string.
        for (String key : bundle.keySet())
        {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID))
            {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE))
            {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA))
            {
                // An empty extra is logged and skipped with continue, so it adds no line to the
                // output.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA)))
                {
                    logger.debug("", "This message has no Extra data");
                    continue;
                }

                try
                {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    // Each JSON key becomes its own line. For example, {"a":1} gives "key:" plus
                    // the extra key, then ", value: [a - 1]".
                    while (it.hasNext())
                    {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e)
                {
                    logger.warn(TAG, "Get message extra JSON error!");
                }

            } else
            {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    private void processCustomMessage(Context context, final CustomMessage message)
    {
        String tempMessage = message.message;
        String tempExtras = message.extra;
        logger.info(TAG, "[PushReceiver]自定义消息: message" + tempMessage + "\n" + "extras=" + tempExtras);

        // entity stays null when the extras are empty or fail to parse. In that case no event is
        // posted and the service is not started.
        PushTypeBean entity = null;
        //将Extras转换成bean对象  PushTypeBean
        if (!PushUtil.isEmpty(tempExtras))
            try
            {
                Gson gson = new Gson();
                // Gson matches JSON fields to PushTypeBean fields by name and ignores unknown
                // ones. Fields missing from the JSON keep their defaults: null for strings and 0
                // for localMediaFileNet. A JSON null yields a null entity, which the check below
                // filters out.
                entity = gson.fromJson(tempExtras, PushTypeBean.class);
                if(entity != null) {
                    // 通过 EventBus 分发
                    EventBus.getDefault().post(entity);

                    // The same bean goes both to EventBus subscribers and, serialized into the
                    // bundle, to TimeIntentService.
                    Intent timeService = new Intent(context, TimeIntentService.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable(PUSH_MEDIA_VOICE, entity);
                    timeService.putExtras(mBundle);
                    // Every custom message with a parsable extra delivers a new start intent to
                    // TimeIntentService.
                    context.startService(timeService);

                }
            } catch (Exception e)
            {
                // Any failure here, including Gson syntax errors and failures starting the
                // service, is printed and dropped, so the receiver carries on.
                e.printStackTrace();
            }
    }


    private void doActivityByPushCode(Context context, String code, String id, String webUrl)
    {
        // Both code and id are required, even by the web branches that only use webUrl.
        if (TextUtils.isEmpty(code)|| TextUtils.isEmpty(id)) {
            return;
        }

        logger.debug(TAG, "doActivityByPushCode----key="+ code +"   value="+ id+ "   webUrl="+ webUrl);
        if ("5000".equals(code))    // 公司行政 公告审核
        {
            // The token is appended with "&token=", which assumes webUrl already has a query
            // string. For example, "page?id=9" becomes "page?id=9&token=T".
            intent = WebViewActivity.createIntent(context,"公告审核", webUrl+"&token="+ UserSession.getToken(), 111);
        }
        else if ("5001".equals(code))    // 公司行政 微信公告
        {
            intent = WebViewActivity.createIntent(context,"微信公告", webUrl+"&token="+ UserSession.getToken(), 111);
        }
        else if ("5002".equals(code))    // 公司行政 短信公告
        {
            intent = WebViewActivity.createIntent(context,"短信公告", webUrl+"&token="+ UserSession.getToken(), 111);
        }
        else if ("5003".equals(code))    // 公司行政 邮件公告
        {
            intent = WebViewActivity.createIntent(context,"邮件公告", webUrl+"&token="+ UserSession.getToken(), 111);
        }



        else if ("1000".equals(code))    // 项目维修, 管理员消息
        {
            // The two project-repair codes open the same screen and differ only in the third
            // argument: 2 for 1000 and 1 for 1001.
            intent = ProjectFixDetaiActivity.buildIntentWithPushType(context, id, 2, 111);
        }
        else if ("1001".equals(code))    // 项目维修, 个人消息
        {
            intent = ProjectFixDetaiActivity.buildIntentWithPushType(context, id, 1, 111);
        }



        else if ("2000".equals(code))    // 企业进驻
        {
            // Codes 2000 and 3000 both open EnterpriseInDetailActivity; only the last argument
            // differs, "1" versus "2".
            intent = EnterpriseInDetailActivity.newIntent(context, id, 111, "1");
        }
        else if ("3000".equals(code))    // 企业进驻
        {
            intent = EnterpriseInDetailActivity.newIntent(context, id, 111, "2");
        }


        else if ("4000".equals(code))    // 物品出门
        {
            intent = ThingOutDetailActivity.newIntent(context, id, 3, 111);
        }


        else if ("8000".equals(code))    // 车辆养护
        {
            intent = CarWashDetailActivity.createIntentWithType(context, id,111);
        }

        else if ("7000".equals(code))    // 宿舍管理
        {
            intent = HostelManagerDetailActivity.buildIntent(context, id,111);
        }

        else if ("6000".equals(code))    // 预定会议室
        {
            intent = MeettingRoomDetailActivity.newIntentByBookAndPushType(context, id ,111);
        }

        else if ("4121".equals(code) || "4122".equals(code) || "4123".equals(code))    // 空调管理
        {
            // Three codes share one screen; the code itself is not passed on.
            intent = AirConditionerDetailActivity.createIntentWithFromType(context, id,111);
        }

        // 问题反馈
        else if ("4101".equals(code))
        {
            intent = SuggestionDetailActivity.getStartIntentWithType(context,id,111);
        }

        // 装修
        else if ("4201".equals(code))
        {
            intent = DecorationDetailActivity.newIntentWithType(context,id,111);
        }

        // 报事报修
        else if ("4202".equals(code))
        {
            intent = ReportRepairDetailActivity.newIntentWithSource(context,id, 111);

        }

        // 快递中心
        else if ("PUSH_FLASH_DELIVERY".equals(code))
        {
            intent = FlashDeliveryDetailActivity.buildIntentWithType(context, id, 111);
        }
        else if ("PUSH_FLASH_MERCHANTS".equals(code))
        {
            // This branch replaces an "@token" placeholder inside the URL instead of appending the
            // token. When webUrl is empty, this branch assigns no intent.
            if(!TextUtils.isEmpty(webUrl))
            {
                String url = webUrl.replace("@token", UserSession.getToken());
                logger.debug(TAG, "doActivityByPushCode--------->>>key= url="+ webUrl);
                intent = WebViewActivity.createIntent(context,"订单详情", url, 111);
            }
        }

        // When ActivityCollector reports a top activity, the screen is started from it and joins
        // its task. Otherwise the receiver context starts it with NEW_TASK, which a non-Activity
        // context requires, and with CLEAR_TOP, which clears activities above an existing instance
        // of the target.
        Activity currentActivity = ActivityCollector.getInstance().getTopActivity();
        if (null == currentActivity)  // 前台不存在Activity
        {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
        else
            currentActivity.startActivity(intent);
    }

    private void playMeida(PushTypeBean pushBean)
    {
        // A null bean or a tipsNum of "0" means no playback. Only "1" and "9" set looping
        // explicitly.
        if(pushBean == null ||"0".equals(pushBean.getTipsNum()))
            return;

        if (player == null)
        {
            player = new MediaPlayer();
        }
        // reset returns the reused player to the idle state. Without it, calling setDataSource on
        // a player that was already prepared throws IllegalStateException.
        player.reset();

        if("1".equals(pushBean.getTipsNum()))
        {
            player.setLooping(false);
        }
        else if("9".equals(pushBean.getTipsNum()))
        {
            player.setLooping(true);
        }

        AssetManager am = App.getInstance().getResources().getAssets();
        AssetFileDescriptor afd = null;
        try
        {
            // The local offline-alert asset takes priority over the remote URL when
            // localMediaFileNet is 101.
            if (pushBean.getLocalMediaFileNet() == 101)    // 本地断网提醒
            {
                afd = am.openFd("net_disconnect.mp3");
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                        afd.getLength());
            }
            else if(!TextUtils.isEmpty(pushBean.getMediaFileUrl()))   // 播放提醒
            {
                player.setDataSource(pushBean.getMediaFileUrl());    // 远程音频提醒
            }

            // prepare() is synchronous, so with a remote URL it blocks the calling thread until
            // enough audio is buffered.
            player.prepare();
            player.start();    // 播放音乐
        } catch (IOException e)
        {
            // Only IOException is caught here; the trace is printed and playback is skipped.
            e.printStackTrace();
        }
    }
}
