package com.nortazo.building.ui.home.carwashing;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.carwash.presenter.CarWashDispatchBinding;
import com.nortazo.building.carwash.presenter.CarWashDispatchPresenter;
import com.nortazo.building.databinding.CarWashDispatchActivityBinding;
import com.nortazo.building.model.home.carwashing.CarWashEmployBean;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.widget.ConfirmDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 洗车派单: picks one washer service and dispatches the order to it.
 */
public class CarWashDispatchActivity extends BaseActivity<CarWashDispatchPresenter> {

    private CarWashDispatchActivityBinding binding;
    private CommonAdapter<CarWashEmployBean> adapter;
    private String orderId;

    List<CarWashEmployBean> employs = new ArrayList<>();

    //启动
    public static Intent createIntent(Context context, String orderId) {
        Intent intent = new Intent(context, CarWashDispatchActivity.class);
        intent.putExtra("id_key", orderId);
        return intent;
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.car_wash_dispatch_activity);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("id_key");
        binding.titleLayout.tvTitle.setText("派单");
        binding.titleLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new CommonAdapter<CarWashEmployBean>(this, R.layout.project_fix_item_trans_layout, employs) {
            @Override
            protected void convert(ViewHolder holder, final CarWashEmployBean item, int position) {
                holder.setText(R.id.tv_item_employs, item.getName());
                holder.setBackgroundRes(R.id.tv_item_employs, item.isSelect() ? R.drawable.ic_trans_fous : R.drawable.ic_trans);
                holder.setTextColorRes(R.id.tv_item_employs, item.isSelect() ? R.color.text_white : R.color.text_black);
                holder.setOnClickListener(R.id.tv_item_employs, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // one service at a time
                        for (CarWashEmployBean employ : employs) {
                            employ.setSelect(employ == item);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String serviceId = "";
                for (CarWashEmployBean employ : employs) {
                    if (employ.isSelect()) {
                        serviceId = employ.getId();
                    }
                }
                if (TextUtils.isEmpty(serviceId)) {
                    ToastUtil.showToast("请选择派单人员");
                    return;
                }
                presenter.dispatchOrder(orderId, serviceId);
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        presenter.loadEmployees();
    }

    @Override
    protected Class getPresenterClass() {
        return CarWashDispatchBinding.class;
    }

    public void showEmployees(List<CarWashEmployBean> datas) {
        employs.clear();
        employs.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    /**
     * Result of the dispatch; confirming closes the screen.
     */
    public void showErrorDialog(String msg, int icon) {
        final ConfirmDialog dialog = new ConfirmDialog(this, msg, icon);
        dialog.show();
        dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                finish();
            }
        });
    }
}
