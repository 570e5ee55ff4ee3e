/*
 * Shows one decoration application, loaded by the id passed in the intent, and lets the user audit
 * it when it is pending. initData reads the intent extras, checks the network and asks the
 * presenter to load the detail. The public methods showDetail, setEditable and showAuditDialog are
 * not called within this class. The radio group and the submit handler share auditResult, and the
 * suggestion field is filled to match it. On confirming the result dialog, a MessageEvent(true) is
 * posted, which DecorationListActivity turns into a reload of its first page.
 */
package com.nortazo.building.ui.home.decoration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingUtil;

import com.nortazo.building.R;
import com.nortazo.building.app.App;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.DecorationDetailBinding;
import com.nortazo.building.model.MessageEvent;
import com.nortazo.building.model.home.decoration.DecorationDetailBean;
import com.nortazo.building.mvp.presenter.decoration.DecorationDetailPresenter;
import com.nortazo.building.mvp.presenter.decoration.DecorationDetailPresenterImpl;
import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.utils.NetworkUtils;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.utils.UserSession;
import com.nortazo.building.widget.ConfirmDialog;

/**
 * Shows one decoration application and, for a pending one when UserSession.hasAuditPermission() is
 * true, lets the user approve or reject it.
 */
public class DecorationDetailActivity extends BaseActivity<DecorationDetailPresenter> {


    private DecorationDetailBinding binding;

    /**
     * The id is stored under "detialId_key", spelled exactly as initData reads it. No type extra
     * is set, so pushFromType defaults to 0 and back simply finishes.
     */
    public static Intent newIntent(Context context, String id) {
        Intent intent = new Intent(context, DecorationDetailActivity.class);
        intent.putExtra("detialId_key", id);
        return intent;
    }

    /**
     * Passing type 111 makes the back icon open MainActivity before finishing.
     */
    public static Intent newIntentWithType(Context context, String id, int type) {
        Intent intent = new Intent(context, DecorationDetailActivity.class);
        intent.putExtra("detialId_key", id);
        intent.putExtra("push_fromType", type);
        return intent;
    }

    @Override
    protected Class getPresenterClass() {
        return DecorationDetailPresenterImpl.class;
    }

    @Override
    protected View createContentView() {
        // Every other method dereferences binding, so it is assigned here, when the content view
        // is created.
        binding = (DecorationDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_decoration_detail);

        // The layout calls onSubmitClick through this handler object.
        binding.setHandler(new AuditSubmitListener());

        return binding.getRoot();
    }

    @Override
    protected void bindEvents() {
        super.bindEvents();

        binding.titleBar.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only 111 routes back through MainActivity. Any other value, including the
                // default 0, just closes this screen.
                if (pushFromType == 111) {

                    startActivity(MainActivity.getStartIntent(DecorationDetailActivity.this));

                    finish();

                } else {

                    finish();
                }

            }
        });

        binding.rgAudit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Agree sets code "1" and restores the preset suggestion. Disagree sets "2" and
                // clears the text, so the reviewer has to write a reason, which onSubmitClick
                // enforces.
                if (R.id.rbAgree == checkedId) {
                    auditResult = "1";
                    binding.etSuggestion.setText("同意通过");
                } else if (R.id.rbDisAgree == checkedId) {
                    auditResult = "2";
                    binding.etSuggestion.setText("");
                }
            }

        });
    }

    /**
     * 审批提交
     */
    public class AuditSubmitListener {
        /**
         * The suggestion is trimmed first, so a rejection with only spaces counts as empty and is
         * stopped with a toast. An approval is submitted even when its text is empty.
         */
        public void onSubmitClick(View view) {
            String suggestion = binding.etSuggestion.getText().toString().trim();
            if ("2".equals(auditResult) && TextUtils.isEmpty(suggestion)) {
                ToastUtil.showToast("审核意见不能为空");
            } else {
                presenter.submitAudit(detailId, auditResult, suggestion);
            }

        }
    }


    private int pushFromType;
    private String detailId;
    /**
     * Starts true, so updateNetworkView's connected-but-not-loaded branch cannot fire during the
     * first initData.
     */
    private boolean isLoaded = true;

    /**
     * Defaults to approval, to match the suggestion text preset in initData.
     */
    private String auditResult = "1";

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Falls back to 0 when the activity was started through newIntent.
        pushFromType = getIntent().getIntExtra("push_fromType", 0);
        detailId = getIntent().getStringExtra("detialId_key");

        binding.titleBar.tvTitle.setText("装修详情");
        // Runs before the load request, so without a connection the no-network view with its
        // reload button is already showing.
        updateNetworkView();
        presenter.loadDetail(detailId);
        binding.etSuggestion.setText("同意通过");

    }




    /**
     * Status 1 with audit permission shows the audit form and hides the result panel. Status 2 or
     * 3 does the reverse. Status 1 without permission only sets the label and leaves the layouts
     * as they were. Other status values change no label or layout.
     */
    public void showDetail(DecorationDetailBean data) {

        binding.setBean(data);


        if (data == null) return;
        data.getStatus();

        //待审核
        if ((data.getStatus() == 1) && (UserSession.hasAuditPermission())) {
            binding.tvStatus.setText("待审核");
            binding.submitLayout.setVisibility(View.VISIBLE);
            binding.auditResultLayout.setVisibility(View.GONE);

            //显示审核组件
            binding.auditLayout.setVisibility(View.VISIBLE);
            //审核通过

        } else if (data.getStatus() == 2) {
            binding.tvStatus.setText("已通过");
            binding.submitLayout.setVisibility(View.GONE);
            binding.auditResultLayout.setVisibility(View.VISIBLE);
            //隐藏审核组件
            binding.auditLayout.setVisibility(View.GONE);

            //审核不通过
        } else if (data.getStatus() == 3) {
            binding.tvStatus.setText("未通过");
            binding.submitLayout.setVisibility(View.GONE);
            binding.auditResultLayout.setVisibility(View.VISIBLE);


            //隐藏审核组件
            binding.auditLayout.setVisibility(View.GONE);
        } else if (data.getStatus() == 1) {

            binding.tvStatus.setText("待审核");


        }
        binding.tvCode.setText("申请单号：" + data.getCode());

        if ("1".equals(data.getAuditResult())) {
            binding.tvAuditResult.setText("通过");
        } else if ("2".equals(data.getAuditResult())) {
            binding.tvAuditResult.setText("不通过");
        }


        // This block runs after the previous one and decides the final text. Any auditResult other
        // than "1", null included, ends with the not-passed label.
        if ("1".equals(data.getAuditResult())) {
            binding.tvAuditResult.setText("已通过");
        } else {
            binding.tvAuditResult.setText("未通过");
        }


        // Both ends must be non-empty, giving for example "08:00 ~ 18:00". Otherwise the field is
        // cleared, so nothing is left from an earlier bind.
        if (!TextUtils.isEmpty(data.getStartTime()) && !TextUtils.isEmpty(data.getEndTime())) {
            binding.tvTime.setText(data.getStartTime() + " ~ " + data.getEndTime());
        } else {
            binding.tvTime.setText("");
        }


    }


    /**
     * flag and type are passed unchanged to ConfirmDialog. The listener is attached after show(),
     * which still works because it is only used when the user confirms.
     */
    public void showAuditDialog(String flag, int type) {

        final ConfirmDialog resultDialog = new ConfirmDialog(DecorationDetailActivity.this, flag, type);
        resultDialog.show();
        resultDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                resultDialog.dismiss();

                // DecorationListActivity subscribes to this event and reloads page 1 of its
                // current tab.
                org.greenrobot.eventbus.EventBus.getDefault().post(new MessageEvent(true));

                finish();
            }



        });


    }


    /**
     * Records in isLoaded whether content is available. On false, the content is hidden and
     * updateNetworkView picks between the no-network view and the data layout inside the status
     * area.
     */
    public void setEditable(boolean editable) {

        this.isLoaded = editable;
        if (editable) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.networkStatusLayout.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);

            updateNetworkView();
        }

    }

    /**
     * 更新网络视图
     */
    private void updateNetworkView() {

        // Without a connection, the no-network view is shown and its reload button re-requests the
        // same detailId. The click listener is set again each time this branch runs.
        if (!NetworkUtils.isNetworkConnected(App.getAppContext())) {
            binding.networkStatusLayout.setVisibility(View.VISIBLE);
            RelativeLayout dataLayout = binding.getRoot().findViewById(R.id.dataLayout);
            RelativeLayout noNetworkView = binding.getRoot().findViewById(R.id.noNetworkView);
            dataLayout.setVisibility(View.GONE);
            noNetworkView.setVisibility(View.VISIBLE);

            TextView reloadBtn = binding.getRoot().findViewById(R.id.reloadBtn);
            reloadBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.loadDetail(detailId);
                }
            });

            binding.contentLayout.setVisibility(View.GONE);

        } else if (NetworkUtils.isNetworkConnected(App.getAppContext()) && (!isLoaded)) {

            binding.networkStatusLayout.setVisibility(View.VISIBLE);
            RelativeLayout dataLayout = binding.getRoot().findViewById(R.id.dataLayout);
            RelativeLayout noNetworkView = binding.getRoot().findViewById(R.id.noNetworkView);
            dataLayout.setVisibility(View.VISIBLE);
            noNetworkView.setVisibility(View.GONE);

            binding.contentLayout.setVisibility(View.GONE);
        }

    }
}
