/*
 * Shows one move-out application and routes the user, according to the application's state and
 * their permission level, to the people, water/electricity, repair, settlement and audit actions.
 * The detail is requested from the presenter on start, on restart and from onPassClickLoad, and
 * bindDetail receives the bean, stores status, peasonPower, isSendSettle, waterInfoType and a
 * built address, and toggles the layout sections. ClickHandler, attached through data binding,
 * reads those stored fields to pick a sub-screen or stop early. Status 3 (passed) and 4 (rejected)
 * mark a finished application, and most actions then either return or open read-only screens. The
 * audit flow asks the presenter for a record type, handles the 1/0 choice in onAuditChoice,
 * collects text through showAuditInput and passes it back to the presenter.
 */
package com.nortazo.building.ui.home.enterpriseout;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.EnterpriseOutDetailActivityBinding;
import com.nortazo.building.model.home.enterpriseout.EnterpriseOutDetailBean;
import com.nortazo.building.presenter.enterpriseout.EnterpriseOutDetailPresenter;
import com.nortazo.building.presenter.enterpriseout.EnterpriseOutDetailPresenterImplement;
import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInFixActivity;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInSelectPeopleActivity;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInWaElecActivity;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInWaElecShowActivity;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.widget.ConfirmDialog;
import com.nortazo.building.widget.TextEditDialog;

public class EnterpriseOutDetailActivity extends BaseActivity<EnterpriseOutDetailPresenter> {

    private EnterpriseOutDetailActivityBinding binding;
    private String detailId;
    /**
     * Passed through to the water/electricity editor.
     */
    private int waterInfoType;
    /**
     * 1 means the settlement has not been sent yet, 2 means it has; it decides between send and
     * edit mode in onCalculateClick.
     */
    private int isSendSettle;
    /**
     * 3 is passed, 4 is rejected, and any other value is treated as still pending.
     */
    private int status;
    private String applyAddress;
    /**
     * Permission level of the current user for this application; the values 1 to 7 decide which
     * sections and actions are available.
     */
    private int peasonPower;
    /**
     * 111 means the screen was opened from a push; the back button then opens the main screen
     * before finishing.
     */
    private int fromType;

    @Override
    protected View createContentView() {
        binding = EnterpriseOutDetailActivityBinding.inflate(getLayoutInflater());
        binding.setClick(new ClickHandler());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        fromType = getIntent().getIntExtra("push_fromType", 0);
        binding.layoutInput.tvTitle
                .setText("迁出详情");
        binding.layoutInput.backIcon
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Value 111 starts MainActivity and then finishes; any other value only
                        // finishes.
                        if (fromType == 111) {
                            startActivity(MainActivity.getStartIntent(EnterpriseOutDetailActivity.this));
                            finish();
                        } else {
                            finish();
                        }
                    }
                });
        // Same extra key as the one the settlement screen uses.
        detailId = getIntent().getStringExtra("detialId_key");
        presenter.loadDetail(detailId);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading on restart makes changes made in the sub-screens show up on return.
        presenter.loadDetail(detailId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child returning RESULT_OK closes this screen too, for example the people picker
        // started with request code 112.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected Class getPresenterClass() {
        return EnterpriseOutDetailPresenterImplement.class;
    }

    public void bindDetail(EnterpriseOutDetailBean bean) {
        binding.setPartone(bean);
        waterInfoType = bean.getWaterInfoType();
        isSendSettle = bean.getIsSendSettle();
        status = bean.getStatus();
        applyAddress = bean.getApplyAdress();
        // The floor is kept only when the text holds exactly one floor, separated by "、": "5"
        // becomes "address 5", while "3、4" leaves the floor empty and gives "address " with a
        // trailing space.
        String applyFloorS = bean.getApplyFloor();
        String applyFloor = "";
        if (applyFloorS != null) {
            String[] split = applyFloorS.split("、");
            if (split != null) {
                if (split.length == 1) {
                    applyFloor = split[0];
                }
            }
        }
        applyAddress = bean.getApplyAdress() + " " + applyFloor;

        // For a finished application, the settlement section shows only when isSendSettle is 2;
        // any other value leaves its visibility unchanged.
        if (bean.getStatus() == 3) {
            binding.tvStatus
                    .setText("通过");
            if (isSendSettle == 1) {
                //未发送账单
                binding.layoutSettlement
                        .setVisibility(View.GONE);
            } else if (isSendSettle == 2) {
                binding.layoutSettlement
                        .setVisibility(View.VISIBLE);
            }
        } else if (bean.getStatus() == 4) {
            binding.tvStatus
                    .setText("拒绝");
            if (isSendSettle == 1) {
                //未发送账单
                binding.layoutSettlement
                        .setVisibility(View.GONE);
            } else if (isSendSettle == 2) {
                binding.layoutSettlement
                        .setVisibility(View.VISIBLE);
            }
        } else {
            // A pending application first shows the send-settlement and first-person sections; the
            // peasonPower checks below may hide them again.
            binding.tvStatus
                    .setText("未处理");
            binding.layoutSendSettle
                    .setVisibility(View.VISIBLE);
            binding.layoutFirstPerson
                    .setVisibility(View.VISIBLE);
        }
        if (status == 3 || status == 4) {
            //隐藏审核
            binding.layoutAudit
                    .setVisibility(View.GONE);
        }

        peasonPower = bean.getPeasonPower();
        // For a pending application: power 1 hides the second person; 1, 3 and 5 hide
        // send-settlement while 2, 4, 6 and 7 show it; 3 hides the first person. For example,
        // power 3 keeps the second person and hides both other sections.
        if (status != 3 && status != 4) {
            if (bean.getPeasonPower() == 1) {
                binding.layoutSecondPerson
                        .setVisibility(View.GONE);
            }
            if (bean.getPeasonPower() == 1 || bean.getPeasonPower() == 3 || bean.getPeasonPower() == 5) {
                binding.layoutSendSettle
                        .setVisibility(View.GONE);
            } else if (bean.getPeasonPower() == 2 || bean.getPeasonPower() == 4 || bean.getPeasonPower() == 6 || bean.getPeasonPower() == 7) {
                binding.layoutSendSettle
                        .setVisibility(View.VISIBLE);
            }
            if (bean.getPeasonPower() == 3) {
                binding.layoutFirstPerson
                        .setVisibility(View.GONE);
            }
        }
    }

    /**
     * These handlers read the fields set in bindDetail, so before the first load they see 0:
     * status 0 counts as pending, and peasonPower 0 matches none of the listed levels.
     */
    public class ClickHandler {
        /**
         * 选择人员1
         */
        public void onSelectPersonOne(View view) {
            if (status == 3 || status == 4) {
                return;
            }
            if (status == 3 || status == 4) {
                return;
            }
            // Level 3 cannot pick the first person, which matches the first-person section
            // bindDetail hides for it.
            if (peasonPower == 3) {
                return;
            }
            // Request code 112 comes back in onActivityResult, which closes this screen on
            // RESULT_OK.
            startActivityForResult(EnterpriseInSelectPeopleActivity
                    .newIntent(EnterpriseOutDetailActivity.this, detailId, 1), 112);
        }

        /**
         * 选择人员2
         */
        public void onSelectPersonTwo(View view) {
            if (status == 3 || status == 4) {
                return;
            }
            if (status == 3 || status == 4) {
                return;
            }
            // Level 1 cannot pick the second person, which matches the second-person section
            // bindDetail hides for it.
            if (peasonPower == 1) {
                return;
            }

            startActivityForResult(EnterpriseInSelectPeopleActivity
                    .newIntent(EnterpriseOutDetailActivity.this, detailId, 2), 112);
        }

        /**
         * 水电
         */
        public void onWaterElecClick(View view) {
            if (status == 3 || status == 4) {
                //查看
                startActivity(EnterpriseInWaElecShowActivity.newIntent(EnterpriseOutDetailActivity.this, detailId));
                return;
            }
            // Levels 1, 2 and 4 only view the readings; every other level gets the editor, which
            // also receives waterInfoType.
            if (peasonPower == 1 || peasonPower == 2 || peasonPower == 4) {
                startActivity(EnterpriseInWaElecShowActivity.newIntent(EnterpriseOutDetailActivity.this, detailId));
            } else {
                startActivity(EnterpriseInWaElecActivity.newIntent(EnterpriseOutDetailActivity.this, detailId, waterInfoType));
            }
        }

        /**
         * 维修
         */
        public void onFixClick(View view) {
            // Repair opens in every state; the repair screen gets status, level and the address
            // built in bindDetail.
            startActivity(EnterpriseInFixActivity
                    .newIntent(EnterpriseOutDetailActivity.this, detailId, status, peasonPower, applyAddress));
        }

        /**
         * 结算
         */
        public void onCalculateClick(View view) {
            // Settlement modes: 3 views, 1 sends, 2 edits. For example, level 4 with isSendSettle
            // 1 opens mode 1, while level 0 or any level not listed opens nothing.
            if (status == 3 || status == 4) {
                //查看
                startActivity(EnterpriseOutCalculateActivity
                        .createIntent(EnterpriseOutDetailActivity.this, detailId, 3, status));
                return;
            }
            if (peasonPower == 2 || peasonPower == 4 || peasonPower == 6 || peasonPower == 7) {
                if (isSendSettle == 1) {
                    //发送
                    startActivity(EnterpriseOutCalculateActivity
                            .createIntent(EnterpriseOutDetailActivity.this, detailId, 1, status));
                } else if (isSendSettle == 2) {
                    //修改
                    startActivity(EnterpriseOutCalculateActivity
                            .createIntent(EnterpriseOutDetailActivity.this, detailId, 2, status));
                }
            } else if (peasonPower == 5 || peasonPower == 3 || peasonPower == 1) {
                //查看
                startActivity(EnterpriseOutCalculateActivity
                        .createIntent(EnterpriseOutDetailActivity.this, detailId, 3, status));
            }
        }

        /**
         * 其他记录
         */
        public void onOtherRecordClick(View view) {
            if (status == 3 || status == 4) {
                return;
            }
            // Type 3 asks for an "other record" note and is allowed only while the application is
            // pending.
            showAuditInput(3);
        }

        /**
         * 审核按钮
         */
        public void onPassClick(View view) {
            // The flags 1 and 0 here match the choiceSatue values onAuditChoice handles.
            presenter.loadRecordType(detailId, 1);
        }

        /**
         * 审核拒绝按钮
         */
        public void onRejectClick(View view) {
            presenter.loadRecordType(detailId, 0);
        }
    }

    public void showResultDialog(String message, int resultCode) {
        ConfirmDialog dialog = new ConfirmDialog(this, message, resultCode);
        dialog.show();
        // Confirming dismisses the dialog and closes this screen.
        dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                finish();
            }
        });
    }

    public void onAuditChoice(String content, int choiceSatue) {
        // 1 opens the pass input and 0 opens the reject input; finished applications and any other
        // choice value do nothing.
        if (choiceSatue == 1) {
            if (status == 3 || status == 4) {
                return;
            }
            showAuditInput(1);
        } else if (choiceSatue == 0) {
            if (status == 3 || status == 4) {
                return;
            }
            showAuditInput(2);
        }
    }

    /**
     * 刷新详情
     */
    public void onPassClickLoad() {
        presenter.loadDetail(detailId);
    }

    /**
     * type=1通过，type=2拒绝，type=3其他记录
     */

    private void showAuditInput(int type) {
        // The text is cleared first; only the pass dialog then fills in a default approval text.
        final TextEditDialog dialog = new TextEditDialog(this);
        dialog.setInitialText("");
        if (type == 1) {
            dialog.setDialogTitle("请输入通过意见");
            dialog.setInitialText("同意");
        } else if (type == 2) {
            dialog.setDialogTitle("请输入拒绝理由");
        } else if (type == 3) {
            dialog.setDialogTitle("请输入其他记录");
        }
        dialog.setInputOptions(1, true)
                .setListener(new TextEditDialog.InputListener() {
                    @Override
                    public void onInputConfirmed(String text) {
                        // Pass sends "1" even with empty text. Reject needs text, and returns
                        // before dismissing, so the dialog stays open. An empty other-record entry
                        // is not submitted but the dialog still closes.
                        if (type == 1) {
                            //成功提交理由
                            presenter.handleOutcome(detailId, text, "1");
                        } else if (type == 2) {
                            //失败提交理由
                            if (TextUtils.isEmpty(text)) {
                                ToastUtil.showToast("请输入拒绝理由");
                                return;
                            }
                            presenter.handleOutcome(detailId, text, "0");
                        } else if (type == 3 && !TextUtils.isEmpty(text)) {
                            //提交其他记录
                            if (TextUtils.isEmpty(text)) {
                                ToastUtil.showToast("请输入其他记录");
                                return;
                            }
                            presenter.submitOtherRecord(detailId, text);
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Debug trace of the screen being destroyed.
        Logger.create("").debug("onDestroy", "onDestroy-xiangqing");
    }
}
