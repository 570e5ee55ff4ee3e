/*
 * Lets the user move people between two grids and then submit one grid's members as the helpers
 * for the record whose id arrives in the intent. initData reads that id and builds both adapters
 * before loadSupportData runs, because the load callback calls notifyDataSetChanged on both.
 * supportUsers (the highlighted grid) and repairUsers (the plain grid) are shared by both
 * adapters' click handlers. Tapping a name in one grid moves it to the end of the other. The
 * submit button sends the ids still in supportUsers, along with the record id.
 */
package com.nortazo.building.ui.home.projectfix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.ProjectFixDispatcheActivityBinding;
import com.nortazo.building.model.home.projectfix.PeojectFixSupportBean;
import com.nortazo.building.model.home.projectfix.ProjectFixTranBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProjectFixSupportActivity extends BaseActivity {

    private ProjectFixDispatcheActivityBinding binding;
    private CommonAdapter<ProjectFixTranBean> supportAdapter;
    private CommonAdapter<ProjectFixTranBean> repairAdapter;
    /**
     * Each list is the data for one adapter. The lists are changed in place with clear, addAll,
     * add and remove, and never reassigned. Every change is followed by notifyDataSetChanged on
     * the adapter built over that list.
     */
    List<ProjectFixTranBean> supportUsers = new ArrayList<>();
    List<ProjectFixTranBean> repairUsers = new ArrayList<>();

    /**
     * detailId may be null. It is stored under "detialId_key", which initData reads back with the
     * same spelling, so the two keys must stay identical.
     */
    public static Intent newIntent(Context context, String detailId) {
        Intent intent = new Intent(context, ProjectFixSupportActivity.class);
        intent.putExtra("detialId_key", detailId);
        return intent;
    }
    private String detailId;

    @Override
    protected View createContentView() {
        binding = ProjectFixDispatcheActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected Class getPresenterClass() {
        return null;
    }

    @Override
    protected void initData(Bundle bundle) {
        binding.titleMainLayout.tvTitle.setText("协办人");
        binding.titleMainLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        detailId = getIntent().getStringExtra("detialId_key");
        setupSupportAdapter();
        setupRepairAdapter();
        loadSupportData();
        binding.btnSubmitRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSupportUsers();
            }
        });
    }

    /**
     * Joins the ids with a comma after each one, so ids 3 and 7 give "3,7,". An empty supportUsers
     * leaves the string "", which shows a toast and sends nothing.
     */
    private void submitSupportUsers() {
        String id = "";
        for (int i = 0;i < supportUsers.size();i++) {
            id += supportUsers.get(i).getId() + ",";
        }
        if (TextUtils.isEmpty(id)) {
            ToastUtil.showToast("请选择协助人员");
            return;
        }
        Map<String,String> map = new LinkedHashMap<>();
        map.put("id",detailId);
        map.put("supportUserIds",id);
        // The activity closes only when the request succeeds. If the request fails the screen
        // stays open and a toast tells the user the submit failed.
        ApiClient.getInstance().createService(BusinessApi.class)
                .addSupportUser(map)
                .compose(NetworkConfig.<Object>httpResultTransformer())
                .compose(this.<Object>bindToLifecycle())
                .subscribe(new ApiObserver<Object>(this) {
                    @Override
                    protected void onSuccess(Object value) {
                        ToastUtil.showToast("提交成功");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast("提交失败");
                    }
                });
    }

    private void setupSupportAdapter() {
        // Draws names in the highlighted style (focus background, white text). This is the list
        // whose ids get submitted.
        supportAdapter = new CommonAdapter<ProjectFixTranBean>(this,R.layout.project_fix_item_trans_layout,supportUsers) {
            @Override
            protected void convert(ViewHolder holder, ProjectFixTranBean bean, int position) {
                TextView textView = holder.getView(R.id.tv_item_employs);
                textView.setText(bean.getName());
                holder.setBackgroundRes(R.id.tv_item_employs, R.drawable.ic_trans_fous);
                holder.setTextColorRes(R.id.tv_item_employs, R.color.text_white);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is read again from supportUsers by the bound position instead
                        // of using the bean passed to convert. It is appended to repairUsers first
                        // and then removed here, and both grids are redrawn in full.
                        ProjectFixTranBean bean = supportUsers.get(position);
                        repairUsers.add(bean);
                        repairAdapter.notifyDataSetChanged();
                        supportUsers.remove(position);
                        supportAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        // Both grids use three columns. Names fill row by row.
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(supportAdapter);
    }

    private void setupRepairAdapter() {
        // Mirror of the support adapter, in the plain style (normal background, black text).
        // Tapping a name here moves it back into supportUsers.
        repairAdapter = new CommonAdapter<ProjectFixTranBean>(this,R.layout.project_fix_item_trans_layout,repairUsers) {
            @Override
            protected void convert(ViewHolder holder, ProjectFixTranBean bean, int position) {
                TextView textView = holder.getView(R.id.tv_item_employs);
                textView.setText(bean.getName());
                holder.setBackgroundRes(R.id.tv_item_employs, R.drawable.ic_trans);
                holder.setTextColorRes(R.id.tv_item_employs, R.color.text_black);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same order as the support handler: copy the item to the other list,
                        // refresh that grid, then remove it here and refresh this one.
                        ProjectFixTranBean bean = repairUsers.get(position);
                        supportUsers.add(bean);
                        supportAdapter.notifyDataSetChanged();
                        repairUsers.remove(position);
                        repairAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(this,3);
        binding.recyclerView1.setLayoutManager(layoutManager);
        binding.recyclerView1.setAdapter(repairAdapter);
    }

    /**
     * Fetches both lists for detailId. A list replaces the local one only when the server returns
     * it non-empty, so an empty or absent list leaves the grid as it was (empty at first). The
     * error callback does nothing, so a failed load leaves both grids unchanged with no message.
     */
    private void loadSupportData() {
        Map<String,String> map = new LinkedHashMap<>();
        map.put("id",detailId);
        ApiClient.getInstance().createService(BusinessApi.class)
                .getSupportUser(map)
                .compose(NetworkConfig.<PeojectFixSupportBean>httpResultTransformer())
                .compose(this.<PeojectFixSupportBean>bindToLifecycle())
                .subscribe(new ApiObserver<PeojectFixSupportBean>(this) {

                    @Override
                    protected void onSuccess(PeojectFixSupportBean value) {
                        // A null response body skips both lists.
                        if (value != null) {
                            if (!ListUtils.isListEmpty(value.getSupportUsers())) {
                                supportUsers.clear();
                                supportUsers.addAll(value.getSupportUsers());
                                supportAdapter.notifyDataSetChanged();
                            }
                            if (!ListUtils.isListEmpty(value.getRepairUsers())) {
                                repairUsers.clear();
                                repairUsers.addAll(value.getRepairUsers());
                                repairAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
