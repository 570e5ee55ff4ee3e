/*
 * Shows one pass record loaded through the presenter and lets the user approve or reject it, with
 * a layout that depends on the mode passed in the launching intent. initViews reads the record id
 * and mode, then setupLists builds only the adapters that mode needs. It then checks connectivity
 * and asks the presenter for the detail, and showDetail, showResult and setContentShown receive
 * what comes back. showDetail fills lists that the earlier-built adapters already hold by
 * reference, so each notifyDataSetChanged redraws the matching list. Photos picked for a
 * replacement slot come back through onActivityResult with request code 101 and land in the slot
 * chosen by clickedPicIndex.
 */
package com.nortazo.building.ui.home.visitor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.nortazo.building.R;
import com.nortazo.building.app.App;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.VisitorDetailBinding;
import com.nortazo.building.presenter.home.visitor.VisitorDetailView;
import com.nortazo.building.model.home.thingout.PicItemBean;
import com.nortazo.building.model.home.thingout.ThingOutDetailBean;
import com.nortazo.building.model.user.ThingOutRolesBean;
import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.NetworkUtils;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.utils.UserSession;
import com.nortazo.building.widget.ConfirmDialog;
import com.nortazo.building.widget.SizedCornerTransform;
import com.nortazo.building.widget.TextEditDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter field used throughout is not declared here, so it comes from BaseActivity, typed
 * by getPresenterClass.
 */
public class VisitorDetailActivity extends BaseActivity<VisitorDetailView> {

    /**
     * Assigned in initBinding. Every view access in this class goes through it, so none of it
     * works before initBinding has run.
     */
    private VisitorDetailBinding binding;
    Logger logger = Logger.create("VisitorDetailActivity");

    /**
     * 访客编辑加图
     * */
    private CommonAdapter<PicItemBean> editPicAdapter;
    /**
     * Replacement slots, one empty PicItemBean per applicant photo, created by showDetail only
     * when releaseStatus is 1. pickedPaths gets every successful pick appended, even when the same
     * slot is picked again, and nothing in this class removes entries.
     */
    List<PicItemBean> editPics = new ArrayList<>();
    ArrayList<String> pickedPaths = new ArrayList<>();

    /**
     * 申请人附图
     * */
    private CommonAdapter<PicItemBean> applyPicAdapter;
    /**
     * Kept parallel to applyPics: each parsed entry adds its URL to both lists at once, so an
     * adapter position is also a valid index into applyPicUrls when the preview opens.
     */
    List<PicItemBean> applyPics = new ArrayList<>();
    ArrayList<String> applyPicUrls = new ArrayList<>();

    private CommonAdapter<ThingOutDetailBean.OperateDtoBean> operateAdapter;
    /**
     * Filled from the detail's operate records and shown by operateAdapter; replaced only when the
     * detail brings a non-empty list.
     */
    ArrayList<ThingOutDetailBean.OperateDtoBean> operateList = new ArrayList<>();

    /**
     * 申请附图 九宫格
     * */
    private CommonAdapter<PicItemBean> applyGridAdapter;
    /**
     * Same parallel rule as applyPics: item N of applyGridPics has its URL at index N of
     * applyGridUrls for the preview.
     */
    List<PicItemBean> applyGridPics = new ArrayList<>();
    ArrayList<String> applyGridUrls = new ArrayList<>();

    /**
     * 离场附图 九宫格
     * */
    private CommonAdapter<PicItemBean> releaseGridAdapter;
    /**
     * Parallel pair for the release photos, filled by loadPics or the mode 2 branch of showDetail.
     */
    List<PicItemBean> releaseGridPics = new ArrayList<>();
    ArrayList<String> releaseGridUrls = new ArrayList<>();

    private TextEditDialog inputDialog;
    /**
     * Snapshot of the content text taken before each edit, so textWatcher can put the old text
     * back.
     */
    private String lastInputText;
    /**
     * Slot position recorded when a slot image is tapped. The picker is a separate activity, so
     * this field is the only link between the tap and onActivityResult.
     */
    private int clickedPicIndex;

    private String detailId;
    /**
     * Mode from the intent. 0, 2 and 3 each get their own adapters and layout; any other value
     * gets only the operation record list.
     */
    private int fromType;
    /**
     * Starts true, so the first updateNetworkView call changes nothing while online.
     */
    private boolean contentShown = true;
    /**
     * Copied from the detail in showDetail, and checked by both click handlers before any
     * presenter call.
     */
    private int releaseStatus; // 1、5 已通过  10 审核中  15 已拒绝
    /**
     * Role from the last detail, or "" when the detail has none. It is passed on to approveRelease
     * and rejectRelease.
     */
    private String roleId = "";

    /**
     * Read from the "push_fromType" extra, which newIntent does not set, so it stays 0 unless the
     * caller adds that extra itself.
     */
    private int pushFromType; // 为111时点返回跳转到首页


    /**
     * Builds the launch intent. Its two extra keys are the ones initViews reads back, so a rename
     * must change both places.
     */
    public static Intent newIntent(Context context, String detailId, int fromType) {
        Intent intent = new Intent(context, VisitorDetailActivity.class);
        intent.putExtra("detailId_key", detailId);
        intent.putExtra("fromType_key", fromType);
        return intent;
    }

    @Override
    protected Class<VisitorDetailView> getPresenterClass() {
        return VisitorDetailView.class;
    }

    @Override
    protected View initBinding() {
        // Inflates the layout as the content view and hands the click handler to the binding, so
        // the layout reaches ActionClickHandler.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_visitor_detail);
        binding.setHandler(new ActionClickHandler());
        return binding.getRoot();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);

                // A cancelled or empty selection leaves every slot unchanged.
                if(ListUtils.isListEmpty(photos)){
                    return;
                }

                logger.debug("onActivityResult", "PRC_PHOTO_PICKER-data=" + photos.get(0));
                // The index was taken when the slot was tapped; showDetail may have cleared and
                // rebuilt editPics since then, so an index past the end is dropped.
                if (clickedPicIndex < editPics.size()) {
                    editPics.get(clickedPicIndex).setPicUrl(photos.get(0));
                    pickedPaths.add(photos.get(0));
                }
                // Null unless mode 0 built this adapter in setupLists.
                if (editPicAdapter != null) {
                    editPicAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == 11) {
                ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
                logger.debug("onActivityResult", "RC_CHOOSE_PHOTO-data=" + photos.get(0));
            }
        }
    }

    /**
     * The instance given to the binding in initBinding. Each method acts only when the mode and
     * the current releaseStatus match one of two cases, and otherwise does nothing.
     */
    public class ActionClickHandler {
        //通过
        public void onSubmitClick(View view) {
           // Mode 0 with status 1 sends auditPass with result "1" and the trimmed content text.
           // Mode 3 with status 10 goes to the release approval below.
           if(fromType == 0 && releaseStatus == 1) {
                String content = binding.etContent.getText().toString().trim();
                presenter.auditPass(detailId, "1", content);
            } else if(fromType == 3 && releaseStatus == 10){
                // 离场 通过
                String remark = binding.etRemark.getText().toString().trim();
                // An approval needs no remark, so a blank one becomes "同意". A rejection, by
                // contrast, is refused without a reason.
                if(TextUtils.isEmpty(remark)){
                    remark = "同意";
                }
                // The edit slots go along with the approval, including slots never given a photo.
                presenter.approveRelease("1", detailId, remark, editPics, roleId, 1);
            }
        }

        //拒绝
        public void onRejectClick(View view) {
            // Same gate as onSubmitClick, but the result sent is "2".
            if(fromType == 0 && releaseStatus == 1) {
                String content = binding.etContent.getText().toString().trim();
                presenter.auditPass(detailId,"2", content);
            } else if(fromType == 3 && releaseStatus == 10){ // 离场 拒绝
                String remark = binding.etRemark.getText().toString().trim();
                // An empty remark shows a toast and stops before any request is made.
                if(TextUtils.isEmpty(remark)){
                    ToastUtil.showToast("请输入拒绝理由");
                    return;
                }
                presenter.rejectRelease("1", detailId,remark, roleId, 1);
            }
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // setupLists runs before getDetail, so the adapters exist by the time showDetail notifies
        // them.
        binding.titleBar.tvTitle.setText("电子通行证详情");
        binding.titleBar.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Value 111 sends the user to MainActivity before closing; every other value just
               // closes.
               if(pushFromType == 111){
                   startActivity(MainActivity.getStartIntent(VisitorDetailActivity.this));
                   finish();
               } else{
                   finish();
               }
            }
        });

        pushFromType = getIntent().getIntExtra("push_fromType", 0);

        detailId = getIntent().getStringExtra("detailId_key");
        fromType = getIntent().getIntExtra("fromType_key", 0);
        setupLists();
        updateNetworkView();
        // Mode 0 asks for the detail with flag 1 and every other mode with 0. The reload button in
        // updateNetworkView repeats the same mapping.
        if (fromType == 0) {
            presenter.getDetail(detailId, 1);
        } else {
            presenter.getDetail(detailId, 0);
        }

        // The watcher is attached after the initial setup, so it only reacts to edits made after
        // that.
        binding.etContent.addTextChangedListener(textWatcher);
    }

    /**
     * Limits the content field to one digit after the decimal point by putting the previous text
     * back. Example: with "12.3" shown, typing 4 gives "12.34", split on "." gives ["12","34"],
     * the second part has 2 characters, so the text returns to "12.3" with the cursor at the end.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Runs before every change, including the setText below, so it always holds the text
            // as it stood just before the current edit.
            lastInputText = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String content = s.toString().trim();

            // Only the part after the first dot is checked. The restored text has one digit there,
            // so the nested call caused by setText does not revert again.
            if(!TextUtils.isEmpty(content) && content.contains(".")){
                String[] split = content.split("\\.");
                if(split.length > 1){
                    String temp = split[1];
                    // Only a length of exactly 2 reverts, which is what typing one more digit onto
                    // one decimal produces.
                    if(!TextUtils.isEmpty(temp) && temp.length() == 2){
                        binding.etContent.setText(lastInputText);
                        try {
                            String str = binding.etContent.getText().toString().trim();
                            // Moves the cursor to the end of the restored text, because setText
                            // would otherwise leave it at the start.
                            binding.etContent.setSelection(str.length());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 打开图库
     */
    private void pickPhoto() {
        // Asks for storage and camera permissions through PermissionX. It explains the reason
        // before asking and offers the settings screen after a permanent denial. The picker opens
        // only when all of them are granted, otherwise nothing happens.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

        PermissionBuilder permissionBuilder = PermissionX.init(this).permissions(permissions);
        permissionBuilder.onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                scope.showRequestReasonDialog(deniedList, "为了保证程序正常工作，请您同意权限申请", "我已明白");
            }
        });
        permissionBuilder.onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启存储拍照权限", "我已明白");
            }
        });
        permissionBuilder.request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    // Photos taken with the camera are saved in the "buildPic" folder under
                    // external storage.
                    File file = new File(Environment.getExternalStorageDirectory(), "buildPic");
                    BGAPhotoPickerActivity.IntentBuilder photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(VisitorDetailActivity.this);
                    photoPickerIntent.cameraFileDir(file); // 拍照图片的保存目录
                    photoPickerIntent.maxChooseCount(1);
                    photoPickerIntent.selectedPhotos(null);
                    photoPickerIntent.pauseOnScroll(false);

                    Intent intent = photoPickerIntent.build();
                    // Request code 101 is the one onActivityResult uses to fill the tapped slot.
                    startActivityForResult(intent, 101);
                }
            }
        });
    }


    /**
     * Returns true when any role in the user session has an id equal to roleId. Null entries and
     * null ids are skipped, and an empty role list gives false.
     */
    private boolean hasRole(String roleId) {
        List<ThingOutRolesBean> roles = UserSession.getThingOutRoles();
        if (ListUtils.isListEmpty(roles)) {
            return false;
        }

        for (int i = 0; i < roles.size(); i++) {
            if (roles.get(i) != null && roles.get(i).getId() != null && roles.get(i).getId().equals(roleId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each row shows a description label and an image. Tapping the image remembers the row and
     * opens the picker; tapping the label opens the description dialog for that row.
     */
    private void initEditPicList() {
        editPicAdapter = new CommonAdapter<PicItemBean>(this, R.layout.item_pic_add_view, editPics) {
            @Override
            protected void convert(ViewHolder holder, final PicItemBean picItemBean, final int position) {
                holder.setText(R.id.linel_tx, picItemBean.getPicDes());

                holder.setBackgroundRes(R.id.linel_tx, R.mipmap.icon_blue_photo_edit);

                ImageView imageView = (ImageView) holder.getView(R.id.add_icon);
                DrawableTypeRequest<String> request = Glide.with(VisitorDetailActivity.this).load(picItemBean.getPicUrl());
                request.transform(new SizedCornerTransform(VisitorDetailActivity.this, 12));
                request.placeholder(R.mipmap.thumb_calling);
                request.error(R.drawable.ic_add_pic);
                request.diskCacheStrategy(DiskCacheStrategy.ALL);
                request.crossFade();
                request.into(imageView);

                holder.setOnClickListener(R.id.add_icon, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Must be set before pickPhoto, because the result arrives later in
                        // onActivityResult with no position attached.
                        clickedPicIndex = position;
                        pickPhoto();
                    }
                });

                holder.setOnClickListener(R.id.linel_tx, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editPicDescription(picItemBean.getPicDes(), position);
                    }
                });
            }
        };

        // Vertical scrolling is turned off for this list itself, so it does not scroll on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        binding.rvEditPics.setLayoutManager(linearLayoutManager);


        binding.rvEditPics.setAdapter(editPicAdapter);
    }

    /**
     * When offline, inflates the network stub with its error panel and a reload button. When
     * online but the content is hidden, it shows the loading panel. The null check covers a stub
     * that is no longer in the hierarchy, as after an earlier inflate, so later calls then change
     * nothing.
     */
    private void updateNetworkView() {
        //网络状态检查
        if (!NetworkUtils.isNetworkConnected(App.getAppContext())) {
            // A ViewStub inflates only once; its layout holds both the loading and the error
            // panels.
            ViewStub viewStub = binding.getRoot().findViewById(R.id.network_view_stub);
            if (viewStub != null) {
                View inflatedView = viewStub.inflate();
                RelativeLayout loadingLayout = inflatedView.findViewById(R.id.layout_loading);
                RelativeLayout errorLayout = inflatedView.findViewById(R.id.layout_error);

                loadingLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                TextView reloadBtn = inflatedView.findViewById(R.id.id_reload);
                reloadBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reload asks for the detail with the same type as the initial load.
                        presenter.getDetail(detailId, fromType == 0 ? 1 : 0);
                    }
                });
            }
        } else if (NetworkUtils.isNetworkConnected(App.getAppContext()) && !contentShown) {
            // Reached, for example, when setContentShown(false) is called while the network is up,
            // so the user sees loading rather than an error.
            ViewStub viewStub = binding.getRoot().findViewById(R.id.network_view_stub);
            if (viewStub != null) {
                View inflatedView = viewStub.inflate();
                RelativeLayout loadingLayout = inflatedView.findViewById(R.id.layout_loading);
                RelativeLayout errorLayout = inflatedView.findViewById(R.id.layout_error);

                loadingLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rows show the applicant photo and its description. Tapping a photo opens the preview over
     * all of applyPicUrls, starting at that row's position, which relies on the parallel list
     * rule.
     */
    private void initApplyPicList() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // Failed loads show an error image, unlike the edit slots, whose error image is the add
        // icon.
        applyPicAdapter = new CommonAdapter<PicItemBean>(this, R.layout.item_pic_add_view, applyPics) {
            @Override
            protected void convert(ViewHolder holder, final PicItemBean picItemBean, final int position) {
                holder.setText(R.id.linel_tx, picItemBean.getPicDes());

                ImageView imageView = (ImageView) holder.getView(R.id.add_icon);


                DrawableTypeRequest<String> request = Glide.with(VisitorDetailActivity.this).load(picItemBean.getPicUrl());
                request.transform(new SizedCornerTransform(VisitorDetailActivity.this, 12));
                request.placeholder(R.mipmap.thumb_calling);
                request.error(R.drawable.ic_loading_pic_error);
                request.diskCacheStrategy(DiskCacheStrategy.ALL);
                request.crossFade();
                request.into(imageView);

                holder.setOnClickListener(R.id.add_icon, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BGAPhotoPreviewActivity.IntentBuilder pictureIntent = new BGAPhotoPreviewActivity.IntentBuilder(VisitorDetailActivity.this);
                        pictureIntent.previewPhotos(applyPicUrls);
                        pictureIntent.currentPosition(position);

                        Intent intent = pictureIntent.build();
                        // Request code 21 is not handled in onActivityResult, so closing the
                        // preview changes nothing here.
                        startActivityForResult(intent, 21);
                    }
                });
            }
        };

        binding.rvApplyPics.setLayoutManager(linearLayoutManager);

        binding.rvApplyPics.setAdapter(applyPicAdapter);
    }

    /**
     * Three-column grid of applicant photos without captions; tapping one previews applyGridUrls
     * from that position.
     */
    private void initApplyGrid() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        applyGridAdapter = new CommonAdapter<PicItemBean>(this, R.layout.item_grid_only_pic, applyGridPics) {
            @Override
            protected void convert(ViewHolder holder, final PicItemBean picItemBean, final int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.add_icon);

                DrawableTypeRequest<String> request = Glide.with(VisitorDetailActivity.this).load(picItemBean.getPicUrl());
                request.transform(new SizedCornerTransform(VisitorDetailActivity.this, 12));
                request.placeholder(R.mipmap.thumb_calling);
                request.error(R.drawable.ic_loading_pic_error);
                request.diskCacheStrategy(DiskCacheStrategy.ALL);
                request.crossFade();
                request.into(imageView);

                holder.setOnClickListener(R.id.add_icon, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BGAPhotoPreviewActivity.IntentBuilder pictureIntent = new BGAPhotoPreviewActivity.IntentBuilder(VisitorDetailActivity.this);
                        pictureIntent.previewPhotos(applyGridUrls);
                        pictureIntent.currentPosition(position);

                        Intent intent = pictureIntent.build();
                        startActivityForResult(intent, 21);
                    }
                });
            }
        };

        binding.rvApplyGrid.setLayoutManager(gridLayoutManager);

        binding.rvApplyGrid.setAdapter(applyGridAdapter);
    }

    /**
     * Three-column grid of release photos; tapping one previews releaseGridUrls from that
     * position.
     */
    private void initReleaseGrid() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        releaseGridAdapter = new CommonAdapter<PicItemBean>(this, R.layout.item_grid_only_pic, releaseGridPics) {
            @Override
            protected void convert(ViewHolder holder, final PicItemBean picItemBean, final int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.add_icon);

                DrawableTypeRequest<String> request = Glide.with(VisitorDetailActivity.this).load(picItemBean.getPicUrl());
                request.transform(new SizedCornerTransform(VisitorDetailActivity.this, 12));
                request.placeholder(R.mipmap.thumb_calling);
                request.error(R.drawable.ic_loading_pic_error);
                request.diskCacheStrategy(DiskCacheStrategy.ALL);
                request.crossFade();
                request.into(imageView);

                holder.setOnClickListener(R.id.add_icon, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BGAPhotoPreviewActivity.IntentBuilder pictureIntent = new BGAPhotoPreviewActivity.IntentBuilder(VisitorDetailActivity.this);
                        pictureIntent.previewPhotos(releaseGridUrls);
                        pictureIntent.currentPosition(position);

                        Intent intent = pictureIntent.build();
                        startActivityForResult(intent, 21);
                    }
                });
            }
        };

        binding.rvReleaseGrid.setLayoutManager(gridLayoutManager);

        binding.rvReleaseGrid.setAdapter(releaseGridAdapter);
    }

    /**
     * Each record shows its time, then the user and the result joined by a space, then the remark.
     */
    private void initOperateList() {
        operateAdapter = new CommonAdapter<ThingOutDetailBean.OperateDtoBean>(this, R.layout.item_operation_record, operateList) {
            @Override
            protected void convert(ViewHolder holder, ThingOutDetailBean.OperateDtoBean operateDtoBean, int position) {
                holder.setText(R.id.operate_time, operateDtoBean.getAuditTime());
                holder.setText(R.id.operate_user, operateDtoBean.getAuditUser() + " " + operateDtoBean.getAuditResult());
                holder.setText(R.id.operate_remark, operateDtoBean.getRemark());
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        binding.rvOperateRecords.setLayoutManager(linearLayoutManager);

        binding.rvOperateRecords.setAdapter(operateAdapter);
    }

    /**
     * Creates only the adapters the current mode displays; the operation list is built in every
     * mode. Adapters not created stay null, which is why the later notify calls check for null.
     */
    private void setupLists() {
        logger.debug("", "fromType=" + fromType);

        initOperateList();

        if (fromType == 0) {
            initApplyPicList();
            initEditPicList();
        } else if (fromType == 2) {
            initApplyGrid();
            initReleaseGrid();
        } else if (fromType == 3) {
            initApplyPicList();
        }
    }

    /**
     * Called from showDetail in mode 0 when the status is not 1. It rebuilds both grid adapters
     * over the existing lists, switches the page to the grid sections and parses both photo
     * strings.
     */
    private void loadPics(ThingOutDetailBean bean){
        initApplyGrid();
        initReleaseGrid();
        binding.layoutExtraInfo.setVisibility(View.GONE);
        binding.layoutRemark.setVisibility(View.GONE);
        binding.layoutActions.setVisibility(View.GONE);
        binding.layoutRemark.setVisibility(View.GONE);
        binding.layoutActions.setVisibility(View.GONE);
        binding.layoutApplyPics.setVisibility(View.GONE);
        binding.layoutApplyGrid.setVisibility(View.VISIBLE);
        binding.layoutReleaseGrid.setVisibility(View.VISIBLE);

        if (bean.getApplypicUrl() != null) {
            // Entries are separated by ";" and each is "url@description". Example:
            // "a.jpg@front;b.jpg" gives a.jpg with "front" and b.jpg with "暂无描述". A piece like
            // "c.jpg@" also counts as having no description, because split drops the trailing
            // empty part.
            String[] applyPic = bean.getApplypicUrl().split(";");
            for(int i = 0; i < applyPic.length; i++){
                String[] tmp = applyPic[i].split("@");
                if (tmp.length == 2) {
                    applyGridPics.add(new PicItemBean(tmp[0], tmp[1]));
                    applyGridUrls.add(tmp[0]);
                } else if(tmp.length == 1 && !TextUtils.isEmpty(tmp[0])){
                    applyGridPics.add(new PicItemBean(tmp[0], "暂无描述"));
                    applyGridUrls.add(tmp[0]);
                }
            }
            if (applyGridAdapter != null) {
                applyGridAdapter.notifyDataSetChanged();
            }
        } else {
            binding.layoutApplyPics.setVisibility(View.GONE);
        }

        // Unlike the applicant check above, an empty release string here hides the section as
        // well.
        if (bean.getReleasepicUrl() != null && bean.getReleasepicUrl().length() > 0) {
            String[] releasePic = bean.getReleasepicUrl().split(";");
            for(int i = 0; i < releasePic.length; i++){
                String[] tmp = releasePic[i].split("@");
                if (tmp.length == 2) {
                    releaseGridPics.add(new PicItemBean(tmp[0], tmp[1]));
                    releaseGridUrls.add(tmp[0]);
                } else if(tmp.length == 1 && !TextUtils.isEmpty(tmp[0])){
                    releaseGridPics.add(new PicItemBean(tmp[0], "暂无描述"));
                    releaseGridUrls.add(tmp[0]);
                }
            }
            if( releaseGridAdapter != null){
                releaseGridAdapter.notifyDataSetChanged();
            }
        } else {
            binding.layoutReleaseGrid.setVisibility(View.GONE);
        }
    }

    /**
     * One dialog is reused for every row. Its listener is replaced on each call, so confirming
     * always writes to the row that opened it last.
     */
    private void editPicDescription(String content, final int position) {
        if (inputDialog == null) {
            inputDialog = new TextEditDialog(this);
        }
        inputDialog.setDialogTitle("请输入图片描述");
        inputDialog.setInputOptions(1, true);
        inputDialog.setListener(new TextEditDialog.InputListener() {
            @Override
            public void onInputConfirmed(String inputText) {
                // Writes the entered text as the description of that slot and redraws the list.
                editPics.get(position).setPicDes(inputText);
                if(editPicAdapter != null) {
                    editPicAdapter.notifyDataSetChanged();
                }
                inputDialog.dismiss();
            }
        });
        inputDialog.show();
        // The current description is filled in after show() is called.
        inputDialog.setText(content);
    }

    /**
     * Binds the detail, sets the status label and hides or shows the sections for the current
     * mode. It then parses the applicant photos for every mode, creating one edit slot per photo
     * when the status is 1.
     */
    public void showDetail(ThingOutDetailBean bean) {
        binding.setBean(bean);
        // Person type "1" hides all six staff rows; any other value shows them.
        if ("1".equals(bean.getPersonType())) { //访客
            binding.staffInfoRow1.setVisibility(View.GONE);
            binding.staffInfoRow2.setVisibility(View.GONE);
            binding.staffInfoRow3.setVisibility(View.GONE);
            binding.staffInfoRow4.setVisibility(View.GONE);
            binding.staffInfoRow5.setVisibility(View.GONE);
            binding.staffInfoRow6.setVisibility(View.GONE);
        } else {
            binding.staffInfoRow1.setVisibility(View.VISIBLE);
            binding.staffInfoRow2.setVisibility(View.VISIBLE);
            binding.staffInfoRow3.setVisibility(View.VISIBLE);
            binding.staffInfoRow4.setVisibility(View.VISIBLE);
            binding.staffInfoRow5.setVisibility(View.VISIBLE);
            binding.staffInfoRow6.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(bean.getRoleId())) {
            roleId = bean.getRoleId();
        } else {
            roleId = "";
        }

        // The slots are rebuilt from the applicant photos further down, so they start empty here.
        editPics.clear();
        // Stored for the click handlers. Only 1, 5, 10 and 15 set a label; any other value leaves
        // the label untouched.
        releaseStatus = bean.getReleaseStatus();
        if (bean.getReleaseStatus() == 10) {
            binding.tvReleaseStatus.setText("审核中");
        } else if(bean.getReleaseStatus() == 1){
            binding.tvReleaseStatus.setText("已通过");
        } else if(bean.getReleaseStatus() == 15){
            binding.tvReleaseStatus.setText("已拒绝");
        } else if(bean.getReleaseStatus() == 5){
            binding.tvReleaseStatus.setText("已通过");
        }

        // Only "1" gets the green color; any other value, null included, gets red.
        if ("1".equals(bean.getIsSevenDayCheckResult())) {
            binding.tvSevenDayCheckResult.setTextColor(getResources().getColor(R.color.app_text_approve_result_green));
        } else {
            binding.tvSevenDayCheckResult.setTextColor(getResources().getColor(R.color.app_text_approve_result_red));
        }

        // An empty or missing list leaves the previous records on screen.
        if (!ListUtils.isListEmpty(bean.getOperateDto())) {
            operateList.clear();
            operateList.addAll(bean.getOperateDto());
            operateAdapter.notifyDataSetChanged();
        }

        binding.layoutExtraRecord.setVisibility(View.GONE);
        // Mode 0 shows the applicant photos and hides the extra info, the remark and both grids.
        if (fromType == 0) {
            binding.layoutApplyPics.setVisibility(View.VISIBLE);
            binding.layoutExtraInfo.setVisibility(View.GONE);
            binding.layoutRemark.setVisibility(View.GONE);
            binding.layoutApplyGrid.setVisibility(View.GONE);
            binding.layoutReleaseGrid.setVisibility(View.GONE);

            // A status other than 1 switches to the grid view through loadPics, which hides the
            // action area; the lines that follow make it visible again.
            if(bean.getReleaseStatus() == 1) {
                binding.layoutActions.setVisibility(View.VISIBLE);
            } else {
                loadPics(bean);
            }

            // Whatever the branch above did, these lines leave the action area, the edit slots and
            // both buttons visible in mode 0.
            binding.layoutActions.setVisibility(View.VISIBLE);
            binding.layoutEditPics.setVisibility(View.VISIBLE);
            binding.btnApprove.setVisibility(View.VISIBLE);
            binding.btnReject.setText("拒绝通行");
            binding.btnApprove.setText("准予通行");
            binding.btnReject.setVisibility(View.VISIBLE);

        } else if (fromType == 2) {// 只显示九宫格
            // Mode 2 shows only the two grids and parses both photo strings in the same
            // "url@description" format as loadPics.
            binding.layoutExtraInfo.setVisibility(View.GONE);
            binding.layoutRemark.setVisibility(View.GONE);
            binding.layoutActions.setVisibility(View.GONE);
            binding.layoutRemark.setVisibility(View.GONE);
            binding.layoutActions.setVisibility(View.GONE);
            binding.layoutApplyPics.setVisibility(View.GONE);
            binding.layoutApplyGrid.setVisibility(View.VISIBLE);
            binding.layoutReleaseGrid.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(bean.getApplypicUrl())) {
                String[] applyPic = bean.getApplypicUrl().split(";");
                for(int i = 0; i < applyPic.length; i++){
                    String[] tmp = applyPic[i].split("@");
                    if (tmp.length == 2) {
                        applyGridPics.add(new PicItemBean(tmp[0], tmp[1]));
                        applyGridUrls.add(tmp[0]);
                    } else if(tmp.length == 1 && !TextUtils.isEmpty(tmp[0])){
                        applyGridPics.add(new PicItemBean(tmp[0], "暂无描述"));
                        applyGridUrls.add(tmp[0]);
                    }
                }
                if (applyGridAdapter != null) {
                    applyGridAdapter.notifyDataSetChanged();
                }
            } else {
                binding.layoutApplyPics.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(bean.getReleasepicUrl())) {
                String[] releasePic = bean.getReleasepicUrl().split(";");
                for(int i = 0; i < releasePic.length; i++){
                    String[] tmp = releasePic[i].split("@");
                    if (tmp.length == 2) {
                        releaseGridPics.add(new PicItemBean(tmp[0], tmp[1]));
                        releaseGridUrls.add(tmp[0]);
                    } else if(tmp.length == 1 && !TextUtils.isEmpty(tmp[0])){
                        releaseGridPics.add(new PicItemBean(tmp[0], "暂无描述"));
                        releaseGridUrls.add(tmp[0]);
                    }
                }
                if( releaseGridAdapter != null){
                    releaseGridAdapter.notifyDataSetChanged();
                }
            } else {
                binding.layoutReleaseGrid.setVisibility(View.GONE);
            }

        } else if (fromType == 3) {
            // Mode 3 shows the applicant photos and hides both grids.
            binding.layoutExtraInfo.setVisibility(View.GONE);
            binding.layoutApplyPics.setVisibility(View.VISIBLE);
            binding.layoutApplyGrid.setVisibility(View.GONE);
            binding.layoutReleaseGrid.setVisibility(View.GONE);
            if (bean.getReleaseStatus() == 1) { //离场申请已通过
                binding.layoutRemark.setVisibility(View.GONE);
                binding.layoutActions.setVisibility(View.GONE);
            } else if (bean.getReleaseStatus() == 10 && hasRole(bean.getRoleId()) && "4".equals(bean.getType())) {
                // The remark box and the buttons appear only when the release is under review
                // (10), the user holds the record's role and the record type is "4"; every other
                // case hides them.
                binding.layoutRemark.setVisibility(View.VISIBLE);
                binding.layoutActions.setVisibility(View.VISIBLE);
            } else if (bean.getReleaseStatus() == 15) { // 离场 申请已拒绝
                binding.layoutActions.setVisibility(View.GONE);
                binding.layoutRemark.setVisibility(View.GONE);
            } else {
                binding.layoutActions.setVisibility(View.GONE);
                binding.layoutRemark.setVisibility(View.GONE);
            }
        }

        // Runs in every mode. Each accepted entry adds to applyPics and applyPicUrls, and also
        // adds an empty edit slot when the status is 1. Example: "a@x;b" with status 1 gives two
        // applicant photos and two slots.
        if (!TextUtils.isEmpty(bean.getApplypicUrl())) {
            String[] applyPic = bean.getApplypicUrl().split(";");
            for(int i = 0; i < applyPic.length; i++){
                String[] tmp = applyPic[i].split("@");
                if (tmp.length == 2) {
                    applyPics.add(new PicItemBean(tmp[0], tmp[1]));
                    applyPicUrls.add(tmp[0]);
                    if (releaseStatus == 1) {
                        editPics.add(new PicItemBean());
                    }
                } else if(tmp.length == 1 && !TextUtils.isEmpty(tmp[0])){
                    applyPics.add(new PicItemBean(tmp[0], "暂无描述"));
                    applyPicUrls.add(tmp[0]);
                    if (releaseStatus == 1) {
                        editPics.add(new PicItemBean());
                    }
                }
            }

            // Mode 2 never creates this adapter, so the check avoids a null call there.
            if (applyPicAdapter != null) {
                applyPicAdapter.notifyDataSetChanged();
            }
            if (releaseStatus == 1 && editPicAdapter != null) {
                editPicAdapter.notifyDataSetChanged();
            }

        } else {
            binding.layoutApplyPics.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the outcome in a ConfirmDialog. Confirming returns RESULT_OK with the launching intent
     * carrying "update_key" set to true, then closes the screen.
     */
    public void showResult(String content, int status) {
        final ConfirmDialog dialog = new ConfirmDialog(this, content, status);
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
     * Hiding the content also calls updateNetworkView, which shows the error panel when offline or
     * the loading panel when online. Showing the content does not touch that panel.
     */
    public void setContentShown(boolean contentShown) {
        this.contentShown = contentShown;
        if (contentShown) {
            binding.layoutContent.setVisibility(View.VISIBLE);
        } else {
            binding.layoutContent.setVisibility(View.GONE);
            updateNetworkView();
        }
    }
}
