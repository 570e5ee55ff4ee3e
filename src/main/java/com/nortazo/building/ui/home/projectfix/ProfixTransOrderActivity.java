/*
 * Lets the user pick one engineering staff member for a repair record and then either transfer or
 * assign the record to them, depending on the mode passed in the launching intent. initData reads
 * the record id and the mode, builds a three-column grid whose items toggle a single selection
 * flag on the shared employees list, and loads the candidate list from the server. The submit
 * button goes to submitTransfer or submitAssign according to the mode. Both read the selected id
 * from that same list, post it with the record id, and finish the screen with RESULT_OK once the
 * user confirms the result dialog.
 */
package com.nortazo.building.ui.home.projectfix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortazo.building.R;
import com.nortazo.building.base.CommonActivity;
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

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 转单/派单界面
 */
public class ProfixTransOrderActivity extends CommonActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_subimt_red)
    TextView btnSubimtRed;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The adapter is backed directly by employees, so the grid refreshes by changing that list and
     * then calling notifyDataSetChanged.
     */
    private CommonAdapter<ProjectFixTranBean> adapter;
    /**
     * Mode 1 means transfer and 2 means assign; any other value loads no staff, and the submit
     * button then does nothing.
     */
    private int doType;
    private String detailId;
    /**
     * Shared by the adapter, both submit methods and loadEmployees; the click handler keeps at
     * most one entry selected, and loadEmployees preselects the first entry.
     */
    List<ProjectFixTranBean> employees = new ArrayList<>();

    /**
     * The extra keys must match the ones initData reads, and type should be 1 or 2.
     */
    public static Intent createIntent(Context context, String id, int type) {
        Intent intent = new Intent(context, ProfixTransOrderActivity.class);
        intent.putExtra("detialId_key", id);
        intent.putExtra("doType_key", type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.project_fix_trans_order_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        detailId = getIntent().getStringExtra("detialId_key");
        // Falls back to 1 (transfer) when the intent carries no mode extra.
        doType = getIntent().getIntExtra("doType_key", 1);

        adapter = new CommonAdapter<ProjectFixTranBean>(this, R.layout.project_fix_item_trans_layout, employees) {
            @Override
            protected void convert(ViewHolder holder, ProjectFixTranBean projectFixTranBean, final int position) {
                TextView textView = holder.getView(R.id.tv_item_employs);
                textView.setText(projectFixTranBean.getName());
                // Reads the selection through employees, which holds the same entry as the bound
                // bean at this position.
                if (employees.get(position).isSelect()) {
                    holder.setBackgroundRes(R.id.tv_item_employs, R.drawable.ic_trans_fous);
                    holder.setTextColorRes(R.id.tv_item_employs, R.color.text_white);
                } else {
                    holder.setBackgroundRes(R.id.tv_item_employs, R.drawable.ic_trans);
                    holder.setTextColorRes(R.id.tv_item_employs, R.color.text_black);
                }
                // The listener captures position at bind time; it stays current because every
                // change calls notifyDataSetChanged, which rebinds all items.
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a selected item clears it and leaves nothing selected; clicking
                        // an unselected item selects it and clears the others.
                        if (employees.get(position).isSelect()) {
                            employees.get(position).setSelect(false);
                        } else {
                            employees.get(position).setSelect(true);
                            //其余的设置为false
                            int size = employees.size();
                            for (int i = 0; i < size; i++) {
                                // Other entries are matched by id, so an entry whose id equals the
                                // clicked one keeps its flag.
                                if (!employees.get(position).getId().equals(employees.get(i).getId())) {
                                    employees.get(i).setSelect(false);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        // Three items per row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(adapter);

        //加载数据
        if (doType == 1) {
            tvTitle.setText("转单");
            loadEmployees();
        } else if (doType == 2) {//如果是派单过来的
            tvTitle.setText("派单");
            // Assign mode hides the remark box, because submitAssign sends no description, and it
            // relabels the submit button.
            etDes.setVisibility(View.GONE);
            btnSubimtRed.setText("确定派单");
            loadEmployees();
        }
    }

    /***
     * 转单功能，请求时要求必须选择一个人，输入备注
     */
    private void submitTransfer() {
        // If several entries are flagged, the last one wins; if none is flagged, userId stays
        // empty and the toast stops the request.
        String userId = "";
        int size = employees.size();
        for (int i = 0; i < size; i++) {
            if (employees.get(i).isSelect()) {
                userId = employees.get(i).getId();
            }
        }
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast("请选择工程人员");
            return;
        }
        // The text is trimmed, so a remark of only spaces counts as empty.
        String des = etDes.getText().toString().trim();
        if (TextUtils.isEmpty(des)) {
            ToastUtil.showToast("请填写转单信息");
            return;
        }

        // Sends the record id, the receiver id and the remark.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", detailId);
        params.put("receiverId", userId);
        params.put("description", des);
        // Binding to the lifecycle drops the callback if the screen is destroyed before the
        // response arrives.
        ApiClient.getInstance().createService(BusinessApi.class).transferBill(params)
                .compose(NetworkConfig.<String>httpResultTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<String>(this) {
                    @Override
                    protected void onSuccess(String o) {
                        showResultDialog("转单成功", R.drawable.ic_tip_zhaun_success);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (!ErrorUtils.isValidResponse(t.getMessage())) {
                            showResultDialog("转单成功", R.drawable.ic_tip_zhaun_success);
                        } else {
                            showResultDialog(t.getMessage(), R.drawable.ic_tip_zhaun_fail);
                        }
                    }
                });
    }

    /***
     * 显示提示的dialog
     */
    private void showResultDialog(String des, int resId) {
        // The dialog shows either outcome, and confirming it always closes the screen.
        final ConfirmDialog dialog = new ConfirmDialog(this, des, resId);
        dialog.show();
        dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                // Every path here sends the caller RESULT_OK, with the launching intent as its
                // data.
                Intent intent = getIntent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /***
     * 加载符合条件的工程人员
     */
    private void loadEmployees() {
        // Asks the server for the staff eligible for this record, keyed by its id.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", detailId);
        ApiClient.getInstance().createService(BusinessApi.class)
                .getRepairUser(params)
                .compose(NetworkConfig.<List<ProjectFixTranBean>>httpResultTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<List<ProjectFixTranBean>>(this) {
                    @Override
                    protected void onSuccess(List<ProjectFixTranBean> o) {
                        // An empty response leaves the grid as it is.
                        if (employees == null || ListUtils.isListEmpty(o)) {
                            return;
                        }
                        //选择第一个默认选中
                        o.get(0).setSelect(true);
                        employees.clear();
                        employees.addAll(o);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @OnClick({R.id.iv_back, R.id.btn_subimt_red})
    public void onViewClicked(View view) {
        // The binding class wires both of these ids to this method.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_subimt_red:
                // The same button runs transfer or assign, depending on the mode.
                if (doType == 1) {
                    submitTransfer();
                } else if (doType == 2) {//如果是派单过来的
                    submitAssign();
                }
                break;
        }
    }

    /***
     * 派单功能，请求时要求必须选择一个人
     */
    private void submitAssign() {
        // Uses the same selection lookup as submitTransfer, but no remark is required.
        String userId = "";
        int size = employees.size();
        for (int i = 0; i < size; i++) {
            if (employees.get(i).isSelect()) {
                userId = employees.get(i).getId();
            }
        }
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast("请选择工程人员");
            return;
        }
        // Sends only the record id and the receiver id.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", detailId);
        params.put("receiverId", userId);
        ApiClient.getInstance().createService(BusinessApi.class)
                .sendBill(params)
                .compose(NetworkConfig.<Object>httpResultTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<Object>(this) {
                    @Override
                    protected void onSuccess(Object o) {
                        showResultDialog("派单成功", R.drawable.ic_tip_success);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (!ErrorUtils.isValidResponse(t.getMessage())) {
                            showResultDialog("派单成功", R.drawable.ic_tip_success);
                        } else {
                            showResultDialog(t.getMessage(), R.drawable.ic_tip_fail);
                        }
                    }
                });
    }
}
