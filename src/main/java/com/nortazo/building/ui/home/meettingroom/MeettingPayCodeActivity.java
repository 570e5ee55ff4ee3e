/*
 * Shows a QR code for paying a booking delay and polls the server until the payment is confirmed.
 * The pay URL comes from the "url_key" extra if present; otherwise loadPayParams asks the server
 * whether payment is needed. Either a free-delay confirmation is offered or the returned URL is
 * encoded. Once a QR code is shown, pollRunnable is posted on the shared handler and calls
 * pollPayStatus every 3 seconds. Polling ends when the status reports paid, or when onDestroy
 * clears the handler.
 */
package com.nortazo.building.ui.home.meettingroom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.google.zxing.WriterException;
import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.MeettingPayCodeActivityBinding;
import com.nortazo.building.model.MessageEvent;
import com.nortazo.building.model.home.meettingroom.MeettingPayBean;
import com.nortazo.building.model.home.meettingroom.MeettingPayStateBean;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.client.RetrofitClient;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.widget.ConfirmDialog;
import com.yzq.zxinglibrary.encode.CodeUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MeettingPayCodeActivity extends BaseActivity {

    private String bookId;
    private String resrId;
    private String payUrl;
    private MeettingPayCodeActivityBinding binding;
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the activity. It only schedules pollRunnable; handleMessage adds nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Set to true once payment is seen, so any run of pollRunnable that still executes does not
     * reschedule itself.
     */
    private boolean pollingStopped = false;
    // Polls the payment status every 3 seconds until polling is stopped.
    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run sends a request and reschedules itself without waiting for the response, so
            // a slow reply can overlap the next request.
            if (!pollingStopped) {
                pollPayStatus();
                handler.postDelayed(this, 3000);
            }
        }
    };

    /**
     * Only the two ids are put in the intent, never "url_key", so an activity started this way
     * always takes the loadPayParams path.
     */
    public static Intent createIntent(Context context, String bookId, String resrId) {
        Intent intent = new Intent(context, MeettingPayCodeActivity.class);
        intent.putExtra("BookID_key", bookId);
        intent.putExtra("ResrID_key", resrId);
        return intent;
    }

    @Override
    protected View createContentView() {
        binding = MeettingPayCodeActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        bookId = getIntent().getStringExtra("BookID_key");
        resrId = getIntent().getStringExtra("ResrID_key");
        payUrl = getIntent().getStringExtra("url_key");
        binding.layoutInput.tvTitle.setText("付款码");
        binding.layoutInput.backIcon.setOnClickListener(v -> MeettingPayCodeActivity.this.finish());
        // An empty or missing URL means the server must be asked for payment parameters first.
        if (TextUtils.isEmpty(payUrl)) {
            loadPayParams();
        } else {
            try {
                // The launcher icon is passed as the logo drawn into the 400×400 QR image.
                Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                Bitmap mQRCode = CodeUtils.createImage(payUrl, 400, 400, mBitmap);
                binding.ivScan.setImageBitmap(mQRCode);
                // The first status check runs 1 second after the code is shown, then every 3
                // seconds after that.
                handler.postDelayed(pollRunnable, 1000);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    private void loadPayParams() {
        Map<String, String> prms = new LinkedHashMap<>();
        prms.put("BOOKID", bookId);
        RetrofitClient.getInstance().setBaseUrl("https://api.example:8088")
                .create(BusinessApi.class)
                .getBookDelayPayParams(prms)
                .compose(NetworkConfig.httpResponseTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<MeettingPayBean>(this) {
                    @Override
                    protected void onSuccess(MeettingPayBean payBean) {
                        if (payBean == null) {
                            return;
                        }
                        // A flag of 0 means no payment is needed. A flag of 1 needs a non-empty
                        // URL. Any other flag, or 1 with an empty URL, leaves the screen blank
                        // with no message.
                        if (payBean.getNeedPayFlag() == 0) {
                            confirmFreeDelay();
                        } else if (payBean.getNeedPayFlag() == 1 && !TextUtils.isEmpty(payBean.getPayURL())) {
                            try {
                                Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
                                Bitmap mQRCode = CodeUtils.createImage(payBean.getPayURL(), 400, 400, mBitmap);
                                binding.ivScan.setImageBitmap(mQRCode);
                                handler.postDelayed(pollRunnable, 1000);
                            } catch (WriterException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast("获取支付信息失败");
                    }
                });

    }

    private void confirmFreeDelay() {
        // The listener is attached after show(). Confirming sends the free-delay request and
        // closes the dialog without waiting for the result.
        ConfirmDialog review = new ConfirmDialog(this, "当前延时订单使用免费时长，无需支付费用，是否进行延时",
                R.drawable.ic_tip_success);
        review.show();
        review.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                submitFreeDelay();
                review.dismiss();
            }
        });
    }

    /**
     * On success, a MessageEvent(true) is posted on the default EventBus before this screen
     * finishes. On failure, a toast is shown and the screen stays open.
     */
    private void submitFreeDelay() {
        Map<String, String> prms = new LinkedHashMap<>();
        prms.put("BOOKID", bookId);
        RetrofitClient.getInstance()
                .create(BusinessApi.class)
                .payOKBookDelay(prms)
                .compose(NetworkConfig.httpResponseTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        EventBus.getDefault().post(new MessageEvent(true));
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast("延时失败");
                    }
                });
    }

    /**
     * Reads the booking's payment status once. Errors are ignored, and polling carries on because
     * pollRunnable has already rescheduled itself.
     */
    private void pollPayStatus() {
        Map<String, String> prms = new LinkedHashMap<>();
        prms.put("BOOKID", bookId);
        RetrofitClient.getInstance()
                .create(BusinessApi.class)
                .checkPayStatus(prms)
                .compose(NetworkConfig.httpResponseTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<MeettingPayStateBean>() {
                    @Override
                    protected void onSuccess(MeettingPayStateBean payState) {
                        if (payState != null) {
                            // Only a status of 1 stops polling. Any other value waits for the next
                            // tick.
                            if (1 == payState.getPaystatus()) {
                                if (handler != null) {
                                    // The next run is usually already queued by the time this
                                    // response arrives, so it is removed here. The flag below
                                    // covers a run that is already executing.
                                    handler.removeCallbacksAndMessages(null);
                                }
                                pollingStopped = true;
                                ConfirmDialog review = new ConfirmDialog(MeettingPayCodeActivity.this, "支付成功", R.drawable.ic_tip_success);
                                review.show();
                                review.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        review.dismiss();
                                        // The screen closes only when the user confirms the
                                        // success dialog.
                                        finish();
                                    }
                                });
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    @Override
    protected Class getPresenterClass() {
        // Returning null supplies no presenter class to BaseActivity.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops any queued pollRunnable so that no new status request is scheduled after the
            // activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
