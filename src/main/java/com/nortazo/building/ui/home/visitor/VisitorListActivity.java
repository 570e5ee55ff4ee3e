/*
 * Shows a paged list of release passes and lets the user start a new one by scanning a QR code.
 * The intent's menuType picks the mode: 3 shows the pending, approved and rejected tabs with
 * header shortcuts, and 2 shows the released and rejected history without them. Tab changes,
 * pull-to-refresh, load-more and an update returned from the detail screen all reset or advance
 * pageNumber, then call presenter.getReleaseList with the current status and releaseType. The
 * result comes back through onListLoaded, which appends to items, the list the adapter renders. A
 * scan arrives either as a camera result (request 100) or as a decode broadcast, and both open
 * VisitorDetailActivity.
 */
package com.nortazo.building.ui.home.visitor;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.widget.SwipeRefreshLayout;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.support.design.widget.TabLayout;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.ActivityVisitorHistoryBinding;
import com.nortazo.building.presenter.home.visitor.VisitorListPresenter;
import com.nortazo.building.presenter.home.visitor.VisitorListPresenterImpl;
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

public class VisitorListActivity extends BaseActivity<VisitorListPresenter> {

    Logger logger = Logger.create("VisitorListActivity");
    private ActivityVisitorHistoryBinding binding;
    /**
     * Display mode read from the launching intent, 2 or 3; any other value leaves releaseType null
     * and sets no title or tabs.
     */
    private int menuType;
    /**
     * Child menus passed in through newIntent; initMenus searches them for the OBJECT_RELEASE,
     * TODAY_RELEASE and OBJECT_RELEASE_AUDIT codes, and they are forwarded unchanged to
     * VisitorHistoryActivity.
     */
    private ArrayList<HomeBean.ChildrenMenusBean> menus;
    private ScanResultReceiver receiver;
    private CommonAdapter<ThingOutBean> adapter;
    /**
     * Status code of the selected tab, kept as a string, e.g. tab 0 in mode 3 gives "10"; it is
     * sent with every list request and stays null until the first tab is built.
     */
    private String status;
    /**
     * Total reported by the last onListLoaded; load-more stops once the adapter holds this many
     * rows.
     */
    private int totalCount;
    /**
     * Backing list the adapter was built over, so rows change only by mutating this instance in
     * place and then notifying the adapter.
     */
    List<ThingOutBean> items = new ArrayList<>();
    /**
     * Page index starting at 1; reset to 1 whenever the list is cleared and incremented only by
     * load-more.
     */
    private int pageNumber = 1;
    /**
     * "5" in mode 2 and "1" in mode 3, assigned once in initData before initMenus can issue a
     * request.
     */
    private String releaseType;
    /**
     * Tab definitions, each a status code plus label, built by initMenus; a tab's position indexes
     * into this list.
     */
    List<MenuTypeBean> menuTypes = new ArrayList<>();
    /**
     * Set only when menus contains OBJECT_RELEASE_AUDIT; without it the list and tabs stay hidden
     * and no initial request is made.
     */
    private boolean hasAuditMenu = false;
    /**
     * isGray values of the two header shortcuts; a value of 1 makes the matching click do nothing.
     */
    private int objectReleaseGray;
    private int todayReleaseGray;

    /**
     * position is stored under position_key but never read in initData. typeList is cast to
     * Serializable here and back to ArrayList in initData, so callers must pass an ArrayList.
     */
    public static Intent newIntent(Context context, int menuType, int position, List<HomeBean.ChildrenMenusBean> typeList) {
        Intent intent = new Intent(context, VisitorListActivity.class);
        intent.putExtra("menuType_key", menuType);
        intent.putExtra("menuTypeContent_key", (Serializable) typeList);
        intent.putExtra("position_key", position);
        return intent;
    }

    @Override
    protected Class getPresenterClass() {
        return VisitorListPresenterImpl.class;
    }

    @Override
    protected View getContentView() {
        binding = ActivityVisitorHistoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the camera scan started by requestPermissions; its decoded text is passed
        // to the detail screen unchanged, whereas the broadcast path parses JSON and checks a code
        // first.
        if (requestCode == 100 && resultCode == RESULT_OK) {

            if (data != null) {
                String codedContent = data.getStringExtra("codedContent");
                Logger.create("").debug("onActivityResult", "code=" + codedContent);
                if (!TextUtils.isEmpty(codedContent)) {
                    startActivity(VisitorDetailActivity.newIntent(this, codedContent, 0));
                } else {
                    ToastUtil.showToast("无效二维码");
                }
            }
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            // Request 101 is a detail screen opened from a row; only an explicit update_key of
            // true reloads page 1 of the current tab.
            if (data == null) return;
            boolean update = data.getBooleanExtra("update_key", false);
            if (!update) return;
            if (!ListUtils.isListEmpty(items)) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
            pageNumber = 1;
            presenter.getReleaseList(pageNumber, status, releaseType, 1);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the tab list and unregisters the receiver registered in initData.
        if (menuTypes != null) {
            menuTypes.clear();
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        /*监听二维码扫描手机广播事件*/
        receiver = new ScanResultReceiver();
        // Listens for decode broadcasts independently of the camera flow; the receiver stays
        // registered for the activity's lifetime and is removed in onDestroy.
        IntentFilter filter = new IntentFilter("android.intent.ACTION_DECODE_DATA");
        // 注册广播
        registerReceiver(receiver, filter);

        // Defaults to 0 when the extra is absent, which matches neither mode.
        menuType = getIntent().getIntExtra("menuType_key", 0);
        menus = (ArrayList<HomeBean.ChildrenMenusBean>) getIntent().getSerializableExtra("menuTypeContent_key");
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

        // Runs after releaseType is set because initMenus may issue the first list request, which
        // uses it.
        initMenus();

        // convert maps each ThingOutBean to one row; an empty company name or description falls
        // back to the no_data string.
        adapter = new CommonAdapter<ThingOutBean>(this, R.layout.thingout_list_item, items) {
            @Override
            protected void convert(ViewHolder cViewHolder, ThingOutBean item, int position) {
                /*放行单编号*/
                cViewHolder.setText(R.id.thingout_list_item_code_tv, "放行单编号：" + item.getReleaseCode());
                /*是否放行物品*/
                cViewHolder.setText(R.id.thingout_list_item_things_tv, item.getReleaseTypeName());
                /*创建时间*/
                cViewHolder.setText(R.id.thingout_list_item_creatime_tv, "发起时间：" + item.getCreateTime());
                /*发起人*/
                cViewHolder.setText(R.id.thingout_list_item_user_name_tv, "发  起  人：" + item.getApplyUserInfo());
                /*放行企业*/
                if (TextUtils.isEmpty(item.getCompanyName())) {
                    cViewHolder.setText(R.id.thingout_list_item_compan_tv, "放行企业：" + getString(R.string.no_data));
                } else {
                    cViewHolder.setText(R.id.thingout_list_item_compan_tv, "放行企业：" + item.getCompanyName());
                }
                /*放行描述*/
                if (TextUtils.isEmpty(item.getReleaseDesc())) {
                    cViewHolder.setText(R.id.thingout_list_item_desc_tv, "放行描述：" + getString(R.string.no_data));
                } else {
                    cViewHolder.setText(R.id.thingout_list_item_desc_tv, "放行描述：" + item.getReleaseDesc());
                }

                // These codes match the tab codes in initMenus: 10 pending, 1 approved, 15
                // rejected, 5 released; any other code sets no state text.
                if ((item.getReleaseStatus()) == 10) {
                    cViewHolder.setText(R.id.thingout_list_item_state_tv, "审核中");
                } else if ((item.getReleaseStatus()) == 1) {
                    cViewHolder.setText(R.id.thingout_list_item_state_tv, "已通过");
                } else if ((item.getReleaseStatus()) == 15) {
                    cViewHolder.setText(R.id.thingout_list_item_state_tv, "已拒绝");
                } else if ((item.getReleaseStatus()) == 5) {
                    cViewHolder.setText(R.id.thingout_list_item_state_tv, "已放行");
                }
            }
        };

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        binding.refreshLayout.setOnRefreshListener(refreshListener);// 刷新监听。
        binding.recyclerView.useDefaultLoadMore();
        binding.recyclerView.setLoadMoreListener(loadMoreListener);// 加载更多的监听。
        binding.recyclerView.setAdapter(adapter);
        // Row taps pass the mode as the third argument and use request 101, so an update returned
        // from the detail screen reloads the list.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                if (menuType == 2) {
                    startActivityForResult(VisitorDetailActivity.newIntent(VisitorListActivity.this, "" + items.get(position).getId(), 2), 101);
                } else if (menuType == 3) {
                    startActivityForResult(VisitorDetailActivity.newIntent(VisitorListActivity.this, "" + items.get(position).getId(), 3), 101);
                }
            }

            @Override
            public boolean onItemLongClick(View v, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Rebuilds menuTypes for the mode, then in mode 3 fills the two header shortcuts from menus,
     * shows or hides the list according to the audit menu, and creates the tabs. In mode 2 it
     * returns right after the tab definitions, so no header, no tabs and no request come from
     * here.
     */
    private void initMenus() {
        if (!ListUtils.isListEmpty(menuTypes)) {
            menuTypes.clear();
        }
        if (menuType == 3) {
            binding.titleLayout.tvTitle.setText("电子通行证列表");
            menuTypes.add(new MenuTypeBean(10, "审核中"));
            menuTypes.add(new MenuTypeBean(1, "已通过"));
            menuTypes.add(new MenuTypeBean(15, "已拒绝"));
            binding.headerLayout.rootLayout.setVisibility(View.VISIBLE);
        } else if (menuType == 2) {
            binding.titleLayout.tvTitle.setText("电子通行证历史");
            menuTypes.add(new MenuTypeBean(5, "已放行"));
            menuTypes.add(new MenuTypeBean(15, "已拒绝"));
            binding.headerLayout.rootLayout.setVisibility(View.GONE);
        }
        // Mode 2, or an empty menus list, stops here with no initial request, so the list stays
        // empty until a pull-to-refresh, which then sends a still-null status.
        if (menuType == 2 || ListUtils.isListEmpty(menus)) {
            return;
        }

        // Each code fills at most one header slot; if a code appears twice, the later entry
        // overwrites the icon, label and gray flag.
        for (int i = 0; i < menus.size(); i++) {
            if ("OBJECT_RELEASE".equals(menus.get(i).getMenuCode())) {
                DrawableTypeRequest<String> builder = Glide.with(this).load(menus.get(i).getIconUrl());
                builder.placeholder(R.drawable.ic_loading);
                builder.diskCacheStrategy(DiskCacheStrategy.RESULT);
                builder.error(R.drawable.ic_loading_error);
                builder.dontAnimate();
                builder.into(binding.headerLayout.ivTopMenu1);
                binding.headerLayout.tvTopMenu1.setText(menus.get(i).getMenuName());
                objectReleaseGray = menus.get(i).getIsGray();
                binding.headerLayout.rlTopMenu1.setVisibility(View.VISIBLE);
            } else if ("TODAY_RELEASE".equals(menus.get(i).getMenuCode())) {
                DrawableTypeRequest<String> builder = Glide.with(this).load(menus.get(i).getIconUrl());
                builder.placeholder(R.drawable.ic_loading);
                builder.diskCacheStrategy(DiskCacheStrategy.RESULT);
                builder.error(R.drawable.ic_loading_error);
                builder.dontAnimate();
                builder.into(binding.headerLayout.ivTopMenu2);
                binding.headerLayout.tvTopMenu2.setText(menus.get(i).getMenuName());
                todayReleaseGray = menus.get(i).getIsGray();
                binding.headerLayout.rlTopMenu2.setVisibility(View.VISIBLE);
            } else if ("OBJECT_RELEASE_AUDIT".equals(menus.get(i).getMenuCode())) {
                hasAuditMenu = true;
            }
        }

        // The list and tabs are shown only to users holding the audit menu; the header shortcuts
        // work either way.
        if (hasAuditMenu) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.GONE);
        }

        binding.headerLayout.rlTopMenu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 物品放行申请
                if (objectReleaseGray != 1) {
                    requestPermissions();
                }
            }
        });


        binding.headerLayout.rlTopMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 今日放行事项
                if (todayReleaseGray != 1) {
                    // Passes mode 2, position 0 and the same menus list to the history screen.
                    startActivity(VisitorHistoryActivity.createIntent(VisitorListActivity.this, 2, 0, menus));
                }
            }
        });

        // Without the audit menu no tabs are built, and no tab listener is attached.
        if (!hasAuditMenu) return;
        for (int i = 0; i < menuTypes.size(); i++) {

            // The first tab is added already selected and its status requested directly, because
            // the selection listener is attached only after this loop.
            if (i == 0) {
                TabLayout.Tab tabLayout = binding.tabLayout.newTab()
                        .setText(menuTypes.get(i).getMeunName());
                binding.tabLayout.addTab(tabLayout, true);
                status = "" + menuTypes.get(i).getStatue();
                presenter.getReleaseList(pageNumber, status, releaseType, 1);
            } else {
                TabLayout.Tab tabLayout = binding.tabLayout.newTab().setText(menuTypes.get(i).getMeunName());
                binding.tabLayout.addTab(tabLayout);
            }
        }

        // Arms load-more as not empty with more data, so reaching the end can trigger onLoadMore
        // before the first page arrives.
        binding.recyclerView.loadMoreFinish(false, true);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs restarts from page 1 and clears items first so rows of the old
                // status are not mixed in; e.g. picking position 2 in mode 3 sends status "15".
                pageNumber = 1;
                if (!ListUtils.isListEmpty(items)) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                int postion = tab.getPosition();
                status = "" + menuTypes.get(postion).getStatue();
                presenter.getReleaseList(pageNumber, status, releaseType, 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    // 准备请求权限
    private void requestPermissions() {
        // Storage and camera are requested together; the scanner opens only when every permission
        // is granted, and any denial simply ends the flow.
        String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        PermissionBuilder requestBuilder = PermissionX.init(this).permissions(permission);
        requestBuilder.onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                // Shown before the request or after a denial, with the denied permissions and a
                // single confirm button.
                scope.showRequestReasonDialog(deniedList, "为了保证程序正常工作，请您同意权限申请", "我已明白");
            }
        });

        requestBuilder.onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope forwardScope, List<String> deniedList) {
                // Shown when a permission can no longer be requested from the app, pointing the
                // user to the settings screen.
                forwardScope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启存储拍照权限", "我已明白");
            }
        });

        requestBuilder.request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    Intent intent = new Intent(VisitorListActivity.this, CaptureActivity.class);
                    ZxingConfig config = new ZxingConfig();
                    config.setPlayBeep(true);//是否播放扫描声音
                    config.setShake(true);//是否震动
                    intent.putExtra("zxingConfig", config);
                    // The scanner's result returns to onActivityResult as request 100, with the
                    // text in codedContent.
                    startActivityForResult(intent, 100);
                }
            }
        });
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener =
            new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Unlike the tab path, this notifies the adapter even when there was nothing
                    // to clear, then requests page 1 of the current status.
                    pageNumber = 1;
                    if (!ListUtils.isListEmpty(items)) {
                        items.clear();
                    }
                    adapter.notifyDataSetChanged();
                    presenter.getReleaseList(pageNumber, status, releaseType, 1);
                }
            };

    private SwipeMenuRecyclerView.LoadMoreListener loadMoreListener =
            new SwipeMenuRecyclerView.LoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Stops paging once the adapter holds at least totalCount rows, e.g. 20 rows
                    // with totalCount 20; otherwise it requests the next page, which onListLoaded
                    // appends.
                    if (adapter == null || adapter.getItemCount() >= totalCount) {
                        binding.recyclerView.loadMoreFinish(false, false);
                    } else {
                        pageNumber++;
                        presenter.getReleaseList(pageNumber, status, releaseType, 1);
                    }
                }
            };

    /**
     * Receives one page and the server's total. It appends instead of replacing, so every caller
     * that wants page 1 clears items before requesting it. The branches set
     * loadMoreFinish(dataEmpty, hasMore) by the row count after appending: 0 rows reports empty, 1
     * to 3 rows report more, over 4 rows report more until totalCount is reached, and exactly 4
     * rows or reaching the total report no more. E.g. 10 rows of 25 keeps load-more on; 25 of 25
     * turns it off.
     */
    public void onListLoaded(List<ThingOutBean> list, int totalCount) {
        // Always ends the refresh spinner, even when the page is empty.
        binding.refreshLayout.setRefreshing(false);
        this.totalCount = totalCount;
        if (!ListUtils.isListEmpty(list)) items.addAll(list);
        if (adapter.getItemCount() == 0) {
            binding.recyclerView.loadMoreFinish(true, false);
        } else if (adapter.getItemCount() > 0 && adapter.getItemCount() < 4) {
            binding.recyclerView.loadMoreFinish(false, true);
        } else if (adapter.getItemCount() > 4 && adapter.getItemCount() < totalCount) {
            binding.recyclerView.loadMoreFinish(false, true);
        } else {
            binding.recyclerView.loadMoreFinish(false, false);
        }

        // An empty page skips the notify; any clearing before the request already notified the
        // adapter if rows were removed.
        if (ListUtils.isListEmpty(list)) return;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /*扫描二维码*/
    private class ScanResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Expects the barcode_string extra to hold JSON for ThingOutScanBean; a null result, a
            // mismatched authent code and any exception from parsing all end in the same
            // invalid-code toast.
            String code = intent.getStringExtra("barcode_string");
            Logger.create("").debug("CodeBroadcastReceiver", "code=" + code);
            try {
                Gson gson = new Gson();
                ThingOutScanBean thingOutScanBean = gson.fromJson(code, ThingOutScanBean.class);
                if (thingOutScanBean == null) {
                    ToastUtil.showToast("无效二维码");
                    return;
                }
                // Only a payload carrying this fixed authent value opens the detail screen, in
                // mode 0 with the scanned id.
                if (!"ea93a7a7a8fc70d3".equals(thingOutScanBean.getAuthentCode())) {
                    ToastUtil.showToast("无效二维码");
                    return;
                }
                startActivity(VisitorDetailActivity.newIntent(VisitorListActivity.this, thingOutScanBean.getId(), 0));
            } catch (Exception e) {
                ToastUtil.showToast("无效二维码");
                return;
            }
        }
    }
}
