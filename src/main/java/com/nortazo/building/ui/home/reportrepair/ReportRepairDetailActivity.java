/*
 * Shows one repair report, identified by the id in the launching intent, and lets the user call
 * the contact number or submit handling. initData reads the extras, fills the title and phone,
 * checks connectivity and asks the presenter to load the report. The public methods
 * showRepairDetail, showResultDialog and onNetworkChanged let other code fill the view, show an
 * outcome dialog or react to connectivity changes. networkConnected is shared state between
 * onNetworkChanged and updateNetworkView. When the screen was opened with fromType 111, the back
 * button starts MainActivity before finishing.
 */
package com.nortazo.building.ui.home.reportrepair;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingUtil;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.nortazo.building.R;
import com.nortazo.building.app.App;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.ActivityReportRepairDetailBinding;
import com.nortazo.building.presenter.home.reportrepair.RepairDetailPresenter;
import com.nortazo.building.presenter.home.reportrepair.RepairDetailPresenterImpl;
import com.nortazo.building.model.home.reportrepair.ReportRepairDetailBean;
import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.utils.NetworkUtils;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.utils.UserSession;
import com.nortazo.building.widget.ConfirmDialog;

public class ReportRepairDetailActivity extends BaseActivity<RepairDetailPresenter> {
    /**
     * The extra key is spelled "detialId_key" and must match the read in initData exactly.
     */
    public static Intent newIntent(Context context, String detailId) {
        Intent intent = new Intent(context, ReportRepairDetailActivity.class);
        intent.putExtra("detialId_key", detailId);
        return intent;
    }

    //push跳转
    public static Intent newIntentWithSource(Context context, String detailId, int fromType) {
        Intent intent = new Intent(context, ReportRepairDetailActivity.class);
        intent.putExtra("detialId_key", detailId);
        intent.putExtra("push_fromType", fromType);
        return intent;
    }

    private ActivityReportRepairDetailBinding binding;
    private int fromType;
    private String detailId;
    private String status = "2";
    /**
     * Starts true and is changed only by onNetworkChanged. updateNetworkView's second branch reads
     * it.
     */
    private boolean networkConnected = true;

    private String remark = "";
    private String reply = "";

    @Override
    protected Class getPresenterClass() {
        return RepairDetailPresenterImpl.class;
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_repair_detail);
        // Gives the layout a handler so its submit control can call onSubmitClick.
        binding.setHandler(new ClickHandler());
        return binding.getRoot();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        //返回按钮
        binding.titleBar.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //fromType为111时返回跳到MainActivity
                if (fromType == 111) {
                    startActivity(MainActivity.getStartIntent(ReportRepairDetailActivity.this));
                    finish();
                } else {
                    finish();
                }
            }
        });

        //联系电话，点击拨打
        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials the session's contact phone, not a number from the loaded report.
                callPhone(UserSession.getContactPhone());
            }
        });
    }


    //拨打电话
    private void callPhone(String phone){
        // A null or empty number stops here with a toast, before any permission request.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("手机号不能为空");
            return;
        }

        // PermissionX asks for CALL_PHONE. If a rationale is needed it shows the explain dialog,
        // and if the request can no longer be shown it points the user to app settings.
        PermissionBuilder pb = PermissionX.init(this)
                .permissions(Manifest.permission.CALL_PHONE);

        pb.onExplainRequestReason((scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList,
                "为了保证程序正常工作，请您同意权限申请",
                "我已明白"));

        pb.onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList,
                "您需要去应用程序设置当中手动开启拨打电话权限",
                "我已明白"));

        pb.request((allGranted, grantedList, deniedList) -> {
            // The dialer opens only when every requested permission is granted; otherwise nothing
            // happens.
            if (allGranted) {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialIntent);
            }

        });
    }

    @Override
    protected void initData(Bundle arguments) {
        // The default of 0 means a plain newIntent launch never takes the MainActivity back path.
        fromType = getIntent().getIntExtra("push_fromType", 0);
        detailId = getIntent().getStringExtra("detialId_key");
        binding.titleBar.tvTitle.setText("报修详情");
        binding.tvPhone.setText(UserSession.getContactPhone());
        // setFlags replaces all paint flags with underline only, which drops anti-aliasing, so the
        // next line turns anti-aliasing back on.
        binding.tvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvPhone.getPaint().setAntiAlias(true);
        updateNetworkView();
        presenter.getRepairDetail(detailId);
    }

    private void updateNetworkView() {
        // When offline, the empty layout shows its network panel and hides the content. Its
        // refresh button re-requests the detail, but does not hide the empty layout by itself.
        if (!NetworkUtils.isNetworkConnected(App.getAppContext())) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            RelativeLayout noData = binding.getRoot().findViewById(R.id.rl_no_data);
            RelativeLayout network = binding.getRoot().findViewById(R.id.rl_no_network);
            noData.setVisibility(View.GONE);
            network.setVisibility(View.VISIBLE);
            TextView refresh = binding.getRoot().findViewById(R.id.tv_refresh);
            refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.getRepairDetail(detailId);
                }
            });
            binding.contentLayout.setVisibility(View.GONE);
        } else if (NetworkUtils.isNetworkConnected(App.getAppContext()) && !networkConnected) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
            RelativeLayout noData = binding.getRoot().findViewById(R.id.rl_no_data);
            RelativeLayout network = binding.getRoot().findViewById(R.id.rl_no_network);
            noData.setVisibility(View.VISIBLE);
            network.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    public void showRepairDetail(ReportRepairDetailBean item) {
        // Binding the item before the null check means a null report clears the bound fields.
        binding.setItem(item);
        if(item == null){
            return;
        }
        item.getStatus();
        // Status 0 with handling rights shows the handle section. Status 1 shows the finished
        // section. Status 0 without rights only sets the text. Any other status leaves the text
        // and both sections unchanged.
        if (item.getStatus() == 0 && UserSession.canHandleRepair()) {
            binding.tvStatus.setText("待处理");
            binding.finishedLayout.setVisibility(View.GONE);
            binding.handleLayout.setVisibility(View.VISIBLE);
        } else if (item.getStatus() == 1) {
            binding.tvStatus.setText("已完成");
            binding.finishedLayout.setVisibility(View.VISIBLE);
            binding.handleLayout.setVisibility(View.GONE);
        } else if (item.getStatus() == 0) {
            binding.tvStatus.setText("待处理");
        }
        binding.tvOrderNo.setText("报修单号：" + item.getS_no());
        // Builds the address from name, floor and room, e.g. "3栋", 5 and "502" give "3栋5层502号".
        binding.tvAddress.setText(item.getBuild_name() + item.getBuild_floor() + "层" + item.getBuild_room() + "号");
    }

    public void showResultDialog(String content, int resultFlag) {
        // On confirm, the dialog closes and the screen finishes with RESULT_OK.
        ConfirmDialog d = new ConfirmDialog(this, content, resultFlag);
        d.show();
        d.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                d.dismiss();
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Regaining network only swaps the views back and does not reload the detail. Losing it stores
     * the flag first, so updateNetworkView can see it.
     */
    public void onNetworkChanged(boolean hasNetwork) {
        networkConnected = hasNetwork;
        if (hasNetwork) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            updateNetworkView();
        }
    }

    public class ClickHandler {
        public void onSubmitClick(View view) {
            // Sends the id read from the intent to the presenter.
            presenter.handleRepair(detailId);
        }
    }
}
