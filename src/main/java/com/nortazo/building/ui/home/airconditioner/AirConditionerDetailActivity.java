/*
 * Shows one air-conditioner order and lets the current user audit it, choose the person who
 * switches the unit on, or cancel it. initData wires the controls and asks the presenter for the
 * detail. The public methods showDetail, setContentShown and showFinishDialog then update the
 * page. showDetail stores the order status, and submit reads that status to choose between an
 * audit request and a cancel dialog. The switch user comes back from SelectEmploysActivity under
 * request code 120. The dataLoaded flag decides whether showNetworkState shows an empty panel when
 * the network is up.
 */
package com.nortazo.building.ui.home.airconditioner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.app.App;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.airconditioner.presenter.AirConditionerDetailPresenterBinding;
import com.nortazo.building.airconditioner.presenter.AirConditionerDetailPresenter;
import com.nortazo.building.databinding.AirConditionerDetailsActivityBinding;
import com.nortazo.building.model.home.airconditioner.AireConditionerDetailBean;
import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.NetworkUtils;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.utils.UserSession;
import com.nortazo.building.widget.ConfirmDialog;
import com.nortazo.building.widget.TextEditDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AirConditionerDetailActivity extends BaseActivity<AirConditionerDetailPresenter> {

    private AirConditionerDetailsActivityBinding binding;

    private CommonAdapter<AireConditionerDetailBean.OperateDtoBean> adapter;
    private String detailId;
    /**
     * Stays 0 until showDetail runs. Until then submit and pickSwitchUser match no case and do
     * nothing.
     */
    private int status;
    /**
     * "1" means agree and "0" means refuse. It is sent unchanged to presenter.auditBill.
     */
    private String agreeFlag;
    /**
     * Read from the "push_fromType" extra. The value 111 makes the back icon open MainActivity
     * before finishing.
     */
    private int fromType;
    /**
     * Stays empty until a user is picked. For 21 and 22 audits it is sent as "", because the
     * picker opens only at status 23.
     */
    private String switchUserId = "";//指定开关人员ID
    /**
     * Set to false by setContentShown(false); showNetworkState only shows the empty layout
     * when the network is up and this is false.
     */
    private boolean dataLoaded = true;


    /**
     * Puts no "push_fromType" extra, so fromType reads as 0 and the back icon just finishes.
     */
    public static Intent createIntent(Context context,String detailId){
        Intent intent = new Intent(context,AirConditionerDetailActivity.class);
        intent.putExtra("detail_key",detailId);
        return intent;
    }

    /**
     * Passing 111 as fromType makes the back icon start MainActivity instead of only closing this
     * screen.
     */
    public static Intent createIntentWithFromType(Context context,String detailId,int fromType){
        Intent intent = new Intent(context,AirConditionerDetailActivity.class);
        intent.putExtra("detail_key",detailId);
        intent.putExtra("push_fromType",fromType);
        return intent;
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.air_conditioner_details_activity);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleMainLayout.tvTitle.setText("空调订单详情");
        // Falls back to 0 when the intent has no such extra.
        fromType = getIntent().getIntExtra("push_fromType",0);
        detailId = getIntent().getStringExtra("detail_key");
        //返回按钮
        binding.titleMainLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than 111 only finishes, returning to whatever screen is below.
                if (fromType == 111){
                    startActivity(MainActivity.getStartIntent(AirConditionerDetailActivity.this));
                    finish();
                }else {
                    finish();
                }
            }
        });
        //检查网络状态
        showNetworkState();
        //提交或取消按钮
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        //指定人员按钮
        binding.btnSelectSwitchUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickSwitchUser();
            }
        });
        //默认选中同意
        binding.etRemark.setText("同意");
        // The check listener below fires only on a change, so the agree state and its remark must
        // be set here up front.
        agreeFlag = "1";
        //选择同意或拒绝
        binding.rgAudit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Agreeing prefills the remark with "同意". Refusing clears it, so submit forces the
                // user to type a reason.
                if (i == R.id.rb_time) {
                    agreeFlag = "1";
                    binding.etRemark.setText("同意");
                } else if (i == R.id.rb_no_time) {
                    agreeFlag = "0";
                    binding.etRemark.setText("");
                }
            }
        });
        // The result arrives through showDetail, which sets status and unlocks submit.
        presenter.loadDetail(detailId);
    }

    private void pickSwitchUser(){
        // Opens the picker only at status 23 and only for a user whose audit permission string
        // equals "23". The result is handled in onActivityResult under code 120.
        if (status == 23 && UserSession.getAirAuditPermission().equals(String.valueOf(status))){
            startActivityForResult(SelectEmploysActivity.createIntent(AirConditionerDetailActivity.this,detailId), 120);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's back icon finishes without setting a result, so data is null there and
        // nothing changes.
        if (data == null)return;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 120){
                // These keys must match the ones SelectEmploysActivity puts in its result intent.
                switchUserId  = data.getStringExtra("swtich_key");
                String name = data.getStringExtra("name_key");
                binding.tvSwitchUserName.setText(name);
            }
        }
    }

    //提交按钮
    private void submit(){
        //客服专员、客服主管、工程主管审核
        if (status == 21 || status == 22 || status == 23){
            // Trimmed, so a remark of only spaces counts as empty.
            String inpt = binding.etRemark.getText().toString().trim();
            //当拒绝时输入拒绝理由不能为空
            if ("0".equals(agreeFlag) && TextUtils.isEmpty(inpt)){
                ToastUtil.showToast("请输入拒绝理由");
                return;
            }
            //当同意时考虑工程主管是否需要指定人员开空调
            if (status == 23 && "1".equals(agreeFlag) && UserSession.getAirAuditPermission().equals(String.valueOf(status))){
                if (TextUtils.isEmpty(switchUserId)){
                    ToastUtil.showToast("请指定空调开关人员");
                    return;
                }
            }
            // The trimmed remark is sent as the audit opinion for both agree and refuse.
            presenter.auditBill(detailId, status, agreeFlag, inpt,switchUserId);
        }else if (status == 31){//操作人员点击取消按钮
            showCancelDialog();
        }
    }

    private void showCancelDialog(){
        // The dialog stays open on empty input. It is dismissed only after cancelBill has been
        // requested.
        final TextEditDialog dialog = new TextEditDialog(this);
        dialog.setDialogTitle("请输入取消原因")
                .setInputOptions(1, true)
                .setListener(new TextEditDialog.InputListener() {
                    @Override
                    public void onInputConfirmed(String inputText) {
                        if (TextUtils.isEmpty(inputText)) {
                            ToastUtil.showToast("请输入取消原因");
                        } else {
                            presenter.cancelBill(detailId, status, inputText);
                            dialog.dismiss();
                        }
                    }
                })
                .show();
    }

    @Override
    protected Class getPresenterClass() {
        return AirConditionerDetailPresenterBinding.class;
    }

    /**
     * First marks the data as loaded and stores status for submit and pickSwitchUser. Then the
     * status sets panel visibility, the permission check may override it, and the switch-user
     * button, operation list, cancel block and manage-book row are set last.
     */
    public void showDetail(AireConditionerDetailBean bean) {
        dataLoaded = true;
        status = bean.getStatus();
        binding.setDetailInfo(bean);
        //1.先看状态
        if (bean.getStatus() == 21 || bean.getStatus() == 22 || bean.getStatus() == 23 ){
            if (bean.getStatus() == 21)binding.tvStatus.setText(getString(R.string.aire_manager_tip1));
            else if (bean.getStatus() == 22)binding.tvStatus.setText(getString(R.string.aire_manager_tip2));
            else if (bean.getStatus() == 23)binding.tvStatus.setText(getString(R.string.aire_manager_tip3));
            binding.llAudit.setVisibility(View.VISIBLE);
            binding.btnSubmit.setVisibility(View.VISIBLE);
            binding.btnSubmit.setText("确定");
            binding.llUseInfo.setVisibility(View.GONE);
        }else if (bean.getStatus() == 31){
            binding.tvStatus.setText("待使用");
            binding.llAudit.setVisibility(View.GONE);
            binding.llUseInfo.setVisibility(View.VISIBLE);
            binding.btnSubmit.setVisibility(View.VISIBLE);
            binding.btnSubmit.setText("取消");
        }else if (bean.getStatus() == 32){
            binding.tvStatus.setText("已使用");
            binding.llAudit.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.GONE);
            binding.llUseInfo.setVisibility(View.VISIBLE);
        }else if (bean.getStatus() == 33){
            binding.tvStatus.setText("已取消");
            binding.llAudit.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.GONE);
            binding.llUseInfo.setVisibility(View.VISIBLE);
            binding.btnSubmit.setVisibility(View.GONE);
        }else if (bean.getStatus() == 34){
            binding.tvStatus.setText("已拒绝");
            binding.llAudit.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.GONE);
            binding.llUseInfo.setVisibility(View.VISIBLE);
            binding.btnSubmit.setVisibility(View.GONE);
        }else if (bean.getStatus() == 35){
            binding.tvStatus.setText("无效");
            binding.llAudit.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.GONE);
            binding.llUseInfo.setVisibility(View.GONE);
        }
        //2.再看权限  客服专员审核，客服主管审核,工程主管审核展示同意拒绝
        String permission = UserSession.getAirAuditPermission();
        // A permission string equal to the status shows the audit panel and the "确定" button
        // whatever step 1 chose. Example: permission "22" with status 22 shows the panel.
        // Permission "21" with status 22 falls to the branch below, which hides all three, so only
        // the current stage's auditor can act.
        if (permission != null && permission.equals(String.valueOf(bean.getStatus()))){
            binding.llAudit.setVisibility(View.VISIBLE);
            binding.btnSubmit.setVisibility(View.VISIBLE);
            binding.btnSubmit.setText("确定");
            binding.llUseInfo.setVisibility(View.GONE);
        }else if (bean.getStatus() == 21 || bean.getStatus() == 22 || bean.getStatus() == 23){
            binding.llAudit.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.GONE);
            binding.llUseInfo.setVisibility(View.GONE);
        }

        //3.工程主管指定开关人员
        if(bean.getStatus() == 23 && permission != null && permission.equals(String.valueOf(bean.getStatus()))){
            binding.btnSelectSwitchUser.setVisibility(View.VISIBLE);
        }else {
            binding.btnSelectSwitchUser.setVisibility(View.GONE);
        }
        showOperateList(bean.getOperateDto());
        // The cancel block appears only when a cancel time is present.
        if (!TextUtils.isEmpty(bean.getCancelTime())){
            binding.llCancelInfo.setVisibility(View.VISIBLE);
        }else {
            binding.llCancelInfo.setVisibility(View.GONE);
        }
        // Only the string "1" shows the manage-book row. null or any other value hides it.
        if ("1".equals(bean.getIsAppManageBook()))binding.llManageBook.setVisibility(View.VISIBLE);
        else binding.llManageBook.setVisibility(View.GONE);
    }

    /**
     * A null or empty list hides the list view. Otherwise a new adapter is built on each call,
     * replacing the previous one.
     */
    private void showOperateList(List<AireConditionerDetailBean.OperateDtoBean> operateList){
        if (ListUtils.isListEmpty(operateList)){
            binding.rvOperate.setVisibility(View.GONE);
        }else {
            binding.rvOperate.setVisibility(View.VISIBLE);
            adapter = new CommonAdapter<AireConditionerDetailBean.OperateDtoBean>(
                    this, R.layout.air_conditioner_item_detail_layout, operateList) {
                @Override
                protected void convert(ViewHolder holder, AireConditionerDetailBean.OperateDtoBean operateDtoBean,int position) {


                    // Chooses the row labels by audit stage 21, 22 or 23. Any other auditStatus
                    // leaves the labels unchanged, while the four values are set for every row.
                    if (operateDtoBean.getAuditStatus() == 21){
                        holder.setText(R.id.tv_item_air_two1,"客服专员审核时间：");
                        holder.setText(R.id.tv_item_air_two2,"客服专员审核人：");
                        holder.setText(R.id.tv_item_air_two3,"客服专员审核结果：");
                        holder.setText(R.id.tv_item_air_two4,"客服专员审核意见：");
                    }else if (operateDtoBean.getAuditStatus() == 22){
                        holder.setText(R.id.tv_item_air_two1,"客服主管审核时间：");
                        holder.setText(R.id.tv_item_air_two2,"客服主管审核人：");
                        holder.setText(R.id.tv_item_air_two3,"客服主管审核结果：");
                        holder.setText(R.id.tv_item_air_two4,"客服主管审核意见：");
                    }
                    if (operateDtoBean.getAuditStatus() == 23){
                        holder.setText(R.id.tv_item_air_two1,"工程主管审核时间：");
                        holder.setText(R.id.tv_item_air_two2,"工程主管审核人：");
                        holder.setText(R.id.tv_item_air_two3,"工程主管审核结果：");
                        holder.setText(R.id.tv_item_air_two4,"工程主管审核意见：");
                    }
                    holder.setText(R.id.tv_item_air_two1_value,operateDtoBean.getAuditTime());
                    holder.setText(R.id.tv_item_air_two2_value,operateDtoBean.getAuditUser());
                    holder.setText(R.id.tv_item_air_two3_value,operateDtoBean.getAuditResult());
                    holder.setText(R.id.tv_item_air_two4_value,operateDtoBean.getRemark());
                }
            };
            // Vertical scrolling is turned off for this list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            binding.rvOperate.setLayoutManager(layoutManager);
            binding.rvOperate.setAdapter(adapter);
        }

    }

    /**
     * On confirm, returns RESULT_OK with "update_key" set to true on the launch intent and closes,
     * which tells the caller the order changed.
     */
    public void showFinishDialog(String msg, int type) {
        final ConfirmDialog dialog = new ConfirmDialog(this, msg, type);
        dialog.show();
        dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                Intent intent = getIntent();
                intent.putExtra("update_key", true);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Passing false hides the content and, with dataLoaded now false, lets showNetworkState show
     * the empty panel when online.
     */
    public void setContentShown(boolean update) {
        dataLoaded = update;
        if (update) {
            binding.llContent.setVisibility(View.VISIBLE);
        } else {
            binding.llContent.setVisibility(View.GONE);
            showNetworkState();
        }
    }

    /**
     * Offline shows the network-error panel with a reload link. Online with no loaded data shows
     * the empty panel. An inflated ViewStub leaves the view tree, so findViewById returns null
     * afterwards and the panel is inflated at most once; later calls change nothing.
     */
    private void showNetworkState(){
        //临时显示异常布局
        if (!NetworkUtils.isNetworkConnected(App.getAppContext())) {
            //未连接网络时，显示自己网络导致的异常
            ViewStub viewStub = binding.getRoot().findViewById(R.id.view_excep_stub);
            if (viewStub != null) {
                View view = viewStub.inflate();
                RelativeLayout mLinearEmpty = view.findViewById(R.id.rl_empty);
                RelativeLayout mLinearNetError = view.findViewById(R.id.rl_network);
                mLinearEmpty.setVisibility(View.GONE);
                mLinearNetError.setVisibility(View.VISIBLE);
                TextView tvReload = view.findViewById(R.id.tv_reload);
                tvReload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reload only asks again. The panel itself is not removed here.
                        presenter.loadDetail(detailId) ;
                    }
                });
            }
        }
        //网络链接成功
        else if (NetworkUtils.isNetworkConnected(App.getAppContext()) && !dataLoaded){
            ViewStub viewStub = binding.getRoot().findViewById(R.id.view_excep_stub);
            if (viewStub != null) {
                View view = viewStub.inflate();
                RelativeLayout mLinearEmpty = view.findViewById(R.id.rl_empty);
                RelativeLayout mLinearNetError = view.findViewById(R.id.rl_network);
                mLinearEmpty.setVisibility(View.VISIBLE);
                mLinearNetError.setVisibility(View.GONE);
            }
        }
    }

}
