package com.nortazo.building.ui.home.flashdelivery;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nortazo.building.R;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.ActivityFlashDeliveryRecycleBinding;
import com.nortazo.building.model.home.flashdelivery.FlashDeliveryRecycleBean;
import com.nortazo.building.model.home.flashdelivery.FlashDeliveryRecycleConfirmBean;
import com.nortazo.building.model.home.flashdelivery.Subimt;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Records what was used and what was taken back of each recyclable item of an order, which also
 * confirms its delivery. Success returns RESULT_OK with data, so the caller reloads.
 */
public class FlashDeliveryRecycleActivity extends BaseActivity {

    private static final String KEY_ORDER_ID = "orderId_key";

    private ActivityFlashDeliveryRecycleBinding binding;
    private String orderId;
    private final List<FlashDeliveryRecycleBean> items = new ArrayList<>();
    private final List<View> rows = new ArrayList<>();

    public static Intent createIntent(Context context, String orderId) {
        Intent intent = new Intent(context, FlashDeliveryRecycleActivity.class);
        intent.putExtra(KEY_ORDER_ID, orderId);
        return intent;
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flash_delivery_recycle);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra(KEY_ORDER_ID);
        binding.titleBar.tvTitle.setText("回收物品");
        binding.titleBar.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        Map<String, String> params = new LinkedHashMap<>();
        params.put("orderId", orderId);
        ApiClient.getInstance().createService(BusinessApi.class).getFlashRecycleList(params)
                .compose(NetworkConfig.<List<FlashDeliveryRecycleBean>>httpResultTransformer())
                .compose(this.<List<FlashDeliveryRecycleBean>>bindToLifecycle())
                .subscribe(new ApiObserver<List<FlashDeliveryRecycleBean>>(this) {
                    @Override
                    protected void onSuccess(List<FlashDeliveryRecycleBean> list) {
                        showItems(list);
                    }
                });
    }

    private void showItems(List<FlashDeliveryRecycleBean> list) {
        for (FlashDeliveryRecycleBean item : list) {
            View row = getLayoutInflater().inflate(R.layout.item_flash_recycle_edit, binding.llRecycleItems, false);
            ((TextView) row.findViewById(R.id.tv_recycle_name)).setText(item.getRecoveryName());
            ((TextView) row.findViewById(R.id.tv_recycle_wait)).setText("待回收：" + item.getWaitRecoveredCount());
            ((EditText) row.findViewById(R.id.et_use_count)).setText(item.getCurrentUseCount());
            ((EditText) row.findViewById(R.id.et_recovery_count)).setText(item.getCurrentRecoveryCount());
            binding.llRecycleItems.addView(row);
            items.add(item);
            rows.add(row);
        }
    }

    private void submit() {
        List<FlashDeliveryRecycleConfirmBean> recovery = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            FlashDeliveryRecycleConfirmBean bean = new FlashDeliveryRecycleConfirmBean();
            bean.setRecoveryConfigId(items.get(i).getRecoveryConfigId());
            bean.setCurrentUseCount(((EditText) rows.get(i).findViewById(R.id.et_use_count)).getText().toString().trim());
            bean.setCurrentRecoveryCount(((EditText) rows.get(i).findViewById(R.id.et_recovery_count)).getText().toString().trim());
            recovery.add(bean);
        }
        Subimt subimt = new Subimt();
        subimt.setOrderId(orderId);
        subimt.setRecovery(new Gson().toJson(recovery));
        ApiClient.getInstance().createService(BusinessApi.class).confirmFlashRecycle(subimt)
                .compose(NetworkConfig.<Object>httpResultTransformer())
                .compose(this.<Object>bindToLifecycle())
                .subscribe(new ApiObserver<Object>(this) {
                    @Override
                    protected void onSuccess(Object o) {
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                });
    }
}
