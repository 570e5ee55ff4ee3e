/*
 * Shows one release-request record loaded by the presenter and, depending on the page-source flag
 * and the record's status, lets the user approve or reject it with attached audit photos. initData
 * reads the intent extras, builds adapters through initAdapters, then asks the presenter to load;
 * the presenter answers through showDetail, setContentShown and showSuccessDialog. Each adapter
 * wraps one field list, so the screen changes by filling that list and then notifying its adapter.
 * Audit photos go through a permission check, the photo picker and onActivityResult, with picIndex
 * carrying the tapped slot between them, and the layout-bound ReviewClickHandler sends approve or
 * reject to the presenter.
 */
package com.nortazo.building.ui.home.thingout;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.nortazo.building.R;
import com.nortazo.building.app.App;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.ThingOutDetailActivityBinding;
import com.nortazo.building.model.home.thingout.PicItemBean;
import com.nortazo.building.model.home.thingout.ThingOutDetailBean;
import com.nortazo.building.presenter.thingout.ThingOutDetailContract;
import com.nortazo.building.presenter.thingout.ThingOutDetailPresenter;
import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.NetworkUtils;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.widget.ConfirmDialog;
import com.nortazo.building.widget.SizedCornerTransform;
import com.nortazo.building.widget.TextEditDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 放行详情审核页面
 */
public class ThingOutDetailActivity extends BaseActivity<ThingOutDetailPresenter> implements EasyPermissions.PermissionCallbacks {
    /**
     * Created in createContentView; every view access in this class goes through it, so it must
     * exist before initData runs.
     */
    private ThingOutDetailActivityBinding binding;

    /**
     * Copied from the loaded detail in showDetail; audit-slot creation and both click-handler
     * actions compare it against 1 and 10.
     */
    private int releaseStatus;// 当前状态

    /**
     * Used only for debug output of fromType and picker results.
     */
    Logger logger = Logger.create("ThingOutDetailActivity");

    //请求相册和照相时需要的权限
    private static final String[] PERMISSIONS_PICTURE =
            new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, //存储权限
                    Manifest.permission.CAMERA                  //启动相机
            };

    /**
     * Each adapter holds its field list by reference, so the lists are never reassigned, only
     * cleared and refilled. Which adapters exist depends on fromType, so several stay null and
     * every notify call below is guarded.
     */
    private CommonAdapter<PicItemBean> applyPicAdapter; // 业务申披时的图片展示
    private CommonAdapter<PicItemBean> auditPicAdapter; // 申批时添加相关图片
    private CommonAdapter<ThingOutDetailBean.OperateDtoBean> operateAdapter; // 审批记录内容展示
    private CommonAdapter<ThingOutDetailBean.GoodsDetails> goodsAdapter; // 申请物品展示列表
    private CommonAdapter<PicItemBean> applyPicOnlyAdapter; // 申请图片展示
    private CommonAdapter<PicItemBean> releasePicOnlyAdapter; // 放行图片展示


    /**
     * Created on first use in showDetailDialog callers and then reused; its listener is replaced
     * on every show.
     */
    private TextEditDialog descDialog; // 编辑图片描述
    /**
     * Written when an audit slot is tapped and read in onActivityResult once the picker returns,
     * since the picker result carries no slot index.
     */
    private int picIndex;// 选择图片的下标

    /**
     * At status 1, holds one blank entry per valid apply picture; each entry gets a path from the
     * picker and a description from descDialog, and the whole list is sent on approve.
     */
    List<PicItemBean> auditPics = new ArrayList<>();
    /**
     * Appended on every pick, so choosing again for the same slot adds a second path instead of
     * replacing the first.
     */
    ArrayList<String> auditPicUrls = new ArrayList<>();// 已选择的审核图片路径

    /**
     * Filled in step with applyPicUrls, so index i of the URL list is the picture in row i; the
     * preview relies on this by passing the row position as the start index.
     */
    List<PicItemBean> applyPics = new ArrayList<>();
    ArrayList<String> applyPicUrls= new ArrayList<>();// 用来图片预览的待选项

    /**
     * Backs operateAdapter; replaced in showDetail only when the loaded record has entries.
     */
    ArrayList<ThingOutDetailBean.OperateDtoBean> operates = new ArrayList<>();

    /**
     * Filled in step with applyPicOnlyUrls for the grid preview, by the fromType 2 branch of
     * showDetail or by showPics.
     */
    List<PicItemBean> applyPicOnly = new ArrayList<>();
    ArrayList<String> applyPicOnlyUrls= new ArrayList<>();// 用来图片预览的待选项

    /**
     * Filled in step with releasePicUrls for the grid preview, by the same code paths as
     * applyPicOnly.
     */
    List<PicItemBean> releasePics = new ArrayList<>();
    ArrayList<String> releasePicUrls= new ArrayList<>();// 用来图片预览的待选项

    /**
     * Only 0, 2 and 3 have branches; any other value gets the operate list and the shared
     * apply-picture parsing, with applyPicAdapter left null.
     */
    private int fromType;// 页面来源标识符
    private String detailId;// 记录ID
    /**
     * Starts true, so the first showExceptionView call in initData reacts only to a missing
     * network, not to empty content.
     */
    private boolean contentShown = true;
    /**
     * Defaults to 0 when the extra is absent, as with the three-argument newIntent, so the back
     * icon then just finishes.
     */
    private int pushFromType;// 推送进入

    /**
     * Builds a launch intent without the push extra; the key strings must match the ones initData
     * reads.
     */
    public static Intent newIntent(Context context, String detailId, int fromType) {
        Intent intent = new Intent(context, ThingOutDetailActivity.class);
        intent.putExtra("detailId_key", detailId);
        intent.putExtra("fromType_key", fromType);
        return intent;
    }

    /**
     * Same as the other factory but also stores the push flag that the back icon checks against
     * 111.
     */
    public static Intent newIntent(Context context, String detailId, int fromType, int pushFromType) {
        Intent intent = new Intent(context, ThingOutDetailActivity.class);
        intent.putExtra("detailId_key", detailId);
        intent.putExtra("fromType_key", fromType);
        intent.putExtra("push_fromType", pushFromType);
        return intent;
    }

    @Override
    protected View createContentView() {
        binding = ThingOutDetailActivityBinding.inflate(getLayoutInflater());
        // Registers the handler so that click expressions in the layout call onReject and
        // onApprove.
        binding.setClick(new ReviewClickHandler());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.toolbarLayout.tvTitle.setText("放行详情");
        // The listener reads pushFromType when clicked, so assigning that field a few lines later
        // still takes effect.
        binding.toolbarLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 从推送进入时返回首页
                if (pushFromType == 111) {
                    // With pushFromType 111 the main screen is started before this page finishes,
                    // rather than only returning to whatever was below it.
                    startActivity(MainActivity.getStartIntent(ThingOutDetailActivity.this));
                    finish();
                } else {
                    finish();
                }
            }
        });

        pushFromType = getIntent().getIntExtra("push_fromType", 0);
        detailId = getIntent().getStringExtra("detailId_key");
        fromType = getIntent().getIntExtra("fromType_key", 0);
        // Must run after fromType is read, because it picks which adapters to build from it, and
        // before loadDetail, so showDetail finds the adapters it notifies.
        initAdapters();
        // Shows the network-error page at once when offline; its reload button repeats loadDetail
        // with the same detailId.
        showExceptionView();
        //载入记录详情
        presenter.loadDetail(detailId);
    }


    /**
     * 显示页面
     */
    public void showDetail(ThingOutDetailBean detail) {
        // Hands the whole bean to the data-binding layout, which fills the plain text fields; the
        // code below handles only the lists and visibility.
        binding.setDetailInfo(detail);
        // Audit slots are rebuilt from the apply pictures further down, so clearing here keeps
        // their count equal to the current record's pictures.
        auditPics.clear();
        releaseStatus = detail.getReleaseStatus();
        //审核中 待放行 已拒绝 已放行
        if (detail.getReleaseStatus() == 10) {
            binding.tvItemThingStatue.setText("审核中");
        } else if (detail.getReleaseStatus() == 1) {
            binding.tvItemThingStatue.setText("待放行");
        } else if (detail.getReleaseStatus() == 15) {
            binding.tvItemThingStatue.setText("已拒绝");
        } else if (detail.getReleaseStatus() == 5) {
            binding.tvItemThingStatue.setText("已放行");
        }

        // A null or empty operate list skips this block, leaving any earlier records on screen.
        if (!ListUtils.isListEmpty(detail.getOperateDto())) {
            operates.clear();
            operates.addAll(detail.getOperateDto());
            operateAdapter.notifyDataSetChanged();
        }

        // 展示申请的商品的列表
        showGoods(detail.getGoodsDetails());


        // Source 0 shows the editable audit area; only status 1 gets the action buttons, every
        // other status falls back to the read-only grids via showPics.
        if (fromType == 0) {
            binding.llAddPicDesc.setVisibility(View.VISIBLE);
            binding.llAdviseParent.setVisibility(View.VISIBLE);
            binding.llPicShowType3.setVisibility(View.VISIBLE);
            binding.llPicShowType2.setVisibility(View.GONE);
            binding.llPicShowType20.setVisibility(View.GONE);
            if (detail.getReleaseStatus() == 1) {
                binding.llBtnParent.setVisibility(View.VISIBLE);
            } else {
                // Source 0 built no grid adapters in initAdapters, so showPics creates them before
                // filling their lists.
                showPics(detail);
            }
        } else if (fromType == 2) {
            // Source 2 is read-only: advice, buttons and audit area are hidden and the apply and
            // release grids are shown instead.
            binding.llAddPicDesc.setVisibility(View.GONE);
            binding.llAdviseParent.setVisibility(View.GONE);
            binding.llBtnParent.setVisibility(View.GONE);
            binding.llAdviseParent.setVisibility(View.GONE);
            binding.llBtnParent.setVisibility(View.GONE);
            binding.llPicShowType3.setVisibility(View.GONE);
            binding.llPicShowType2.setVisibility(View.VISIBLE);
            binding.llPicShowType20.setVisibility(View.VISIBLE);

            if (detail.getApplypicUrl() != null) {
                // Each entry is "url@description", separated by ";"; for example
                // "a.jpg@front;b.jpg" gives (a.jpg, front) and (b.jpg, the no-description text).
                String[] picArray = detail.getApplypicUrl().split(";");
                for (int i = 0; i < picArray.length; i++) {
                    String[] picAndDesc = picArray[i].split("@");
                    // An entry with two "@" splits into three parts and matches neither branch, so
                    // it is dropped; an empty entry between ";;" is dropped by the emptiness test.
                    if (picAndDesc.length == 2) {
                        applyPicOnly.add(new PicItemBean(picAndDesc[0], picAndDesc[1]));
                        applyPicOnlyUrls.add(picAndDesc[0]);
                    } else if (picAndDesc.length == 1 && !TextUtils.isEmpty(picAndDesc[0])) {
                        applyPicOnly.add(new PicItemBean(picAndDesc[0], "暂无描述"));
                        applyPicOnlyUrls.add(picAndDesc[0]);
                    }
                }
                if (applyPicOnlyAdapter != null) {
                    applyPicOnlyAdapter.notifyDataSetChanged();
                }
            } else {
                binding.llPicShowType3.setVisibility(View.GONE);
            }

            // Unlike the apply string, the release string must also be non-empty; an empty value
            // hides the release grid instead of leaving it with no rows.
            if (detail.getReleasepicUrl() != null && detail.getReleasepicUrl().length() > 0) {
                //不为空时
                String[] picArray = detail.getReleasepicUrl().split(";");
                for (int i = 0; i < picArray.length; i++) {
                    String[] picAndDesc = picArray[i].split("@");
                    if (picAndDesc.length == 2) {
                        releasePics.add(new PicItemBean(picAndDesc[0], picAndDesc[1]));
                        releasePicUrls.add(picAndDesc[0]);
                    } else if (picAndDesc.length == 1 && !TextUtils.isEmpty(picAndDesc[0])) {
                        releasePics.add(new PicItemBean(picAndDesc[0], "暂无描述"));
                        releasePicUrls.add(picAndDesc[0]);
                    }
                }
                if (releasePicOnlyAdapter != null) {
                    releasePicOnlyAdapter.notifyDataSetChanged();
                }
            } else {
                binding.llPicShowType20.setVisibility(View.GONE);
            }

        } else if (fromType == 3) {
            // Source 3 always shows the apply list without the audit area; what else is shown
            // depends on status, and statuses other than 1, 10 and 15 keep the layout's own
            // visibility.
            binding.llAddPicDesc.setVisibility(View.GONE);
            binding.llPicShowType3.setVisibility(View.VISIBLE);
            binding.llPicShowType2.setVisibility(View.GONE);
            binding.llPicShowType20.setVisibility(View.GONE);
            if (detail.getReleaseStatus() == 1) {
                binding.llAdviseParent.setVisibility(View.GONE);
                binding.llBtnParent.setVisibility(View.GONE);
            } else if (detail.getReleaseStatus() == 10) {
                // At status 10 the advice box and buttons appear, matching the fromType 3 and
                // releaseStatus 10 cases in ReviewClickHandler.
                binding.llAdviseParent.setVisibility(View.VISIBLE);
                binding.llBtnParent.setVisibility(View.VISIBLE);
            } else if (detail.getReleaseStatus() == 15) {
                //已拒绝
                binding.llBtnParent.setVisibility(View.GONE);
                binding.llAdviseParent.setVisibility(View.GONE);
            }
        }

        // Runs for every fromType after the branch above, filling applyPics for applyPicAdapter,
        // which exists only for sources 0 and 3.
        if (detail.getApplypicUrl() != null && detail.getApplypicUrl().length() > 0) {
            //不为空时
            String[] picArray = detail.getApplypicUrl().split(";");
            for (int i = 0; i < picArray.length; i++) {
                String[] picAndDesc = picArray[i].split("@");
                if (picAndDesc.length == 2) {
                    applyPics.add(new PicItemBean(picAndDesc[0], picAndDesc[1]));
                    applyPicUrls.add(picAndDesc[0]);
                    // One blank audit slot per valid apply picture, only at status 1; for
                    // "a.jpg@x;b.jpg" that gives two apply rows and two empty slots, all of which
                    // must be filled before approval.
                    if (releaseStatus == 1) {
                        auditPics.add(new PicItemBean());
                    }
                } else if (picAndDesc.length == 1 && !TextUtils.isEmpty(picAndDesc[0])) {
                    applyPics.add(new PicItemBean(picAndDesc[0], "暂无描述"));
                    applyPicUrls.add(picAndDesc[0]);
                    if (releaseStatus == 1) {
                        auditPics.add(new PicItemBean());
                    }
                }
            }
            if (applyPicAdapter != null) {
                applyPicAdapter.notifyDataSetChanged();
            }
            if (releaseStatus == 1) {
                if (auditPicAdapter != null) {
                    auditPicAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // With no apply string the list section is hidden whatever branch ran above.
            binding.llPicShowType3.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty goods list returns early and leaves llGoodsList with the layout's
     * visibility; otherwise a new adapter is built over the detail's own list on every call.
     */
    private void showGoods(List<ThingOutDetailBean.GoodsDetails> goodsDetails) {
        if (ListUtils.isListEmpty(goodsDetails)) {
            return;
        }
        // Vertical scrolling is switched off so this list never scrolls by itself; every list in
        // this class uses the same override.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        goodsAdapter = new CommonAdapter<ThingOutDetailBean.GoodsDetails>(this, R.layout.thingout_list_show_layout, goodsDetails) {
            @Override
            protected void convert(ViewHolder holder, ThingOutDetailBean.GoodsDetails goodsBean, int position) {
                holder.setText(R.id.tv_name, goodsBean.getGoodsName());
                // The amount is prefixed with "x", so an amount of 3 shows as "x3".
                holder.setText(R.id.tv_num, "x"+goodsBean.getAmount());
            }
        };
        binding.rvThingingDetail.setLayoutManager(layoutManager);
        binding.rvThingingDetail.setAdapter(goodsAdapter);

        binding.llGoodsList.setVisibility(View.VISIBLE);
    }

    /**
     * 仅展示申请图片和放行图片
     */
    private void showPics(ThingOutDetailBean detail) {
        // Builds both grid adapters over the applyPicOnly and releasePics fields; the parsing
        // below fills those lists, then the notify calls redraw them.
        initApplyPicOnlyList();
        initReleasePicOnlyList();
        binding.llAddPicDesc.setVisibility(View.GONE);
        binding.llAdviseParent.setVisibility(View.GONE);
        binding.llBtnParent.setVisibility(View.GONE);
        binding.llAdviseParent.setVisibility(View.GONE);
        binding.llBtnParent.setVisibility(View.GONE);
        binding.llPicShowType3.setVisibility(View.GONE);
        binding.llPicShowType2.setVisibility(View.VISIBLE);
        binding.llPicShowType20.setVisibility(View.VISIBLE);

        // Same "url@description" parsing as the fromType 2 branch of showDetail; a null apply
        // string hides llPicShowType3, which is already hidden above.
        if (detail.getApplypicUrl() != null) {
            String[] picArray = detail.getApplypicUrl().split(";");
            for (int i = 0; i < picArray.length; i++) {
                String[] picAndDesc = picArray[i].split("@");
                if (picAndDesc.length == 2) {
                    applyPicOnly.add(new PicItemBean(picAndDesc[0], picAndDesc[1]));
                    applyPicOnlyUrls.add(picAndDesc[0]);
                } else if (picAndDesc.length == 1 && !TextUtils.isEmpty(picAndDesc[0])) {
                    applyPicOnly.add(new PicItemBean(picAndDesc[0], "暂无描述"));
                    applyPicOnlyUrls.add(picAndDesc[0]);
                }
            }
            if (applyPicOnlyAdapter != null) {
                applyPicOnlyAdapter.notifyDataSetChanged();
            }
        } else {
            binding.llPicShowType3.setVisibility(View.GONE);
        }

        if (detail.getReleasepicUrl() != null && detail.getReleasepicUrl().length() > 0) {
            //不为空时
            String[] picArray = detail.getReleasepicUrl().split(";");
            for (int i = 0; i < picArray.length; i++) {
                String[] picAndDesc = picArray[i].split("@");
                if (picAndDesc.length == 2) {
                    releasePics.add(new PicItemBean(picAndDesc[0], picAndDesc[1]));
                    releasePicUrls.add(picAndDesc[0]);
                } else if (picAndDesc.length == 1 && !TextUtils.isEmpty(picAndDesc[0])) {
                    releasePics.add(new PicItemBean(picAndDesc[0], "暂无描述"));
                    releasePicUrls.add(picAndDesc[0]);
                }
            }
            if (releasePicOnlyAdapter != null) {
                releasePicOnlyAdapter.notifyDataSetChanged();
            }
        } else {
            binding.llPicShowType20.setVisibility(View.GONE);
        }
    }

    /**
     * 操作成功提示，确认后带上更新标记返回
     */
    public void showSuccessDialog(String adviseMsg, int type) {
        // The type argument is passed straight to ConfirmDialog; only confirming the dialog ends
        // this page.
        ConfirmDialog dialog = new ConfirmDialog(this, adviseMsg, type);
        dialog.show();
        dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                // The result reuses the intent that started this page, so the caller gets the
                // original extras back together with update_key set to true.
                Intent data = getIntent();
                data.putExtra("update_key", true);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }


    /**
     * 切换主布局显示，隐藏时展示异常页面
     */
    public void setContentShown(boolean b) {
        // The field is set before showExceptionView runs, because that method picks the
        // empty-content page only when contentShown is false.
        this.contentShown = b;
        if (contentShown) {
            binding.homeLayout.setVisibility(View.VISIBLE);
        } else {
            binding.homeLayout.setVisibility(View.GONE);
            showExceptionView();
        }
    }

    /**
     * Creates the adapters for fromType. The operate list is always built;
     * 0 and 3 get the apply list, 0 also gets the audit slots, and 2 gets the two grids.
     */
    private void initAdapters() {
        // Logs which source branch the adapters are built for.
        logger.debug("", "fromType=" + fromType);
        // The operate list is the only adapter built for every fromType.
        initOperateList();
        if (fromType == 0) {
            initApplyPicList();
            initAuditPicList();
        } else if (fromType == 2) {
            initApplyPicOnlyList();
            initReleasePicOnlyList();
        } else if (fromType == 3) {
            initApplyPicList();
        }

    }

    /**
     * 审批记录内容
     */
    private void initOperateList() {
        // Bound to the operates field, which showDetail refills before notifying this adapter.
        operateAdapter = new CommonAdapter<ThingOutDetailBean.OperateDtoBean>(this, R.layout.thing_out_item_pice_layout, operates) {
            @Override
            protected void convert(ViewHolder holder, ThingOutDetailBean.OperateDtoBean item, int position) {
                holder.setText(R.id.tv_pass_date3, item.getAuditTime());
                // Auditor and result share one text view, joined by a single space.
                holder.setText(R.id.tv_pass_people3, item.getAuditUser() + " " + item.getAuditResult());
                holder.setText(R.id.tv_pass_people_red3, item.getRemark());
            }
        };
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvShowPrice.setLayoutManager(layoutManager3);
        binding.rvShowPrice.setAdapter(operateAdapter);
    }


    /**
     * 业务申请图片
     */
    private void initApplyPicList() {
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Rows show each apply picture with its description, loaded with rounded corners and fully
        // disk-cached.
        applyPicAdapter = new CommonAdapter<PicItemBean>(this, R.layout.thing_out_detail_pic_show_layout, applyPics) {
            @Override
            protected void convert(ViewHolder holder, PicItemBean item, int position) {
                holder.setText(R.id.item_pic_desc, item.getPicDes());
                //展示获取的图片
                ImageView picImg = holder.getView(R.id.pic_show);
                Glide.with(ThingOutDetailActivity.this)
                        .load(item.getPicUrl())
                        .transform(new BitmapTransformation[]{new SizedCornerTransform(ThingOutDetailActivity.this, 12)})
                        .placeholder(R.drawable.ic_pic_loading)
                        .error(R.drawable.ic_loading_pic_error)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .crossFade()
                        .into(picImg);

                // A tap opens the preview over applyPicUrls starting at this row, which works
                // because that list has the same order as applyPics.
                holder.setOnClickListener(R.id.pic_show, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //预览多张图片
                        Intent intent2 = new BGAPhotoPreviewActivity.IntentBuilder(ThingOutDetailActivity.this)
                                .previewPhotos(applyPicUrls) // 当前预览的图片路径集合
                                .currentPosition(position) // 当前预览图片的索引
                                .build();
                        // Request code 21 has no branch in onActivityResult, so the preview's
                        // result is ignored.
                        startActivityForResult(intent2, 21);
                    }
                });

            }
        };
        binding.rvShow.setLayoutManager(layoutManager2);
        binding.rvShow.setAdapter(applyPicAdapter);
    }

    /**
     * 添加审核图片
     */
    private void initAuditPicList() {
        // Rows are the blank slots from showDetail; each shows a picture area and an editable
        // description with a bordered background.
        this.auditPicAdapter = new CommonAdapter<PicItemBean>(this, R.layout.thing_out_detail_pic_show_layout, auditPics) {
            @Override
            protected void convert(ViewHolder holder, PicItemBean item, int position) {
                holder.setText(R.id.item_pic_desc, item.getPicDes());
                holder.setBackgroundRes(R.id.item_pic_desc, R.drawable.shape_round_solide_white_grey_line);
                //展示获取的图片
                ImageView picImg = holder.getView(R.id.pic_show);
                // A slot with no chosen picture has no URL, and its error image is the add-picture
                // icon, so the empty slot is drawn as an add button.
                Glide.with(ThingOutDetailActivity.this)
                        .load(item.getPicUrl())
                        .transform(new BitmapTransformation[]{new SizedCornerTransform(ThingOutDetailActivity.this, 12)})
                        .placeholder(R.drawable.ic_pic_loading)
                        .error(R.drawable.ic_add_pic)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .crossFade()
                        .into(picImg);

                //添加图片点击
                holder.setOnClickListener(R.id.pic_show, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The slot index is stored before the permission check because the picker
                        // result comes back later in onActivityResult.
                        picIndex = position;
                        // 权限
                        choicePhotoWrapper();
                    }
                });
                //添加描述
                holder.setOnClickListener(R.id.item_pic_desc, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the current description so the dialog opens prefilled with it.
                        showDescDialog(item.getPicDes(), position);
                    }
                });
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvAdd.setLayoutManager(layoutManager);
        binding.rvAdd.setAdapter(auditPicAdapter);
    }

    /**
     * 添加图片描述弹窗
     */
    private void showDescDialog(String picDesc, int position) {
        // The dialog is created once and reused; only its title, options, listener and text are
        // set again on each call.
        if (descDialog == null) {
            descDialog = new TextEditDialog(this);
        }
        descDialog.setDialogTitle("请输入图片描述")
                .setInputOptions(1, true)
                .setListener(new TextEditDialog.InputListener() {
                    @Override
                    public void onInputConfirmed(String content) {
                        // The listener is replaced on every call, so it always writes to the slot
                        // that was tapped this time.
                        auditPics.get(position).setPicDes(content);
                        if (auditPicAdapter != null) {
                            auditPicAdapter.notifyDataSetChanged();
                        }
                        descDialog.dismiss();
                    }
                })
                .show();
        // The text is set after show, so the dialog opens with the slot's existing description.
        descDialog.setText(picDesc);
    }


    /**
     * 申请图片，仅显示图片
     */
    private void initApplyPicOnlyList() {

        // Three-column grid for the picture-only layout, with its own scrolling off like the other
        // lists.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Bound to applyPicOnly; a tap previews applyPicOnlyUrls starting at the tapped position.
        applyPicOnlyAdapter = new CommonAdapter<PicItemBean>(this, R.layout.thing_out_detail_onlypic_show_layout, applyPicOnly) {
            @Override
            protected void convert(ViewHolder holder, PicItemBean item, int position) {
                //展示获取的图片
                ImageView picImg = holder.getView(R.id.pic_show);
                Glide.with(ThingOutDetailActivity.this)
                        .load(item.getPicUrl())
                        .transform(new BitmapTransformation[]{new SizedCornerTransform(ThingOutDetailActivity.this, 12)})
                        .placeholder(R.drawable.ic_pic_loading)
                        .error(R.drawable.ic_loading_pic_error)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .crossFade()
                        .into(picImg);

                holder.setOnClickListener(R.id.pic_show, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //预览多张图片
                        Intent intent2 = new BGAPhotoPreviewActivity.IntentBuilder(ThingOutDetailActivity.this)
                                .previewPhotos(applyPicOnlyUrls) // 当前预览的图片路径集合
                                .currentPosition(position) // 当前预览图片的索引
                                .build();
                        startActivityForResult(intent2, 21);
                    }
                });
            }
        };
        binding.rvShow2.setLayoutManager(layoutManager);
        binding.rvShow2.setAdapter(applyPicOnlyAdapter);
    }

    /**
     * 放行图片，仅显示图片
     */
    private void initReleasePicOnlyList() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Bound to releasePics; a tap previews releasePicUrls starting at the tapped position.
        releasePicOnlyAdapter = new CommonAdapter<PicItemBean>(this, R.layout.thing_out_detail_onlypic_show_layout, releasePics) {
            @Override
            protected void convert(ViewHolder holder, PicItemBean item, int position) {
                //展示获取的图片
                ImageView picImg = holder.getView(R.id.pic_show);
                Glide.with(ThingOutDetailActivity.this)
                        .load(item.getPicUrl())
                        .transform(new BitmapTransformation[]{new SizedCornerTransform(ThingOutDetailActivity.this, 12)})
                        .placeholder(R.drawable.ic_pic_loading)
                        .error(R.drawable.ic_loading_pic_error)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .crossFade()
                        .into(picImg);
                holder.setOnClickListener(R.id.pic_show, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //预览多张图片
                        Intent intent2 = new BGAPhotoPreviewActivity.IntentBuilder(ThingOutDetailActivity.this)
                                .previewPhotos(releasePicUrls) // 当前预览的图片路径集合
                                .currentPosition(position) // 当前预览图片的索引
                                .build();
                        startActivityForResult(intent2, 21);
                    }
                });
            }
        };
        binding.rvShow20.setLayoutManager(layoutManager);
        binding.rvShow20.setAdapter(releasePicOnlyAdapter);
    }

    /**
     * 拍照选择图片
     */
    @AfterPermissionGranted(101)
    private void choicePhotoWrapper() {
        // When permissions are missing they are requested with code 101; EasyPermissions calls
        // this method again after all are granted because of the annotation, so the picker opens
        // without a second tap.
        if (EasyPermissions.hasPermissions(this, PERMISSIONS_PICTURE)) {
            // 拍照后照片的存放目录
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "shangmei");
            // Allows one photo and preselects none, so a successful result holds at most one path;
            // camera shots are saved under the named folder of external storage.
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir) // 保存图片的目录
                    .maxChooseCount(1)
                    .selectedPhotos((ArrayList<String>) null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false)
                    .build();
            // Code 101 is handled in onActivityResult, which writes the chosen path into slot
            // picIndex.
            startActivityForResult(photoPickerIntent, 101);
        } else {
            EasyPermissions.requestPermissions(this,
                    "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照",
                    101, PERMISSIONS_PICTURE);
        }
    }

    /**
     * Both actions read the shared advice box; each acts only for source 0 at status 1 or source 3
     * at status 10, and any other combination does nothing.
     */
    public class ReviewClickHandler {
        public void onReject(View view) {
            // Rejecting requires a reason; blank or whitespace-only text shows a toast and sends
            // nothing.
            String adviseMsg = binding.etAdvice.getText().toString().trim();
            if (TextUtils.isEmpty(adviseMsg)) {
                ToastUtil.showToast("请输入拒绝理由");
                return;
            }
            // Source 0 at status 1 sends "5" and source 3 at status 10 sends "1" as the first
            // argument.
            if (fromType == 0 && releaseStatus == 1) {
                presenter.rejectRelease("5", detailId, adviseMsg);
            } else if (fromType == 3 && releaseStatus == 10) {
                presenter.rejectRelease("1", detailId, adviseMsg);
            }
        }

        public void onApprove(View view) {
            // Approval does not require text; an empty advice box sends the default agree text.
            String adviseMsg = binding.etAdvice.getText().toString().trim();
            if (TextUtils.isEmpty(adviseMsg)) {
                adviseMsg = "同意";
            }
            if (fromType == 0 && releaseStatus == 1) {
                //判断图片是否添加
                if (ListUtils.isListEmpty(auditPics)) {
                    ToastUtil.showToast("请添加审核图片");
                    return;
                }
                if (!ListUtils.isListEmpty(auditPics)) {
                    for (int i = 0; i < auditPics.size(); i++) {
                        if (TextUtils.isEmpty(auditPics.get(i).getPicUrl())) {
                            ToastUtil.showToast("请添加审核图片");
                            return;
                        }
                    }
                }
                presenter.submitRelease("5", detailId, adviseMsg, auditPics);
            } else if (fromType == 3 && releaseStatus == 10) {
                // Source 3 sends auditPics without checks; at status 10 showDetail created no
                // slots, so the list is empty.
                presenter.submitRelease("1", detailId, adviseMsg, auditPics);
            }
        }
    }

    //请求权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passing the result to EasyPermissions is what triggers onPermissionsGranted or
        // onPermissionsDenied and re-runs the method annotated with this request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //成功回调，可以不做处理
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    //失败回调
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Only the picture request code 101 shows the denial toast.
        if (requestCode == 101) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 图片选取回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                ArrayList<String> data1 = BGAPhotoPickerActivity.getSelectedPhotos(data);
                // An empty selection leaves the slots unchanged.
                if (ListUtils.isListEmpty(data1)) return;
                logger.debug("onActivityResult", "PRC_PHOTO_PICKER-data=" + data1.get(0));
                // The index check guards against a slot list that has shrunk since the tap, for
                // example after showDetail rebuilt it.
                if (picIndex < auditPics.size()) {
                    auditPics.get(picIndex).setPicUrl(data1.get(0));
                    auditPicUrls.add(data1.get(0));
                }
                // Redraws so the chosen picture replaces the add icon in its slot.
                if (auditPicAdapter != null) {
                    auditPicAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == 11) {
                // Code 11 is only logged; nothing on screen changes.
                ArrayList<String> data1 = BGAPhotoPickerActivity.getSelectedPhotos(data);
                // 图片选择结果回调
                logger.debug("onActivityResult", "RC_CHOOSE_PHOTO-data=" + data1.get(0));
            }
        }
    }



    @Override
    protected Class getPresenterClass() {
        // Passed to the base class as the presenter class.
        return ThingOutDetailContract.class;
    }


    /**
     * 异常页面
     */
    private void showExceptionView() {
        // Offline shows the network-error panel with a reload button; online with contentShown
        // false shows the empty panel; online with content shown does nothing.
        if (!NetworkUtils.isNetworkConnected(App.getAppContext())) {
            ViewStub viewstub = binding.getRoot().findViewById(R.id.view_excep_stub);
            if (viewstub != null) {
                // Inflating replaces the stub in the view tree, so later lookups by the stub id
                // return null and the exception page is set up only once.
                View view = viewstub.inflate();
                RelativeLayout rlEmpty = view.findViewById(R.id.rl_empty);
                RelativeLayout rlNetwork = view.findViewById(R.id.rl_network);
                rlEmpty.setVisibility(View.GONE);
                rlNetwork.setVisibility(View.VISIBLE);
                view.findViewById(R.id.tv_reload).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //重新载入记录详情
                        presenter.loadDetail(detailId);
                    }
                });
            }
        } else if (NetworkUtils.isNetworkConnected(App.getAppContext()) && !contentShown) {
            // Both branches use the same stub, so whichever panel is set up first stays; a later
            // call cannot switch between the two.
            ViewStub viewstub = binding.getRoot().findViewById(R.id.view_excep_stub);
            if (viewstub != null) {
                View view = viewstub.inflate();
                RelativeLayout rlEmpty = view.findViewById(R.id.rl_empty);
                RelativeLayout rlNetwork = view.findViewById(R.id.rl_network);
                rlEmpty.setVisibility(View.VISIBLE);
                rlNetwork.setVisibility(View.GONE);
            }
        }
    }
}
