/*
 * Collects a repair order: a repair way, area, type and kind picked from dialogs, an optional
 * preferred time, contact name, phone, address, remark, and up to six photos. The presenter then
 * sends it. initData starts presenter.loadFixTypes. fillUserInfo, showRepairKindPicker and
 * showSuccessDialog are public and not called within this class, so they receive results from
 * elsewhere. Each chosen option is held as an int id where 0 means not chosen. onSubmitClick
 * checks these ids in order before passing everything to presenter.sendProjectFix. When opened
 * with fromFixType 1, confirming success returns the created record to the caller.
 */
package com.nortazo.building.ui.home.projectfix;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.jzxiang.pickerview.TimePickerDialog;
import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.SendProjectFixActivityBinding;
import com.nortazo.building.model.home.projectfix.DialogBean;
import com.nortazo.building.model.home.projectfix.ProjectFixDetailBean;
import com.nortazo.building.model.home.projectfix.SendProjFixTypeBean;
import com.nortazo.building.projectfix.SendProjectFixContract;
import com.nortazo.building.projectfix.SendProjectFixPresenter;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.widget.ConfirmDialog;
import com.nortazo.building.widget.StyleLabelDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 发起维修单
 */
public class SendProjectFixActivity extends BaseActivity<SendProjectFixPresenter> implements com.jzxiang.pickerview.listener.OnDateSetListener, EasyPermissions.PermissionCallbacks {
    private TimePickerDialog timePicker;
    private SendProjectFixActivityBinding binding;
    /**
     * repairWayId, repairAreaId, repairTypeId and repairKindId all use 0 to mean nothing picked.
     * onSubmitClick refuses to send while any of them is 0.
     */
    private int repairWayId;
    /**
     * Read with default 0. Only the value 1 makes showSuccessDialog hand the record back as an
     * activity result.
     */
    private int fromFixType;
    private String address;
    private int repairAreaId;
    private int repairTypeId;
    private int repairKindId;
    /**
     * "" means no preferred time. It is reset to "" when the user picks the no-time radio button,
     * so a time chosen earlier is not sent.
     */
    private String repairTime = "";
    /**
     * Stays null until a way is chosen. It is passed to the area dialog's title, and together with
     * repairAreaCode it decides whether the contact fields show the default name and phone.
     */
    private String repairWayCode;
    private String repairAreaCode;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, SendProjectFixActivity.class);
        return intent;
    }

    /**
     * fromFixType and srcAddress come back in initData under the same keys. A non-empty address
     * pre-fills the address field.
     */
    public static Intent newIntentWithArgs(Context context,int fromFixType,String srcAddress) {
        Intent intent = new Intent(context, SendProjectFixActivity.class);
        intent.putExtra("fromFixType_key",fromFixType);
        intent.putExtra("mAddress_key",srcAddress);
        return intent;
    }

    @Override
    protected Class getPresenterClass() {
        return SendProjectFixContract.class;
    }
    private List<DialogBean> repairAreaGroup;
    private List<DialogBean> repairWayGroup;
    private List<DialogBean> repairTypeGroup;
    private List<DialogBean> repairTypeDetailGroup;
    private String userName;
    private String telephone;

    /**
     * Keeps the default name and phone in fields so showPicker can restore them after clearing. It
     * also overwrites whatever is in the two contact inputs and stores the option groups that
     * showPicker offers.
     */
    public void fillUserInfo(SendProjFixTypeBean bean) {
        this.userName = bean.getUsername();
        this.telephone = bean.getTelephone();
        binding.editTv5.setText(userName);
        binding.editTv6.setText(telephone);
        repairAreaGroup = bean.getRepairAreaGroup();
        repairWayGroup = bean.getRepairWayGroup();
        repairTypeGroup = bean.getRepairTypeGroup();
        this.repairTypeDetailGroup = bean.getRepairTypeaDetailGroup();
    }

    /**
     * A null or empty list shows "no data" and opens no dialog. A pick stores the kind id and
     * shows its name. A null pick changes nothing.
     */
    public void showRepairKindPicker(List<DialogBean> data) {
        if (ListUtils.isListEmpty(data)) {
            ToastUtil.showToast("该选项无数据");
            return;
        }
        StyleLabelDialog labelDialog = new StyleLabelDialog(this);
        labelDialog.setItems(data);
        labelDialog.show();
        labelDialog.setListener(new StyleLabelDialog.ItemSelectedListener() {
            @Override
            public void onItemSelected(DialogBean item, int position) {
                if (item == null) {
                    return;
                }
                repairKindId = item.getId();
                binding.tvLabel4.setText(item.getItemname());
            }
        });
    }

    /**
     * type 1 offers repairWayGroup, type 2 offers repairAreaGroup titled with repairWayCode, and
     * type 3 offers repairTypeGroup. Emptiness is checked on the dialog's items after they are
     * set, so an empty group only shows a toast. A pick stores the id, and for ways and areas the
     * code, then updates the matching label.
     */
    private void showPicker( final int type) {
        StyleLabelDialog labelDialog = new StyleLabelDialog(this);
        if (type == 1) {
            labelDialog.setItems(repairWayGroup);
        } else if (type == 2) {
            labelDialog.setItemsAndTitle(repairAreaGroup,repairWayCode);
        } else if (type == 3) {
            labelDialog.setItems(repairTypeGroup);
        }
        if (ListUtils.isListEmpty(labelDialog.getItems())) {
            ToastUtil.showToast("该选项无数据");
            return;
        }
        labelDialog.show();
        labelDialog.setListener(new StyleLabelDialog.ItemSelectedListener() {
            @Override
            public void onItemSelected(DialogBean item, int position) {
                if (item == null) {
                    return;
                }
                if (type == 1) {
                    repairWayId = item.getId();
                    binding.tvLabel1.setText(item.getItemname());
                    repairWayCode = item.getItemcode();
                } else if (type == 2) {
                    repairAreaId = item.getId();
                    binding.tvLabel2.setText(item.getItemname());
                    repairAreaCode = item.getItemcode();
                } else if (type == 3) {
                    repairTypeId = item.getId();
                    binding.tvLabel3.setText(item.getItemname());
                }
                // Both codes must equal "" exactly. A null code does not count, so with a way code
                // of "" and no area chosen yet (null), the default name and phone stay shown.
                if ("".equals(repairWayCode) && "".equals(repairAreaCode)) {
                    binding.editTv5.setText("");
                    binding.editTv6.setText("");
                } else {
                    binding.editTv5.setText(userName);
                    binding.editTv6.setText(telephone);
                }

            }
        });
    }

    /**
     * Allows times from now up to 10 × 365 days ahead: 86400L × 1000 × 365 × 10 = 315,360,000,000
     * ms. The L suffix makes the product a long; in int arithmetic it would overflow past about
     * 2.1 billion. "Now" is captured once, when initData builds the picker.
     */
    private void setupTimePicker() {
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
                .setMaxMillseconds(System.currentTimeMillis() + 86400L * 1000 * 365 * 10)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.text_black))
                .setType(com.jzxiang.pickerview.data.Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.text_blue))
                .setWheelItemTextSize(14)
                .build();
    }

    Logger logger = Logger.create("SendProjectFixActivity");
    @Override
    protected View createContentView() {
        binding = SendProjectFixActivityBinding.inflate(getLayoutInflater());
        binding.setClick(new ClickHandler());
        return binding.getRoot();
    }
    /**
     * Minute precision: seconds and milliseconds of the picked time are dropped. The formatter
     * uses the device's default time zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    @Override
    public void onDateSet(TimePickerDialog timePickerDialog, long millSeconds) {
        repairTime = formatTime(millSeconds);
        binding.tvPreTime.setText(repairTime);
    }

    public String formatTime(long millSeconds) {
        Date date = new Date(millSeconds);
        return dateFormat.format(date);
    }

    /**
     * Extras are read first so the address can pre-fill the field. The time picker must be built
     * here before onTimeClick can show it.
     */
    @Override
    protected void initData(Bundle bundle) {
        fromFixType = getIntent().getIntExtra("fromFixType_key",0);
        address = getIntent().getStringExtra("mAddress_key");
        binding.titleMainLayout.tvTitle.setText("发起维修单");
        binding.titleMainLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        presenter.loadFixTypes();
        if (!TextUtils.isEmpty(address)) {
            binding.editTv7.setText(address);
        }
        setupPhotoLayout();
        setupTimePicker();
        // Choosing the no-time option hides the time row and clears both repairTime and its label.
        // The timed option only shows the row again, without restoring a time.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int viewId) {
                if (viewId == R.id.rb_no_time) {
                    binding.layoutFixType.setVisibility(View.GONE);
                    repairTime = "";
                    binding.tvPreTime.setText("");
                } else if (viewId == R.id.rb_time) {
                    binding.layoutFixType.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setupPhotoLayout() {
        // The limit of 6 here must match the .maxChooseCount(6) passed to the photo picker, or the picker could
        // return more photos than this layout accepts.
        binding.addPhotos.setData(null);
        binding.addPhotos.setMaxItemCount(6);
        binding.addPhotos.setEditable(true);
        binding.addPhotos.setPlusEnable(true);
        binding.addPhotos.setSortable(true);
        // The add tile goes through the permission wrapper to the picker. Delete removes the tile
        // directly. Tapping a photo opens a preview under request 21. Reordering needs no handling
        // here.
        binding.addPhotos.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int position, ArrayList<String> arrayList) {
                choicePhotoWrapper();
            }

            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> arrayList) {

            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int position, String model, ArrayList<String> arrayList) {
                binding.addPhotos.removeItem(position);
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int position, String model, ArrayList<String> arrayList) {
                // The current photo list is passed as both the preview set and the selection. Any
                // photos the user unselects are dropped when result 21 comes back.
                Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(SendProjectFixActivity.this)
                        .previewPhotos(arrayList)
                        .selectedPhotos(arrayList)
                        .maxChooseCount(binding.addPhotos.getMaxItemCount())
                        .currentPosition(position)
                        .isFromTakePhoto(false)
                        .build();
                startActivityForResult(photoPickerPreviewIntent, 21);
            }
        });
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }


    /**
     * EasyPermissions calls this method again once every permission for code 101 is granted, so
     * the code in requestPermissions must stay 101. Photos taken with the camera go into a
     * "nimbusfix" folder at the external storage root. The current photos are passed in so the
     * picker opens with them already selected.
     */
    @AfterPermissionGranted(101)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            File file = new File(Environment.getExternalStorageDirectory(), "nimbusfix");
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(file)
                    .maxChooseCount(6)
                    .selectedPhotos(binding.addPhotos.getData())
                    .pauseOnScroll(false)
                    .build();
            startActivityForResult(photoPickerIntent, 101);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", 101, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 101) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }

        // Permanently denied permissions: offer the app settings screen
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                // Code 101 replaces the set with the picked photos, which already include the
                // pre-selected ones. The log line reads list.get(0), so an empty result would throw here.
                binding.addPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
                ArrayList<String> list = BGAPhotoPickerActivity.getSelectedPhotos(data);
                logger.debug("onActivityResult","PRC_PHOTO_PICKER-data=" + list.get(0));
            } else if (requestCode == 11) {
                binding.addPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
                ArrayList<String> list = BGAPhotoPickerActivity.getSelectedPhotos(data);
                logger.debug("onActivityResult","RC_CHOOSE_PHOTO-data=" + list.get(0) + "   ---size=" + list.size());
            } else if (requestCode == 21) { // 预览照片后，对照片进行了删减
                binding.addPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            }
        }
    }

    /**
     * Confirming always closes the screen. A result is set only when the screen was opened with
     * fromFixType 1 and bean is non-null. The bean is put into the launching intent, so the result
     * also carries the original extras. Otherwise the caller gets the default result.
     */
    public void showSuccessDialog(final ProjectFixDetailBean bean,String msg,final int dialogType) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this,msg,dialogType);
        confirmDialog.show();
        confirmDialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                if (SendProjectFixActivity.this.fromFixType == 1 && bean != null) {
                    Intent intent = getIntent();
                    intent.putExtra("sendProjectFixBean_key",bean);
                    setResult(RESULT_OK,intent);
                }
                finish();
            }
        });
    }

    /**
     * Bound to the layout via binding.setClick in createContentView. The layout calls these
     * methods on taps.
     */
    public class ClickHandler {

        public void onRepairWayClick(View view) {
            // The area label is cleared because the area options depend on the way chosen here.
            // repairAreaId is reset as well, so submit asks for the area again.
            showPicker(1);
            binding.tvLabel2.setText("");
            repairAreaId = 0;
        }

        public void onRadioOneClick(View view) {
        }

        public void onRepairAreaClick(View view) {
            showPicker(2);
        }

        /**
         * Only the label is cleared. repairTypeId keeps its old value until a new type is picked,
         * so the detail click and submit still use the previous type.
         */
        public void onRepairTypeClick(View view) {
            showPicker(3);
            binding.tvLabel3.setText("");
        }

        public void onRadioTwoClick(View view) {
        }

        public void onFooterClick(View view) {
        }

        /**
         * A type must be chosen first, because the kind list is loaded for that type. The id is
         * sent as a string, so 5 becomes "5".
         */
        public void onRepairTypeDetailClick(View view) {
            if (repairTypeId == 0) {
                ToastUtil.showToast("请选择维修类型");
                return;
            }
            presenter.loadFixDialogs(""+repairTypeId);
        }

        public void onTimeClick(View view) {
            // The tag "all" identifies the dialog fragment in the fragment manager.
            timePicker.show(getSupportFragmentManager(), "all");
        }

        /**
         * Checks run in order, and the first failure shows its toast and stops. Time, remark and
         * photos are optional. With no time chosen, repairTime is sent as "". Name and phone are
         * read from the inputs rather than the fields, so the user's edits replace the defaults
         * from fillUserInfo.
         */
        public void onSubmitClick(View view) {
            if (repairWayId == 0) {
                ToastUtil.showToast("请选择报修方式");
                return;
            }
            if (repairAreaId == 0) {
                ToastUtil.showToast("请选择维修区域");
                return;
            }
            if (repairTypeId == 0) {
                ToastUtil.showToast("请选择维修类型");
                return;
            }
            if (repairKindId == 0) {
                ToastUtil.showToast("请选择维修种类");
                return;
            }
            String userName = binding.editTv5.getText().toString().trim();
            if (TextUtils.isEmpty(userName)) {
                ToastUtil.showToast("请填写报修人名字");
                return;
            }
            String telephone = binding.editTv6.getText().toString().trim();
            if (TextUtils.isEmpty(telephone)) {
                ToastUtil.showToast("请填写报修人手机号");
                return;
            }
            String addr = binding.editTv7.getText().toString().trim();
            if (TextUtils.isEmpty(addr)) {
                ToastUtil.showToast("请填写详细地址");
                return;
            }
            String remark = binding.editTv8.getText().toString().trim();
            presenter.sendProjectFix(repairTime,repairWayId,repairAreaId,repairTypeId,repairKindId,userName,telephone,addr,remark,binding.addPhotos.getData());
        }
    }
}
