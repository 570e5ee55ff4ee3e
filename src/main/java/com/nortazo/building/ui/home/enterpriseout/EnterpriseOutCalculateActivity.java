/*
 * Lets the user send, change or view the settlement (an amount plus an image) for one move-out
 * entry. createIntent packs the entry id, a mode (fromType) and a status, and initData reads them
 * back to set up the screen: mode 1 starts blank, mode 2 loads the saved settlement and relabels
 * the submit button, and mode 3 loads it read-only with no submit button. Tapping the image opens
 * the photo picker in modes 1 and 2, behind a permission check, and the picked path is stored in
 * photoPath; in mode 3 the tap previews settlementUrl instead. Submitting sends a multipart form
 * holding either the newly picked photo or the previously loaded settlementUrl, and closes the
 * screen only on response code 200.
 */
package com.nortazo.building.ui.home.enterpriseout;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.EnterpriseOutCalculateActivityBinding;
import com.nortazo.building.model.home.enterpriseout.EnterpriseOutBean;
import com.nortazo.building.model.home.enterpriseout.UploadCodeBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.net.progress.MultipartUtils;
import com.nortazo.building.net.progress.ServiceFactory;
import com.nortazo.building.net.progress.UploadProgressListener;
import com.nortazo.building.utils.ImageUtils;
import com.nortazo.building.utils.PhotoUtils;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.utils.UserSession;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class EnterpriseOutCalculateActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private EnterpriseOutCalculateActivityBinding binding;
    private String detailId;
    /**
     * Mode chosen by the caller: 1 sends a new settlement, 2 edits the saved one, 3 only views it;
     * any other value, including the default 0, leaves both the image tap and submit doing
     * nothing.
     */
    private int fromType;
    private int status;
    /**
     * Set only in onActivityResult; when non-empty, submitSettlement uploads this file instead of
     * sending settlementUrl.
     */
    private String photoPath;
    /**
     * Starts empty and is filled only by loadSettlement, so in mode 1 with no new photo the form
     * carries an empty fileUrl.
     */
    private String settlementUrl="";

    /**
     * The extra keys must match the ones initData reads back; the detail screen calls this with
     * mode 3 to view, 1 to send and 2 to edit.
     */
    public static Intent createIntent(Context context, String detailId, int fromType, int status) {
        Intent intent = new Intent(context, EnterpriseOutCalculateActivity.class);
        intent.putExtra("detialId_key", detailId);
        intent.putExtra("fromType_key", fromType);
        intent.putExtra("mStatus_key", status);
        return intent;
    }

    @Override
    protected View createContentView() {
        binding = EnterpriseOutCalculateActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        binding.titleBar.tvTitle
                .setText("发送结算表");
        binding.titleBar.backIcon
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
        // Missing int extras fall back to 0, which matches none of the three modes.
        detailId = getIntent().getStringExtra("detialId_key");
        fromType = getIntent().getIntExtra("fromType_key", 0);
        status = getIntent().getIntExtra("mStatus_key", 0);
        binding.ivSettlement
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Modes 1 and 2 both replace the image; mode 3 previews the stored URL,
                        // which is still empty if loadSettlement has not returned yet.
                        if (fromType==2){
                            //插入图片
                            choicePhotoWrapper();
                        }else if (fromType==1){
                            //插入图片
                            choicePhotoWrapper();
                        }else if (fromType==3){
                            //预览图片
                            PhotoUtils.previewPhoto(EnterpriseOutCalculateActivity.this,settlementUrl);
                        }
                    }
                });
        binding.btnSubmit
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (fromType==1){
                            submitSettlement();
                        }else if (fromType==2){
                            submitSettlement();
                        }
                    }
                });
        // Only modes 2 and 3 fetch existing data; mode 1 keeps the amount and image blank.
        if (fromType==2){
           //修改
            binding.btnSubmit
                    .setText("提交修改");
            loadSettlement();
        }else if (fromType==3){
            //查看状态
            loadSettlement();
            binding.btnSubmit
                    .setVisibility(View.GONE);
            binding.etAmount
                    .setEnabled(false);
        }
    }

    private void loadSettlement() {
        Map<String,String> params=new LinkedHashMap<>();
        // The entry is looked up by its id under the key emigId, the same key the submit form
        // uses.
        params.put("emigId", detailId);
        ApiClient.getInstance()
                .createService(BusinessApi.class)
                .getEmigSettle(params)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(this.bindToLifecycle())
                .subscribe(new ApiObserver<EnterpriseOutBean>(this) {
                    @Override
                    protected void onSuccess(EnterpriseOutBean settlement) {
                        // A null result leaves the amount and image exactly as they were.
                        if (settlement==null)return;
                        binding.etAmount
                                .setText(""+settlement.getAmount());
                        Glide.with(EnterpriseOutCalculateActivity.this)
                                .load(settlement.getSettlementImageUrl())
                                .placeholder(R.drawable.ic_in_pic_loading)
                                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                                .error(R.drawable.ic_add_calculate)
                                .centerCrop()
                                .into(binding.ivSettlement);

                        // The displayed image comes from getSettlementImageUrl, but the value kept
                        // for preview and resubmission is getSettlementUrl.
                        settlementUrl=settlement.getSettlementUrl();
                    }
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * 提交结算
     */
    private void submitSettlement() {
        // Trimmed first, so an amount made only of spaces is rejected as empty.
        String amount = binding.etAmount.getText().toString().trim();
        if (TextUtils.isEmpty(amount)){
            ToastUtil.showToast("请输入金额");
            return;
        }

        Map<String,RequestBody> paramsMap = new HashMap<>();
        paramsMap.put("emigId", MultipartUtils.createTextBody(detailId));
        paramsMap.put("amount",MultipartUtils.createTextBody(amount));
        if (!TextUtils.isEmpty(photoPath)){
            //重新上传了图片
            File file= ImageUtils.compressImageFile(photoPath);
            // The map key carries the filename after the part name, so the compressed file goes
            // out as a file part named filedata instead of a plain text field.
            paramsMap.put("filedata\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }else {
            // Without a new photo, the URL loaded by loadSettlement is sent in place of a file.
            paramsMap.put("fileUrl", MultipartUtils.createTextBody(settlementUrl));
        }

        // Upload progress is reported here but ignored; only the final response matters.
        ServiceFactory.createService(BusinessApi.class, new UploadProgressListener() {
            @Override
            public void onProgress(long fileReadBytes, long fileSize, int percent, boolean isUpload) {
            }
        })
                .updateEmigBySettle(paramsMap, UserSession.getToken())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>(this, "正在处理，请稍等") {
                    @Override
                    protected void onSuccess(ResponseBody s) {
                        try {
                            // The raw body is read once and parsed with Gson; only a parsed bean
                            // with code 200 counts as success, and anything else shows the failure
                            // toast and keeps the screen open.
                            String string = s.string();
                            Gson gson = new Gson();
                            UploadCodeBean uploadCodeBean = gson.fromJson(string, UploadCodeBean.class);
                            if (uploadCodeBean!=null&&uploadCodeBean.getCode()==200){
                                ToastUtil.showToast("提交成功");
                                finish();
                            }else {
                                ToastUtil.showToast("提交失败");
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtil.showToast("提交失败");
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast("提交失败");
                    }
                });
    }

    /**
     * 插入图片
     */
    @AfterPermissionGranted(111)
    private void choicePhotoWrapper() {
        // Both storage and camera permission are needed. @AfterPermissionGranted(111) reruns this
        // method once they are granted, so 111 is shared with the picker's request code.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "shangmei");
            Intent photoPickerIntent;
            // The picker allows one photo and preselects none, which is why onActivityResult reads
            // only index 0.
            photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(1)
                    .selectedPhotos((ArrayList<String>) null)
                    .pauseOnScroll(false)
                    .build();
            startActivityForResult(photoPickerIntent, 111);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", 111, perms);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers onPermissionsGranted/Denied and the
        // annotated rerun of choicePhotoWrapper.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == 111) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 111) {
                // The picked photo is only shown here; it is compressed and uploaded later, when
                // submit is pressed.
                photoPath = BGAPhotoPickerActivity.getSelectedPhotos(data).get(0);
                Glide.with(EnterpriseOutCalculateActivity.this)
                        .load(photoPath)
                        .placeholder(R.drawable.ic_in_pic_loading)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_add_calculate)
                        .centerCrop()
                        .into(binding.ivSettlement);
            }
        }
    }

    @Override
    protected Class getPresenterClass() {
        // No presenter class is supplied; this screen calls the API directly.
        return null;
    }

}
