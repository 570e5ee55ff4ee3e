/*
 * Shows one dormitory check-out record and, depending on its status and the entry type, lets the
 * user approve or reject it with an opinion, optional reason checkboxes and up to three photos.
 * initData reads the intent extras, shows the offline view if there is no network, and asks the
 * presenter to load the record. showDetail takes the loaded bean, fills the labels and images, and
 * calls setAuditViews, which picks the visible sections and the auditType code that submitProcess
 * later sends. Adding photos goes through a permission check in choicePhotoWrapper. The picked
 * photos come back in onActivityResult and fill photoLayoutThree, which submitProcess reads.
 */
package com.nortazo.building.ui.home.hostelmanager;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.bumptech.glide.Glide;
import com.nortazo.building.R;
import com.nortazo.building.app.App;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.presenter.hostelmanager.HostelManagerDetailPresenter;
import com.nortazo.building.presenter.hostelmanager.HostelManagerDetailPresenterImplement;
import com.nortazo.building.databinding.HostelManagerDetailActivityBinding;
import com.nortazo.building.model.home.hostelmanager.HostelManagerDetailBean;
import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.NetworkUtils;
import com.nortazo.building.utils.PhotoUtils;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.widget.ConfirmDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class HostelManagerDetailActivity extends BaseActivity<HostelManagerDetailPresenter>implements EasyPermissions.PermissionCallbacks{


    /**
     * Set in createContentView. initData and every later method reach the views through it.
     */
    private HostelManagerDetailActivityBinding binding;

    /**
     * Id of the record, taken from the intent. It is used to load, reload and submit.
     */
    private String detailId;
    /**
     * Value 2 makes the status-2 screen a release form that needs photos. Any other value shows a
     * read-only release detail for statuses 2 and 4.
     */
    private int fromType;

    /**
     * Code sent with submitProcess. It is "1" or "2" for approve or reject at status 1, and "3" or
     * "4" for approve or reject at status 2 with fromType 2.
     */
    private String auditType="1";
    /**
     * reasonOne and reasonTwo hold the text of the checked reason boxes and are empty when
     * unchecked. submitProcess joins them into the submitted reason.
     */
    private String reasonOne="";
    private String reasonTwo="";
    private int pushFromType;
    /**
     * Starts true, so a showExceptionView call before any load shows only the no-network view and
     * never the empty view.
     */
    private boolean dataLoaded=true;

    /**
     * Writes the same type under both fromType_key and push_fromType, so pushFromType always
     * equals fromType here. For example, type 2 gives fromType 2, and the back button only
     * finishes because 2 is not 111.
     */
    public static Intent buildIntent(Context context, String detailId,int type){
        Intent intent = new Intent(context, HostelManagerDetailActivity.class);
        intent.putExtra("detailId_key",detailId);
        intent.putExtra("fromType_key",type);
        intent.putExtra("push_fromType",type);
        return intent;
    }

    @Override
    protected View createContentView() {
        // Inflates the layout, sets it as the content view and keeps the binding, so the root
        // returned is already attached.
        binding = DataBindingUtil.setContentView(this, R.layout.hostel_manager_detail_activity);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // buildIntent writes the type here too. When it is 111 (a push), the back button starts
        // MainActivity before finishing instead of only finishing.
        pushFromType = getIntent().getIntExtra("push_fromType", 0);
        // A missing extra gives null here, and that null is passed on to loadDetail.
        detailId=getIntent().getStringExtra("detailId_key");
        // A missing extra gives 0, which counts as not 2, so the screen takes the read-only paths.
        fromType=getIntent().getIntExtra("fromType_key",0);
        binding.titleLayout.tvTitle.setText("放行详情");
        binding.titleLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pushFromType==111){
                    startActivity(MainActivity.getStartIntent(HostelManagerDetailActivity.this));
                    finish();
                }else{
                    finish();
                }
            }
        });
        // Runs before the load. Because dataLoaded starts true, only the offline panel can appear
        // at this point.
        showExceptionView();
        // The result of this load comes back through showDetail or setContentShown.
        presenter.loadDetail(detailId);

        binding.labelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // labelText acts as the submit button; submitProcess validates the input and
                // submits.
                submitProcess();
            }
        });


    }

    /**
     * Four branches on status. Status 1 is the first review, 3 or 5 is finished and read-only, 2
     * with fromType 2 is the release form, and 2 or 4 with any other fromType is a read-only
     * release detail. Any other combination, such as status 4 with fromType 2, leaves every view
     * unchanged.
     */
    private void setAuditViews(int status){
        if (status == 1) {
            binding.titleLayout.tvTitle.setText("退宿审核");
            binding.textView36.setText("审核结果");
            binding.textView1.setText("审核意见");
            binding.relativeLayoutThree.setVisibility(View.GONE);
            binding.relativeLayoutFour.setVisibility(View.GONE);
            binding.relativeLayoutTwo.setVisibility(View.GONE);
            binding.relativeLayoutOne.setVisibility(View.VISIBLE);
            binding.labelText.setVisibility(View.VISIBLE);
            binding.dividerFour.setVisibility(View.VISIBLE);
            // Sets auditType to the approve code and fills in the approve text, so submitting
            // without touching the radio group sends an approval.
            auditType="1";
            binding.editText.setText("同意通过");
            // A checked id other than rb_time or rb_no_time leaves both auditType and the text
            // unchanged.
            binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (i == R.id.rb_time) {
                        //同意通过
                        auditType = "1";
                        binding.editText.setText("同意通过");
                    } else if (i == R.id.rb_no_time) {
                        //驳回
                        auditType = "2";
                        // Rejecting clears the prefilled text, so a reason must be typed.
                        // submitProcess refuses empty text.
                        binding.editText.setText("");
                    }

                }
            });
        } else if (status == 3 ||status==5) {
            // Finished records show only sections three and four, and the submit button is hidden,
            // so nothing can be submitted.
            binding.titleLayout.tvTitle.setText("退宿审核");
            binding.relativeLayoutThree.setVisibility(View.VISIBLE);
            binding.relativeLayoutFour.setVisibility(View.VISIBLE);
            binding.relativeLayoutTwo.setVisibility(View.GONE);
            binding.relativeLayoutOne.setVisibility(View.GONE);
            binding.labelText.setVisibility(View.GONE);
            binding.dividerFour.setVisibility(View.GONE);

        } else if (status == 2&&fromType==2) {
            //待放行
            binding.textView36.setText("放行结果");
            // Release stage: the same approve or reject pattern with codes "3" and "4", plus the
            // reason checkboxes in section two and a photo grid that accepts uploads.
            binding.textView1.setText("放行意见");
            binding.titleLayout.tvTitle.setText("退宿审核");
            binding.relativeLayoutThree.setVisibility(View.VISIBLE);
            binding.relativeLayoutFour.setVisibility(View.GONE);
            binding.relativeLayoutTwo.setVisibility(View.VISIBLE);
            binding.relativeLayoutOne.setVisibility(View.VISIBLE);
            binding.labelText.setVisibility(View.VISIBLE);
            binding.dividerFour.setVisibility(View.VISIBLE);
            auditType="3";
            binding.editText.setText("同意通过");
            binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (i == R.id.rb_time) {
                        //同意通过
                        auditType = "3";
                        binding.editText.setText("同意通过");
                    } else if (i == R.id.rb_no_time) {
                        //驳回
                        auditType = "4";
                        binding.editText.setText("");
                    }

                }
            });
            // Both boxes start unchecked. The listeners below then keep reasonOne and reasonTwo in
            // step with each box: the box label when it is checked, empty text when it is cleared.
            binding.checkBoxOne.setChecked(false);
            binding.checkBoxTwo.setChecked(false);
            binding.checkBoxOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b){
                        reasonOne=compoundButton.getText().toString();
                        binding.checkBoxOne.setChecked(true);
                    }else{
                        reasonOne="";
                        binding.checkBoxOne.setChecked(false);
                    }
                }
            });

            binding.checkBoxTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b){
                        reasonTwo=compoundButton.getText().toString();
                        binding.checkBoxTwo.setChecked(true);
                    }else{
                        reasonTwo="";
                        binding.checkBoxTwo.setChecked(false);
                    }
                }
            });
            // Status is 2 here, so setupPhotoLayout takes its upload branch: an empty grid holding
            // at most three photos, and the null list is ignored.
            setupPhotoLayout(status,null);
        } else if (fromType != 2 && (status == 2 || status == 4)) {
            //只读的放行详情
            binding.titleLayout.tvTitle.setText("放行详情");
            // Read-only release view: only section three is shown. showDetail fills any release
            // photos afterwards through setupPhotoLayout.
            binding.relativeLayoutThree.setVisibility(View.VISIBLE);
            binding.relativeLayoutFour.setVisibility(View.GONE);
            binding.relativeLayoutTwo.setVisibility(View.GONE);
            binding.relativeLayoutOne.setVisibility(View.GONE);
            binding.labelText.setVisibility(View.GONE);
            binding.dividerFour.setVisibility(View.GONE);
        }
    }

    @Override
    protected Class getPresenterClass() {
        // Names the presenter implementation used by this screen.
        return HostelManagerDetailPresenterImplement.class;
    }

    /**
     * Binds the bean first, so the layout's data-bound fields update even when room info is null.
     * In that case the method returns before setting dataLoaded, the status label, the audit views
     * or the image listeners.
     */
    public void showDetail(HostelManagerDetailBean detail){

        binding.setDetailInfo(detail);

        if (detail.getDormRoomInfo()==null){
            return;
        }

        // Marked only once room info exists, so showExceptionView will not show the empty panel
        // afterwards.
        dataLoaded=true;

        // Statuses 4 and 5 get the same refused label. Any status outside 1 to 5 leaves the
        // previous text in place.
        if (detail.getDormRoomInfo().getStatus()==1){
            binding.textView35.setText("待审核");
        }else if (detail.getDormRoomInfo().getStatus()==2){
            binding.textView35.setText("待放行");
        }else if (detail.getDormRoomInfo().getStatus()==3){
            binding.textView35.setText("已放行");
        }else if (detail.getDormRoomInfo().getStatus()==5){
            binding.textView35.setText("已拒绝");
        }else if (detail.getDormRoomInfo().getStatus()==4){
            binding.textView35.setText("已拒绝");
        }

        // Called on every load, so a reload re-applies the section visibility and resets auditType
        // to the default for the new status.
        setAuditViews(detail.getDormRoomInfo().getStatus());
        // Null or empty lists hide the other-images grid.
        showReleasePhotos(detail.getDormRoomInfo().getOtherImage());
        // Glide shows the loading drawable while fetching and the error drawable on failure. The
        // click handler reads the URL from detail again, so the preview opens the same image.
        Glide.with(this).load(detail.getDormRoomInfo().getBedEmptyImage()).placeholder(R.drawable.ic_loading_banner).error(R.drawable.ic_error_banner).into(binding.imageViewOne);
        binding.imageViewOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoUtils.previewPhoto(HostelManagerDetailActivity.this,detail.getDormRoomInfo().getBedEmptyImage());
            }
        });

        Glide.with(this).load(detail.getDormRoomInfo().getBedLabelImage()).placeholder(R.drawable.ic_loading_banner).error(R.drawable.ic_error_banner).into(binding.imageViewTwo);
        binding.imageViewTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoUtils.previewPhoto(HostelManagerDetailActivity.this,detail.getDormRoomInfo().getBedLabelImage());
            }
        });

        // Joins the roomer name and work number. For example, name A and number 7 give the label
        // followed by "A(7)".
        binding.textView34.setText("舍友工号："+detail.getDormRoomInfo().getRoomerName()+"("+detail.getDormRoomInfo().getRoomerWorkNo()+")");
        //舍友人脸照片
        Glide.with(this).load(detail.getDormRoomInfo().getRoomerImage()).placeholder(R.drawable.ic_loading_banner).error(R.drawable.ic_error_banner).into(binding.imageViewThree);
        binding.imageViewThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoUtils.previewPhoto(HostelManagerDetailActivity.this,detail.getDormRoomInfo().getRoomerImage());
            }
        });
        binding.imageViewThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhotoUtils.previewPhoto(HostelManagerDetailActivity.this,detail.getDormRoomInfo().getRoomerImage());
            }
        });

        // Runs only when fromType is not 2. setupPhotoLayout receives fromType as its status, so
        // with fromType not 2 it always takes the read-only branch and fills photoLayoutTwo.
        if (fromType!=2&&detail.getReleaseInfo()!=null) {
            if (!ListUtils.isListEmpty(detail.getReleaseInfo().getReleaseImages())) {
                setupPhotoLayout(fromType,detail.getReleaseInfo().getReleaseImages());
            }
        }

        // TextUtils.isEmpty treats both null and "" as empty, so either value hides section three.
        if (TextUtils.isEmpty(detail.getDormRoomInfo().getRoomerId())){
            binding.sectionLayoutThree.setVisibility(View.GONE);
        }else{
            binding.sectionLayoutThree.setVisibility(View.VISIBLE);
        }

    }

    /**
     * On confirm, closes the dialog and returns the launching intent with update_key set to true
     * as RESULT_OK, so the calling screen's onActivityResult can see it. Then the screen finishes.
     */
    public void  showResultDialog(String msg, final int auditResult){
        final ConfirmDialog dialog = new ConfirmDialog(this,msg,auditResult);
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
     * 初始化能否获取详情数据
     * @param dataLoaded
     */
    public void setContentShown(boolean dataLoaded){
        // The flag is stored before showExceptionView runs because that method reads it. False
        // with the network up shows the empty panel.
        this.dataLoaded=dataLoaded;
        if (dataLoaded){
            binding.contentLayout.setVisibility(View.VISIBLE);
        }else{
            binding.contentLayout.setVisibility(View.GONE);
            showExceptionView();
        }
    }

    private void submitProcess(){

        // Reasons are joined as follows: with labels A and B both checked the result is "A;B", A
        // alone gives "A;", B alone gives "B", and none gives "".
        String reason="";

        if (!TextUtils.isEmpty(reasonOne)){
            reason+=reasonOne+";";
        }

        if (!TextUtils.isEmpty(reasonTwo)){
            reason+=reasonTwo;
        }

        // The grid's current list. For statuses other than 2 it is never filled here, but it is
        // still passed on to the presenter.
        ArrayList<String> photos=binding.photoLayoutThree.getData();

        // The photo check comes before the opinion check, so with no photos only the photo toast
        // shows, even if the opinion is blank too.
        if (fromType==2&&ListUtils.isListEmpty(photos)){
            ToastUtil.showToast("至少上传一张图片");
            return;
        }
        // Trimmed, so an opinion made only of spaces counts as empty and is refused.
        String desc= binding.editText.getText().toString().trim();
        if (TextUtils.isEmpty(desc)){
            ToastUtil.showToast("请输入审核意见");
        }else{
            presenter.submitProcess(detailId,auditType,desc,reason,photos);
        }
    }


    /**
     * 展示其他图片
     * @param list
     */
    private void showReleasePhotos(List<String> list){
        // A null or empty list hides the grid. Otherwise the grid is read-only and its maximum
        // equals the list size, so no add cell appears.
        if (ListUtils.isListEmpty(list)){
            binding.photoLayoutOne.setVisibility(View.GONE);
        }else{
            binding.photoLayoutOne.setData(list);
            binding.photoLayoutOne.setMaxItemCount(list.size());
            binding.photoLayoutOne.setEditable(false);
            binding.photoLayoutOne.setPlusEnable(false);
            binding.photoLayoutOne.setSortable(false);
            binding.photoLayoutOne.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
                @Override
                public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {

                }

                @Override
                public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {

                }

                @Override
                public void onClickNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
                    Intent photoPickerPreviewIntent = new BGAPhotoPreviewActivity.IntentBuilder(HostelManagerDetailActivity.this)
                            .previewPhotos(binding.photoLayoutOne.getData())
                            .currentPosition(i)
                            .build();
                    // Opens the plain preview at the tapped position with request code 21.
                    // onActivityResult has no branch for 21, so nothing changes on return.
                    startActivityForResult(photoPickerPreviewIntent,21);
                }

                @Override
                public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {

                }
            });
        }
    }


    /**
     * 设置放行图片布局：status为2时可上传图片，否则展示已有的放行图片
     * @param status
     */
    private void setupPhotoLayout(int status,List<String> list){
        // Upload branch: clears any previous photos, caps the grid at three, and allows adding,
        // deleting and reordering.
        if (status==2) {
            binding.photoLayoutThree.setData(null);
            binding.photoLayoutThree.setMaxItemCount(3);
            binding.photoLayoutThree.setEditable(true);
            binding.photoLayoutThree.setPlusEnable(true);
            binding.photoLayoutThree.setSortable(true);
            binding.photoLayoutThree.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
                @Override
                public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int from, int to, ArrayList<String> arrayList) {

                }

                @Override
                public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {
                    // Goes through the permission check first. The picker only opens once both
                    // permissions are held.
                    choicePhotoWrapper();
                }

                @Override
                public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
                    // Removes only from this grid. submitProcess reads whatever remains.
                    binding.photoLayoutThree.removeItem(i);
                }

                @Override
                public void onClickNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
                    // The current photos serve as both the previewed and the selected list. The
                    // result under code 11 replaces the grid with what stays selected.
                    Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(HostelManagerDetailActivity.this)
                            .previewPhotos(arrayList)
                            .selectedPhotos(arrayList)
                            .maxChooseCount(binding.photoLayoutThree.getMaxItemCount())
                            .currentPosition(i)
                            .isFromTakePhoto(false)
                            .build();
                    startActivityForResult(photoPickerPreviewIntent, 11);
                }
            });
        }else{
            if (status!=2){
                // Fills the read-only grid only when a list is given. A null list leaves
                // photoLayoutTwo untouched.
                if (list!=null) {
                    binding.photoLayoutTwo.setData(list);
                    binding.photoLayoutTwo.setMaxItemCount(list.size());
                    binding.photoLayoutTwo.setEditable(false);
                    binding.photoLayoutTwo.setPlusEnable(false);
                    binding.photoLayoutTwo.setSortable(false);
                    binding.photoLayoutTwo.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
                        @Override
                        public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, int i, int i1, ArrayList<String> arrayList) {

                        }

                        @Override
                        public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, ArrayList<String> arrayList) {

                        }

                        @Override
                        public void onClickNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {
                            Intent photoPickerPreviewIntent = new BGAPhotoPreviewActivity.IntentBuilder(HostelManagerDetailActivity.this)
                                    .previewPhotos(binding.photoLayoutTwo.getData())
                                    .currentPosition(i)
                                    .build();
                            startActivityForResult(photoPickerPreviewIntent,21);
                        }

                        @Override
                        public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout bgaSortableNinePhotoLayout, View view, int i, String s, ArrayList<String> arrayList) {

                        }
                    });
                }
            }
        }
    }


    /**
     * EasyPermissions runs this method again after request 101 is granted, so the add tap carries
     * on into the picker without a second tap.
     */
    @AfterPermissionGranted(101)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Photos taken with the camera are saved in a "building" folder under external
            // storage.
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "building");
            // Lets the user pick only the free slots: with a maximum of 3 and 1 photo already
            // present, up to 2 more can be chosen. The result comes back under code 121.
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(binding.photoLayoutThree.getMaxItemCount() - binding.photoLayoutThree.getItemCount())
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build();

            startActivityForResult(photoPickerIntent, 121);
        } else {
            // Shows the rationale text and asks for both permissions under code 101, the same code
            // that the annotation above and onPermissionsDenied check.
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", 101, perms);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns any method annotated with this request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * Left empty because the annotation on choicePhotoWrapper already resumes the picker flow
     * after a grant.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shows a toast for the photo request. If any permission was denied with "don't ask
        // again", it then opens a dialog leading to the app settings, since the system will no
        // longer ask.
        if (requestCode == 101) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results are ignored, so the grid keeps its current photos.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                // Copies the preview selection into a new list before setting it as the grid's
                // data.
                ArrayList<String> selectedPhotos = new ArrayList<>();
                selectedPhotos.addAll(BGAPhotoPickerPreviewActivity.getSelectedPhotos(intent));
                binding.photoLayoutThree.setData(selectedPhotos);
            } else if (requestCode == 121) {
                ArrayList<String> selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(intent);
                // Appends the newly picked photos to those already in the grid. It does not
                // replace them.
                binding.photoLayoutThree.addMoreData(selectedPhotos);
            } else if (requestCode == 11) {
                binding.photoLayoutThree.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(intent));
            }
        }
    }

    /**
     * Once inflated, the ViewStub is removed from the view tree, so findViewById returns null on
     * later calls and whichever panel was shown first stays. Offline, it shows the network panel
     * with a reload action. Online and not loaded, it shows the empty panel with no reload. Online
     * and loaded, it does nothing.
     */
    private void showExceptionView(){
        if (!NetworkUtils.isNetworkConnected(App.getAppContext())){
            ViewStub viewStub = binding.getRoot().findViewById(R.id.view_excep_stub);
            if(viewStub!=null){
                View view = viewStub.inflate();
                RelativeLayout rl_empty = view.findViewById(R.id.rl_empty);
                RelativeLayout rl_network = view.findViewById(R.id.rl_network);
                rl_empty.setVisibility(View.GONE);
                rl_network.setVisibility(View.VISIBLE);
                TextView tv_reload = view.findViewById(R.id.tv_reload);
                tv_reload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reloads the same record. The stub's panel stays as it is, because this
                        // handler does not hide it.
                        presenter.loadDetail(detailId);
                    }
                });
            }
        }else if (NetworkUtils.isNetworkConnected(App.getAppContext())&&!dataLoaded){
            // Reached only when the network is up and no room info has been loaded, for example
            // after setContentShown(false).
            ViewStub viewStub = binding.getRoot().findViewById(R.id.view_excep_stub);
            if(viewStub!=null){
                View view = viewStub.inflate();
                RelativeLayout rl_empty = view.findViewById(R.id.rl_empty);
                RelativeLayout rl_network = view.findViewById(R.id.rl_network);
                rl_empty.setVisibility(View.VISIBLE);
                rl_network.setVisibility(View.GONE);
            }
        }
    }
}
