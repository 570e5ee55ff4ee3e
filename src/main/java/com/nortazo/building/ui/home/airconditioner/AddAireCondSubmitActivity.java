/*
 * Shows an existing air-conditioning extra-time application for confirmation and, when the confirm
 * button is pressed, sends its bill id to the server. The application bean arrives as an intent
 * extra built by createIntent and is bound to the layout. confirmApply reads the bill id from that
 * bean. Both the success and the failure result go through showTip, whose dialog opens
 * AirConditionerActivity when confirmed.
 */
package com.nortazo.building.ui.home.airconditioner;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.AireConditionAddSubmitActivityBinding;
import com.nortazo.building.model.home.airconditioner.AireApplyBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.widget.ConfirmDialog;

import java.util.LinkedHashMap;
import java.util.Map;

public class AddAireCondSubmitActivity extends BaseActivity {

    private AireConditionAddSubmitActivityBinding binding;
    private AireApplyBean applyBean;

    /**
     * Builds the launch intent; initData reads the bean back under the same "aireApply_key"
     * string, so the two keys must match.
     */
    public static Intent createIntent(Context context, AireApplyBean applyBean) {
        Intent intent = new Intent(context, AddAireCondSubmitActivity.class);
        intent.putExtra("position_key", "");
        intent.putExtra("aireApply_key", applyBean);
        return intent;
    }

    @Override
    protected View createContentView() {
        // binding is assigned here; initData and both click listeners dereference it, so they
        // depend on this having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.aire_condition_add_submit_activity);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleLayout.tvTitle.setText("申请空调加时");
        applyBean = (AireApplyBean) getIntent().getSerializableExtra("aireApply_key");
        // The layout's bound expressions read their values from this bean; the same instance
        // supplies the bill id in confirmApply.
        binding.setDetailInfo(applyBean);
        binding.titleLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmApply();
            }
        });
    }

    private void confirmApply() {
        // Without a bean there is no bill id, so the button does nothing rather than send an empty
        // request.
        if (applyBean == null) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("billId", applyBean.getBillId());
        // The transformer adapts the server response to AireApplyBean, and bindToLifecycle ties
        // the subscription to this activity's lifecycle; the observer then routes the outcome to
        // onSuccess or onFailure.
        ApiClient.getInstance().createService(BusinessApi.class).confirmAirApply(params)
                .compose(NetworkConfig.<AireApplyBean>httpResultTransformer())
                .compose(AddAireCondSubmitActivity.this.<AireApplyBean>bindToLifecycle())
                .subscribe(new ApiObserver<AireApplyBean>(AddAireCondSubmitActivity.this, true, false) {
                    @Override
                    protected void onSuccess(AireApplyBean aireApplyBean) {
                        AddAireCondSubmitActivity.this.showTip("处理成功", R.drawable.ic_tip_success);
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // The exception message is shown as-is in the failure tip.
                        AddAireCondSubmitActivity.this.showTip(throwable.getMessage(), R.drawable.ic_tip_fail);
                    }
                });
    }

    /**
     * Each outcome ends here; confirming the dialog dismisses it and starts
     * AirConditionerActivity, while this activity is not finished and stays on the back stack.
     */
    public void showTip(String tip, int tipId) {
        final ConfirmDialog dialog = new ConfirmDialog(this, tip, tipId);
        dialog.show();
        dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                startActivity(AirConditionerActivity.newIntent(AddAireCondSubmitActivity.this, 0));
            }
        });
    }

    @Override
    protected Class getPresenterClass() {
        // No presenter class is supplied; confirmApply builds its request directly in the
        // activity.
        return null;
    }
}
