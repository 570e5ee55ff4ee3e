package com.nortazo.building.ui.home.enterprisein;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.EnterpriseInSelectPeopleActivityBinding;
import com.nortazo.building.model.home.enterprisein.EnterpriseInCustomBean;
import com.nortazo.building.model.home.projectfix.ProjectFixTranBean;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择人员: type 1 picks the customer-service person (getCustomerService), type 2 the engineering
 * person (getRepairTypeUser); the choice is saved with updateEnterPerson and the screen returns OK.
 */
public class EnterpriseInSelectPeopleActivity extends BaseActivity {

    private EnterpriseInSelectPeopleActivityBinding binding;
    private CommonAdapter<ProjectFixTranBean> adapter;
    private List<ProjectFixTranBean> people = new ArrayList<>();
    private String detailId;
    private int type;

    public static Intent newIntent(Context context, String detailId, int type) {
        Intent intent = new Intent(context, EnterpriseInSelectPeopleActivity.class);
        intent.putExtra("detialId_key", detailId);
        intent.putExtra("type_key", type);
        return intent;
    }

    @Override
    protected View createContentView() {
        binding = EnterpriseInSelectPeopleActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        detailId = getIntent().getStringExtra("detialId_key");
        type = getIntent().getIntExtra("type_key", 1);
        binding.titleMain.tvTitle.setText("选择人员");
        binding.titleMain.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.typeText.setText(type == 1 ? "客服专员" : "工程人员");
        adapter = new CommonAdapter<ProjectFixTranBean>(this, R.layout.interprise_campany_item_list, people) {
            @Override
            protected void convert(ViewHolder holder, ProjectFixTranBean bean, int position) {
                holder.setText(R.id.tv_menu, bean.getName());
                holder.setTextColorRes(R.id.tv_menu, bean.isSelect() ? R.color.text_blue : R.color.text_main);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                for (int i = 0; i < people.size(); i++) {
                    people.get(i).setSelect(i == position);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        loadPeople();
    }

    private void loadPeople() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("enterId", detailId);
        if (type == 1) {
            ApiClient.getInstance().createService(BusinessApi.class)
                    .getCustomerService(map)
                    .compose(NetworkConfig.httpResultTransformer())
                    .compose(bindToLifecycle())
                    .subscribe(new ApiObserver<EnterpriseInCustomBean>(this) {
                        @Override
                        protected void onSuccess(EnterpriseInCustomBean data) {
                            showPeople(data.getCustlist());
                        }
                    });
        } else {
            ApiClient.getInstance().createService(BusinessApi.class)
                    .getRepairTypeUser(map)
                    .compose(NetworkConfig.httpResultTransformer())
                    .compose(bindToLifecycle())
                    .subscribe(new ApiObserver<List<ProjectFixTranBean>>(this) {
                        @Override
                        protected void onSuccess(List<ProjectFixTranBean> list) {
                            showPeople(list);
                        }
                    });
        }
    }

    private void showPeople(List<ProjectFixTranBean> list) {
        people.clear();
        if (list != null) {
            people.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    private void submit() {
        ProjectFixTranBean chosen = null;
        for (ProjectFixTranBean bean : people) {
            if (bean.isSelect()) {
                chosen = bean;
            }
        }
        if (chosen == null) {
            ToastUtil.showToast("请选择人员");
            return;
        }
        Map<String, String> map = new LinkedHashMap<>();
        map.put("enterId", detailId);
        map.put("type", type + "");
        map.put("userId", chosen.getId());
        ApiClient.getInstance().createService(BusinessApi.class)
                .updateEnterPerson(map)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<Object>(this) {
                    @Override
                    protected void onSuccess(Object o) {
                        ToastUtil.showToast("提交成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
