/*
 * Collects a repair cost for the work-order id passed in the launching intent and either records
 * the repair as free or shows a payment code for the entered amount. Confirming no cost posts the
 * id to the no-pay endpoint and closes on success. Entering an amount fetches a code string,
 * renders it as a bitmap and then polls the paid status through a static handler. The paid flag
 * and onDestroy both stop that polling, and a paid result shows a success dialog that closes the
 * screen.
 */
package com.nortazo.building.ui.home.projectfix;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.google.zxing.WriterException;
import com.nortazo.building.R;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.ProjectFixCostActivityBinding;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.utils.ErrorUtils;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.widget.ConfirmDialog;
import com.yzq.zxinglibrary.encode.CodeUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProjectFixCostActivity extends BaseActivity {
    private ProjectFixCostActivityBinding binding;

    /**
     * The extra key must match the one read in initData exactly, including its spelling; if the
     * caller passes null, detailId is null and every request sends a null id.
     */
    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, ProjectFixCostActivity.class);
        intent.putExtra("detialId_key", id);
        return intent;
    }


    @Override
    protected View createContentView() {
        binding = ProjectFixCostActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected Class getPresenterClass() {
        // Returns null, so no presenter class is supplied to the base activity.
        return null;
    }

    /**
     * Set once in initData and sent as the "id" parameter by all three requests in this class.
     */
    private String detailId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleMainLayout.tvTitle.setText("维修费用");
        binding.titleMainLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Read after the views are bound; the click handlers set in initViews use this value only
        // when clicked.
        detailId = getIntent().getStringExtra("detialId_key");
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // submitButton requests a payment code for the entered amount.
                requestPayCode();
            }
        });
        binding.submitButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // submitButton2 asks for confirmation before marking the repair as free of charge.
                confirmNoCost();
            }
        });
    }

    private void confirmNoCost() {

        // The dialog only triggers the request; nothing is sent if the user cancels.
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setMessage("确认无费用吗")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        submitNoCost();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
        // -1 and -2 are the Android positive and negative button ids; the buttons exist only after
        // show(), so the colors must be set after that call.
        alertDialog.getButton(-1).setTextColor(Color.BLUE);
        alertDialog.getButton(-2).setTextColor(Color.BLACK);

    }

    /**
     * A successful response and most errors both end with a toast and finish(); the activity stays
     * open only when the error message is a valid response.
     */
    private void submitNoCost() {
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("id", detailId);
        ApiClient.getInstance().createService(BusinessApi.class)
                .noPay(params).compose(NetworkConfig.httpResultTransformer())
                .compose(bindToLifecycle()).subscribe(
                new ApiObserver<String>(this) {
                    @Override
                    protected void onSuccess(String data) {
                        ToastUtil.showToast("确认无费用成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // An error whose message is not a valid response still counts as success
                        boolean isValid = ErrorUtils.isValidResponse(t.getMessage());
                        if (!isValid) {
                            ToastUtil.showToast("确认无费用成功");
                            finish();
                        } else {
                            ToastUtil.showToast("操作失败，请重新操作");
                        }
                    }
                });
    }

    private void requestPayCode() {
        String money = binding.categoryEditText.getText().toString().trim();
        // Only emptiness after trimming is checked here; the text is sent as-is, so any format
        // check is left to the server.
        if (TextUtils.isEmpty(money)) {
            ToastUtil.showToast("请输入维修金额");
            return;
        }
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("id", detailId);
        params.put("money", money);

        ApiClient.getInstance().createService(BusinessApi.class)
                .getWeiXinPayCode(params).compose(NetworkConfig.httpResultTransformer())
                .compose(bindToLifecycle()).subscribe(
                new ApiObserver<String>(this) {
                    @Override
                    protected void onSuccess(String data) {
                        // An empty code string returns early, so no image is shown and polling
                        // never starts.
                        if (TextUtils.isEmpty(data)) {
                            return;
                        }
                        try {
                            // Encodes the returned string into a 400 by 400 pixel code image,
                            // passing the launcher icon bitmap as the overlay; a WriterException
                            // skips both the image and the polling.
                            Bitmap bitmap = CodeUtils.createImage(data,
                                    400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                            binding.scanImage.setImageBitmap(bitmap);
                            // Starts polling one second after the code is shown; later checks are
                            // rescheduled by payPoller itself.
                            handler.postDelayed(payPoller, 1000);
                        } catch (WriterException writerException) {
                            writerException.printStackTrace();
                        }
                    }

                    // Request failures are ignored silently, leaving any previous image in place.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    /**
     * Written only on the main thread by checkPayStatus and read by payPoller before each
     * reschedule.
     */
    private boolean paid = false;
    /**
     * Static, so one handler is shared by every instance of this activity; removing its callbacks
     * clears pending polls for all of them.
     */
    static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    // Polls the payment status every 3 seconds until it is paid
    private Runnable payPoller = new Runnable() {
        @Override
        public void run() {
            if (!paid) {
                checkPayStatus();
                // Reschedules before the status response arrives, so checks go out at about 1 s, 4
                // s, 7 s and so on, whether or not earlier requests have answered.
                handler.postDelayed(this, 3000);
            }
        }
    };

    /**
     * Runs on every poll tick; any response other than the exact string "200" leaves polling
     * running, and errors are ignored.
     */
    private void checkPayStatus() {
        Logger.create("").verbose("checkFinishPay", "checkFinishPay");
        Map<String, String> params = new LinkedHashMap<String, String>();
        params.put("id", detailId);
        ApiClient.getInstance().createService(BusinessApi.class)
                .hasPaid(params).compose(NetworkConfig.httpResultTransformer())
                .compose(bindToLifecycle()).subscribe(
                new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if ("200".equals(data)) {
                            if (handler != null) {
                                // A null token removes every pending callback and message,
                                // cancelling the next poll at once.
                                handler.removeCallbacksAndMessages(null);
                            }
                            // Also needed because a poll tick that is already running checks this
                            // flag and would otherwise post another one.
                            paid = true;
                            final ConfirmDialog dialog = new ConfirmDialog(ProjectFixCostActivity.this, "支付成功", R.drawable.ic_tip_success);
                            dialog.show();
                            dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    dialog.dismiss();
                                    // The screen closes only after the user confirms the dialog.
                                    finish();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the poller so it does not keep calling checkPayStatus after this activity is
        // destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
