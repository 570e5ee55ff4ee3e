/*
 * Shows a paged, searchable list of decoration applications under two tabs, with pull-to-refresh
 * and load-more. The items list backs the adapter directly, and pageNum, totalCount, tabType and
 * the search text together describe the current query. Refresh, tab change, search, returning from
 * detail with result code 300 and a MessageEvent all clear items, reset to page 1 and call
 * presenter.loadList. showList appends each returned page and decides whether load-more stays
 * enabled.
 */
package com.nortazo.building.ui.home.decoration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.DecorationListBinding;
import com.nortazo.building.model.MessageEvent;
import com.nortazo.building.model.home.decoration.DecorationListBean;
import com.nortazo.building.model.home.projectfix.MenuTypeBean;
import com.nortazo.building.mvp.presenter.decoration.DecorationListPresenter;
import com.nortazo.building.mvp.presenter.decoration.DecorationListPresenterImpl;
import com.nortazo.building.utils.KeyboardUtils;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class DecorationListActivity extends BaseActivity<DecorationListPresenter> {

    Logger logger = Logger.create("DecorationListActivity");

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, DecorationListActivity.class);
        return intent;
    }

    private DecorationListBinding binding;

    /**
     * The adapter is built over this same list, so every change must be followed by
     * notifyDataSetChanged.
     */
    List<DecorationListBean.ItemsBean> items = new ArrayList<>();
    private CommonAdapter<DecorationListBean.ItemsBean> adapter;

    /**
     * pageNum is 1-based. totalCount keeps the total from the last non-empty page.
     */
    private int pageNum = 1;
    private int totalCount;

    List<MenuTypeBean> menuTypes = new ArrayList<>();

    /**
     * Keeps the current search text and tab, and only restarts paging from page 1.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (!ListUtils.isListEmpty(items)) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
            pageNum = 1;
            presenter.loadList(pageNum, binding.etSearch.getText().toString(), tabType);
        }
    };

    private SwipeMenuRecyclerView.LoadMoreListener loadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {

            // No next page is requested while page 1 is reloading, since items has just been
            // cleared.
            if (binding.refreshLayout.isRefreshing()) {
                return;
            }
            logger.debug("", "size=" + items.size());

            // Example: totalCount 25 with 20 rows shown requests page 2. With 25 rows shown the
            // footer is told there is no more.
            if ((adapter != null) && (adapter.getItemCount() < totalCount)) {
                pageNum++;
                presenter.loadList(pageNum, binding.etSearch.getText().toString(), tabType);
            } else {
                binding.recyclerView.loadMoreFinish(false, false);
            }
        }
    };


    /**
     * Tab positions 0 and 1 serve as tabType and match the MenuTypeBean ids.
     */
    private void initTabs() {
        menuTypes.add(new MenuTypeBean(0, "待处理"));
        menuTypes.add(new MenuTypeBean(1, "已处理"));

        TabLayout tabLayout = binding.tabLayout;
        TabLayout.Tab firstTab = tabLayout.newTab();
        firstTab.setText(menuTypes.get(0).getMeunName());
        // The first tab is selected before the listener is attached, so no callback fires here.
        // That is why the initial load is made explicitly at the end.
        tabLayout.addTab(firstTab, true);

        TabLayout.Tab secondTab = tabLayout.newTab();
        secondTab.setText(menuTypes.get(1).getMeunName());
        tabLayout.addTab(secondTab);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pageNum = 1;

                if (!ListUtils.isListEmpty(items)) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }

                tabType = tab.getPosition();

                // Each tab starts unfiltered, because the search text is cleared before the load.
                binding.etSearch.setText("");

                presenter.loadList(pageNum, binding.etSearch.getText().toString(), tabType);


            }
        });

        presenter.loadList(pageNum, binding.etSearch.getText().toString(), tabType);

    }

    private int tabType;

    /**
     * An empty or null page appends nothing and leaves totalCount as it was.
     * loadMoreFinish(dataEmpty, hasMore) then sets the footer state. For example, 0 rows means
     * empty, 3 rows or 10 of 25 keep load-more on, and 25 of 25 turns it off.
     */
    public void showList(DecorationListBean data) {
        binding.refreshLayout.setRefreshing(false);

        if (data != null && adapter != null) {
            if (!ListUtils.isListEmpty(data.getItems())) {
                totalCount = data.getTotalCount();
                items.addAll(data.getItems());
                adapter.notifyDataSetChanged();
            }

        }
        if (adapter.getItemCount() == 0) {
            binding.recyclerView.loadMoreFinish(true, false);
        } else {
            if (adapter.getItemCount() < 4) {
                binding.recyclerView.loadMoreFinish(false, true);
            } else if (((adapter.getItemCount()) > 4) && ((adapter.getItemCount()) < totalCount)) {
                binding.recyclerView.loadMoreFinish(false, true);


            } else {
                binding.recyclerView.loadMoreFinish(false, false);
            }
        }

    }

    @Override
    protected Class getPresenterClass() {
        return DecorationListPresenterImpl.class;
    }


    @Override
    protected View createContentView() {
        binding = (DecorationListBinding) DataBindingUtil.setContentView(this, R.layout.activity_decoration);
        return binding.getRoot();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 300 is the request code used when an item opens the detail screen, and only RESULT_OK
        // triggers a reload.
        if (requestCode == 300 && resultCode == RESULT_OK) {
            if (!ListUtils.isListEmpty(items)) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
            pageNum = 1;
            presenter.loadList(1, binding.etSearch.getText().toString(), tabType);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters to match the register call at the end of initData.
        if (items != null) {
            items.clear();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The detail page posts MessageEvent(true) after an audit; the list then reloads page 1 of the
     * current tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(MessageEvent messageEvent) {
        if (messageEvent.isRefresh()) {
            refreshListener.onRefresh();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        binding.titleBar.tvTitle.setText(getString(R.string.title_renovation_list));
        binding.titleBar.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The item layout is bound from each bean. Status 1, 2 and 3 map to pending, passed and
        // not-passed labels.
        adapter = new CommonAdapter<DecorationListBean.ItemsBean>(this, R.layout.account_item_decoration, items) {


            @Override
            protected void convert(ViewHolder holder, DecorationListBean.ItemsBean data, int position) {


                holder.setText(R.id.tvRenovationNO, "申请单号：" + data.getCode());
                holder.setText(R.id.tvEnterpriseName, data.getVirtName());
                holder.setText(R.id.tvBuildOwner, data.getApplyUser());
                holder.setText(R.id.tvBuildOwnertel, data.getApplyTel());

                holder.setText(R.id.tvContractorDepName, data.getRenovationCompany());
                //装修负责人
                holder.setText(R.id.tvRenovationManager, data.getRenovationUser());

                //根据标识符显示状态
                //1 待审核
                if (data.getStatus() == 1) {
                    holder.setText(R.id.tvRenovationDecoration, "待审核");

                } else if (data.getStatus() == 2) {

                    holder.setText(R.id.tvRenovationDecoration, "已通过");


                } else if (data.getStatus() == 3) {

                    holder.setText(R.id.tvRenovationDecoration, "未通过");

                }


            }
        };


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));


        binding.refreshLayout.setOnRefreshListener(refreshListener);

        // Enables the library's default load-more footer, which loadMoreFinish updates from
        // showList.
        binding.recyclerView.useDefaultLoadMore();

        binding.recyclerView.setLoadMoreListener(loadMoreListener);
        binding.recyclerView.setAdapter(adapter);

        binding.etSearch.setHint("请输入企业名称搜索");
        binding.searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Search hides the keyboard, then restarts from page 1 of the current tab with the
                // typed text.
                KeyboardUtils.hideKeyboard(binding.etSearch, DecorationListActivity.this);

                items.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                pageNum = 1;
                presenter.loadList(pageNum, binding.etSearch.getText().toString(), tabType);
            }
        });


        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Positions at or beyond items.size() are ignored, so a click never indexes past
                // the list.
                if (position < items.size()) {

                    // The request code 300 pairs with the check in onActivityResult.
                    startActivityForResult(DecorationDetailActivity.newIntent(DecorationListActivity.this, items.get(position).getId()), 300);
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Runs after the adapter and listeners are set, because it makes the first load and
        // showList uses the adapter.
        initTabs();

        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }



}
