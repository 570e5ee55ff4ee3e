/*
 * Lets the user pick one employee and one reason for an order, submits them to the presenter, and
 * then shows the result dialog. initData reads the order id from the "id_key" extra and asks the
 * presenter for reasons and employees. Those lists arrive through showReasons and showEmploys,
 * which copy them into the employs and reasons lists and build single-choice adapters over them.
 * submitTransfer reads the selection flags kept on those beans, and showResultDialog returns to
 * the order list once confirmed.
 */
package com.nortazo.building.ui.home.carwashing;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.carwash.presenter.CarWashTransferBinding;
import com.nortazo.building.carwash.presenter.CarWashTransferPresenter;
import com.nortazo.building.databinding.CarWashTransferActivityBinding;
import com.nortazo.building.model.home.carwashing.CarWashEmployBean;
import com.nortazo.building.model.home.projectfix.DialogBean;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.widget.ConfirmDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 洗车转单
 */

public class CarWashTransferActivity extends BaseActivity<CarWashTransferPresenter> {

    private CarWashTransferActivityBinding binding;
    private CommonAdapter<CarWashEmployBean> employAdapter;
    private CommonAdapter<DialogBean> reasonAdapter;

    /**
     * Order id taken from the "id_key" extra written by createIntent; it is null if the extra is
     * absent.
     */
    private String orderId;

    /**
     * Backing lists for the two adapters; each bean's select flag holds the user's choice and is
     * what submitTransfer reads.
     */
    List<CarWashEmployBean> employs = new ArrayList<>();
    List<DialogBean> reasons = new ArrayList<>();

    //启动
    public static Intent createIntent(Context context, String orderId) {
        Intent intent = new Intent(context, CarWashTransferActivity.class);
        intent.putExtra("id_key", orderId);
        return intent;
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.car_wash_transfer_activity);
        return binding.getRoot();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("id_key");
        binding.titleMainLayout.tvTitle.setText("转单");

        binding.titleMainLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each result fills its own list and builds its own adapter, independently of the other.
        presenter.loadDialogs();
        presenter.loadEmployees();

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTransfer();
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 转单
     */
    private void submitTransfer() {
        // Takes the ids of the flagged employee and reason. The click handlers clear the other
        // flags whenever one is selected, so the loops find the current choice. The reason id is
        // turned into a string by concatenation.
        String employeeId = "";
        String reasonId = "";

        for (int i = 0; i < employs.size(); i++) {
            if (employs.get(i).isSelect()) {
                employeeId = employs.get(i).getId();
            }
        }

        for (int i = 0; i < reasons.size(); i++) {
            if (reasons.get(i).isSelect()) {
                reasonId = reasons.get(i).getId()+"";
            }
        }

        // The employee is checked before the reason, so with neither chosen only the employee
        // toast shows. The remark is optional and is sent trimmed.
        if (TextUtils.isEmpty(employeeId)) {
            ToastUtil.showToast("请选择转单员工");
            return;
        }
        if (TextUtils.isEmpty(reasonId)) {
            ToastUtil.showToast("请选择转单原因");
            return;
        }

        presenter.transferOrder(orderId, reasonId, binding.etRemark.getText().toString().trim(), employeeId);
    }

    @Override
    protected Class getPresenterClass() {
        return CarWashTransferBinding.class;
    }

    /**
     * 填充员工
     */
    public void showEmploys(List<CarWashEmployBean> datas) {
        // A null or empty result leaves any earlier list and adapter in place.
        if (ListUtils.isListEmpty(datas)) {
            return;
        }
        employs.clear();
        employs.addAll(datas);
        // A new adapter is built on each call; the click handler below notifies employAdapter,
        // which is the adapter currently attached.
        employAdapter = new CommonAdapter<CarWashEmployBean>(this, R.layout.project_fix_item_trans_layout, employs) {
            @Override
            protected void convert(ViewHolder holder, CarWashEmployBean item, int position) {
                final TextView textView = holder.getView(R.id.tv_item_employs);
                textView.setText(item.getName());

                if (employs.get(position).isSelect()) {
                    holder.setBackgroundRes(R.id.tv_item_employs, R.drawable.ic_trans_fous);
                    holder.setTextColorRes(R.id.tv_item_employs, R.color.text_white);
                } else {
                    holder.setBackgroundRes(R.id.tv_item_employs, R.drawable.ic_trans);
                    holder.setTextColorRes(R.id.tv_item_employs, R.color.text_black);
                }

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a selected employee deselects them. Tapping another employee
                        // selects them and clears every employee with a different id, which gives
                        // a single choice.
                        if (employs.get(position).isSelect()) {
                            employs.get(position).setSelect(false);
                        } else {
                            employs.get(position).setSelect(true);
                            for (int i = 0; i < employs.size(); i++) {
                                if (!employs.get(position).getId().equals(employs.get(i).getId())) {
                                    employs.get(i).setSelect(false);
                                }
                            }
                        }
                        employAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        // Employees are laid out three per row.
        GridLayoutManager manager = new GridLayoutManager(this,3);
        binding.recyclerviewPeople.setLayoutManager(manager);
        binding.recyclerviewPeople.setAdapter(employAdapter);
    }

    /**
     * 填充原因
     */
    public void showReasons(List<DialogBean> datas) {
        // Follows the same empty-result rule as showEmploys; on data, the list is replaced rather
        // than appended.
        if (ListUtils.isListEmpty(datas)) {
            return;
        }
        reasons.clear();
        reasons.addAll(datas);
        reasonAdapter = new CommonAdapter<DialogBean>(this, R.layout.car_resason_item_layout, reasons) {
            @Override
            protected void convert(ViewHolder holder, DialogBean item, int position) {
                holder.setText(R.id.tv_item_name, item.getItemname());
                final ImageButton imageView = holder.getView(R.id.tv_item_select);
                if (reasons.get(position).isSelect()) {
                    holder.setBackgroundRes(R.id.tv_item_select, R.drawable.ic_select_fous);
                } else {
                    holder.setBackgroundRes(R.id.tv_item_select, R.drawable.ic_select);
                }

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Works the same toggle as the employee grid: selecting one reason clears
                        // every reason whose id differs from it.
                        if (reasons.get(position).isSelect()) {
                            reasons.get(position).setSelect(false);
                        } else {
                            reasons.get(position).setSelect(true);
                            for (int i = 0; i < reasons.size(); i++) {
                                if (reasons.get(position).getId() != reasons.get(i).getId()) {
                                    reasons.get(i).setSelect(false);
                                }
                            }
                        }
                        reasonAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(reasonAdapter);
    }

    /**
     * 转单结果
     */
    public void showResultDialog(String msg, int status) {
        // The status value is passed straight to ConfirmDialog. Confirming dismisses it, opens a
        // new order list and closes this screen.
        final ConfirmDialog dialog = new ConfirmDialog(this, msg, status);
        dialog.show();
        dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                startActivity(CarWashListActivity.createIntent(CarWashTransferActivity.this));
                finish();
            }
        });
    }
}
