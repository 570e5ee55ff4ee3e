/*
 * Shows a paged list of goods release slips in one of two modes, chosen by the "menuType_key"
 * extra: 2 is release history and 3 is the electronic release slip screen. initData sets
 * releaseType from the mode and calls initTabs, which builds the status tabs and the quick-action
 * menu and issues the first presenter.loadList. Pages arrive in onListLoaded, which appends them
 * to thingOutList, the list the adapter draws from. pageNum, statue and releaseType are the shared
 * query state: a tab change, a pull-to-refresh or a detail screen that reports an update resets to
 * page 1, and load-more advances the page. The scan action asks for camera and storage permission,
 * opens a QR capture screen, and checks the scanned JSON before opening the detail screen.
 */
package com.nortazo.building.ui.home.thingout;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.presenter.thingout.ThingOutContract;
import com.nortazo.building.presenter.thingout.ThingOutPresenter;
import com.nortazo.building.databinding.ThingOutActivityBinding;
import com.nortazo.building.model.home.HomeBean;
import com.nortazo.building.model.home.projectfix.MenuTypeBean;
import com.nortazo.building.model.home.thingout.ThingOutBean;
import com.nortazo.building.model.home.thingout.ThingOutScanBean;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.ToastUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 物品放行条界面
 */
public class ThingOutActivity extends BaseActivity<ThingOutPresenter> implements EasyPermissions.PermissionCallbacks{

    Logger logger = Logger.create("HostelManagerListActivity");

    private ThingOutActivityBinding binding;
    private CommonAdapter<ThingOutBean> adapter;
    /**
     * The adapter's backing list. It is cleared and appended in place, followed by
     * notifyDataSetChanged, so the adapter and this list never diverge.
     */
    List<ThingOutBean> thingOutList = new ArrayList<>();
    /**
     * 1-based page index sent to loadList. It is reset to 1 on a tab change, a refresh or a detail
     * update, and incremented only by onLoadMore.
     */
    private int pageNum = 1;
    /**
     * Total item count reported by the last onListLoaded call. onLoadMore compares the number of
     * shown items against it.
     */
    private int totalCount;
    private int menuType;
    /**
     * Status code of the selected tab as a string, sent to loadList. It stays null until initTabs
     * adds the first tab.
     */
    private String statue;
    /**
     * Tab definitions whose index matches the TabLayout position, so onTabSelected can map a
     * position back to a status code.
     */
    List<MenuTypeBean> menuTypes = new ArrayList<>();
    /**
     * Set when childMenus contains OBJECT_RELEASE_AUDIT. For menuType 3 it decides whether the
     * list and tabs are shown at all.
     */
    private boolean hasAuditMenu = false;
    /**
     * Release type filter sent with every loadList: "5" for menuType 2 and "1" for menuType 3. It
     * stays null for any other menuType.
     */
    private String releaseType;
    private ArrayList<HomeBean.ChildrenMenusBean> childMenus;
    /**
     * Filled from the OBJECT_RELEASE menu entry, and checked by the rlTopMenu1 (scan) click
     * handler.
     */
    private int todayReleaseGray;// 1-置灰不可点击
    /**
     * Filled from the TODAY_RELEASE menu entry, and checked by the rlTopMenu2 (history) click
     * handler.
     */
    private int objectReleaseGray;// 1-置灰不可点击

    /**
     * initData reads the menus back as an ArrayList, so callers should pass an ArrayList. The
     * Serializable cast throws at runtime for a list type that does not implement it.
     */
    public static Intent getStartIntentWithMenus(Context mContext, int menuType, int position,List<HomeBean.ChildrenMenusBean> menus) {
        Intent intent = new Intent(mContext, ThingOutActivity.class);
        intent.putExtra("menuType_key", menuType);
        intent.putExtra("menuTypeContent_key", (Serializable) menus);
        intent.putExtra("position_key", position);
        return intent;
    }

    /**
     * Puts no menus in the intent, so the quick-action menu is not built on the started screen.
     */
    public static Intent getStartIntent(Context mContext, int menuType, int position) {
        Intent intent = new Intent(mContext, ThingOutActivity.class);
        intent.putExtra("menuType_key", menuType);
        intent.putExtra("position_key", position);
        return intent;
    }

    @Override
    protected View createContentView() {
        binding = ThingOutActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra gives 0, which matches neither mode, so no title, tabs, releaseType or
        // first load are set up.
        menuType = getIntent().getIntExtra("menuType_key", 0);
        // The extra is absent when the screen is started with getStartIntent. childMenus is then
        // null, and the quick-action setup (and, for menuType 3, the tab setup) is skipped.
        childMenus = (ArrayList<HomeBean.ChildrenMenusBean>)getIntent().getSerializableExtra("menuTypeContent_key");
        binding.titleLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (menuType == 2) {
            releaseType = "5";
        } else if (menuType == 3) {
            releaseType = "1";
        }
        initTabs();
        adapter = new CommonAdapter<ThingOutBean>(ThingOutActivity.this, R.layout.thing_out_item_layout, thingOutList) {
            @Override
            protected void convert(ViewHolder holder, ThingOutBean bean, int position) {
                holder.setText(R.id.tv_item_thing_order_num, "放行单编号：" + bean.getReleaseCode());
                holder.setText(R.id.tv_item_thing_title, bean.getReleaseTypeName());
                holder.setText(R.id.tv_item_thing_date, "发起时间：" + bean.getCreateTime());
                holder.setText(R.id.tv_item_thing_who, "发  起  人：" + bean.getApplyUserInfo());
                if (TextUtils.isEmpty(bean.getCompanyName())) {
                    holder.setText(R.id.tv_item_thing_campany, "放行企业：" + getString(R.string.no_data));
                } else {
                    holder.setText(R.id.tv_item_thing_campany, "放行企业：" + bean.getCompanyName());
                }
                if (TextUtils.isEmpty(bean.getReleaseDesc())) {
                    holder.setText(R.id.tv_item_thing_campany_des, "放行描述：" + getString(R.string.no_data));
                } else {
                    holder.setText(R.id.tv_item_thing_campany_des, "放行描述：" + bean.getReleaseDesc());
                }
                // These status codes are the same values the tabs send as statue, so an item's
                // label matches the tab it was loaded under.
                if (bean.getReleaseStatus() == 10) {
                    holder.setText(R.id.tv_item_thing_statue, "审核中");
                } else if (bean.getReleaseStatus() == 1) {
                    holder.setText(R.id.tv_item_thing_statue, "待放行");
                } else if (bean.getReleaseStatus() == 15) {
                    holder.setText(R.id.tv_item_thing_statue, "已拒绝");
                } else if (bean.getReleaseStatus() == 5) {
                    holder.setText(R.id.tv_item_thing_statue, "已放行");
                }
            }
        };
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));

        binding.refreshLayout.setOnRefreshListener(refreshListener);

        // Adds the library's default load-more footer. loadMoreListener is called when the list is
        // scrolled to that footer.
        binding.recyclerview.useDefaultLoadMore();
        binding.recyclerview.setLoadMoreListener(loadMoreListener);
        binding.recyclerview.setAdapter(adapter);
        // Opens the detail screen for the tapped slip with request code 101, passing the current
        // mode. onActivityResult reloads the list when the detail screen returns update_key true.
        // The position indexes thingOutList directly because it is the adapter's own list.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (menuType == 2) {//2：放行历史  3：电子放行条
                    startActivityForResult(ThingOutDetailActivity.newIntent(ThingOutActivity.this, thingOutList.get(position).getId() + "", 2),101);
                } else if (menuType == 3) {
                    startActivityForResult(ThingOutDetailActivity.newIntent(ThingOutActivity.this, thingOutList.get(position).getId() + "", 3), 101);
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Builds the status tabs, the quick-action menu and the initial load for the current menuType.
     * Clearing menuTypes first keeps a repeated call from duplicating tab definitions.
     */
    private void initTabs() {
        if (!ListUtils.isListEmpty(menuTypes)) {
            menuTypes.clear();
        }
        if (menuType == 3) {
            binding.titleLayout.tvTitle.setText("电子放行条");
            menuTypes.add(new MenuTypeBean(10, "审核中"));
            menuTypes.add(new MenuTypeBean(1, "待放行"));
            menuTypes.add(new MenuTypeBean(15, "已拒绝"));
            binding.topMenuLayout.rootLayout.setVisibility(View.VISIBLE);
        } else if (menuType == 2) {
            binding.titleLayout.tvTitle.setText("放行历史");
            menuTypes.add(new MenuTypeBean(5, "已放行"));
            menuTypes.add(new MenuTypeBean(15, "已拒绝"));
            binding.topMenuLayout.rootLayout.setVisibility(View.GONE);
        }
        // The quick-action menu, with scanning and today's releases, is built only for the
        // electronic release slip screen (menuType 3). The history screen (menuType 2) skips it
        // and the audit-menu check, and gets only its tabs and list.
        if (menuType == 2 || menuType == 3) {
            // Each child menu code fills one quick-action slot and its gray flag. Unrecognised
            // codes are ignored.
            if (menuType != 2 && !ListUtils.isListEmpty(childMenus)){
                for (int i = 0; i < childMenus.size(); i++) {
                    if ("OBJECT_RELEASE".equals(childMenus.get(i).getMenuCode())) {
                        Glide.with(this).load(childMenus.get(i).getIconUrl()).placeholder(R.drawable.ic_loading).diskCacheStrategy(DiskCacheStrategy.RESULT).error(R.drawable.ic_loading_error).dontAnimate().into(binding.topMenuLayout.ivTopMenu1);
                        binding.topMenuLayout.tvTopMenu1.setText(childMenus.get(i).getMenuName());
                        todayReleaseGray = childMenus.get(i).getIsGray();
                        binding.topMenuLayout.rlTopMenu1.setVisibility(View.VISIBLE);
                    } else if ("TODAY_RELEASE".equals(childMenus.get(i).getMenuCode())) {
                        Glide.with(this).load(childMenus.get(i).getIconUrl()).placeholder(R.drawable.ic_loading).diskCacheStrategy(DiskCacheStrategy.RESULT).error(R.drawable.ic_loading_error).dontAnimate().into(binding.topMenuLayout.ivTopMenu2);
                        binding.topMenuLayout.tvTopMenu2.setText(childMenus.get(i).getMenuName());
                        objectReleaseGray = childMenus.get(i).getIsGray();
                        binding.topMenuLayout.rlTopMenu2.setVisibility(View.VISIBLE);

                    } else if ("OBJECT_RELEASE_AUDIT".equals(childMenus.get(i).getMenuCode())) {
                        hasAuditMenu = true;
                    }
                }
                // Without audit permission, only the quick-action menu stays visible, and the list
                // and tabs are hidden.
                if (hasAuditMenu) {
                    binding.recyclerview.setVisibility(View.VISIBLE);
                    binding.tab.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerview.setVisibility(View.GONE);
                    binding.tab.setVisibility(View.GONE);
                }
                binding.topMenuLayout.rlTopMenu1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A gray flag of 1 makes the tap do nothing. Any other value, including
                        // the default 0, lets the tap through.
                        if (todayReleaseGray == 1){
                            return;
                        }
                        getThingOrderNumByScan();
                    }
                });
                binding.topMenuLayout.rlTopMenu2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (objectReleaseGray == 1){
                            return;
                        }
                        // Opens a second instance of this screen in history mode, passing the same
                        // child menus.
                        startActivity(getStartIntentWithMenus(ThingOutActivity.this, 2, 0,childMenus));
                    }
                });

            }

            // The early return also skips adding tabs and the tab listener and issuing a load, so
            // statue stays null and refresh or load-more send a null status.
            if (menuType != 2 && !hasAuditMenu) {//没有放行审核权限
                return;
            }
            // The first tab is added already selected before the tab listener is registered, so
            // onTabSelected does not fire for it and the first load is issued here instead. For
            // example, menuType 3 selects "审核中", sets statue to "10" and calls loadList(1, "10",
            // "1").
            for (int i = 0; i < menuTypes.size(); i++) {
                if (i == 0) {
                    binding.tab.addTab(binding.tab.newTab().setText(menuTypes.get(i).getMeunName()), true);
                    statue = menuTypes.get(i).getStatue() + "";
                    presenter.loadList(pageNum, statue, releaseType);
                } else {
                    binding.tab.addTab(binding.tab.newTab().setText(menuTypes.get(i).getMeunName()));
                }
            }
            // Marks the footer as not empty with more to load, so load-more is possible before the
            // first page arrives.
            binding.recyclerview.loadMoreFinish(false, true);
            binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // A tab switch restarts paging. The old items are cleared first so pages of
                    // the previous status are not mixed in.
                    pageNum = 1;
                    if (!ListUtils.isListEmpty(thingOutList)) {
                        thingOutList.clear();
                        adapter.notifyDataSetChanged();
                    }
                    int position = tab.getPosition();
                    statue = menuTypes.get(position).getStatue() + "";
                    presenter.loadList(pageNum, statue, releaseType);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    @Override
    protected Class getPresenterClass() {
        return ThingOutContract.class;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Pull-to-refresh reloads page 1 with the current tab's status and release type.
            // onListLoaded stops the spinner.
            pageNum = 1;
            if (!ListUtils.isListEmpty(thingOutList)) {
                thingOutList.clear();
            }
            adapter.notifyDataSetChanged();
            presenter.loadList(pageNum, statue, releaseType);

        }
    };

    /**
     * 上拉加载更多
     */
    private SwipeMenuRecyclerView.LoadMoreListener loadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Another page is requested only while fewer items are shown than the server total.
            // For example, 10 shown of 25 requests page 2, and 25 of 25 tells the footer there is
            // nothing more.
            if (adapter != null && adapter.getItemCount() < totalCount) {
                // 加载下一页数据。
                pageNum += 1;
                presenter.loadList(pageNum, statue, releaseType);
            } else {
                binding.recyclerview.loadMoreFinish(false, false);
            }
        }
    };


    /**
     * Appends the page, then updates the load-more footer from the adapter count, so the check
     * sees the items now shown. totalCount is stored first so that onLoadMore can compare against
     * it. A null or empty page only stops the refresh spinner and sets the footer.
     */
    public void onListLoaded(List<ThingOutBean> list, int total) {
        binding.refreshLayout.setRefreshing(false);
        totalCount = total;
        if (!ListUtils.isListEmpty(list)) thingOutList.addAll(list);
        // Footer state by shown count: 0 reports empty, 1 to 3 report more, and 5 up to total
        // minus 1 report more. Exactly 4, or a count at or above total, reports no more. For
        // example, with a total of 25, a count of 10 reports more and 25 reports none.
        if (adapter.getItemCount() == 0) {
            binding.recyclerview.loadMoreFinish(true, false);
        } else if (adapter.getItemCount() > 0 && adapter.getItemCount() < 4) {
            binding.recyclerview.loadMoreFinish(false, true);
        } else if (adapter.getItemCount() > 4 && adapter.getItemCount() < total) {
            binding.recyclerview.loadMoreFinish(false, true);
        } else {
            binding.recyclerview.loadMoreFinish(false, false);
        }
        // An empty page leaves the list unchanged, so no redraw is needed.
        if (ListUtils.isListEmpty(list)) return;

        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing the result to EasyPermissions triggers onPermissionsGranted or
        // onPermissionsDenied, and re-runs the method annotated with @AfterPermissionGranted(100).
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A denied scan request opens this app's system settings page, where the permissions can
        // be granted by hand.
        if (requestCode == 100) {
            Uri packageURI = Uri.parse("package:" + getPackageName());
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            ToastUtil.showToast("没有权限无法扫描呦");
        }
    }

    /**
     * 扫描获取放行条编号
     */
    @AfterPermissionGranted(100)
    private void getThingOrderNumByScan() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // 跳转到打开二维码的Activity
            Intent intent = new Intent(this, CaptureActivity.class);
            /**
             * 设置二维码扫描的配置参数
             */
            ZxingConfig config = new ZxingConfig();
            config.setPlayBeep(true);//是否播放扫描声音
            config.setShake(true);//是否震动
            intent.putExtra("zxingConfig", config);
            // The scanned text comes back in onActivityResult under the "codedContent" extra.
            startActivityForResult(intent, 100);
        } else {
            EasyPermissions.requestPermissions(this, "扫码选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", 100, perms);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                Logger.create("").debug("onActivityResult", "code=" + content);

                try {
                    ThingOutScanBean scanBean = new Gson().fromJson(content, ThingOutScanBean.class);
                    if (scanBean != null && "ea93a7a7a8fc70d3".equals(scanBean.getAuthentCode())) {
                        startActivity(ThingOutDetailActivity.newIntent(this, scanBean.getId(), 0));
                    } else {
                        ToastUtil.showToast("无效二维码");
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("无效二维码");
                }
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            boolean updata = data.getBooleanExtra("update_key", false);
            if (!updata) {
                return;
            }
            if (!ListUtils.isListEmpty(thingOutList)) {
                thingOutList.clear();
                adapter.notifyDataSetChanged();
            }
            pageNum = 1;
            presenter.loadList(pageNum, statue, releaseType);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the tab definitions when the screen is destroyed.
        if (menuTypes != null) {
            menuTypes.clear();
        }
    }
}
