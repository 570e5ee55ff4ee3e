/*
 * Shows a paged list of enterprise move-out history records with search, pull-to-refresh and
 * load-more. Page 1 is requested in initData, and the search button, pull-to-refresh and a detail
 * screen that reports an update each clear items and request page 1 again. Scrolling to the end
 * requests pageNo + 1 while the adapter holds fewer rows than totalCount. Every successful
 * response goes through showHistory, which appends the page and sets the load-more footer state; a
 * failure rolls pageNo back. Tapping a row opens the detail screen for a result with request code
 * 100.
 */
package com.nortazo.building.ui.home.enterpriseout;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.EnterpriseActivityBinding;
import com.nortazo.building.model.home.HomeBean;
import com.nortazo.building.model.home.enterprisein.EnterpriseInBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInDetailActivity;
import com.nortazo.building.utils.KeyboardUtils;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EnterpriseHistoryActivity extends BaseActivity {
    private int fromType;
    private EnterpriseActivityBinding binding;
    Logger logger = Logger.create("EnterpriseOutActivity");
    /**
     * Backing list of the adapter; pages are appended to it, and it is cleared before any reload
     * from page 1.
     */
    private List<EnterpriseInBean.ItemsBean> items = new ArrayList<>();
    private CommonAdapter<EnterpriseInBean.ItemsBean> adapter;
    /**
     * One-based number of the page last requested; it is advanced before loading the next page and
     * rolled back if that load fails.
     */
    private int pageNo = 1;
    /**
     * Total record count reported by the server, updated only from non-empty pages; it stays 0
     * until the first one arrives.
     */
    private int totalCount;
    private ArrayList<HomeBean.ChildrenMenusBean> menuContents;

    /**
     * beanList is cast to Serializable, so it must be a Serializable List implementation; fromType
     * defaults to 0 when read back.
     */
    public static Intent newIntent(Context context, int fromType, List<HomeBean.ChildrenMenusBean> beanList) {
        Intent intent = new Intent(context, EnterpriseHistoryActivity.class);
        intent.putExtra("menuTypeContent_key", (Serializable) beanList);
        intent.putExtra("fromType_key", fromType);
        return intent;
    }

    @Override
    protected View createContentView() {
        // DataBindingUtil.setContentView already installs the layout and returns the binding; its
        // root is handed back to the base class.
        binding = DataBindingUtil.setContentView(this, R.layout.enterprise_activity);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleMainLayout.tvTitle.setText("企业迁出历史");
        binding.titleMainLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        fromType= getIntent().getIntExtra("fromType_key", 0);
        menuContents=(ArrayList<HomeBean.ChildrenMenusBean>)getIntent().getSerializableExtra("menuTypeContent_key");
        adapter = new CommonAdapter<EnterpriseInBean.ItemsBean>(this, R.layout.enterprise_in_item_layout, items) {
            @Override
            protected void convert(ViewHolder viewHolder, EnterpriseInBean.ItemsBean itemsBean, int i) {
                viewHolder.setBackgroundRes(R.id.iv_tip, R.drawable.ic_out);
                viewHolder.setText(R.id.tv_item_thing_order_num, itemsBean.getCreateTime());
                viewHolder.setText(R.id.tv_item_thing_title1, itemsBean.getVirName());
                viewHolder.setText(R.id.tv_item_thing_date1, itemsBean.getOrgName());
                viewHolder.setText(R.id.tv_item_thing_who1, itemsBean.getFloorAndRooms());
                viewHolder.setText(R.id.tv_item_thing_who, getString(R.string.build_houses));
                viewHolder.setText(R.id.tv_item_thing_date, "楼        宇：");
                viewHolder.setText(R.id.tv_item_des1, itemsBean.getApplyName());
                viewHolder.setText(R.id.tv_item_phone1, itemsBean.getApplyTel());

                // Status codes 1, 2 and 3 each pick one of three status labels; no other code is
                // mapped.
                if(itemsBean.getStatus()==1){
                    viewHolder.setText(R.id.tv_item_thing_statue, "未处理");
                }else if(itemsBean.getStatus()==2){
                    viewHolder.setText(R.id.tv_item_thing_statue, "通过");
                }else if(itemsBean.getStatus()==3){
                    viewHolder.setText(R.id.tv_item_thing_statue, "未通过");
                }
            }
        };
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        // Installs the library's default load-more footer, which calls loadMoreListener when the
        // list is scrolled to its end.
        binding.recyclerview.useDefaultLoadMore();
        binding.recyclerview.setLoadMoreListener(loadMoreListener);
        binding.recyclerview.setAdapter(adapter);
        // The top menu is hidden and the search bar (llTop) is shown, so this shared layout serves
        // as a plain searchable list.
        binding.topMenuListLayout.rootLayout.setVisibility(View.GONE);
        binding.llTop.setVisibility(View.VISIBLE);
        // The first page is filtered by whatever the search box holds at this point.
        loadHistory(pageNo, binding.etSearchKey.getText().toString());
        binding.llDoSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(binding.etSearchKey, EnterpriseHistoryActivity.this);
                    // Rows are cleared and redrawn before the request so the first page of the new
                    // search is not appended after the old results.
                    items.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    pageNo = 1;
                    loadHistory(pageNo, binding.etSearchKey.getText().toString());
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // The record id is passed as a string together with the fixed argument "2";
                // request code 100 is what onActivityResult checks.
                startActivityForResult(EnterpriseInDetailActivity.newIntent(EnterpriseHistoryActivity.this, items.get(position).getId()+"","2"), 100);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Refresh resets to page 1 with the current search text, clearing rows first so the
            // reloaded page is not appended to the old ones.
            if (!ListUtils.isListEmpty(items)) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
            pageNo = 1;
            loadHistory(pageNo, binding.etSearchKey.getText().toString());
        }
    };

    private SwipeMenuRecyclerView.LoadMoreListener loadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Skipping load-more during a pull-to-refresh keeps a next-page request from running
            // alongside the page-1 reload.
            if (binding.refreshLayout.isRefreshing()) return;
            logger.debug("", "size="+items.size());

            // Example: with 20 rows loaded and totalCount 45, page 2 is requested; once 45 rows
            // are shown, the footer is closed with no more data.
            if (adapter != null && adapter.getItemCount() < totalCount) {
                pageNo += 1;
                loadHistory(pageNo, binding.etSearchKey.getText().toString());
            } else {
                binding.recyclerview.loadMoreFinish(false, false);
            }
        }
    };

    public void showHistory(EnterpriseInBean historyBean) {
        // The refresh spinner stops for every successful response, including an empty one.
        binding.refreshLayout.setRefreshing(false);
        // An empty page changes neither items nor totalCount, so only the footer state below is
        // updated.
        if (historyBean != null && adapter != null&&!ListUtils.isListEmpty(historyBean.getItems())) {
            totalCount = historyBean.getTotalCount();
            items .addAll(historyBean.getItems());
            adapter.notifyDataSetChanged();
        }
        // The first loadMoreFinish flag marks an empty list and the second marks that more can
        // load. Example: 0 rows gives the empty state, 2 rows or 20 of 45 keep load-more open, and
        // 45 of 45 closes it.
        if (adapter.getItemCount() == 0) {
            binding.recyclerview.loadMoreFinish(true, false);
        } else if (adapter.getItemCount() > 0 && adapter.getItemCount() < 4) {
            binding.recyclerview.loadMoreFinish(false, true);
        } else if (adapter.getItemCount() > 4 && adapter.getItemCount() < totalCount) {
            binding.recyclerview.loadMoreFinish(false, true);
        } else {
            binding.recyclerview.loadMoreFinish(false, false);
        }
    }

    public void loadHistory(int pageNo, String virName) {
        // Each request asks for 20 rows filtered by virName, with type and isHisList both fixed to
        // "2".
        Map<String, String> map = new LinkedHashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", "20");
        map.put("virName", virName);
        map.put("type", "2");
        map.put("isHisList", "2");
        ApiClient.getInstance().createService(BusinessApi.class)
                .getEnterpriseList(map)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(bindToLifecycle())
                .subscribe(new ApiObserver<EnterpriseInBean>(EnterpriseHistoryActivity.this) {
                    @Override
                    protected void onSuccess(EnterpriseInBean outBean) {
                        // A null body is dropped before showHistory, so the refresh spinner and
                        // footer are left as they were.
                        if(outBean!=null){
                            showHistory(outBean);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        binding.refreshLayout.setRefreshing(false);
                        // Rolling back lets the next load-more retry the same page: a failed page
                        // 3 sets pageNo to 2, and the next onLoadMore raises it to 3 again. The
                        // footer is left open so that retry can fire.
                        if (EnterpriseHistoryActivity.this.pageNo > 1) {
                            EnterpriseHistoryActivity.this.pageNo -= 1;
                        }
                        binding.recyclerview.loadMoreFinish(false, true);
                    }
                });

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only when the detail screen returns RESULT_OK for request 100 with
        // update_key set to true; any other return leaves the list untouched.
        if (resultCode == RESULT_OK && requestCode == 100) {

            if (data == null)
                return;

            boolean isUpdated = data.getBooleanExtra("update_key", false);
            if (!isUpdated)
                return;
            pageNo = 1;
            if (items != null && adapter != null) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
            loadHistory(pageNo, binding.etSearchKey.getText().toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(items!=null){
            items.clear();
        }
    }

    @Override
    protected Class getPresenterClass() {
        return null;
    }
}
