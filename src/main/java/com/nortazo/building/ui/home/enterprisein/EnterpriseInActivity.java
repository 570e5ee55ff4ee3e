/*
 * Shows a paged, searchable list of enterprise records whose source is chosen by fromType: 1 asks
 * the presenter for the current list and 2 for the history list. Each reload path resets page to
 * 1, clears items and requests again. These paths are search, pull-to-refresh, a tab switch, and a
 * return from the detail screen with an update flag. Load-more increments page instead. The
 * presenter answers through showItems, which appends to the items list backing the adapter and
 * sets the load-more footer by comparing the shown count with totalCount. Tapping a row opens the
 * detail screen with request code 100, and its result can trigger a reload.
 */
package com.nortazo.building.ui.home.enterprisein;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.enterprisein.presenter.EnterpriseInBinding;
import com.nortazo.building.enterprisein.presenter.EnterpriseInPresenter;
import com.nortazo.building.databinding.EnterpriseInActivityBinding;
import com.nortazo.building.model.home.enterprisein.EnterpriseInBean;
import com.nortazo.building.model.home.projectfix.MenuTypeBean;
import com.nortazo.building.utils.KeyboardUtils;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业入驻、企业迁出activity
 */
public class EnterpriseInActivity extends BaseActivity<EnterpriseInPresenter> {

    /**
     * Stores fromType as an int under the key that initData reads; only 1 and 2 lead to a list
     * request, and any other value leaves the screen without one.
     */
    public static Intent newIntent(Context context,int fromType) {
        Intent intent = new Intent(context, EnterpriseInActivity.class);
        intent.putExtra("fromType_key", fromType);
        return intent;
    }

    Logger logger = Logger.create("EnterpriseInActivity");

    private EnterpriseInActivityBinding binding;
    private CommonAdapter<EnterpriseInBean.ItemsBean> adapter;
    /**
     * Passed to the adapter at construction; every clear or addAll on it here is followed by
     * notifyDataSetChanged so the rows match the data.
     */
    List<EnterpriseInBean.ItemsBean> items = new ArrayList<>();
    /**
     * Page number sent to the presenter, starting at 1; reset to 1 on each fresh load and
     * incremented only in onLoadMore.
     */
    private int page = 1;
    private int fromType;

    @Override
    protected View createContentView() {
        binding = EnterpriseInActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 100 is the request code used when a row opens the detail screen; the list is
            // reloaded from page 1 with the current search text only when the result carries
            // update_key true.
            if (requestCode == 100) {
                if (data == null) return;
                boolean updata = data.getBooleanExtra("update_key", false);
                if (!updata) return;
                page = 1;
                if (items != null) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                if (fromType == 1) {
                    presenter.loadCurrentList(page, binding.etSearchKey.getText().toString());
                } else if (fromType == 2) {
                    presenter.loadHistoryList(page, binding.etSearchKey.getText().toString());
                }
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleMainLayout.tvTitle.setText(getString(R.string.home_part4));
        binding.titleMainLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // The intent is read here, after the adapter setup has started but before initTabs,
        // because initTabs uses fromType to choose the first request.
        fromType = getIntent().getIntExtra("fromType_key",0);

        // Each row shows the record's fields; statuses 1, 2 and 3 map to three fixed status
        // labels, and any other status sets no status text.
        adapter = new CommonAdapter<EnterpriseInBean.ItemsBean>(EnterpriseInActivity.this, R.layout.enterprise_in_item_layout,
            items) {
            @Override
            protected void convert(ViewHolder holder, EnterpriseInBean.ItemsBean entity, int position) {
                holder.setText(R.id.tv_item_thing_order_num, entity.getCreateTime());
                holder.setText(R.id.tv_item_thing_title1, entity.getVirName());
                holder.setText(R.id.tv_item_thing_date1, entity.getOrgName());
                holder.setText(R.id.tv_item_thing_who1, entity.getFloorAndRooms());
                holder.setText(R.id.tv_item_des1, entity.getApplyName());
                holder.setText(R.id.tv_item_phone1, entity.getApplyTel());
                if (entity.getStatus() == 1) {
                    holder.setText(R.id.tv_item_thing_statue, "未处理");
                }else if (entity.getStatus() == 2) {
                    holder.setText(R.id.tv_item_thing_statue, "通过");
                }else if (entity.getStatus() == 3){
                    holder.setText(R.id.tv_item_thing_statue, "未通过");
                }
            }
        };

        binding.recyclerview.setLayoutManager(new LinearLayoutManager(EnterpriseInActivity.this));

        binding.refreshLayout.setOnRefreshListener(refreshListener);
        // The default load-more footer's state is driven by the loadMoreFinish calls in showItems
        // and onLoadMore.
        binding.recyclerview.useDefaultLoadMore();
        binding.recyclerview.setLoadMoreListener(loadMoreListener);
        binding.recyclerview.setAdapter(adapter);


        // The top bar works as the search trigger: it hides the keyboard, empties the list and
        // reloads page 1 filtered by the search box text.
        binding.llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(binding.etSearchKey, EnterpriseInActivity.this);
                items.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                page = 1;
                if (fromType == 1) {
                    presenter.loadCurrentList(page, binding.etSearchKey.getText().toString());
                } else if (fromType == 2) {
                    presenter.loadHistoryList(page, binding.etSearchKey.getText().toString());
                }
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Ignores positions outside items; the detail screen is always opened with type
                // "1", whatever this list's fromType is, and the record id is passed as a string.
                if (position < items.size()) {
                    startActivityForResult(EnterpriseInDetailActivity.newIntent(EnterpriseInActivity.this, items.get(position).getId() + "", "1"), 100);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Must run after fromType is read and the adapter is attached, because it issues the first
        // request.
        initTabs();
    }

    private void initTabs() {

        // The first page is requested directly here because the tab listener is registered only
        // after the first tab is selected, so that selection fires no callback.
        if (fromType == 1) {
            presenter.loadCurrentList(page, binding.etSearchKey.getText().toString());
        } else if (fromType == 2) {
            presenter.loadHistoryList(page, binding.etSearchKey.getText().toString());
        }

        // Only the names of these entries are read; tab position, not the stored number, decides
        // fromType.
        menuTypes.add(new MenuTypeBean(10, "待处理"));
        menuTypes.add(new MenuTypeBean(1, "入驻历史"));

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(menuTypes.get(0).getMeunName()), true);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(menuTypes.get(1).getMeunName()));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Switching tabs maps position 0 to fromType 1 and position 1 to fromType 2, then
                // reloads page 1 with an emptied search box, so a search never carries over
                // between tabs.
                page = 1;

                if (!ListUtils.isListEmpty(items)) {
                    items.clear();

                    adapter.notifyDataSetChanged();
                }

                if (tab.getPosition() == 0) {
                    fromType = 1;
                } else if (tab.getPosition() == 1) {
                    fromType = 2;
                }
                binding.etSearchKey.setText("");
                if (fromType == 1) {
                    presenter.loadCurrentList(page, binding.etSearchKey.getText().toString());
                } else if (fromType == 2) {
                    presenter.loadHistoryList(page, binding.etSearchKey.getText().toString());
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    List<MenuTypeBean> menuTypes = new ArrayList<>();

    @Override
    protected Class getPresenterClass() {
        return EnterpriseInBinding.class;
    }


    private int totalCount;

    /**
     * Called by the presenter with one page of results; a null or empty page adds nothing but
     * still stops the refresh spinner and updates the load-more footer.
     */
    public void showItems(EnterpriseInBean items) {
        binding.refreshLayout.setRefreshing(false);

        if (items != null && adapter != null && (!ListUtils.isListEmpty(items.getItems()))) {
            totalCount = items.getTotalCount();
            this.items.addAll(items.getItems());
            adapter.notifyDataSetChanged();
        }
        // Picks the footer state from the shown row count. 0 rows reports an empty list. 1 to 3
        // rows, or more than 4 but fewer than totalCount, allows another load. Anything else
        // reports no more data. For example, 10 rows of 25 takes the third branch, while 25 of 25,
        // or exactly 4 rows, falls to the last branch.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (items != null) {
            items.clear();
        }
    }

    // 下拉刷新
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Pull-to-refresh restarts from page 1 with the current search text; the spinner is
            // stopped in showItems when the response arrives.
            if (!ListUtils.isListEmpty(items)) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
            page = 1;

            if (fromType == 1) {
                presenter.loadCurrentList(page, binding.etSearchKey.getText().toString());
            } else if (fromType == 2) {
                presenter.loadHistoryList(page, binding.etSearchKey.getText().toString());
            }
        }
    };

    // 加载更多
    private SwipeMenuRecyclerView.LoadMoreListener loadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {

            // Skips load-more while a pull-to-refresh is running, so page is not advanced on a
            // list that is about to be cleared and reloaded from page 1.
            if(binding.refreshLayout.isRefreshing()){
              return;
            }

            logger.debug("", "size=" + items.size());
            // Advances only while fewer rows are shown than the server's totalCount: with 10 of 25
            // shown, page goes from 1 to 2; once all are shown, the footer is closed with no more
            // data.
            if (adapter != null && adapter.getItemCount()<totalCount) {
                page = page + 1;
                if (fromType == 1) {
                    presenter.loadCurrentList(page, binding.etSearchKey.getText().toString());
                } else if (fromType == 2) {
                    presenter.loadHistoryList(page, binding.etSearchKey.getText().toString());
                }
            } else {
                binding.recyclerview.loadMoreFinish(false, false);
            }

        }
    };
}
