/*
 * Shows one car-wash order, loaded by the presenter from the id extra, and offers actions on it.
 * createContentView must run first, since it creates binding and attaches ClickHandler, whose
 * methods send finish and cancel requests through the presenter. initData then reads the extras,
 * wires the title bar's back, dispatch and transfer buttons and asks for the detail. showDetail
 * binds the bean and shows the handler and rating sections only when they have data.
 */
package com.nortazo.building.ui.home.carwashing;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.carwash.presenter.CarWashDetailBinding;
import com.nortazo.building.carwash.presenter.CarWashDetailPresenter;
import com.nortazo.building.databinding.CarWashDetailActivityBinding;
import com.nortazo.building.model.home.carwashing.CarWashDetailBean;
import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.widget.ConfirmDialog;
import com.nortazo.building.widget.DoubleEditDialog;

/**
 * 洗车订单详情: the order, its handler and rating. The primary button finishes the order with its
 * parking and key space, the secondary one cancels it; the title bar leads on to dispatch and
 * transfer.
 */
public class CarWashDetailActivity extends BaseActivity<CarWashDetailPresenter> {

    private CarWashDetailActivityBinding binding;
    private String orderId;
    private int fromType;

    //启动
    public static Intent createIntent(Context context, String orderId) {
        Intent intent = new Intent(context, CarWashDetailActivity.class);
        intent.putExtra("id_key", orderId);
        return intent;
    }

    /**
     * fromType 111 (opened from a push) makes the back button open MainActivity first.
     */
    public static Intent createIntentWithType(Context context, String orderId, int fromType) {
        return createIntent(context, orderId).putExtra("push_fromType", fromType);
    }

    @Override
    protected View createContentView() {
        // DataBindingUtil.setContentView already sets the activity's content; the root is returned
        // for BaseActivity.
        binding = DataBindingUtil.setContentView(this, R.layout.car_wash_detail_activity);
        binding.setClick(new ClickHandler());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("id_key");
        // 0 when opened through createIntent, so back then just finishes.
        fromType = getIntent().getIntExtra("push_fromType", 0);
        binding.titleLayout.tvTitle.setText("订单详情");
        binding.titleLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same push rule as WebViewActivity: a push-opened screen returns to
                // MainActivity first.
                if (fromType == 111) {
                    startActivity(MainActivity.getStartIntent(CarWashDetailActivity.this));
                }
                finish();
            }
        });
        binding.titleLayout.ivCreat1.setText("派单");
        binding.titleLayout.ivCreat1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CarWashDispatchActivity.createIntent(CarWashDetailActivity.this, orderId));
            }
        });
        binding.titleLayout.tvExam.setText("转单");
        binding.titleLayout.tvExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CarWashTransferActivity.createIntent(CarWashDetailActivity.this, orderId));
            }
        });
        presenter.loadDetail(orderId);
    }

    @Override
    protected Class getPresenterClass() {
        return CarWashDetailBinding.class;
    }

    public void showDetail(CarWashDetailBean data) {
        binding.setPartone(data);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the handler block.
        binding.handleLayout.setVisibility(TextUtils.isEmpty(data.getHandleMen()) ? View.GONE : View.VISIBLE);
        // The rating block shows only for a star count above 0: 3 shows it, 0 hides it.
        binding.detailPart3Layout.setVisibility(data.getStar() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Result of an action; confirming a success closes the screen.
     */
    public void showErrorDialog(String msg, final int icon) {
        final ConfirmDialog dialog = new ConfirmDialog(this, msg, icon);
        dialog.show();
        dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                // Only the success icon closes the screen; any other icon just dismisses the
                // dialog.
                if (icon == R.drawable.ic_tip_success) {
                    finish();
                }
            }
        });
    }

    public class ClickHandler {
        // 完成: the parking space and the key space go with the order
        public void onPrimaryClick(View view) {
            new DoubleEditDialog(CarWashDetailActivity.this).setListener(new DoubleEditDialog.TwoInputListener() {
                @Override
                public void onInputConfirmed(String parkSpace, String keySpace) {
                    // Status "1" and both inputs, trimmed, go to submitDetail; for example "  A12
                    // " is sent as "A12".
                    presenter.submitDetail(orderId, "1", parkSpace.trim(), keySpace.trim());
                }
            }).show();
        }

        // 取消订单
        public void onSecondaryClick(View view) {
            // Cancels at once, with no confirmation step.
            presenter.cancelOrder(orderId);
        }
    }
}
