/*
 * Shows, read-only, the water and electricity readings and meter photos recorded for one
 * enterprise move-in record. It reuses the editing screen's layout with the submit button hidden,
 * fetches the data itself by sending enterId to BusinessApi.getWaterList bound to the activity
 * lifecycle, and fills beanList for a list adapter. Tapping a photo opens a preview only when that
 * photo's url is non-empty.
 */
package com.nortazo.building.ui.home.enterprisein;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.nortazo.building.R;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.EnterpriseInWaElecActivityBinding;
import com.nortazo.building.model.home.enterprisein.EnterpriseInWaElecBean;
import com.nortazo.building.model.home.enterprisein.EnterpriseInWaElecResBean;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.PhotoUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 企业入驻抄表展示页
 */
public class EnterpriseInWaElecShowActivity extends BaseActivity {
    Logger logger = Logger.create("EnterpriseInWaElecShowActivity");
    /**
     * Same key string as the editing activity uses for the record id.
     */
    private final static String detailId_key = "detialId_key";
    private EnterpriseInWaElecActivityBinding binding;
    private CommonAdapter<EnterpriseInWaElecBean> adapter;
    List<EnterpriseInWaElecBean> beanList = new ArrayList<>();
    private String detailId;
    /**
     * Tag passed to the logger in the electric image listener.
     */
    static String TAG = EnterpriseInWaElecShowActivity.class.getSimpleName();

    public static Intent newIntent(final Context context, String detailId) {
        Intent intent = new Intent(context, EnterpriseInWaElecShowActivity.class);
        intent.putExtra(detailId_key, detailId);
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
        // The layout is shared with the editing screen; hiding the button makes this one
        // view-only.
        binding.submitButton.setVisibility(View.GONE);
        this.detailId = getIntent().getStringExtra(detailId_key);
        adapter = new CommonAdapter<EnterpriseInWaElecBean>(this, R.layout.enterprise_in_item_wa_elec_layout, beanList) {
            @Override
            protected void convert(ViewHolder holder, final EnterpriseInWaElecBean bean, final int position) {
                holder.setText(R.id.tv_enterpaise_house_num, bean.getFloorAndRoom());
                holder.setText(R.id.et_water, bean.getWateReading());
                holder.setText(R.id.et_elect, bean.getMaterReading());
                ImageView iv_add_water = holder.getView(R.id.iv_add_water);
                // Water photos load only for a non-empty url and cache the original data
                // (DiskCacheStrategy.SOURCE); electric photos below always load and cache the
                // transformed result (DiskCacheStrategy.RESULT).
                if (!TextUtils.isEmpty(bean.getWateImageUrl())) {
                    Glide.with(iv_add_water.getContext()).load(bean.getWateImageUrl()).placeholder(R.drawable.ic_in_pic_loading).diskCacheStrategy(DiskCacheStrategy.SOURCE).error(R.drawable.ic_in_pic_fial).centerCrop().into(iv_add_water);
                }
                final ImageView iv_add_elec = holder.getView(R.id.iv_add_elec);
                // The listener logs failures and on success sets the drawable itself; returning
                // false in both cases lets Glide still apply the error drawable or the loaded
                // image to the target.
                Glide.with(iv_add_elec.getContext()).load(bean.getMaterImageUrl()).placeholder(R.drawable.ic_in_pic_loading).diskCacheStrategy(DiskCacheStrategy.RESULT).error(R.drawable.ic_in_pic_fial).centerCrop().listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        logger.warn(TAG, "Exception ==>" + (e == null ? null : e.getMessage()));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable cb,
                                                 String objKey, Target<GlideDrawable> cacheTarget,
                                                 boolean isFromCache, boolean isFirstResource) {
                        logger.warn(TAG, "处理回调后的值");
                        iv_add_elec.setImageDrawable(cb);
                        return false;
                    }

                }).into(iv_add_elec);
                // The preview opens only for a stored url; taps on a row without one do nothing.
                iv_add_water.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(bean.getWateImageUrl())) {
                            PhotoUtils.previewPhoto(EnterpriseInWaElecShowActivity.this, bean.getWateImageUrl());
                        }
                    }
                });
                iv_add_elec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(bean.getMaterImageUrl())) {
                            PhotoUtils.previewPhoto(EnterpriseInWaElecShowActivity.this, bean.getMaterImageUrl());
                        }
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
        loadData();
    }

    /**
     * Sends enterId in an ordered map; the response passes httpResultTransformer and
     * bindToLifecycle before reaching onSuccess.
     */
    private void loadData() {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("enterId", detailId);
        ApiClient.getInstance().createService(BusinessApi.class)
                .getWaterList(m).compose(NetworkConfig.httpResultTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<EnterpriseInWaElecResBean>(this) {
                    @Override
                    protected void onSuccess(EnterpriseInWaElecResBean data) {
                        if (data != null) {
                            binding.nameText.setText(data.getOrgName());//org name
                            binding.houseText.setText(data.getFloorAndRoom());//房间号
                            // Rows change only for a non-empty list; otherwise the rows already
                            // shown stay.
                            if (!ListUtils.isListEmpty(data.getWateList()) && beanList != null) {
                                beanList.clear();
                                beanList.addAll(data.getWateList());
                            }
                        }
                        // The refresh runs even when data is null.
                        adapter.notifyDataSetChanged();//刷新数据

                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    @Override
    protected Class getPresenterClass() {
        return null;
    }

}
