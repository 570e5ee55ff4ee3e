/*
 * Collects an air-conditioning extra-time application (company, start and end time, applicant name
 * and phone) and passes it to the presenter's submitApply. The company comes from the launch
 * intent or from EnterpriseCampanyActivity through onActivityResult; both paths call
 * presenter.loadSelectedCompany. Once onCampanySelected receives the company details, it stores
 * floor, rooms, area and the limits used to build the start-time picker. Choosing a start in
 * onDateSet clears any end time and builds a new end picker from that start. ClickHandler checks
 * the fields in order before submitting.
 */
package com.nortazo.building.ui.home.airconditioner;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jzxiang.pickerview.TimePickerDialog;
import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.AireConditionerAddActivityBinding;
import com.nortazo.building.model.home.airconditioner.AireApplyBean;
import com.nortazo.building.model.home.airconditioner.SelectCampanyBean;
import com.nortazo.building.model.home.enterpriseout.EnterpriseOutCompanyBean;
import com.nortazo.building.airconditioner.presenter.AddAirConditionerPresenter;
import com.nortazo.building.airconditioner.presenter.AirConditionerPresenterBinding;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseCampanyActivity;
import com.nortazo.building.utils.DateUtil;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.PhoneUtils;
import com.nortazo.building.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddAireConditionerActivity extends BaseActivity<AddAirConditionerPresenter> implements com.jzxiang.pickerview.listener.OnDateSetListener {

    public static Logger LOG = Logger.create("AddAireConditionerActivity");
    private AireConditionerAddActivityBinding binding;

    /**
     * The company goes in under "campany_key", the same key that initData and onActivityResult
     * read.
     */
    public static Intent createIntent(Context context, EnterpriseOutCompanyBean.VirListBean selectCompanyBean) {
        Intent intent = new Intent(context, AddAireConditionerActivity.class);
        intent.putExtra("campany_key", selectCompanyBean);
        return intent;
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.aire_conditioner_add_activity);
        // The layout's click bindings call into ClickHandler through this variable, so its method
        // names are tied to the layout.
        binding.setClick(new ClickHandler());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.layoutInput.tvTitle.setText("申请空调加时");
        binding.layoutInput.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvItemAirTitle2.setText("");
        EnterpriseOutCompanyBean.VirListBean virListBean = (EnterpriseOutCompanyBean.VirListBean) getIntent()
                .getSerializableExtra("campany_key");
        if (virListBean != null) {
            // Concatenating with "" turns the id into a String; enterpriseId and virAccountId are
            // kept until they are passed to submitApply.
            enterpriseId = "" + virListBean.getId();
            virAccountId = virListBean.getVirAccountId();
            binding.tvItemCampanyValue.setText(virListBean.getName());
            // This repeats the request-112 branch of onActivityResult, so the two paths must stay
            // in step.
            presenter.loadSelectedCompany(enterpriseId, virAccountId);
        }
    }

    public class ClickHandler {

        public void onCompanyClick(View view) {
            presenter.loadCompanies("");
        }

        public void onStartTimeClick(View view) {
            // startTimeDialog is built only after onCampanySelected gets a non-null company, so
            // null here means no company details have loaded yet.
            if (startTimeDialog == null) {
                ToastUtil.showToast("请选择企业");
                return;
            }
            // Both pickers share one onDateSet callback; pickType tells it which one fired, 1 for
            // start and 2 for end.
            pickType = 1;
            startTimeDialog.show(getSupportFragmentManager(), "all");
        }

        public void onEndTimeClick(View view) {
            // endTimeDialog is created in the same onDateSet branch that fills tvTimeStart, so a
            // non-empty start label also ensures the dialog is non-null.
            String timeStartText = binding.tvTimeStart.getText().toString().trim();
            if (TextUtils.isEmpty(timeStartText)) {
                ToastUtil.showToast("请选择开始时间");
                return;
            }
            pickType = 2;
            endTimeDialog.show(getSupportFragmentManager(), "all");
        }

        public void onSubmitClick(View view) {
            // The checks run top to bottom, and the first failure shows a toast and stops; floorId
            // is set only in onCampanySelected, so an empty value means company details are
            // missing.
            if (TextUtils.isEmpty(floorId)) {
                ToastUtil.showToast("请选择企业");
                return;
            }
            if (TextUtils.isEmpty(startTimeText)) {
                ToastUtil.showToast("请选择开始时间");
                return;
            }
            // endTimeText is cleared on every new start pick and is set only when the chosen end
            // is after the start.
            if (TextUtils.isEmpty(endTimeText)) {
                ToastUtil.showToast("请选择结束时间");
                return;
            }
            String name = binding.nameEdit.getText().toString().trim();
            String col = binding.phoneEdit.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast("请输入申请人姓名");
                return;
            }
            if (TextUtils.isEmpty(col)) {
                ToastUtil.showToast("请输入申请人手机号码");
                return;
            }
            boolean isPhone = PhoneUtils.isMobileNumber(col);
            if (!isPhone) {
                ToastUtil.showToast("手机号码格式有误");
                return;
            }
            // applyArea is sent as its String form, and startTimeText and endTimeText keep their
            // full seconds precision here.
            presenter.submitApply(floorId, roomNos, roomNames, applyArea, startTimeText, endTimeText, name, col, enterpriseId, virAccountId, "1");
        }
    }

    private String enterpriseId, virAccountId;

    /**
     * The layout is rebound even when the value is null, but the form fields and the start picker
     * are updated only for a non-null company.
     */
    public void onCampanySelected(SelectCampanyBean selectCampanyBean) {
        binding.setNumAreInfo(selectCampanyBean);
        if (selectCampanyBean == null) {
            return;
        }
        floorId = selectCampanyBean.getFloorId();
        roomNos = selectCampanyBean.getRoomNos();
        roomNames = selectCampanyBean.getRoomNames();
        applyArea = selectCampanyBean.getApplyArea() + "";
        maxWeekNo = selectCampanyBean.getApplyMaxWeekNo();
        beforeApplyTime = selectCampanyBean.getBeforeApplyTime();
        // initStartTimeDialog builds the picker only on its first call, so later company
        // selections leave its bounds unchanged.
        initStartTimeDialog();
    }

    public void chooseCompany(List<EnterpriseOutCompanyBean> list) {
        if (ListUtils.isListEmpty(list)) {
            ToastUtil.showToast("无公司数据");
            return;
        }
        Intent intent = EnterpriseCampanyActivity.newIntent(this, list, 1);
        // Request code 112 is the one onActivityResult matches to read back the chosen company.
        startActivityForResult(intent, 112);
    }

    public void startSubmitPage(AireApplyBean applyBean) {
        startActivity(AddAireCondSubmitActivity.createIntent(this, applyBean));
    }

    private String floorId, roomNos, roomNames, applyArea, startTimeText, endTimeText;
    private int maxWeekNo, beforeApplyTime;

    @Override
    protected Class getPresenterClass() {
        return AirConditionerPresenterBinding.class;
    }

    /**
     * The pattern ends in ":ss"; the labels strip the last three characters to show minutes only,
     * while the stored text keeps seconds.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    // 时间选择回调：分钟不为0时统一取30分
    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millseconds) {
        // Minute 0 stays on the hour and any other minute becomes 30; for example 10:05 and 10:45
        // both become 10:30.
        Calendar simpleCalendar = Calendar.getInstance();
        simpleCalendar.clear();
        simpleCalendar.setTimeInMillis(millseconds);
        int minute = simpleCalendar.get(Calendar.MINUTE);
        LOG.debug("", "--------处理前-----判读条件分钟------minute=" + minute);
        if (minute == 0) {
            simpleCalendar.set(Calendar.MINUTE, 0);
        } else {
            simpleCalendar.set(Calendar.MINUTE, 30);
        }
        int minute1 = simpleCalendar.get(Calendar.MINUTE);
        LOG.debug("", "-------处理后------minute1=" + minute1);
        long millseconds1 = simpleCalendar.getTimeInMillis();
        String text = formatTime(millseconds1);
        LOG.debug("", "处理后 最终时间值text=" + text);
        if (pickType == 1 && !TextUtils.isEmpty(text)) {
            startTimeText = text;
            startTime = millseconds1;
            // Removing three characters drops the ":ss" suffix, so the label shows minute
            // precision.
            binding.tvTimeStart.setText(text.substring(0, text.length() - 3));
            // A new start may come after the old end, so the end value, its text and its label are
            // all reset.
            binding.tvTimeEnd.setText("");
            endTime = 0;
            endTimeText = "";

            int day = simpleCalendar.get(Calendar.DAY_OF_MONTH);
            showEndTimePicker(startTime, day);
        } else if (pickType == 2 && !TextUtils.isEmpty(text)) {
            endTime = millseconds1;
            // The comparison is strict, so an end equal to the start is rejected; on rejection
            // endTime is reset to 0, while endTimeText and the label keep any earlier accepted
            // end.
            if (startTime < endTime) {
                endTimeText = text;
                binding.tvTimeEnd.setText(text.substring(0, text.length() - 3));
            } else {
                endTime = 0;
                ToastUtil.showToast("结束时间必须大于开始时间！");
            }
        }
    }

    /**
     * The shared SimpleDateFormat uses the device's default time zone.
     */
    public String formatTime(long timesamp) {
        Date date = new Date(timesamp);
        return dateFormat.format(date);
    }

    private long startTime, endTime;
    private TimePickerDialog startTimeDialog;
    private int pickType;

    private void initStartTimeDialog() {
        // The picker is built at most once, which keeps the bounds taken from the first company
        // selection.
        if (startTimeDialog != null) {
            return;
        }
        long min = DateUtil.getHourOffsetMillis(beforeApplyTime);
        // maxWeekNo is multiplied by 7 before it is passed as a day count; for example, 2 gives
        // 14.
        long max = DateUtil.getDayHourOffsetMillis(maxWeekNo * 7, beforeApplyTime);
        // The wheel opens at the earliest allowed time.
        long selected = min;
        startTimeDialog = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("开始时间")
                .setCyclic(false)
                .setMinMillseconds(min)
                .setMaxMillseconds(max)
                .setCurrentMillseconds(selected)
                .setThemeColor(getResources().getColor(R.color.text_black))
                .setType(com.jzxiang.pickerview.data.Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.text_blue))
                .setWheelItemTextSize(14)
                .build();
    }

    private TimePickerDialog endTimeDialog;

    private void showEndTimePicker(long minMillseconds, int day) {
        // The end picker is replaced on each start pick, so its bounds always come from the
        // current start through these DateUtil helpers.
        long min = DateUtil.getHourFloorMillis(minMillseconds);
        long max = DateUtil.getDayEndMillis(minMillseconds);
        long selected = min;
        endTimeDialog = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("结束时间")
                .setCyclic(false)
                .setMinMillseconds(min)
                .setMaxMillseconds(max)
                .setCurrentMillseconds(selected)
                .setThemeColor(getResources().getColor(R.color.text_black))
                .setType(com.jzxiang.pickerview.data.Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.text_blue))
                .setWheelItemTextSize(14)
                .build();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for request 112 are handled; any other result leaves the form unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 112) {
                // The company is read back under the same "campany_key" that createIntent uses.
                EnterpriseOutCompanyBean.VirListBean virListBean = (EnterpriseOutCompanyBean.VirListBean) data
                        .getSerializableExtra("campany_key");
                if (virListBean != null) {
                    enterpriseId = "" + virListBean.getId();
                    virAccountId = virListBean.getVirAccountId();
                    binding.tvItemCampanyValue.setText(virListBean.getName());
                    presenter.loadSelectedCompany(enterpriseId, virAccountId);
                }
            }
        }
    }
}
