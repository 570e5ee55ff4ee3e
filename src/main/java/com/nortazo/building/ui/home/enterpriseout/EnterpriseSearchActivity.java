package com.nortazo.building.ui.home.enterpriseout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.EnterpriseSearchActivityBinding;
import com.nortazo.building.model.home.enterpriseout.EnterpriseBean;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择迁出公司: the companies of the chosen building, searchable by name; the tapped one goes back
 * to the caller in "campany_key".
 */
public class EnterpriseSearchActivity extends BaseActivity {

    private EnterpriseSearchActivityBinding binding;
    private CommonAdapter<EnterpriseBean> adapter;
    private List<EnterpriseBean> companies = new ArrayList<>();
    private String floorId;

    public static Intent newIntent(Context context, String floorId) {
        Intent intent = new Intent(context, EnterpriseSearchActivity.class);
        intent.putExtra("floorId_key", floorId);
        return intent;
    }

    @Override
    protected View createContentView() {
        binding = EnterpriseSearchActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleMainLayout.tvTitle.setText("选择公司");
        binding.titleMainLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.topMenListLayout.rootLayout.setVisibility(View.GONE);
        floorId = getIntent().getStringExtra("floorId_key");
        adapter = new CommonAdapter<EnterpriseBean>(this, R.layout.interprise_campany_item_list, companies) {
            @Override
            protected void convert(ViewHolder holder, EnterpriseBean bean, int position) {
                holder.setText(R.id.tv_menu, bean.getVirName());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                setResult(RESULT_OK, new Intent().putExtra("campany_key", companies.get(position)));
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.llDoSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCompanies();
            }
        });
        loadCompanies();
    }

    private void loadCompanies() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("orgId", floorId);
        map.put("virName", binding.etSearchKey.getText().toString().trim());
        ApiClient.getInstance().createService(BusinessApi.class)
                .getBuildVirList(map)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<List<EnterpriseBean>>(this) {
                    @Override
                    protected void onSuccess(List<EnterpriseBean> list) {
                        companies.clear();
                        companies.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
