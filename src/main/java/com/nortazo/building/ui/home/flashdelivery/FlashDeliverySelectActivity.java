package com.nortazo.building.ui.home.flashdelivery;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.ActivityFlashDeliverySelectBinding;
import com.nortazo.building.model.HttpResult;
import com.nortazo.building.model.home.projectfix.DialogBean;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Picks the building (TYPE_FIRST) or the seller (TYPE_SECOND) that filters the courier's order
 * list. The type doubles as the caller's request code; the choice goes back under "selectId_key"
 * and "selectName_key".
 */
public class FlashDeliverySelectActivity extends BaseActivity {

    public static final int TYPE_FIRST = 1;
    public static final int TYPE_SECOND = 2;
    private static final String KEY_TYPE = "type_key";

    private ActivityFlashDeliverySelectBinding binding;
    private final List<DialogBean> items = new ArrayList<>();
    private CommonAdapter<DialogBean> adapter;

    public static Intent createIntent(Context context, int type) {
        Intent intent = new Intent(context, FlashDeliverySelectActivity.class);
        intent.putExtra(KEY_TYPE, type);
        return intent;
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flash_delivery_select);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        int type = getIntent().getIntExtra(KEY_TYPE, TYPE_FIRST);
        binding.titleBar.tvTitle.setText(type == TYPE_FIRST ? "选择楼栋" : "选择商户");
        binding.titleBar.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new CommonAdapter<DialogBean>(this, R.layout.item_flash_select, items) {
            @Override
            protected void convert(ViewHolder holder, DialogBean item, int position) {
                holder.setText(R.id.tv_select_name, item.getItemname());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent data = new Intent();
                data.putExtra("selectId_key", items.get(position).getItemcode());
                data.putExtra("selectName_key", items.get(position).getItemname());
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        BusinessApi api = ApiClient.getInstance().createService(BusinessApi.class);
        Observable<HttpResult<List<DialogBean>>> request = type == TYPE_FIRST ? api.getFlashBuildList() : api.getFlashSellerList();
        request.compose(NetworkConfig.<List<DialogBean>>httpResultTransformer())
                .compose(this.<List<DialogBean>>bindToLifecycle())
                .subscribe(new ApiObserver<List<DialogBean>>(this) {
                    @Override
                    protected void onSuccess(List<DialogBean> list) {
                        items.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
