/*
 * Shows a paged list of repair orders in one of two modes chosen by the fromType extra: 1 builds a
 * worker view from the passed menu list (two top action buttons plus status tabs), and 2 builds
 * manager tabs from the permission flags in UserSession.userInfo. Every tab switch,
 * pull-to-refresh and flagged return from the detail screen resets to page 1, clears itemList and
 * calls presenter.loadFixList with currentMenuCode. onDataLoaded appends each received page and
 * sets the load-more footer. After a first-page load, a one-second Runnable on timerHandler
 * increments every row's keepTime so the shown durations tick, which is why each reset cancels it
 * first. The scroll position is saved in onPause and reapplied after the next first-page load.
 */
package com.nortazo.building.ui.home.projectfix;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.ProjectFixActivityBinding;
import com.nortazo.building.model.home.HomeBean;
import com.nortazo.building.model.home.projectfix.ProjectFixListBean;
import com.nortazo.building.model.user.UserInfo;
import com.nortazo.building.projectfix.ProjectFixListContract;
import com.nortazo.building.projectfix.ProjectFixListPresenter;
import com.nortazo.building.utils.DateUtil;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.UserSession;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProjectFixActivity extends BaseActivity<ProjectFixListPresenter> {

    private ProjectFixActivityBinding binding;
    private ArrayList<HomeBean.ChildrenMenusBean> menuList;
    Logger logger = Logger.create("ProjectFixActivity");
    private CommonAdapter<ProjectFixListBean> adapter;
    /**
     * Set only when the worker menu list holds code "3"; in worker mode it decides whether the tab
     * bar and list are shown at all.
     */
    private boolean hasManageMenu;
    /**
     * Copied from the menu items with codes "100" and "200". A value of 1, which is also the
     * default when that item is absent, makes the matching top button ignore clicks; a 0 in either
     * one shows the center divider.
     */
    private int grayFlagFirst = 1, grayFlagSecond = 1;
    /**
     * 1 selects the worker layout and 2 the manager layout; the value is also passed to every
     * loadFixList call and to the detail screen. Any other value builds no menus and starts no
     * load.
     */
    private int fromType;
    private String initialMenuCode;//初始时选择的是哪个标签
    private String currentMenuCode;//当前选择的标签
    /**
     * Backing list handed to the adapter, so it is mutated in place and never replaced. It is
     * cleared before every page-1 reload and appended in onDataLoaded, so rows stay in page order.
     */
    List<ProjectFixListBean> itemList = new ArrayList<>();
    /**
     * Adapter position and pixel top of the first visible child, captured in onPause. A tab switch
     * sets both back to 0 so the new list opens at the top.
     */
    private int scrollPosition;
    private int scrollOffset;
    /**
     * One-based page index. Every reload path sets it back to 1; only onLoadMore increments it.
     */
    private int pageNumber = 1;
    /**
     * Total reported with the last page; onLoadMore requests another page only while the adapter
     * holds fewer items than this.
     */
    private int totalCount;
    /**
     * True while the awaited result is a first page, which makes onDataLoaded start the tick timer
     * and restore scroll. onLoadMore sets it false so appended pages do neither.
     */
    private boolean isRefreshing = false;//是否正在刷新

    /**
     * The list is cast to Serializable, so callers must pass a serializable list such as
     * ArrayList; initData reads it back as an ArrayList. initialCode is stored under position_key
     * even though it holds a menu code, not an index.
     */
    public static Intent getStartIntent(Context context, List<HomeBean.ChildrenMenusBean> menuList, String initialCode, int fromType) {
        Intent intent = new Intent(context, ProjectFixActivity.class);
        intent.putExtra("menuType_key", (Serializable) menuList);
        intent.putExtra("position_key", initialCode);//初始位置
        intent.putExtra("fromType_key", fromType);
        return intent;
    }

    @Override
    protected View createContentView() {
        binding = ProjectFixActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleMainLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // In worker mode initWorkerMenus compares this code with item codes to preselect a tab;
        // manager mode never reads it.
        initialMenuCode = getIntent().getStringExtra("position_key");
        fromType = getIntent().getIntExtra("fromType_key", 0);
        menuList = (ArrayList<HomeBean.ChildrenMenusBean>) getIntent().getSerializableExtra("menuType_key");
        // The mode branches must run before the initial load below, because they are what set
        // currentMenuCode.
        if (fromType == 1) {
            binding.titleMainLayout.tvTitle.setText(getString(R.string.home_part2));
            initWorkerMenus();
        } else if (fromType == 2) {
            binding.titleMainLayout.tvTitle.setText(getString(R.string.home_part2_title_manger));
            initManagerTabs();
        }
        adapter = new CommonAdapter<ProjectFixListBean>(this, R.layout.project_fix_item_layout, itemList) {
            @Override
            protected void convert(ViewHolder viewHolder, ProjectFixListBean bean, int position) {
                // Durations come from keepTime, which refreshTimer increases by one per second;
                // notifyDataSetChanged then rebinds each row through this method.
                viewHolder.setText(R.id.tv_item_thing_order_num, bean.getCreateTime());
                viewHolder.setText(R.id.tv_item_thing_statue, DateUtil.formatDuration(bean.getKeepTime()));
                viewHolder.setText(R.id.tv_item_thing_date1, bean.getRepairWayName() + "、" + bean.getRepairAreaName() + "、" + bean.getRepairTypeName());
                viewHolder.setText(R.id.tv_item_thing_who1, bean.getAddress());
                viewHolder.setText(R.id.tv_item_des1, bean.getDescription());
                // Status values 1, 2, 3, 4, 5, 8 and 10 each map to a fixed label; any other value
                // sets no text on tv_item_thing_title1.
                if (bean.getStatus() == 1) {
                    viewHolder.setText(R.id.tv_item_thing_title1, "待审核");
                } else if (bean.getStatus() == 2) {
                    viewHolder.setText(R.id.tv_item_thing_title1, "可抢单");
                } else if (bean.getStatus() == 3) {
                    viewHolder.setText(R.id.tv_item_thing_title1, "进行中");
                } else if (bean.getStatus() == 4) {
                    viewHolder.setText(R.id.tv_item_thing_title1, "挂单中");
                } else if (bean.getStatus() == 5) {
                    viewHolder.setText(R.id.tv_item_thing_title1, "转单中");
                } else if (bean.getStatus() == 8) {
                    viewHolder.setText(R.id.tv_item_thing_title1, "已完成");
                } else if (bean.getStatus() == 10) {
                    viewHolder.setText(R.id.tv_item_thing_title1, "审核未通过");
                }
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        // The default load-more footer is enabled before the adapter is set, and onLoadMore fires
        // when the list is scrolled to its end.
        binding.recyclerView.useDefaultLoadMore();
        binding.recyclerView.setLoadMoreListener(loadMoreListener);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only positions that have a row in itemList open the detail screen. Request code
                // 100 is the one onActivityResult checks to decide on a reload.
                if (position < itemList.size()) {
                    startActivityForResult(ProjectFixDetaiActivity.buildIntent(ProjectFixActivity.this, itemList.get(position).getId() + "", fromType), 100);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // The initial tab is added as selected before its listener is attached, so no
        // onTabSelected fires for it; this call loads the first page instead. isRefreshing is true
        // so that page starts the timer.
        isRefreshing = true;
        if (fromType == 1) {
            presenter.loadFixList(pageNumber, currentMenuCode, fromType);
        } else if (fromType == 2) {
            UserInfo userInfo = UserSession.userInfo;
            // Same permission pair ("1", "1") that initManagerTabs treats by hiding the list, so
            // no request is made for a list that is not shown.
            if ("1".equals(userInfo.getAuditPermission()) && "1".equals(userInfo.getManagePermission())) {
                binding.tabLayout.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.GONE);
            } else {
                presenter.loadFixList(pageNumber, currentMenuCode, fromType);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the detail screen opened with request code 100, and only when it returned
        // update_key set to true; anything else keeps the current list and timer.
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (data == null) {
                return;
            }
            boolean isUpdate = data.getBooleanExtra("update_key", false);
            if (!isUpdate) {
                return;
            }
            isRefreshing = true;
            // The pending tick is removed before reloading; otherwise the new page-1 result would
            // post a second chain and durations would advance two seconds per second.
            if (timerHandler != null) {
                timerHandler.removeCallbacksAndMessages(null);
            }
            pageNumber = 1;
            if (itemList != null && adapter != null) {
                itemList.clear();
                adapter.notifyDataSetChanged();
            }
            if (fromType == 1) {
                presenter.loadFixList(pageNumber, currentMenuCode, fromType);
            } else if (fromType == 2) {
                presenter.loadFixList(pageNumber, currentMenuCode, fromType);
            }
        }
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Clears only when rows exist, then restarts at page 1 with the same tab code.
            if (!ListUtils.isListEmpty(itemList)) {
                itemList.clear();
                adapter.notifyDataSetChanged();
            }
            pageNumber = 1;
            isRefreshing = true;
            // Cancels the running tick chain so that only the one started by this reload's
            // onDataLoaded remains.
            timerHandler.removeCallbacksAndMessages(null);
            presenter.loadFixList(pageNumber, currentMenuCode, fromType);
        }
    };
    private SwipeMenuRecyclerView.LoadMoreListener loadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Skipped while a pull-to-refresh is in progress, so a page-2 request cannot mix with
            // the page-1 reload.
            if (binding.refreshLayout.isRefreshing()) {
                return;
            }
            logger.debug("", "size=" + itemList.size());
            // For example, with totalCount 25 and 10 rows shown it requests page 2; at 25 of 25 it
            // reports that nothing more remains.
            if (adapter != null && adapter.getItemCount() < totalCount) {
                pageNumber++;
                isRefreshing = false;
                presenter.loadFixList(pageNumber, currentMenuCode, fromType);
            } else {
                binding.recyclerView.loadMoreFinish(false, false);
            }
        }
    };

    private void initManagerTabs() {
        // Holds the tabs in display order, so tab.getPosition() in the listener indexes it
        // directly.
        List<HomeBean.ChildrenMenusBean> menus = new ArrayList<>();
        UserInfo userInfo = UserSession.userInfo;
        // Branches on the (audit, manage) permission pair: ("1","1") hides the list, ("2","2")
        // gives four tabs, ("1","2") three, and ("2","1") one. Any other pair, or a null userInfo,
        // leaves menus empty, so the method returns with no tabs, no listener and currentMenuCode
        // still null.
        if (userInfo != null) {
            if ("1".equals(userInfo.getAuditPermission()) && "1".equals(userInfo.getManagePermission())) {
                binding.tabLayout.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.GONE);
            } else if ("2".equals(userInfo.getAuditPermission()) && "2".equals(userInfo.getManagePermission())) {
                //显示“待审核、待抢单、可派单、已完成”
                HomeBean.ChildrenMenusBean bean = new HomeBean.ChildrenMenusBean();
                bean.setMenuName("待审核");
                bean.setMenuCode("500");
                menus.add(bean);
                bean = new HomeBean.ChildrenMenusBean();
                bean.setMenuName("待抢单");
                bean.setMenuCode("200");
                menus.add(bean);

                bean = new HomeBean.ChildrenMenusBean();
                bean.setMenuName("可派单");
                bean.setMenuCode("300");
                menus.add(bean);

                bean = new HomeBean.ChildrenMenusBean();
                bean.setMenuName("已完成");
                bean.setMenuCode("400");
                menus.add(bean);
            } else if ("1".equals(userInfo.getAuditPermission()) && "2".equals(userInfo.getManagePermission())) {
                //显示“待抢单、可派单、已完成”
                HomeBean.ChildrenMenusBean bean = new HomeBean.ChildrenMenusBean();
                bean.setMenuName("待抢单");
                bean.setMenuCode("200");
                menus.add(bean);

                bean = new HomeBean.ChildrenMenusBean();
                bean.setMenuName("可派单");
                bean.setMenuCode("300");
                menus.add(bean);

                bean = new HomeBean.ChildrenMenusBean();
                bean.setMenuName("已完成");
                bean.setMenuCode("400");
                menus.add(bean);
            } else if ("2".equals(userInfo.getAuditPermission()) && "1".equals(userInfo.getManagePermission())) {
                //显示“待审核”
                HomeBean.ChildrenMenusBean bean = new HomeBean.ChildrenMenusBean();
                bean.setMenuName("待审核");
                bean.setMenuCode("500");
                menus.add(bean);
                // With a single tab the tab bar is hidden and the title is changed instead.
                binding.tabLayout.setVisibility(View.GONE);//只显示“待审核”
                binding.titleMainLayout.tvTitle.setText(getString(R.string.home_part2_title_check));
            }
        }
        if (ListUtils.isListEmpty(menus)) {
            return;
        }
        int size = menus.size();
        binding.tabLayout.removeAllTabs();
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                // The first tab is added as selected and its code becomes currentMenuCode, which
                // the initial load in initData then uses.
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(menus.get(i).getMenuName()), true);
                currentMenuCode = menus.get(i).getMenuCode();
            } else {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(menus.get(i).getMenuName()));
            }
        }
        // The first flag marks empty data and the second says more may follow, so the footer
        // starts in its "more available" state before any page arrives.
        binding.recyclerView.loadMoreFinish(false, true);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs resets paging, scroll and rows, and cancels the tick chain before
                // requesting page 1 of the new code.
                timerHandler.removeCallbacksAndMessages(null);
                pageNumber = 1;
                scrollPosition = 0;
                scrollOffset = 0;
                isRefreshing = true;
                if (!ListUtils.isListEmpty(itemList)) {
                    itemList.clear();
                    adapter.notifyDataSetChanged();
                }
                int index = tab.getPosition();
                currentMenuCode = menus.get(index).getMenuCode();
                if (index < menus.size()) {
                    logger.debug("", "切换——index=" + index + " menu_name=" + menus.get(index).getMenuName() + " menu_code=" + currentMenuCode);
                    presenter.loadFixList(pageNumber, currentMenuCode, fromType);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The center divider belongs to the worker top menu and is always hidden in manager mode.
        binding.topMenuListLayout.center2.setVisibility(View.GONE);
    }

    private void initWorkerMenus() {
        // With no menus nothing is built; the top buttons keep their layout state and
        // currentMenuCode stays null for the initial load.
        if (ListUtils.isListEmpty(menuList)) {
            return;
        }
        for (int i = 0; i < menuList.size(); i++) {
            // Code "100" fills the first top button and "200" the second. Each button's gray flag
            // comes from its own menu item and decides whether a click acts.
            if ("100".equals(menuList.get(i).getMenuCode())) {
                Glide.with(this)
                        .load(menuList.get(i).getIconUrl())
                        .placeholder(R.drawable.ic_loading)
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .error(R.drawable.ic_loading_error)
                        .dontAnimate()
                        .into(binding.topMenuListLayout.ivTopMenu1);
                binding.topMenuListLayout.tvTopMenu1.setText(menuList.get(i).getMenuName());
                grayFlagFirst = menuList.get(i).getIsGray();
                binding.topMenuListLayout.rlTopMenu1.setVisibility(View.VISIBLE);
            } else if ("200".equals(menuList.get(i).getMenuCode())) {
                Glide.with(this)
                        .load(menuList.get(i).getIconUrl())
                        .placeholder(R.drawable.ic_loading)
                        .diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .error(R.drawable.ic_loading_error)
                        .dontAnimate()
                        .into(binding.topMenuListLayout.ivTopMenu2);
                binding.topMenuListLayout.tvTopMenu2.setText(menuList.get(i).getMenuName());
                grayFlagSecond = menuList.get(i).getIsGray();
                binding.topMenuListLayout.rlTopMenu2.setVisibility(View.VISIBLE);
            } else if ("3".equals(menuList.get(i).getMenuCode())) {
                hasManageMenu = true;
            }
        }
        binding.topMenuListLayout.rlTopMenu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//发起报修
                // A gray flag of 1 leaves the button inert; any other value opens the
                // repair-request screen.
                if (grayFlagFirst != 1) {
                    startActivity(SendProjectFixActivity.newIntent(ProjectFixActivity.this));
                }
            }
        });
        binding.topMenuListLayout.rlTopMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (grayFlagSecond != 1) {
                    // Opens a second instance of this screen in manager mode (fromType 2). The "0"
                    // initial code is ignored there, since manager tabs pick their first entry.
                    startActivity(ProjectFixActivity.getStartIntent(ProjectFixActivity.this, menuList, "0", 2));
                }
            }
        });
        // The divider is shown when either button has a gray flag of 0.
        if (grayFlagFirst == 0 || grayFlagSecond == 0) {
            binding.topMenuListLayout.center2.setVisibility(View.VISIBLE);//显示中间线
        } else {
            binding.topMenuListLayout.center2.setVisibility(View.GONE);//隐藏中间线
        }
        //列表
        if (hasManageMenu) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        } else {
            binding.tabLayout.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.GONE);
        }
        //**菜单标签**
        int size = menuList.size();
        binding.tabLayout.removeAllTabs();
        //判断初始选择页面（默认选择）
        List<HomeBean.ChildrenMenusBean> menus = new ArrayList<>();
        // Only codes "2", "3", "4", "5" and "8" become tabs, and menus keeps them in the same
        // order as the tabs. For example, codes [100, 200, 3, 2, 8] give tabs for 3, 2 and 8, so
        // tab position 1 maps to code "2".
        for (int i = 0; i < size; i++) {
            if ("2".equals(menuList.get(i).getMenuCode()) || "3".equals(menuList.get(i).getMenuCode()) || "4".equals(menuList.get(i).getMenuCode())
                    || "5".equals(menuList.get(i).getMenuCode()) || "8".equals(menuList.get(i).getMenuCode())) {
                if (initialMenuCode != null && initialMenuCode.equals(menuList.get(i).getMenuCode())) {
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(menuList.get(i).getMenuName()), true);
                    currentMenuCode = menuList.get(i).getMenuCode();
                } else {
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(menuList.get(i).getMenuName()));
                }
                menus.add(menuList.get(i));
            }
            // Defaults currentMenuCode to the first tab only while nothing has set it, so the
            // initialMenuCode match above is kept.
            if (currentMenuCode == null && !ListUtils.isListEmpty(menus)) {
                currentMenuCode = menus.get(0).getMenuCode();//当前选择的菜单code
            }
        }
        // Same footer reset as in manager mode, done before any page arrives.
        binding.recyclerView.loadMoreFinish(false, true);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Same reset sequence as the manager tab listener: cancel the tick, go back to
                // page 1 and the top, clear rows, then load the selected code.
                if (timerHandler != null) {
                    timerHandler.removeCallbacksAndMessages(null);
                }
                pageNumber = 1;
                scrollPosition = 0;
                scrollOffset = 0;
                isRefreshing = true;
                if (!ListUtils.isListEmpty(itemList)) {
                    itemList.clear();
                    adapter.notifyDataSetChanged();
                }
                int index = tab.getPosition();
                currentMenuCode = menus.get(index).getMenuCode();
                if (index < menus.size()) {
                    logger.debug("", "切换——index=" + index + "    menu_name=" + menus.get(index).getMenuName() + "    menu_code=" + currentMenuCode);
                    presenter.loadFixList(pageNumber, currentMenuCode, fromType);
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

    @Override
    protected Class getPresenterClass() {
        return ProjectFixListContract.class;
    }

    public void onDataLoaded(List<ProjectFixListBean> data, int total) {
        // totalCount is stored before the rows are appended; onLoadMore compares it with the
        // adapter count.
        this.totalCount = total;
        binding.refreshLayout.setRefreshing(false);
        // The tick timer is skipped for codes "400", "8" and "10", and otherwise started only for
        // first pages, so appending a page never adds a second chain.
        if (!"400".equals(currentMenuCode) && !("8".equals(currentMenuCode) || "10".equals(currentMenuCode))) {//已完成和拒绝的情况无需刷新
            if (isRefreshing) {
                timerHandler.postDelayed(refreshTimer, 1000);//开始刷新
            }
        }
        if (adapter != null) {
            // An empty or null page adds nothing, so the item count stays as it was.
            if (!ListUtils.isListEmpty(data)) {
                itemList.addAll(data);
                adapter.notifyDataSetChanged();
            }
        }
        //加载完毕，根据个数显示相应的标记
        if (adapter.getItemCount() == 0) {
            binding.recyclerView.loadMoreFinish(true, false);
        } else if (adapter.getItemCount() > 0 && adapter.getItemCount() < 4) {
            binding.recyclerView.loadMoreFinish(false, true);
        } else if (adapter.getItemCount() > 4 && adapter.getItemCount() < total) {
            binding.recyclerView.loadMoreFinish(false, true);
        } else {
            binding.recyclerView.loadMoreFinish(false, false);
        }
        // For a first page, reapplies the position saved in onPause, or 0 after a tab switch, once
        // the new rows are in place.
        if (isRefreshing) {
            restoreScrollState();
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    //每秒钟刷新一次
    private Runnable refreshTimer = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting ends the chain when the current code is "8" or "10".
            if (("8".equals(currentMenuCode) || "10".equals(currentMenuCode))) {
                return;
            }
            // Each pass adds one to every row's keepTime, so a row that loaded with 59 shows 60
            // one second later.
            for (int i = 0; i < itemList.size(); i++) {
                long duration = itemList.get(i).getKeepTime();
                duration++;
                itemList.get(i).setKeepTime(duration);
            }
            // The reposted callback keeps the chain going until removeCallbacksAndMessages is
            // called or the code check above ends it.
            timerHandler.postDelayed(this, 1000);
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // Saving here lets the next first-page load, for example after returning from the detail
        // screen, restore the same spot.
        saveScrollState();
    }

    //记住滚动条位置
    private void saveScrollState() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        // getChildAt(0) is the first attached child, which is the topmost visible row. Its top is
        // negative when that row is partly scrolled off. With no children, the previous values are
        // kept.
        View firstView = layoutManager.getChildAt(0);
        if (firstView != null) {
            scrollOffset = firstView.getTop();
            scrollPosition = layoutManager.getPosition(firstView);
        }
    }

    /**
     * 恢复滚动条位置
     */
    private void restoreScrollState() {
        // scrollToPositionWithOffset puts the saved row at the saved pixel offset; a position of 0
        // with offset 0 shows the list from the top.
        if (binding.recyclerView.getLayoutManager() != null && scrollPosition >= 0) {
            ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(scrollPosition, scrollOffset);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ticks are removed on destroy so refreshTimer does not keep reposting itself and
        // updating the adapter after the activity is gone.
        if (itemList != null) {
            itemList.clear();
        }
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
        }
    }

}
