/*
 * Collects an enterprise move-out request: the user picks a building, then a company within it,
 * enters applicant name, phone and details, and submits through the presenter. Building choices
 * arrive in showFloorChoices after presenter.loadDialogs, the company comes back from a search
 * screen through onActivityResult, and showResultDialog shows the outcome and closes the screen on
 * confirm. floorId and companyId are the shared selection state, and switching the building
 * through the dialog clears the company so the two stay consistent.
 */
package com.nortazo.building.ui.home.enterpriseout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.presenter.enterpriseout.EnterpriseOutApplyPresenter;
import com.nortazo.building.presenter.enterpriseout.EnterpriseOutApplyPresenterImplement;
import com.nortazo.building.databinding.EnterpriseOutApplyActivityBinding;
import com.nortazo.building.model.home.enterpriseout.EnterpriseBean;
import com.nortazo.building.model.home.projectfix.DialogBean;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.PhoneUtils;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.widget.ConfirmDialog;
import com.nortazo.building.widget.StyleLabelDialog;

import java.util.List;

public class EnterpriseOutApplyActivity extends BaseActivity<EnterpriseOutApplyPresenter> {

    private EnterpriseOutApplyActivityBinding binding;

    /**
     * floorId is set from the chosen building and companyId from the search screen result; both
     * must be non-empty before a submit is sent.
     */
    private String floorId;
    private String companyId;
    private String detailId;

    public static Intent buildIntent(Context context) {
        Intent intent = new Intent(context, EnterpriseOutApplyActivity.class);
        return intent;
    }

    @Override
    protected View createContentView() {
        binding = EnterpriseOutApplyActivityBinding.inflate(getLayoutInflater());
        // Registers the ApplyClickHandler with the binding so the layout's click bindings reach
        // its methods.
        binding.setClick(new ApplyClickHandler());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleMain.tvTitle.setText("发起迁出");
        binding.titleMain.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        detailId = getIntent().getStringExtra("detialId_key");

        // The building list is requested as soon as the screen starts and can be requested again
        // through onLoadFloors.
        presenter.loadDialogs();
    }

    public class ApplyClickHandler {

        public void onLoadFloors(View view) {
            presenter.loadDialogs();
        }

        /**
         * A company can only be searched within a chosen building, so the search screen gets
         * floorId and reports back under request code 112.
         */
        public void onSelectFloor(View view) {
            if (TextUtils.isEmpty(floorId)) {
                ToastUtil.showToast("请选择楼宇");
                return;
            }

            startActivityForResult(EnterpriseSearchActivity.newIntent(EnterpriseOutApplyActivity.this, floorId), 112);
        }

        /**
         * Checks run in a fixed order and stop at the first failure with a toast: building,
         * company, name, non-empty phone, then mobile-number format; the detail text is optional
         * and may be empty.
         */
        public void onSubmit(View view) {
            String applyName = binding.nameInput.getText().toString().trim();
            String applyPhone = binding.phoneInput.getText().toString().trim();
            String applyContent = binding.detailInput.getText().toString().trim();

            if (TextUtils.isEmpty(floorId)) {
                ToastUtil.showToast("请选择楼宇");
                return;
            }

            if (TextUtils.isEmpty(companyId)) {
                ToastUtil.showToast("请选择公司");
                return;
            }

            if (TextUtils.isEmpty(applyName)) {
                ToastUtil.showToast("请输入申请人姓名");
                return;
            }

            if (TextUtils.isEmpty(applyPhone)) {
                ToastUtil.showToast("请输入联系电话");
                return;
            }

            if (!PhoneUtils.isMobileNumber(applyPhone)) {
                ToastUtil.showToast("请输入正确格式手机号码");
                return;
            }

            presenter.submitApply("" + floorId, companyId, applyName, applyPhone, applyContent);
        }
    }

    /**
     * An empty list changes nothing, a single building is selected directly without a dialog, and
     * several buildings are offered in a StyleLabelDialog.
     */
    public void showFloorChoices(List<DialogBean> items) {
        if (ListUtils.isListEmpty(items)) {
            return;
        }
        if (items.size() == 1) {
            floorId = items.get(0).getId() + "";
            binding.floorText.setText(items.get(0).getName());
        } else {
            StyleLabelDialog dialog = new StyleLabelDialog(this);
            dialog.setItems(items);
            dialog.show();

            dialog.setListener(new StyleLabelDialog.ItemSelectedListener() {
                @Override
                public void onItemSelected(DialogBean bean, int position) {
                    if (bean == null) {
                        return;
                    }
                    String newFloorId = bean.getId() + "";
                    // Choosing a different building clears the company, since it was picked within
                    // the old building; choosing the same building again keeps it.
                    if (!newFloorId.equals(floorId)) {
                        companyId = null;
                        binding.companyInput.setText("");
                    }
                    floorId = newFloorId;
                    binding.floorText.setText(bean.getName());
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 112) {
            // Reads the company chosen in the search screen from the "campany_key" extra.
            EnterpriseBean bean = (EnterpriseBean) data.getSerializableExtra("campany_key");
            if (bean == null) {
                return;
            }

            // Changing the building afterwards clears companyId, so the company must be chosen
            // again.
            companyId = bean.getId();
            binding.companyInput.setText(bean.getVirName());
            binding.houseHintLabel.setText(bean.getFloorAndRooms());
        }
    }

    @Override
    protected Class getPresenterClass() {
        return EnterpriseOutApplyPresenterImplement.class;
    }

    /**
     * Confirming both dismisses the dialog and finishes the activity, so this screen closes
     * whatever result was shown.
     */
    public void showResultDialog(String resultDesc, int result) {
        final ConfirmDialog dialog = new ConfirmDialog(this, resultDesc, result);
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
