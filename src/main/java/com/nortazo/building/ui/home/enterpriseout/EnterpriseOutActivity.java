/*
 * Lists enterprise move-out applications and can show up to two top shortcut entries, driven by
 * the menu list and the fromType value passed as intent extras. initData reads those extras and
 * shows the top entries whose menu code matches. It builds the paged list only when a "500" menu
 * entry is present, and it stops before any loading when fromType is 2, the menu list is empty or
 * that entry is missing. Loads go through the presenter with a page index and the current search
 * text, and results come back into onListLoaded or onMoreListLoaded, which append to the shared
 * items list. Pull-to-refresh, tapping the content layout and a detail screen that reports an
 * update each reset pageIndex to 1 and clear items before loading again.
 */
package com.nortazo.building.ui.home.enterpriseout;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.presenter.enterpriseout.EnterpriseOutListPresenterImplement;
import com.nortazo.building.presenter.enterpriseout.EnterpriseOutListPresenter;
import com.nortazo.building.databinding.EnterpriseOutListActivityBinding;
import com.nortazo.building.model.home.HomeBean;
import com.nortazo.building.model.home.enterprisein.EnterpriseInBean;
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
import java.util.List;

public class EnterpriseOutActivity extends BaseActivity<EnterpriseOutListPresenter> {

    Logger logger = Logger.create("EnterpriseOutActivity");

    private EnterpriseOutListActivityBinding binding;

    /**
     * Read from the "fromType_key" extra and 0 when absent; 1 selects the pending list and 2 the
     * history list in refresh, load-more and result handling.
     */
    private int fromType;
    /**
     * Set in initData when a menu with code "500" is present; without it the refresh layout is
     * hidden and no adapter is created.
     */
    private boolean hasListMenu;

    private ArrayList<HomeBean.ChildrenMenusBean> menuContents;
    /**
     * Gray flags copied from the "600" and "700" menu entries; they stay 0 when the matching entry
     * is missing, and a value of 1 makes that top entry ignore clicks.
     */
    private int firstMenuGray;
    private int secondMenuGray;

    private CommonAdapter<EnterpriseInBean.ItemsBean> adapter;
    /**
     * Backing list shared with the adapter: loaders append to it and every reset clears it in
     * place, so the adapter keeps the same reference.
     */
    private List<EnterpriseInBean.ItemsBean> items = new ArrayList<>();
    /**
     * Page requested from the presenter, starting at 1; reset to 1 on every fresh load and
     * incremented only in loadMoreListener.
     */
    private int pageIndex = 1;
    /**
     * Total reported by the last non-empty page; load-more stops once the adapter holds this many
     * rows.
     */
    private int totalCount;

    public static Intent buildIntent(Context context, int fromType) {
        Intent intent = new Intent(context, EnterpriseOutActivity.class);
        intent.putExtra("fromType_key", fromType);
        return intent;
    }

    /**
     * The list is cast to Serializable to go into the extra, and initData casts the extra back to
     * ArrayList.
     */
    public static Intent buildIntentWithMenus(Context context, int fromType, List<HomeBean.ChildrenMenusBean> menuTypeContents) {
        Intent intent = new Intent(context, EnterpriseOutActivity.class);
        intent.putExtra("menuTypeContent_key", (Serializable) menuTypeContents);
        intent.putExtra("fromType_key", fromType);
        return intent;
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.enterprise_out_list_activity);
        return binding.getRoot();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Request code 100 matches the detail screen opened from a list row; the list is reloaded
        // only when that screen returns "update_key" set to true.
        if (requestCode == 100) {
            if (data == null) {
                return;
            }
            boolean isUpdate = data.getBooleanExtra("update_key", false);
            if (!isUpdate) {
                return;
            }

            // Start over from page 1 with an empty list so the reloaded first page replaces the
            // old rows instead of being appended to them.
            pageIndex = 1;
            if (items != null && adapter != null) {
                items.clear();
                adapter.notifyDataSetChanged();
            }

            if (fromType == 1) {
                presenter.loadPendingList(pageIndex, binding.mSearchEdit.getText().toString());
            } else if (fromType == 2) {
                presenter.loadHistoryList(pageIndex, binding.mSearchEdit.getText().toString());
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.mTitleMainBinding.tvTitle.setText(getString(R.string.home_part5));
        binding.mTitleMainBinding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fromType = getIntent().getIntExtra("fromType_key", 0);
        // getSerializableExtra returns null when buildIntent was used, and the empty-list check
        // below treats that like an empty menu list.
        menuContents = (ArrayList<HomeBean.ChildrenMenusBean>) getIntent().getSerializableExtra("menuTypeContent_key");

        // With fromType 2 or no menus, none of the top entries, click handlers or list are set up.
        if (fromType == 2 || ListUtils.isListEmpty(menuContents)) {
            return;
        }

        // Each menu code fills one slot: "600" the first top entry, "700" the second, and "500"
        // enables the list; other codes are ignored, and a repeated code overwrites the earlier
        // one.
        for (int i = 0; i < menuContents.size(); i++) {
            if ("600".equals(menuContents.get(i).getMenuCode())) {
                Glide.with(this).load(menuContents.get(i).getIconUrl())
                        .placeholder(R.drawable.ic_loading).diskCacheStrategy(DiskCacheStrategy.RESULT).error(R.drawable.ic_loading_error).fitCenter()
                        .into(binding.mTopMenuBinding.ivTopMenu1);
                binding.mTopMenuBinding.tvTopMenu1.setText(menuContents.get(i).getMenuName());
                firstMenuGray = menuContents.get(i).getIsGray();
                binding.mTopMenuBinding.rlTopMenu1.setVisibility(View.VISIBLE);
            } else if ("700".equals(menuContents.get(i).getMenuCode())) {
                Glide.with(this).load(menuContents.get(i).getIconUrl())
                        .placeholder(R.drawable.ic_loading).diskCacheStrategy(DiskCacheStrategy.RESULT).error(R.drawable.ic_loading_error).fitCenter()
                        .into(binding.mTopMenuBinding.ivTopMenu2);
                binding.mTopMenuBinding.tvTopMenu2.setText(menuContents.get(i).getMenuName());
                secondMenuGray = menuContents.get(i).getIsGray();
                binding.mTopMenuBinding.rlTopMenu2.setVisibility(View.VISIBLE);
            } else if ("500".equals(menuContents.get(i).getMenuCode())) {
                binding.mListContainer.setVisibility(View.VISIBLE);
                hasListMenu = true;
            }
        }

        // a menu flagged gray (1) does not react to clicks
        binding.mTopMenuBinding.rlTopMenu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firstMenuGray == 1) {
                    return;
                }

                startActivity(EnterpriseOutApplyActivity.buildIntent(EnterpriseOutActivity.this));
            }
        });
        binding.mTopMenuBinding.rlTopMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondMenuGray == 1) {
                    return;
                }
                startActivity(EnterpriseHistoryActivity.newIntent(EnterpriseOutActivity.this, 2, null));
            }
        });

        // center1 is hidden only when both gray flags are non-zero; for example flags 1 and 0 keep
        // it visible.
        if (firstMenuGray != 0 && secondMenuGray != 0) {
            binding.mTopMenuBinding.center1.setVisibility(View.GONE);
        } else {
            binding.mTopMenuBinding.center1.setVisibility(View.VISIBLE);
        }

        // Without a list menu the screen stops here, so adapter stays null, which the null checks
        // in the result handlers and the content-layout click account for.
        if (!hasListMenu) {
            binding.mRefreshLayout.setVisibility(View.GONE);
            return;
        }
        binding.mRefreshLayout.setVisibility(View.VISIBLE);

        // Each row reuses enterprise_in_item_layout; statuses 1, 2 and 3 map to the three fixed
        // labels, and any other value leaves whatever text the recycled holder already had.
        adapter = new CommonAdapter<EnterpriseInBean.ItemsBean>(this, R.layout.enterprise_in_item_layout, items) {
            @Override
            protected void convert(ViewHolder holder, EnterpriseInBean.ItemsBean item, int position) {
                holder.setBackgroundRes(R.id.iv_tip, R.drawable.ic_out);
                holder.setText(R.id.tv_item_thing_order_num, (item.getCreateTime()));
                holder.setText(R.id.tv_item_thing_title1, item.getVirName());
                holder.setText(R.id.tv_item_thing_date1, item.getOrgName());
                holder.setText(R.id.tv_item_thing_who1, item.getFloorAndRooms());
                holder.setText(R.id.tv_item_thing_who, EnterpriseOutActivity.this.getString(R.string.build_houses));
                holder.setText(R.id.tv_item_thing_date, "楼        宇：");
                holder.setText(R.id.tv_item_des1, item.getApplyName());
                holder.setText(R.id.tv_item_phone1, item.getApplyTel());

                if (item.getStatus() == 1) {
                    holder.setText(R.id.tv_item_thing_statue, "未处理");
                } else if (item.getStatus() == 2) {
                    holder.setText(R.id.tv_item_thing_statue, "通过");
                } else if (item.getStatus() == 3) {
                    holder.setText(R.id.tv_item_thing_statue, "未通过");
                }
            }
        };
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.mRefreshLayout.setOnRefreshListener(refreshListener);
        // The default load-more footer is enabled before the listener is attached; loadMoreFinish
        // in the result callbacks controls what that footer shows.
        binding.mRecyclerView.useDefaultLoadMore();
        binding.mRecyclerView.setLoadMoreListener(loadMoreListener);
        binding.mRecyclerView.setAdapter(adapter);

        // Tapping the content layout hides the keyboard and reruns the pending-list query from
        // page 1 with the current search text.
        binding.mContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(binding.mSearchEdit, EnterpriseOutActivity.this);
                items.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                pageIndex = 1;
                presenter.loadPendingList(pageIndex, binding.mSearchEdit.getText().toString());
            }
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the detail for the tapped row with its id as a string and "2" as the last
                // argument, using request code 100 so onActivityResult can reload the list when
                // the detail reports an update.
                startActivityForResult(EnterpriseInDetailActivity.newIntent(EnterpriseOutActivity.this, items.get(position).getId() + "", "2"), 100);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Initial load: page 1 of the pending list, filtered by whatever the search field holds.
        presenter.loadPendingList(pageIndex, binding.mSearchEdit.getText().toString());
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            // The list is emptied before the reload so page 1 is not appended to stale rows.
            if (!ListUtils.isListEmpty(items)) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
            pageIndex = 1;
            if (fromType == 1) {
                presenter.loadPendingList(pageIndex, binding.mSearchEdit.getText().toString());
            } else if (fromType == 2) {
                presenter.loadHistoryList(pageIndex, binding.mSearchEdit.getText().toString());
            }
        }
    };

    private SwipeMenuRecyclerView.LoadMoreListener loadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // A running pull-to-refresh already restarts from page 1, so a load-more during it is
            // dropped rather than requesting a later page for a list that is being cleared.
            if (binding.mRefreshLayout.isRefreshing()) {
                return;
            }

            logger.debug("", "size=" + items.size());
            // Another page is requested only while fewer rows are shown than totalCount: with 20
            // rows and a total of 35, pageIndex goes from 2 to 3, and at 35 of 35 the footer is
            // told there is no more data.
            if (adapter != null && adapter.getItemCount() < totalCount) {
                pageIndex++;
                if (fromType == 1) {
                    presenter.loadPendingList(pageIndex, binding.mSearchEdit.getText().toString());
                } else if (fromType == 2) {
                    presenter.loadHistoryList(pageIndex, binding.mSearchEdit.getText().toString());
                }
            } else {
                binding.mRecyclerView.loadMoreFinish(false, false);
            }
        }
    };

    @Override
    protected Class getPresenterClass() {
        return EnterpriseOutListPresenterImplement.class;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared list when the screen is destroyed.
        if (items != null) {
            items.clear();
        }
    }

    /**
     * Handles a returned page: it stops the refresh spinner, appends a non-empty page and records
     * its total, then sets the load-more footer. The first flag of loadMoreFinish marks an empty
     * list and the second says more may follow. For example, 10 rows of 25 gives (false, true) and
     * 3 rows gives (false, true) whatever the total, while exactly 4 rows, or a count that reaches
     * totalCount, falls through to (false, false).
     */
    public void onListLoaded(EnterpriseInBean demand) {
        binding.mRefreshLayout.setRefreshing(false);
        if (demand != null && adapter != null && !ListUtils.isListEmpty(demand.getItems())) {
            totalCount = demand.getTotalCount();
            items.addAll(demand.getItems());
            adapter.notifyDataSetChanged();
        }

        if (adapter.getItemCount() == 0) {
            binding.mRecyclerView.loadMoreFinish(true, false);
        } else if (adapter.getItemCount() > 0 && adapter.getItemCount() < 4) {
            binding.mRecyclerView.loadMoreFinish(false, true);
        } else if (adapter.getItemCount() > 4 && adapter.getItemCount() < totalCount) {
            binding.mRecyclerView.loadMoreFinish(false, true);
        } else {
            binding.mRecyclerView.loadMoreFinish(false, false);
        }
    }

    /**
     * Follows the same steps as onListLoaded for later pages, so the appended rows extend the
     * existing list and the footer is recomputed from the new count.
     */
    public void onMoreListLoaded(EnterpriseInBean demand) {
        binding.mRefreshLayout.setRefreshing(false);
        if (demand != null && adapter != null && !ListUtils.isListEmpty(demand.getItems())) {
            totalCount = demand.getTotalCount();
            items.addAll(demand.getItems());
            adapter.notifyDataSetChanged();
        }

        if (adapter.getItemCount() == 0) {
            binding.mRecyclerView.loadMoreFinish(true, false);
        } else if (adapter.getItemCount() > 0 && adapter.getItemCount() < 4) {
            binding.mRecyclerView.loadMoreFinish(false, true);
        } else if (adapter.getItemCount() > 4 && adapter.getItemCount() < totalCount) {
            binding.mRecyclerView.loadMoreFinish(false, true);
        } else {
            binding.mRecyclerView.loadMoreFinish(false, false);
        }
    }
}
