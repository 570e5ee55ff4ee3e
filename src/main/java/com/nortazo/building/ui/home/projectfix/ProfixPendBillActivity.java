/*
 * Lets the user pend the order identified by detailId. initData builds a three-column grid backed
 * by transList, which loadTransList fills from getPendReason with the first entry preselected, and
 * taps toggle each entry's isSelect flag. The time picker reports through onDateSet, which stores
 * expectedTime. submitPendBill requires at least one selected entry and a time before it sends id,
 * reasonIds, expectedTime and description, and showResult closes the screen once the user confirms
 * the outcome dialog.
 */
package com.nortazo.building.ui.home.projectfix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jzxiang.pickerview.TimePickerDialog;
import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.ProjectFixPendBillActivityBinding;
import com.nortazo.building.model.home.projectfix.ProjectFixTranBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.utils.ErrorUtils;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.widget.ConfirmDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProfixPendBillActivity extends BaseActivity implements com.jzxiang.pickerview.listener.OnDateSetListener {

    /**
     * Read from "detialId_key", the same spelling createIntent writes, so the two keys must change
     * together.
     */
    private String detailId;//挂单id
    private ProjectFixPendBillActivityBinding binding;
    /**
     * Shared by the adapter, loadTransList and submitPendBill; selection state lives in each
     * bean's isSelect flag, not in the adapter.
     */
    List<ProjectFixTranBean> transList = new ArrayList<>();
    private CommonAdapter<ProjectFixTranBean> adapter;
    private TimePickerDialog timePicker;

    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, ProfixPendBillActivity.class);
        intent.putExtra("detialId_key", id);
        return intent;
    }

    @Override
    protected View createContentView() {
        binding = ProjectFixPendBillActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleMainLayout.tvTitle.setText("挂单");
        binding.titleMainLayout.backIcon.setOnClickListener(v -> ProfixPendBillActivity.this.finish());
        detailId = getIntent().getStringExtra("detialId_key");
        adapter = new CommonAdapter<ProjectFixTranBean>(this, R.layout.project_fix_item_trans_layout, transList) {
            @Override
            protected void convert(ViewHolder holder, ProjectFixTranBean item, int position) {
                TextView tv_employs = (TextView) holder.getView(R.id.tv_item_employs);
                tv_employs.setText(item.getName());
                if (transList.get(position).isSelect()) {
                    holder.setBackgroundRes(R.id.tv_item_employs, R.drawable.ic_trans_fous);
                    holder.setTextColorRes(R.id.tv_item_employs, R.color.text_white);
                } else {
                    holder.setBackgroundRes(R.id.tv_item_employs, R.drawable.ic_trans);
                    holder.setTextColorRes(R.id.tv_item_employs, R.color.text_black);
                }

                // Flips this entry's isSelect flag; notifyDataSetChanged rebinds every cell so
                // that each background and text colour follow the flag.
                tv_employs.setOnClickListener(v -> {
                    if (transList.get(position).isSelect()) {
                        transList.get(position).setSelect(false);
                    } else {
                        transList.get(position).setSelect(true);
                    }
                    adapter.notifyDataSetChanged();
                });
            }
        };
        // Lays the entries out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        loadTransList();
        initTimePicker();
    }

    private void initTimePicker() {
        // The picker allows times from the moment it is built up to ten years later. 86400 * 365 *
        // 10 is 315,360,000, which fits in an int; the trailing 1000L makes the final product
        // 315,360,000,000 a long instead of an overflowing int. Leap days are not counted.
        timePicker = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(System.currentTimeMillis())
                .setMaxMillseconds(System.currentTimeMillis() + 86400 * 365 * 10 * 1000L)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.text_black))
                .setType(com.jzxiang.pickerview.data.Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.text_blue))
                .setWheelItemTextSize(14)
                .build();

    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.btnSubmit.setOnClickListener(v -> {
            submitPendBill();
        });
        binding.tvChoiceDatetime.setOnClickListener(v -> {
            showTimePicker();
        });
    }

    private void showTimePicker() {
        timePicker.show(getSupportFragmentManager(), "all");
    }

    private String expectedTime;

    /**
     * ids collects the id of each selected entry followed by a comma, so selecting entries 3 and 7
     * gives "3,7," with a trailing comma. Because the first entry is preselected, it is empty only
     * if the user cleared every selection or the list never loaded.
     */
    private void submitPendBill() {
        String ids = "";
        for (int i = 0; i < transList.size(); i++) {
            if (transList.get(i).isSelect()) {
                ids = ids + transList.get(i).getId() + ",";
            }
        }
        if (TextUtils.isEmpty(ids)) {
            ToastUtil.showToast("请选择工程人员");
            return;
        }
        // Stays null until onDateSet runs, so the user must pick a time at least once.
        if (TextUtils.isEmpty(expectedTime)) {
            ToastUtil.showToast("请选择时间");
            return;
        }

        Map<String, String> prms = new LinkedHashMap<>();
        prms.put("id", detailId);
        prms.put("reasonIds", ids);
        prms.put("expectedTime", expectedTime);
        // The description is optional and is sent trimmed, possibly as an empty string.
        prms.put("description", binding.etDes.getText().toString().trim());

        ApiClient.getInstance()
                .createService(BusinessApi.class)
                .pendBill(prms)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<Object>(this) {
                    @Override
                    protected void onSuccess(Object object) {
                        showResult("挂单成功", R.drawable.ic_tip_success);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = e.getMessage();
                        if (!ErrorUtils.isValidResponse(message)) {
                            showResult("挂单成功", R.drawable.ic_tip_success);
                        } else {
                            showResult(message, R.drawable.ic_tip_fail);
                        }
                    }
                });

    }

    /**
     * Every outcome, success or failure, closes the activity once the user confirms the dialog.
     */
    private void showResult(String msg, int ic) {
        ConfirmDialog review = new ConfirmDialog(this, msg, ic);
        review.show();
        review.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                review.dismiss();
                ProfixPendBillActivity.this.finish();
            }
        });
    }

    /**
     * Sends an empty parameter map. An empty or failed result leaves transList untouched, and a
     * non-empty one replaces its contents with the first entry already selected.
     */
    private void loadTransList() {
        LinkedHashMap<String, String> prms = new LinkedHashMap<>();

        ApiClient.getInstance().createService(BusinessApi.class)
                .getPendReason(prms)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<List<ProjectFixTranBean>>(this) {
                    @Override
                    protected void onSuccess(List<ProjectFixTranBean> list) {
                        if (transList != null && !ListUtils.isListEmpty(list)) {
                            list.get(0).setSelect(true);
                            transList.clear();
                            transList.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        // Stores the formatted string that submitPendBill sends and also shows it in tvDatetime.
        expectedTime = formatTime(millseconds);
        binding.tvDatetime.setText(expectedTime);
    }

    /**
     * Minute precision with no seconds, in the device's default time zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public String formatTime(long time) {
        String dateStr = "";
        Date d;
        d = new Date(time);
        dateStr = dateFormat.format(d);
        return dateStr;
    }

    @Override
    protected Class getPresenterClass() {
        return null;
    }
}
