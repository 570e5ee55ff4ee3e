/*
 * Shows one enterprise move-in record (fromType "1") or move-out record (fromType "2") and lets a
 * reviewer approve or reject it. initData reads the id and type from the intent, sets the labels
 * and asks the presenter for the record, which arrives through showDetail. Status 1 opens the
 * review form, while statuses 2 and 3 show the stored result. The radio group sets reviewType, the
 * shared date picker fills the dates a move-in approval needs, and SubmitHandler validates input
 * and forwards it to the presenter. On confirmation through showConfirmDialog, the screen returns
 * RESULT_OK with update_key so the list screen reloads.
 */
package com.nortazo.building.ui.home.enterprisein;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.nortazo.building.R;
import com.nortazo.building.app.App;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.enterprisein.presenter.EnterpriseInDetailBinding;
import com.nortazo.building.enterprisein.presenter.EnterpriseInDetailPresenter;
import com.nortazo.building.databinding.EnterpriseInDetailActivityBinding;
import com.nortazo.building.model.home.enterprisein.EnterpriseInDetailBean;
import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.utils.NetworkUtils;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.widget.ConfirmDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 企业入驻、企业迁出详情activity
 */
public class EnterpriseInDetailActivity extends BaseActivity<EnterpriseInDetailPresenter> implements OnDateSetListener {

    /**
     * Opened from the list; fromType is a string here ("1" or "2"), unlike the int the list screen
     * uses.
     */
    public static Intent newIntent(Context context, String id, String fromType) {
        Intent intent = new Intent(context, EnterpriseInDetailActivity.class);
        intent.putExtra("detialId_key", id);
        intent.putExtra("fromType_key", fromType);
        return intent;
    }

    /**
     * Adds an int under push_fromType, where 111 makes the back icon open the main screen rather
     * than only closing; the string type still goes under fromType_key.
     */
    public static Intent newIntent(Context context, String id, int fromType, String fromPushType) {
        Intent intent = new Intent(context, EnterpriseInDetailActivity.class);
        intent.putExtra("detialId_key", id);
        intent.putExtra("push_fromType", fromType);
        intent.putExtra("fromType_key", fromPushType);
        return intent;
    }

    private EnterpriseInDetailActivityBinding binding;
    /**
     * Review choice sent on submit: "2" approves and "3" rejects; it starts at "2", matching the
     * preset opinion text set in initData.
     */
    private String reviewType = "2";
    /**
     * Status of the loaded record, set in showDetail; an approval is submitted only while it is 1.
     */
    private int status;

    @Override
    protected View createContentView() {
        binding = EnterpriseInDetailActivityBinding.inflate(getLayoutInflater());
        binding.setClick(new SubmitHandler());
        return binding.getRoot();
    }

    private String detailId;
    private String fromType;
    private int pushFromType;

    @Override
    protected void initData(Bundle savedInstanceState) {
        pushFromType = getIntent().getIntExtra("push_fromType", 0);
        fromType = getIntent().getStringExtra("fromType_key");
        detailId = getIntent().getStringExtra("detialId_key");
        if ("1".equals(fromType)) {
            binding.titleMainLayout.tvTitle.setText("企业入驻详情");
            binding.tvEnterpriseLabel.setText(getString(R.string.enterpirse_in));
            binding.ivType.setImageResource(R.drawable.ic_in);
        } else if ("2".equals(fromType)) {
            binding.titleMainLayout.tvTitle.setText("企业迁出详情");
            binding.tvEnterpriseLabel.setText("楼        宇：");
            binding.tvHousesLabel.setText(getString(R.string.build_houses));
            binding.ivType.setImageResource(R.drawable.ic_out);
        }

        binding.etOpinion.setText("同意通过");
        initDatePicker();
        // loaded is still true at this point, so showExceptionView can only show the no-network
        // page; the detail request is sent either way.
        showExceptionView();
        presenter.loadDetail(detailId, fromType);
    }

    /**
     * Cleared only by setContentShown(false) and set again by showDetail; while false,
     * showExceptionView shows the empty page when the network is up.
     */
    private boolean loaded = true;

    @Override
    protected void initViews() {
        super.initViews();
        binding.titleMainLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pushFromType == 111) {
                    startActivity(MainActivity.getStartIntent(EnterpriseInDetailActivity.this));
                    EnterpriseInDetailActivity.this.finish();
                } else {
                    EnterpriseInDetailActivity.this.finish();
                }
            }
        });
        binding.rgReview.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Approve restores the preset opinion and, for a move-in, shows the date rows
                // again; reject empties the opinion so one must be typed, and hides the date rows
                // because a rejection sends no dates.
                if (checkId == R.id.rb_no_time) {
                    reviewType = "2";
                    binding.etOpinion.setText("同意通过");
                    if ("1".equals(fromType)) {
                        binding.llSignDate.setVisibility(View.VISIBLE);
                        binding.llContractEndDate.setVisibility(View.VISIBLE);
                    }
                } else if (checkId == R.id.rb_time) {
                    reviewType = "3";
                    binding.etOpinion.setText("");
                    binding.llSignDate.setVisibility(View.GONE);
                    binding.llContractEndDate.setVisibility(View.GONE);
                }
            }
        });

        binding.tvSignDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pickerType tells onDateSet which field the shared picker fills: 1 for the sign
                // date, 2 for the contract end date.
                pickerType = 1;
                datePicker.show(getSupportFragmentManager(), "year_month_day");
            }
        });

        binding.tvContractEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                pickerType = 2;
                datePicker.show(getSupportFragmentManager(), "year_month_day");
            }
        });

    }

    /**
     * 时间选择
     */
    private int pickerType;

    private TimePickerDialog datePicker;

    private void initDatePicker() {
        // Day-only picker from now to ten years ahead: 10*365*24*3600 is 315,360,000, within int
        // range, and the multiplication by 1000L yields 315,360,000,000 ms in long arithmetic, so
        // earlier dates cannot be picked.
        datePicker = new TimePickerDialog.Builder()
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
            .setMaxMillseconds(System.currentTimeMillis() + 10 * 365 * 24 * 3600 * 1000L)
            .setCurrentMillseconds(System.currentTimeMillis())
            .setThemeColor(getResources().getColor(R.color.text_black))
            .setType(Type.YEAR_MONTH_DAY)
            .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
            .setWheelItemTextSelectorColor(getResources().getColor(R.color.text_blue))
            .setWheelItemTextSize(14)
            .build();
    }

    /**
     * Both hold yyyy-MM-dd text from the picker; an empty value means no date was chosen, which
     * blocks a move-in approval.
     */
    private String startDate = "";
    private String endDate = "";

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        String text = formatDate(millseconds);
        if (pickerType == 1) {
            binding.tvSignDate.setText(text);
            startDate = text;
        } else if (pickerType == 2) {
            binding.tvContractEndDate.setText(text);
            endDate = text;
        }
    }

    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Turns the picker's milliseconds into yyyy-MM-dd text using the default time zone of the
     * shared formatter.
     */
    public String formatDate(long date) {
        Date d = new Date(date);
        return dateFormat.format(d);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the record each time the screen returns to the foreground, so the shown status
        // and form follow the latest data.
        presenter.loadDetail(detailId, fromType);
    }

    @Override
    protected Class getPresenterClass() {
        return EnterpriseInDetailBinding.class;
    }

    /**
     * 提交
     */
    public class SubmitHandler {
        public void onSubmit(View view) {
            String content = binding.etOpinion.getText().toString().trim();
            // Approval goes through only for an unprocessed record; a move-in also needs both
            // dates, checked in order so the first missing one is reported. A move-out approval
            // sends the dates as they are, empty, since its date rows are never shown.
            if ("2".equals(reviewType) && status == 1) {
                reviewType = "2";


                if ("1".equals(fromType) && TextUtils.isEmpty(startDate)) {
                    ToastUtil.showToast("请选择签约时间");
                    return;
                }

                if ("1".equals(fromType) && TextUtils.isEmpty(endDate)) {
                    ToastUtil.showToast("请选择合同到期时间");
                    return;
                }
                presenter.submitStatus(detailId, content, reviewType, fromType, startDate, endDate);
            } else if ("3".equals(reviewType)) {
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast("请输入审核意见");
                    return;
                }

                endDate = "";
                startDate = "";


                presenter.submitStatus(detailId, content, reviewType, fromType, startDate, endDate);
            }
        }
    }

    public void showDetail(EnterpriseInDetailBean bean) {
        // The record is handed to the layout binding even when null; only a non-null record
        // updates status, labels and row visibility below.
        binding.setPartone(bean);

        if (bean == null) return;

        // A delivered record marks the content as loaded, so later showExceptionView calls can
        // only show the no-network page.
        loaded = true;


        status = bean.getStatus();
        if (bean.getStatus() == 1) {
            binding.tvStatus.setText("未处理");
            binding.tvReviewStatus.setText("未处理");
            binding.llReview.setVisibility(View.VISIBLE);
            binding.llReviewResult.setVisibility(View.GONE);
            binding.llSubmit.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == 2) {
            binding.tvStatus.setText("通过");
            binding.tvReviewStatus.setText("通过");
            binding.llReview.setVisibility(View.GONE);
            binding.llReviewResult.setVisibility(View.VISIBLE);
            binding.llSubmit.setVisibility(View.GONE);
        } else if (bean.getStatus() == 3) {
            binding.tvStatus.setText("未通过");
            binding.tvReviewStatus.setText("未通过");
            binding.llReview.setVisibility(View.GONE);
            binding.llReviewResult.setVisibility(View.VISIBLE);
            binding.llSubmit.setVisibility(View.GONE);
        }
        if ("1".equals(fromType)){
            binding.tvEnterNumber.setText(getString(R.string.enterpirse_detail_in) + bean.getEnterNumber());
        }else if ("2".equals(fromType)){
            binding.tvEnterNumber.setText(getString(R.string.enterpirse_detail_out) + bean.getEnterNumber());
        }

        // Only an unprocessed move-in shows the editable date pickers; every other case shows the
        // read-only date info rows and their divider lines instead.
        if ("1".equals(fromType) && bean.getStatus() == 1) {
            binding.llSignDate.setVisibility(View.VISIBLE);
            binding.llContractEndDate.setVisibility(View.VISIBLE);
            binding.llSignDateInfo.setVisibility(View.GONE);
            binding.lineSignDateInfo.setVisibility(View.GONE);
            binding.llContractEndInfo.setVisibility(View.GONE);
            binding.lineContractEndInfo.setVisibility(View.GONE);
        } else {
            binding.llSignDate.setVisibility(View.GONE);
            binding.llContractEndDate.setVisibility(View.GONE);
            binding.llSignDateInfo.setVisibility(View.VISIBLE);
            binding.lineSignDateInfo.setVisibility(View.VISIBLE);
            binding.llContractEndInfo.setVisibility(View.VISIBLE);
            binding.lineContractEndInfo.setVisibility(View.VISIBLE);
        }
    }


    public void showConfirmDialog(String msg, final int flag) {

        // Confirming closes this screen with RESULT_OK and update_key true in the returned intent,
        // which the list screen checks for request code 100 before reloading.
        final ConfirmDialog dialog = new ConfirmDialog(EnterpriseInDetailActivity.this, msg, flag);
        dialog.show();
        dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                Intent intent = getIntent();
                intent.putExtra("update_key", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * When false, this hides the content and shows either the no-network page or the empty page
     * through showExceptionView.
     */
    public void setContentShown(boolean isLoaded) {
        // loaded must be set before showExceptionView runs, since that method reads it to choose
        // the empty page.
        this.loaded = isLoaded;
        if (isLoaded) {
            binding.llContent.setVisibility(View.VISIBLE);
            binding.layoutEmpty.setVisibility(View.GONE);
        } else {
            binding.llContent.setVisibility(View.GONE);
            showExceptionView();
        }
    }


    private void showExceptionView() {
        // With no network the retry page is shown, and its reload button asks for the detail
        // again; with a network, the empty page appears only when loaded is false, and otherwise
        // nothing is changed here.
        if (!NetworkUtils.isNetworkConnected(App.getAppContext())) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            RelativeLayout rl_empty = binding.getRoot().findViewById(R.id.rl_empty);
            RelativeLayout rl_network = binding.getRoot().findViewById(R.id.rl_network);
            rl_empty.setVisibility(View.GONE);
            rl_network.setVisibility(View.VISIBLE);

            ((TextView) binding.getRoot().findViewById(R.id.tv_reload)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.loadDetail(detailId, fromType);

                }
            });
            binding.llContent.setVisibility(View.GONE);
        } else if (NetworkUtils.isNetworkConnected(App.getAppContext()) && !loaded) {
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            RelativeLayout rl_empty = binding.getRoot().findViewById(R.id.rl_empty);
            RelativeLayout rl_network = binding.getRoot().findViewById(R.id.rl_network);
            rl_empty.setVisibility(View.VISIBLE);
            rl_network.setVisibility(View.GONE);
            binding.llContent.setVisibility(View.GONE);
        }

    }
}
