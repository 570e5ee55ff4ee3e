/*
 * Lets a user fill in water and electricity meter readings and photos for each room row of an
 * enterprise move-in record, then submit them. The launching intent carries the record id and a
 * mode: mode 1 calls presenter.loadMeterRecord and mode 2 calls presenter.loadMeterHistory, and
 * showData fills the rows from an EnterpriseInWaElecResBean. Row taps either open a numeric input
 * dialog that writes straight into beanList, or start a permission-gated photo picker whose chosen
 * file goes to presenter.uploadPhoto, and updateImageUrl stores a photo's uri and url on its row.
 * The fields photoPosition and photoType carry the tapped row and meter kind across the permission
 * request and the picker round trip, so they must be set before choicePhotoWrapper runs.
 */
package com.nortazo.building.ui.home.enterprisein;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.EnterpriseInWaElecActivityBinding;
import com.nortazo.building.enterprisein.presenter.EnterpriseInWaElecBinding;
import com.nortazo.building.enterprisein.presenter.EnterpriseInWaElecPresenter;
import com.nortazo.building.model.home.enterprisein.EnterpriseInWaElecBean;
import com.nortazo.building.model.home.enterprisein.EnterpriseInWaElecResBean;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.widget.TextEditDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 企业入驻抄表填写页
 */
public class EnterpriseInWaElecActivity extends BaseActivity<EnterpriseInWaElecPresenter> implements EasyPermissions.PermissionCallbacks {
    Logger logger = Logger.create("EnterpriseInWaElecActivity");
    /**
     * Key written by newIntent and read in initData; EnterpriseInWaElecShowActivity declares the
     * same string for its own extra.
     */
    private final static String detailId_key = "detialId_key";
    private final static String waterInfoType_key = "waterInfoType_key";
    private EnterpriseInWaElecActivityBinding binding;
    private CommonAdapter<EnterpriseInWaElecBean> adapter;
    /**
     * Backing list handed to the adapter by reference; it is only changed in place (clear, addAll,
     * setters) and then followed by notifyDataSetChanged, never reassigned, so the adapter keeps
     * seeing the current rows.
     */
    List<EnterpriseInWaElecBean> beanList = new ArrayList<>();
    private String detailId;
    private TextEditDialog inputDialog;
    /**
     * 1 loads the meter record, 2 the meter history; any other value, including the default 0 when
     * the extra is absent, loads nothing.
     */
    private int waterInfoType;
    /**
     * Row index and meter kind (1 water, 2 electric) of the last photo tap, read back after a
     * permission grant and again in onActivityResult.
     */
    private int photoPosition;
    private int photoType;

    /**
     * Builds the launching intent; type becomes waterInfoType, which decides what initData asks
     * the presenter to load.
     */
    public static Intent newIntent(final Context context, String detailId, int type) {
        Intent intent = new Intent(context, EnterpriseInWaElecActivity.class);
        intent.putExtra(detailId_key, detailId);
        intent.putExtra(waterInfoType_key, type);
        return intent;
    }

    @Override
    protected View createContentView() {
        binding = EnterpriseInWaElecActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleMain.tvTitle.setText("水电信息");
        binding.titleMain.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        this.detailId = getIntent().getStringExtra(detailId_key);
        waterInfoType = getIntent().getIntExtra(waterInfoType_key, 0);
        // Each row binds both readings and both photos; Glide shows the add-water or add-electric
        // icon as its error drawable, so a row whose image fails to load shows that add icon in
        // its place.
        adapter = new CommonAdapter<EnterpriseInWaElecBean>(this, R.layout.enterprise_in_item_wa_elec_layout, beanList) {

            @Override
            protected void convert(ViewHolder holder, final EnterpriseInWaElecBean bean, final int position) {
                holder.setText(R.id.tv_enterpaise_house_num, bean.getFloorAndRoom());
                holder.setText(R.id.et_water, bean.getWateReading());
                holder.setText(R.id.et_elect, bean.getMaterReading());
                ImageView iv_add_water = holder.getView(R.id.iv_add_water);
                Glide.with(EnterpriseInWaElecActivity.this).load(bean.getWateImageUrl()).placeholder(R.drawable.ic_in_pic_loading).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_add_woter).centerCrop().into(iv_add_water);
                ImageView iv_add_elec = holder.getView(R.id.iv_add_elec);
                Glide.with(EnterpriseInWaElecActivity.this).load(bean.getMaterImageUrl()).placeholder(R.drawable.ic_in_pic_loading).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.ic_add_elec).centerCrop().into(iv_add_elec);
                holder.setOnClickListener(R.id.iv_add_water, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stored before the call so the rerun after a permission grant and the
                        // picker result can tell which row and meter the photo belongs to.
                        photoPosition = position;
                        photoType = 1;
                        choicePhotoWrapper(position, 1);
                    }
                });
                holder.setOnClickListener(R.id.iv_add_elec, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPosition = position;
                        photoType = 2;
                        choicePhotoWrapper(position, 2);
                    }
                });
                holder.setOnClickListener(R.id.et_water, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type 1 edits the water reading, 2 the electric one; the row's current
                        // value prefills the dialog.
                        showReadingInputDialog(1, bean.getWateReading(), position);
                    }
                });
                holder.setOnClickListener(R.id.et_elect, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showReadingInputDialog(2, bean.getMaterReading(), position);
                    }
                });
            }
        };
        // Vertical scrolling is turned off for the list itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        if (waterInfoType == 1) {
            presenter.loadMeterRecord(detailId);
        } else if (waterInfoType == 2) {
            presenter.loadMeterHistory(detailId);
        }
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //对其进行验证
                submit();
            }
        });
    }

    /**
     * Walks every row and stops at the first one lacking an electric photo uri or an electric
     * reading, showing a toast for that case; only when all rows pass are the image fields
     * rewritten and the whole list sent. Example: with three rows where row 2 has a photo but no
     * electric reading, the toast 请输入电表数据 shows and nothing is submitted. An empty list passes and
     * is submitted as is.
     */
    private void submit() {
        for (int i = 0; i < beanList.size(); i++) {
            String materUrl = beanList.get(i).getMaterUrl();
            String wateReading = beanList.get(i).getMaterReading();
            if (TextUtils.isEmpty(materUrl)) {
                ToastUtil.showToast("请上传电表图片");
                return;
            }
            if (TextUtils.isEmpty(wateReading)) {
                ToastUtil.showToast("请输入电表数据");
                return;
            }
        }
        // Runs only after every row has passed, so no row is changed when validation fails; each
        // image url is overwritten with the uri that updateImageUrl stored through setMaterUrl and
        // setWateUr.
        for (int i = 0; i < beanList.size(); i++) {
            beanList.get(i).setMaterImageUrl(beanList.get(i).getMaterUrl());
            beanList.get(i).setWateImageUrl(beanList.get(i).getWateUr());
        }
        presenter.submitReadings(beanList, detailId);
    }

    /**
     * One dialog is created lazily and reused; each call installs a new listener capturing type
     * and position, so confirming writes only to the row that was tapped.
     */
    private void showReadingInputDialog(final int type, String originalText, final int position) {
        if (inputDialog == null) {
            inputDialog = new TextEditDialog(this);
        }

        inputDialog.setDialogTitle("请输入表读数").setInputOptions(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, true).setListener(new TextEditDialog.InputListener() {
            @Override
            public void onInputConfirmed(String input) {
                if (type == 1) {
                    beanList.get(position).setWateReading(input);
                } else if (type == 2) {
                    beanList.get(position).setMaterReading(input);
                }
                // Refresh before dismissing so the row shows the new text; the dialog object is
                // kept for the next call.
                adapter.notifyDataSetChanged();
                inputDialog.dismiss();
            }
        }).show();
        // Prefill is applied after show(), replacing whatever text the reused dialog held from its
        // last use.
        inputDialog.setText(originalText);
    }


    @Override
    protected Class getPresenterClass() {
        return EnterpriseInWaElecBinding.class;
    }

    /**
     * Null data changes nothing. Otherwise the header texts are updated, but rows are replaced
     * only when the incoming list is non-empty; an empty or null list leaves the current rows in
     * place.
     */
    public void showData(EnterpriseInWaElecResBean data) {
        if (data != null) {
            binding.nameText.setText(data.getOrgName());//org name
            binding.houseText.setText(data.getFloorAndRoom());//房间号
            if (!ListUtils.isListEmpty(data.getWateList()) && beanList != null) {
                beanList.clear();
                beanList.addAll(data.getWateList());
            }
            adapter.notifyDataSetChanged();//刷新数据
        }
    }

    /**
     * photoType 1 updates the water fields, 2 the electric fields, and any other value only
     * refreshes. imageUri goes into the uri field that submit checks and later copies, while
     * imageUrl goes into the image and display fields. position must be a valid index into
     * beanList.
     */
    public void updateImageUrl(int position, String imageUri, String imageUrl, int photoType) {
        if (photoType == 1) {
            //刷新水电信息
            beanList.get(position).setWateImageUrl(imageUrl);
            beanList.get(position).setWateUr(imageUri);
            beanList.get(position).setWateShowImageUrl(imageUrl);
        } else if (photoType == 2) {
            beanList.get(position).setMaterImageUrl(imageUrl);
            beanList.get(position).setMaterUrl(imageUri);
            beanList.get(position).setMaterShowUrl(imageUrl);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the given message, then closes the screen.
     */
    public void showResultAndFinish(String data) {
        ToastUtil.showToast(data);
        this.finish();
    }


    /**
     * The annotated helper below reruns this method once request code 101 is granted; because the
     * rerun has no arguments, photoPosition and photoType must already be set by the click handler.
     */
    @AfterPermissionGranted(101)
    private void choicePhotoAfterGrant() {
        choicePhotoWrapper(photoPosition, photoType);
    }

    /**
     * Checks storage and camera permission together; with both granted it starts a picker limited
     * to one photo, with camera shots saved in a shangmei folder of external storage, under
     * request code 101. Otherwise it asks for both with the same code 101, and a grant reruns
     * choicePhotoAfterGrant. The position and type parameters are not read here; the fields set by
     * the click handlers carry them.
     */
    private void choicePhotoWrapper(final int position, int type) {
        String[] prems = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, prems)) {
            // 拍照后照片的存放目录
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "shangmei");
            //选择1张图片
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this).cameraFileDir(takePhotoDir).maxChooseCount(1).selectedPhotos((ArrayList<String>) null).pauseOnScroll(false).build();
            startActivityForResult(photoPickerIntent, 101);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", 101, prems);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and, on a grant, runs the @AfterPermissionGranted(101) method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only the photo request uses code 101, so this toast appears only when that request is
        // refused.
        if (requestCode == 101) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 101 here is the picker request; the picker allows one photo, so only index 0 is
        // read, and a blank path uploads nothing. The upload carries the row and type saved at tap
        // time.
        if (resultCode == RESULT_OK && requestCode == 101) {
            ArrayList<String> selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            logger.debug("onActivityResult", "PRC_PHOTO_PICKER-data=" + selectedPhotos.get(0));
            if (!TextUtils.isEmpty(selectedPhotos.get(0))) {
                presenter.uploadPhoto(photoPosition, selectedPhotos.get(0), photoType);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared row list on teardown.
        if (beanList != null) {
            beanList.clear();
        }
    }
}
