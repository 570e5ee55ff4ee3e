/*
 * Plays a sound for a push described by a PushTypeBean passed in the start intent. For looping
 * sounds, it polls the flash-delivery order counts until they show the sound should end.
 * onStartCommand reads the bean from the "voiceType_key" extra and passes it to playMeida.
 * playMeida reuses a single MediaPlayer, picks looping from the tips number and loads audio from a
 * bundled asset or a URL. In the looping case it schedules mRunnable on the handler and records
 * mediaCode, which getWaitOrderNum later checks before calling stopSelf. onDestroy then releases
 * the player and cancels the polling.
 */
package com.nortazo.building.push;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.nortazo.building.model.home.flashdelivery.FlashDeliveryOrdersBean;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.StringUtils;
import com.nortazo.building.utils.UserSession;

import java.io.IOException;

public class TimeIntentService extends Service {
    Logger logger = Logger.create("TimeIntentService");

    /**
     * Built during field initialisation, so it binds to the looper of the thread that creates the
     * service; the polling runnable runs there.
     */
    Handler handler = new Handler();
    /**
     * Re-posts itself after every request, so queries go out every 8000 ms until onDestroy clears
     * the handler. The first query comes 8 s after the looping sound starts, the next at 16 s, and
     * so on.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            logger.debug("nortazo", "获取次数");
            getWaitOrderNum();
            handler.postDelayed(this, 1000*8);
        }
    };

    /**
     * Set only for looping sounds; for user type "9" it decides which count ends the loop.
     */
    private String mediaCode;

    // Starts polling the order counts every 8 seconds until the service stops itself
    private void checkWaitOrderNumStopVicoe(PushTypeBean bean) {
        handler.postDelayed(mRunnable, 1000*8);
    }

    private void getWaitOrderNum() {
        ApiClient.getInstance().createService(BusinessApi.class)
                .getFlashDeliveryOrders()
                .compose(NetworkConfig.<FlashDeliveryOrdersBean>httpResultTransformer())
                .subscribe(new ApiObserver<FlashDeliveryOrdersBean>() {
            @Override
            protected void onSuccess(FlashDeliveryOrdersBean bean) {
                if (bean == null) return;
                logger.debug("nortazo", "--->" + bean.getWaitNum());
                // Type "8" stops once waitNum reaches 0. For type "9", tips_addOrder waits for
                // confirmNum 0 and tips_cancelOrder waits for cancelNum 0. Example: with
                // tips_cancelOrder, a poll returning cancelNum 2 keeps looping, and the next one
                // returning 0 calls stopSelf. Other types or codes never stop here.
                if (TextUtils.equals(UserSession.getUserType(), "8")) {
                    if (bean.getWaitNum() == 0) {
                        stopSelf();
                    }
                } else if (TextUtils.equals(UserSession.getUserType(), "9")) {
                    if ("tips_addOrder".equals(mediaCode) && bean.getConfirmNum() == 0) {
                        stopSelf();
                    } else if ("tips_cancelOrder".equals(mediaCode) && bean.getCancelNum() == 0) {
                        stopSelf();
                    }
                }
            }

            // Failures are ignored; the runnable has already re-posted itself, so polling
            // continues.
            @Override
            protected void onFailure(Throwable e) {

            }
        });
    }

    MediaPlayer player = null;

    /**
     * Tips number "0" or a null bean plays nothing. "1" plays once. "9" loops and also starts
     * polling.
     */
    private void playMeida(PushTypeBean bean) {
        if (bean == null || "0".equals(bean.getTipsNum()))
            return;
        if (player == null) {
            player = new MediaPlayer();
        }
        // reset returns the reused player to the idle state, so a new data source can be set even
        // while an earlier sound is playing.
        player.reset();
        if ("1".equals(bean.getTipsNum())) {
            player.setLooping(false);
        } else if ("9".equals(bean.getTipsNum())) {
            player.setLooping(true);
            checkWaitOrderNumStopVicoe(bean);
            mediaCode = bean.getMediaFileCode();
        }
        AssetManager assets = this.getResources().getAssets();
        try {
            // 101 selects the bundled asset instead of the remote URL.
            if(bean.getLocalMediaFileNet() == 101){
                AssetFileDescriptor afd = assets.openFd("net_disconnect.mp3");
                player.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(), afd.getLength());
            }else{
                // With an empty URL no data source is set. prepareAsync then fails with a non-IO
                // exception, which is caught in onStartCommand.
                if (!TextUtils.isEmpty(bean.getMediaFileUrl())) {
                    player.setDataSource(bean.getMediaFileUrl());
                }
            }
            // prepareAsync() keeps preparation off the main thread; playback starts once the
            // player reports it is prepared.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.prepareAsync();
        } catch (IOException e) {
            logger.debug("nortazo", "--->" + e.getMessage());
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        logger.debug("TimeIntentService", "onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            long ctime = System.currentTimeMillis();
            logger.debug("TimeIntentService", "onStartCommand - Thread ID = " + Thread.currentThread().getId());
            logger.debug("TimeIntentService", "onStartCommand - Thread ID---> = " + intent.getSerializableExtra("voiceType_key"));
            if (intent != null && intent.getSerializableExtra("voiceType_key") != null) {
                logger.debug("TimeIntentService", "onStartCommand - Thread ID -1= ");
                PushTypeBean fileTypeBean = (PushTypeBean) intent.getSerializableExtra("voiceType_key");
                logger.debug("TimeIntentService", "onStartCommand - Thread ID -2--fileTypeBean= " + fileTypeBean);
                // A null bean returns early without touching the player.
                if (fileTypeBean == null) {
                    return super.onStartCommand(intent, flags, startId);
                }
                logger.debug("TimeIntentService", "onStartCommand - Thread ID end99999= " + (System.currentTimeMillis() - ctime));
                long ctime2 = System.currentTimeMillis();
                playMeida(fileTypeBean);

                long ctime3 = System.currentTimeMillis() - ctime;
                logger.debug("TimeIntentService", "onStartCommand - Thread ID end2playMeida---= " + (System.currentTimeMillis() - ctime2));
                logger.debug("TimeIntentService", "onStartCommand - Thread ID total-end= " + ctime3);
            }
        } catch (Exception e) {
            logger.debug("TimeIntentService", "onStartCommand - Exception ID end= " + e.getMessage());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases the player and drops the reference so the native resources are freed.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        // A null token removes every pending post, so the polling runnable stops once the service
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        logger.debug("TimeIntentService", "onDestroy - Thread ID = " + Thread.currentThread().getId());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
