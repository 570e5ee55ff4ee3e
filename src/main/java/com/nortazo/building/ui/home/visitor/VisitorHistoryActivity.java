/*
 * Shows a paged history of electronic passes, handling only menu type 2, in two tabs whose status
 * codes are 5 and 15. It loads pages straight from BusinessApi, since getPresenterClass returns
 * null. initView reads the intent extras and sets roleType, then builds the tabs, which send the
 * first request, before creating the adapter. Refresh, a tab change, and a detail screen returning
 * update_key true all reset pageNo to 1 and clear the shared items list. Each then calls loadPage
 * with the selected tab's releaseStatus and roleType. Every response or failure ends in
 * onListLoaded, which appends rows and sets the footer state from the total.
 */
package com.nortazo.building.ui.home.visitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.widget.SwipeRefreshLayout;

import android.support.design.widget.TabLayout;
import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.ActivityVisitorHistoryBinding;
import com.nortazo.building.presenter.home.visitor.VisitorHistoryPresenter;
import com.nortazo.building.model.home.HomeBean;
import com.nortazo.building.model.home.projectfix.MenuTypeBean;
import com.nortazo.building.model.home.thingout.ThingOutBean;
import com.nortazo.building.model.home.thingout.ThingOutRespBean;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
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

/**
 * 访客历史活动
 */
public class VisitorHistoryActivity extends BaseActivity<VisitorHistoryPresenter> {

    private ActivityVisitorHistoryBinding binding;
    Logger logger = Logger.create("HostelManagerListActivity");

    private CommonAdapter<ThingOutBean> adapter;
    /**
     * Backing list shared with the adapter; it is mutated in place and then notified.
     */
    List<ThingOutBean> items = new ArrayList<>();
    private int pageNo = 1;
    List<MenuTypeBean> menuTypes = new ArrayList<>();

    private int totalCount;
    /**
     * Read from the menuType_key extra with a default of 0; only the value 2 adds tabs or a
     * roleType.
     */
    private int menuType;// 2 电子通行证
    /**
     * Status code of the selected tab as a string, for example "5" for the first tab, sent as the
     * releaseStatus query value.
     */
    private String releaseStatus;// 放行状态

    private ArrayList<HomeBean.ChildrenMenusBean> menuContents;
    /**
     * Set to "5" only for menu type 2 and otherwise left null, in which case null is placed in the
     * query map.
     */
    private String roleType;// 筛选角色类型

    /**
     * The child list is cast to Serializable for putExtra, so a List implementation that is not
     * Serializable throws ClassCastException here.
     */
    public static Intent createIntent(Context context, int type, int position, List<HomeBean.ChildrenMenusBean> childList) {
        Intent intent = new Intent(context, VisitorHistoryActivity.class);
        intent.putExtra("menuType_key", type);
        intent.putExtra("menuTypeContent_key", (Serializable) childList);
        intent.putExtra("position_key", position);
        return intent;
    }

    /**
     * 刷新监听。
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // The adapter is notified even when there was nothing to clear, before page 1 is
            // requested with the current tab's status and role.
            pageNo = 1;
            if (!ListUtils.isListEmpty(items)) {
                items.clear();
            }
            adapter.notifyDataSetChanged();
            loadPage(pageNo, releaseStatus, roleType);
        }
    };

    /**
     * 加载更多。
     */
    private SwipeMenuRecyclerView.LoadMoreListener loadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Pages hold 20 rows, so with 20 shown of 45 this asks for page 2; once the count
            // reaches the total, the footer is closed as finished.
            if (adapter != null && adapter.getItemCount() < totalCount) {
                pageNo++;
                loadPage(pageNo, releaseStatus, roleType);
            } else {
                binding.recyclerView.loadMoreFinish(false, false);
            }
        }
    };


    private void initTabs() {
        // Clearing first keeps a repeated call from stacking a second set of statuses onto the
        // list the tab positions index into.
        if (!ListUtils.isListEmpty(menuTypes)) {
            menuTypes.clear();
        }

        // 电子通行证
        if (menuType == 2) {
            binding.titleLayout.tvTitle.setText("电子通行证历史");
            menuTypes.add(new MenuTypeBean(5, "已放行"));
            menuTypes.add(new MenuTypeBean(15, "已拒绝"));
            binding.headerLayout.rootLayout.setVisibility(View.GONE);
        }

        for (int i = 0; i < menuTypes.size(); i++) {
            // The first tab is selected as it is added, before the listener exists, so its page is
            // requested here directly.
            if (i == 0) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(menuTypes.get(i).getMeunName()),
                        true);
                releaseStatus = "" + menuTypes.get(i).getStatue();
                loadPage(pageNo, releaseStatus, roleType);
            } else
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(menuTypes.get(i).getMeunName()));
        }
        // Before any data arrives, the footer is put in its more-to-load state.
        binding.recyclerView.loadMoreFinish(false, true);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pageNo = 1;
                if (!ListUtils.isListEmpty(items)) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }

                int pos = tab.getPosition();
                // Tab positions line up with menuTypes because the tabs were added in list order.
                releaseStatus = "" + menuTypes.get(pos).getStatue();

                loadPage(pageNo, releaseStatus, roleType);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * totalCount is overwritten on every call, including with 0 after a failure.
     */
    public void onListLoaded(List<ThingOutBean> result, int total) {
        binding.refreshLayout.setRefreshing(false);
        totalCount = total;
        // The page is appended first, so the footer state follows the rows now shown.
        if (!ListUtils.isListEmpty(result))
            items.addAll(result);
        // Traced: no rows shows the empty layout; 2 rows gives (false, true); 20 of 45 gives
        // (false, true); 45 of 45 gives (false, false), which shows the finished footer.
        if (adapter.getItemCount() == 0) {
            binding.recyclerView.loadMoreFinish(true, false);// 显示空布局。
        } else if (adapter.getItemCount() > 0 && adapter.getItemCount() < 4) {
            binding.recyclerView.loadMoreFinish(false, true);
        } else if (adapter.getItemCount() > 4 && adapter.getItemCount() < total) {
            binding.recyclerView.loadMoreFinish(false, true);
        } else {
            binding.recyclerView.loadMoreFinish(false, false);// 显示加载完成尾布局。
        }

        // The adapter is notified only when rows were appended; clearing paths have already
        // notified on their own.
        if (ListUtils.isListEmpty(result))
            return;
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * Loads one page of 20 directly through BusinessApi, not through a presenter; the map keeps
     * insertion order for the query.
     */
    public void loadPage(int pageNo, String releaseStatus, String roleType) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", "20");
        map.put("releaseStatus", releaseStatus);
        map.put("roleType", roleType);
        // applyType is always "1" for this list.
        map.put("applyType", "" + "1");
        // Responses pass through httpResultTransformer and then bindToLifecycle, and are delivered
        // to onSuccess or onFailure.
        ApiClient.getInstance()
                .createService(BusinessApi.class)
                .getThingOutAuditList(map)
                .compose(NetworkConfig.<ThingOutRespBean>httpResultTransformer())
                .compose(this.<ThingOutRespBean>bindToLifecycle())
                .subscribe(new ApiObserver<ThingOutRespBean>(this) {
                    @Override
                    protected void onSuccess(ThingOutRespBean bean) {
                        if (bean != null) {
                            onListLoaded(bean.getItems(), bean.getTotalCount());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable exception) {
                        // A failure is handled as an empty page with total 0, which stops the
                        // spinner and sets the footer while keeping any rows already shown.
                        onListLoaded(null, 0);
                    }
                });
    }


    @Override
    protected Class getPresenterClass() {
        // No presenter is used; loadPage does the network work itself.
        return null;
    }

    @Override
    protected View createView() {
        binding = ActivityVisitorHistoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 is the request code used for opening a pass's detail; the list reloads from page 1
        // only when the result carries update_key set to true.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data == null)
                return;
            boolean rsp = data.getBooleanExtra("update_key", false);
            if (!rsp)
                return;
            if (!ListUtils.isListEmpty(items)) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
            pageNo = 1;
            loadPage(pageNo, releaseStatus, roleType);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (menuTypes != null)
            menuTypes.clear();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is missing, which leaves the screen with no tabs and no
        // request.
        menuType = getIntent().getIntExtra("menuType_key", 0);
        menuContents = (ArrayList<HomeBean.ChildrenMenusBean>) getIntent().getSerializableExtra("menuTypeContent_key");
        binding.titleLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 电子通行证
        if (menuType == 2) {
            // roleType must be set before initTabs, because initTabs sends the first request with
            // it.
            roleType = "5";
        }

        initTabs();

        adapter = new CommonAdapter<ThingOutBean>(this, R.layout.activity_item_thing_out_list,
                items) {
            @Override
            protected void convert(ViewHolder holder, ThingOutBean thingOutBean, int position) {
                holder.setText(R.id.tv_visitor_type, "放行单编号：" + thingOutBean.getReleaseCode());
                holder.setText(R.id.tv_visitor_foundtime, thingOutBean.getReleaseTypeName());
                holder.setText(R.id.tv_visitor_createtime, "发起时间：" + thingOutBean.getCreateTime());
                holder.setText(R.id.tv_application_user, VisitorHistoryActivity.this.getString(R.string.application_user_info)+ thingOutBean.getApplyUserInfo());
                holder.setText(R.id.tv_visitor_enterprise, "放行企业：" + thingOutBean.getCompanyName());
                holder.setText(R.id.tv_visitor_desc, "放行描述：" + thingOutBean.getReleaseDesc());

                // Maps status codes to labels: 10 under review, 1 approved, 15 rejected, 5
                // released; other codes set no text.
                if (thingOutBean.getReleaseStatus() == 10) {
                    holder.setText(R.id.tv_statue, "审核中");
                } else if (thingOutBean.getReleaseStatus() == 1) {
                    holder.setText(R.id.tv_statue, "已通过");
                } else if (thingOutBean.getReleaseStatus() == 15) {
                    holder.setText(R.id.tv_statue, "已拒绝");
                } else if (thingOutBean.getReleaseStatus() == 5) {
                    holder.setText(R.id.tv_statue, "已放行");
                }
            }
        };

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        binding.recyclerView.useDefaultLoadMore();
        binding.recyclerView.setLoadMoreListener(loadMoreListener); // 加载更多的监听。
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // Opens the detail screen with the item id as a string and the fixed value 2,
                // under request code 101.
                startActivityForResult(VisitorDetailActivity.newIntent(VisitorHistoryActivity.this, "" + items.get(position).getId(), 2),101);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
