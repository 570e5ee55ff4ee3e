/*
 * Lets the user pick one air-conditioner switch operator and return that choice to the caller. The
 * list comes from BusinessApi.getAirSwitchUser and shows in a three-column grid backed by the
 * shared employees list. Tapping a name toggles it and clears the others. The submit button
 * returns the first selected employee's id and name with RESULT_OK under "swtich_key" and
 * "name_key".
 */
package com.nortazo.building.ui.home.airconditioner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.ProjectFixDispatcheActivityBinding;
import com.nortazo.building.model.home.airconditioner.SelectEmloysBean;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectEmploysActivity extends BaseActivity {

    private ProjectFixDispatcheActivityBinding binding;
    private String detailId;
    /**
     * The adapter holds this same list object, so loading refills it in place rather than
     * replacing it.
     */
    List<SelectEmloysBean> employees = new ArrayList<>();
    private CommonAdapter<SelectEmloysBean> adapter;
    /**
     * Read only after the loop in returnSelected, where it stays false when nothing is selected.
     */
    private boolean anySelected;


    /**
     * The id is stored under "detialId_key", the key initData reads back.
     */
    public static Intent createIntent(Context context, String detialId){
        Intent intent = new Intent(context,SelectEmploysActivity.class);
        intent.putExtra("detialId_key",detialId);
        return intent;
    }

    @Override
    protected View createContentView() {
        binding = ProjectFixDispatcheActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleMainLayout.tvTitle.setText("指定人员");
        binding.titleMainLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        detailId = getIntent().getStringExtra("detialId_key");
        binding.tvTip1.setText("指定开关空调人员");
        binding.llBottom.setVisibility(View.GONE);

        // The adapter must exist before loading, because onSuccess calls
        // adapter.notifyDataSetChanged.
        initAdapter();
        loadEmployees();
        binding.btnSubmitRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnSelected();
            }
        });
    }

    /**
     * Returns the first selected entry and closes. With no selection, or an empty list where the
     * loop never runs, anySelected stays false and the toast appears while the screen stays open.
     */
    private void returnSelected() {
        for (int i = 0 ; i < employees.size() ; i++){
            if (employees.get(i).isSelect()){
                String switchUserId = employees.get(i).getSwitchUserId();
                String name = employees.get(i).getName();
                anySelected = employees.get(i).isSelect();
                Intent intent = getIntent();
                intent.putExtra("swtich_key", switchUserId);
                intent.putExtra("name_key", name);
                setResult(Activity.RESULT_OK, intent);
                finish();
                return;
            }
            anySelected = false;
        }
        if (!anySelected){
            ToastUtil.showToast("请选择人员");
        }
    }

    private void initAdapter(){
        adapter = new CommonAdapter<SelectEmloysBean>(this, R.layout.project_fix_item_trans_layout, employees) {
            @Override
            protected void convert(ViewHolder holder, SelectEmloysBean selectBean, int position) {
                TextView tv = holder.getView(R.id.tv_item_employs);
                tv.setText(selectBean.getName());
                // The selected entry gets the focused background and white text, and the others
                // get the plain background and black text.
                if (employees.get(position).isSelect()) {
                    holder.setBackgroundRes(R.id.tv_item_employs, R.drawable.ic_trans_fous);
                    holder.setTextColorRes(R.id.tv_item_employs, R.color.text_white);
                } else {
                    holder.setBackgroundRes(R.id.tv_item_employs, R.drawable.ic_trans);
                    holder.setTextColorRes(R.id.tv_item_employs, R.color.text_black);
                }
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap on a selected entry clears it. A tap on an unselected one selects
                        // it and clears every entry with a different switchUserId. Example: with
                        // ids A, B and C, tapping B leaves only B selected. Entries that share B's
                        // id stay selected.
                        if (employees.get(position).isSelect()) {
                            employees.get(position).setSelect(false);
                        } else {
                            employees.get(position).setSelect(true);
                            for (int j = 0 ; j < employees.size() ; j++){
                                if (!employees.get(position).getSwitchUserId().equals(employees.get(j).getSwitchUserId())){
                                    employees.get(j).setSelect(false);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        };
        // Three names per row.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(mGridLayoutManager);
        binding.recyclerView.setAdapter(adapter);
    }

    private void loadEmployees(){

        // bindToLifecycle ties the subscription to this activity's lifecycle, so no callback
        // arrives after it ends.
        ApiClient.getInstance().createService(BusinessApi.class)
                .getAirSwitchUser()
                .compose(NetworkConfig.httpResultTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<List<SelectEmloysBean>>(this) {
            @Override
            protected void onSuccess(List<SelectEmloysBean> response) {
                // A null or empty response keeps the current grid. onError is empty, so a failed
                // load also leaves it unchanged without any message.
                if (response == null || ListUtils.isListEmpty(response))return;
                employees.clear();
                employees.addAll(response);
                adapter.notifyDataSetChanged();
            }
            @Override
            public void onError(Throwable e) {
            }
        });
    }

    @Override
    protected Class getPresenterClass() {
        // No presenter class is given; this screen loads its data directly through ApiClient.
        return null;
    }
}
