/*
 * Shows a paged, searchable list of repair reports split into two tabs, along with a contact phone
 * number that can be tapped to dial. Every reload path clears the shared items list, resets pageNo
 * to 1 and calls presenter.loadData with the page, the search box text and the selected tab index.
 * These paths are pull-to-refresh, search, a tab change, and a return from the detail screen with
 * RESULT_OK. Load-more is the only path that advances pageNo. Each loaded page comes back through
 * onDataLoaded, which appends its rows and updates totalCount. That count decides whether the
 * footer offers more rows or shows the list as finished.
 */
package com.nortazo.building.ui.home.reportrepair;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.widget.SwipeRefreshLayout;

import android.support.design.widget.TabLayout;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.ReportRepairListBinding;
import com.nortazo.building.presenter.home.reportrepair.ReportRepairListPresenter;
import com.nortazo.building.presenter.home.reportrepair.ReportRepairListPresenterImpl;
import com.nortazo.building.model.home.projectfix.MenuTypeBean;
import com.nortazo.building.model.home.reportrepair.ReportRepairListBean;
import com.nortazo.building.utils.KeyboardUtils;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.utils.UserSession;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ReportRepairListActivity extends BaseActivity<ReportRepairListPresenter> {
    Logger logger = Logger.create("DecorationListActivity");
    private ReportRepairListBinding binding;

    private CommonAdapter<ReportRepairListBean.ItemsBean> adapter;
    /**
     * Backing list handed to the adapter; it is only cleared or appended in place and followed by
     * notifyDataSetChanged, so this same instance must be kept for the adapter to see changes.
     */
    List<ReportRepairListBean.ItemsBean> items = new ArrayList<>();
    /**
     * Total reported by the last non-empty response; load-more compares the adapter's row count
     * against it to decide whether another page exists.
     */
    private int totalCount;
    /**
     * One-based page index, reset to 1 by every reload path and incremented only in onLoadMore.
     */
    private int pageNo = 1;
    List<MenuTypeBean> menuTypes = new ArrayList<>();
    /**
     * Index of the selected tab (0 or 1), starting at 0 to match the first tab being selected when
     * added; it is sent as the third argument of every loadData call.
     */
    private int tabPosition;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ReportRepairListActivity.class);
        return intent;
    }

    @Override
    protected Class getPresenterClass() {
        return ReportRepairListPresenterImpl.class;
    }

    @Override
    protected View createView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_repair_list);
        return binding.getRoot();
    }

    /**
     * 刷新监听。
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Clearing first and notifying only when there were rows empties the screen before
            // page 1 is requested with the current search text and tab.
            if (!ListUtils.isListEmpty(items)) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
            pageNo = 1;
            presenter.loadData(pageNo,
                    binding.etSearch.getText().toString(),
                    tabPosition);
        }
    };

    /**
     * 加载更多。
     */
    private SwipeMenuRecyclerView.LoadMoreListener loadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        // The early return while the refresh spinner is showing keeps pageNo from being bumped
        // past the page 1 that a refresh has just requested.
        @Override
        public void onLoadMore() {
            // 注意判断加载的状态。
            if (binding.refreshLayout.isRefreshing())
                return;
            logger.debug("", "size=" + items.size());
            // Another page is requested only while fewer rows are shown than totalCount: 20 rows
            // of 45 asks for page 2, while 45 of 45 closes the footer with loadMoreFinish(false,
            // false).
            if (adapter != null && adapter.getItemCount() < totalCount) {
                pageNo++;
                presenter.loadData(pageNo,
                        binding.etSearch.getText().toString(),
                        tabPosition);
            } else {
                binding.recyclerView.loadMoreFinish(false, false);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 300 is the request code used when opening a report's detail; a RESULT_OK return reloads
        // from page 1 so changes made there appear.
        if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
            if (!ListUtils.isListEmpty(items)) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
            pageNo = 1;
            presenter.loadData(1, binding.etSearch.getText().toString(), tabPosition);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (items != null)
            items.clear();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleBar.tvTitle.setText(getString(R.string.renovation_application_list));
        binding.titleBar.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The same phone value is read again on click, so a change in UserSession between display
        // and tap is the number dialled.
        binding.tvPhone.setText(UserSession.getPhone());
        // setFlags replaces all paint flags, including anti-aliasing, which is why anti-aliasing
        // is switched back on in the next line.
        binding.tvPhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.tvPhone.getPaint().setAntiAlias(true);//抗锯齿
        binding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(UserSession.getPhone());
            }
        });
        // Binds one report per row: status 0 shows orange pending text, status 1 shows green done
        // text, and any other status sets no text or colour.
        adapter = new CommonAdapter<ReportRepairListBean.ItemsBean>(this,
                R.layout.activity_item_report_repair_list,
                items) {
            @Override
            protected void convert(ViewHolder holder, ReportRepairListBean.ItemsBean itemsBean, int position) {
                // Prefixing an empty string turns created_at into a String whatever its declared
                // type.
                holder.setText(R.id.tv_visitor_type, "" + itemsBean.getCreated_at());
                holder.setText(R.id.tv_report_person_name, itemsBean.getRepair_username());
                holder.setText(R.id.tv_report_person_phone, itemsBean.getRepair_phone());
                if (itemsBean.getStatus() == 0) {
                    holder.setText(R.id.tv_statue, "未处理");
                    holder.setTextColorRes(R.id.tv_statue, R.color.orange_d1);
                } else if (itemsBean.getStatus() == 1) {
                    holder.setText(R.id.tv_statue, "完成");
                    holder.setTextColorRes(R.id.tv_statue, R.color.green_80);
                }
            }
        };

        // useDefaultLoadMore installs the library's footer, whose state loadMoreFinish(dataEmpty,
        // hasMore) later switches between empty, more and finished.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        binding.recyclerView.useDefaultLoadMore();
        binding.recyclerView.setLoadMoreListener(loadMoreListener); // 加载更多的监听。
        binding.recyclerView.setAdapter(adapter);

        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(binding.etSearch, ReportRepairListActivity.this);
                // Search always clears the rows and reloads page 1 with the typed text under the
                // current tab.
                items.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
                pageNo = 1;
                presenter.loadData(1,
                        binding.etSearch.getText().toString(),
                        tabPosition);
            }
        });
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
                // The bounds check ignores positions past the data rows before the report id is
                // passed to the detail screen under request code 300.
                if (position < items.size())
                    startActivityForResult(ReportRepairDetailActivity.newIntent(ReportRepairListActivity.this,
                            items.get(position).getId()),300);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        initTabs();
    }

    /**
     * Both tabs are added before the selection listener is attached, so selecting the first tab on
     * add fires nothing. The explicit loadData at the end therefore performs the first load.
     */
    private void initTabs() {
        menuTypes.add(new MenuTypeBean(0, "待处理"));
        menuTypes.add(new MenuTypeBean(1, "已完成"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(menuTypes.get(0).getMeunName()),
                true);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(menuTypes.get(1).getMeunName()));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pageNo = 1;
                if (!ListUtils.isListEmpty(items)) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                // The tab index itself is sent, not the MenuTypeBean id; the two coincide here as
                // 0 and 1.
                tabPosition = tab.getPosition();
                // Emptying the search box makes the new tab load unfiltered, because the text read
                // back just after this is an empty string.
                binding.etSearch.setText("");
                presenter.loadData(pageNo,
                        binding.etSearch.getText().toString(),
                        tabPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        presenter.loadData(pageNo,
                binding.etSearch.getText().toString(),
                tabPosition);
    }

    /**
     * Stops the refresh spinner, then appends the page only when it carries rows; an empty or null
     * page leaves both items and totalCount unchanged.
     */
    public void onDataLoaded(ReportRepairListBean bean) {
        binding.refreshLayout.setRefreshing(false);
        if (bean != null && adapter != null && !ListUtils.isListEmpty(bean.getItems())) {
            totalCount = bean.getTotalCount();
            items.addAll(bean.getItems());// 添加到数据源。
            adapter.notifyDataSetChanged();// 数据改变，刷新。
        }
        // Footer choice, traced: 0 rows shows the empty layout; 3 rows gives (false, true); 20
        // rows of 45 gives (false, true); 45 of 45 falls to (false, false), which shows the
        // finished footer.
        if (adapter.getItemCount() == 0) {
            binding.recyclerView.loadMoreFinish(true, false);// 显示空布局。
        } else if (adapter.getItemCount() < 4) {
            binding.recyclerView.loadMoreFinish(false, true);
        } else if (adapter.getItemCount() > 4 && adapter.getItemCount() < totalCount) {
            binding.recyclerView.loadMoreFinish(false, true);
        } else {
            binding.recyclerView.loadMoreFinish(false, false);// 显示加载完成尾布局。
        }
    }

    /**
     * 申请拨号权限后拨打电话
     */
    private void callPhone(String phones) {
        // An empty number shows a toast and stops before any permission is requested.
        if (TextUtils.isEmpty(phones)) {
            ToastUtil.showToast("手机号不能为空");
            return;
        }
        // PermissionX asks for CALL_PHONE and shows a reason dialog when the request needs
        // explaining. It offers a settings dialog when the permission can only be turned on from
        // app settings, and the callback dials only if everything was granted.
        PermissionX.init(this)
                .permissions(Manifest.permission.CALL_PHONE)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                        scope.showRequestReasonDialog(
                                deniedList,
                                "为了保证程序正常工作，请您同意权限申请",
                                "我已明白"
                        );
                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                        scope.showForwardToSettingsDialog(
                                deniedList,
                                "您需要去应用程序设置当中手动开启拨打电话权限",
                                "我已明白"
                        );
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                        if (allGranted) {
                            // ACTION_DIAL opens the dialer with the tel: number filled in; nothing
                            // happens when any permission is denied.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phones));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                });
    }
}
