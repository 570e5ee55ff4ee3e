/*
 * Reacts to connectivity-change broadcasts by tracking the connection state in the shared static
 * NetworkUtils.NET_CONNECT_FLAT and acting only when that state changes. On a disconnect it shows
 * a toast and starts TimeIntentService with a PushTypeBean that carries the tip count from App. On
 * a reconnect it stops that service. When the app's tip count is "0", the broadcast is ignored and
 * the flag is not updated.
 */
package com.nortazo.building.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nortazo.building.app.App;
import com.nortazo.building.push.PushTypeBean;
import com.nortazo.building.push.TimeIntentService;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.NetworkUtils;
import com.nortazo.building.utils.ToastUtil;

public class NetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Logger.create("nortazo").debug("nortazo",
                "intent.getAction()=" + intent.getAction() + "  NetWorkUtil.NET_CONNECT_FLAT =" + NetworkUtils.NET_CONNECT_FLAT);
        String action = intent.getAction();
        if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            // Read fresh on every broadcast, so a change to the tip count takes effect on the next
            // connectivity event.
            String NetMessageTipsNumMax = App.getInstance().getNetMessageTipsNumMax();
            if ("0".equals(NetMessageTipsNumMax)) {
                return;
            }
            // Acts only on a transition: a repeated connected or disconnected broadcast finds the
            // flag already at 1 or 2 and does nothing, so the service is started or stopped once
            // per change.
            if (NetworkUtils.isNetworkConnected(context)) {
                // 1: connected
                if (NetworkUtils.NET_CONNECT_FLAT != 1) {
                    NetworkUtils.NET_CONNECT_FLAT = 1;
                    Logger.create("nortazo").debug("nortazo", "网络已成功连接");
                    Intent intent1 = new Intent(context, TimeIntentService.class);
                    context.stopService(intent1);
                }
            } else {
                // 2: disconnected
                if (NetworkUtils.NET_CONNECT_FLAT != 2) {
                    NetworkUtils.NET_CONNECT_FLAT = 2;
                    Logger.create("nortazo").debug("nortazo", "网络已经断开");
                    ToastUtil.showToast("网络已经断开");
                    // The bean carries the tip count to the service as a serializable extra in the
                    // intent's bundle.
                    PushTypeBean pushTypeBean = new PushTypeBean();
                    pushTypeBean.setLocalMediaFileNet(101);
                    pushTypeBean.setTipsNum(NetMessageTipsNumMax);
                    //唤醒服务
                    Intent intent1 = new Intent(context, TimeIntentService.class);
                    Bundle b = new Bundle();
                    b.putSerializable("voiceType_key", pushTypeBean);
                    intent1.putExtras(b);
                    context.startService(intent1);
                }
            }
        }
    }

}
