/*
 * Shows a paged list of dormitory release requests filtered by status tabs, plus optional top
 * buttons for scanning a QR code and opening release history, all chosen from the child menus
 * passed in the start intent. initData turns those menus into three flags, and applyMenuLayout
 * maps the flags to a layout type for setupTabs, which rebuilds the tabs. Selecting a tab resets
 * paging and asks the presenter for page 1. Pages come back through onListLoaded, which appends to
 * dataList (the list the adapter renders) and sets the load-more state from totalCount. Scan and
 * detail results return through onActivityResult with request codes 100 and 101.
 */
package com.nortazo.building.ui.home.hostelmanager;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.presenter.hostelmanager.HostelManagerListPresenterImplement;
import com.nortazo.building.presenter.hostelmanager.HostelManagerListPresenter;
import com.nortazo.building.databinding.HostelManagerListActivityBinding;
import com.nortazo.building.model.home.HomeBean;
import com.nortazo.building.model.home.hostelmanager.HostelManagerBean;
import com.nortazo.building.model.home.projectfix.MenuTypeBean;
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

public class HostelManagerListActivity extends BaseActivity<HostelManagerListPresenter> implements EasyPermissions.PermissionCallbacks {

	private HostelManagerListActivityBinding binding;
	Logger logger = Logger.create("HostelManagerListActivity");
	private CommonAdapter<HostelManagerBean.HostelManagerListBean> adapter;
	List<HostelManagerBean.HostelManagerListBean> dataList = new ArrayList<>();
	private int pageNum = 1;
	List<MenuTypeBean> tabMenus = new ArrayList<>();
	/**
	 * Status value of the selected tab, as a string, sent with every loadList call so that
	 * refresh, load-more and reloads after the detail screen keep the current filter.
	 */
	private String statusFilter;
	private int menuType;
	private ArrayList<HomeBean.ChildrenMenusBean> childMenus;
	/**
	 * An isGray value of 1 makes the matching top button ignore clicks.
	 */
	private int scanMenuGray;
	private int historyMenuGray;
	private boolean hasScanMenu;
	private boolean hasHistoryMenu;
	private boolean hasManagerMenu;
	/**
	 * Last layout type passed to setupTabs, forwarded to the detail screen when a row is opened.
	 */
	private int tabType;
	/**
	 * Set only by setupTabs(3); while true, back rebuilds the menu layout instead of finishing.
	 */
	private boolean inHistoryMode;

	/**
	 * The list is cast to Serializable when stored, and initData casts it back to ArrayList, so
	 * callers should pass an ArrayList.
	 */
	public static Intent getStartIntent(Context context, List<HomeBean.ChildrenMenusBean> menus){
		Intent intent = new Intent(context, HostelManagerListActivity.class);
		intent.putExtra("menuTypeContent_key", (Serializable) menus);
		return intent;
	}

	@Override
	protected View createContentView() {
		binding = DataBindingUtil.setContentView(this,R.layout.hostel_manager_list_activity);
		return binding.getRoot();
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		binding.titleLayout.tvTitle.setText("宿舍管理");
		menuType = getIntent().getIntExtra("menuType_key", 0);
		childMenus = (ArrayList<HomeBean.ChildrenMenusBean>) getIntent().getSerializableExtra("menuTypeContent_key");
		binding.titleLayout.backIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tabs and listeners are removed before the layout is rebuilt because setupTabs(1)
				// does not clear them itself, so history tabs would otherwise remain.
				if (inHistoryMode) {
					binding.tab.removeAllTabs();
					binding.tab.clearOnTabSelectedListeners();
					applyMenuLayout();
				}else {
					finish();
				}
			}
		});
		// With no child menus the method returns before any click listener or layout setup, so
		// only the back icon is wired.
		if (ListUtils.isListEmpty(childMenus)) {
			return;
		}

		// Each recognised menu code sets its flag; the scan and history codes also fill that top
		// button's icon, label and gray state. Any other code is ignored.
		for (int i = 0; i < childMenus.size(); i++) {
			if ("APP_MENU_DORM_SCANRELEASE".equals(childMenus.get(i).getMenuCode())) {
				Glide.with(this).load(childMenus.get(i).getIconUrl()).placeholder(R.drawable.ic_loading).diskCacheStrategy(DiskCacheStrategy.RESULT).error(R.drawable.ic_loading_error).dontAnimate().into(binding.topMenuLayout.ivTopMenu1);
				binding.topMenuLayout.tvTopMenu1.setText(childMenus.get(i).getMenuName());
				scanMenuGray = childMenus.get(i).getIsGray();
				binding.topMenuLayout.rlTopMenu1.setVisibility(View.VISIBLE);
				hasScanMenu = true;
			}else if ("APP_MENU_DORM_RELEASEHISTORY".equals(childMenus.get(i).getMenuCode())) {
				Glide.with(this).load(childMenus.get(i).getIconUrl()).placeholder(R.drawable.ic_loading).diskCacheStrategy(DiskCacheStrategy.RESULT).error(R.drawable.ic_loading_error).dontAnimate().into(binding.topMenuLayout.ivTopMenu2);
				binding.topMenuLayout.tvTopMenu2.setText(childMenus.get(i).getMenuName());
				historyMenuGray = childMenus.get(i).getIsGray();
				binding.topMenuLayout.rlTopMenu2.setVisibility(View.VISIBLE);
				hasHistoryMenu = true;
			}else if ("APP_MENU_DORM_RELEASE_MANAGER".equals(childMenus.get(i).getMenuCode())) {
				hasManagerMenu = true;
			}
		}

		if (!hasScanMenu && !hasHistoryMenu) {
			binding.topMenuLayout.rootLayout.setVisibility(View.GONE);
		}else binding.topMenuLayout.rootLayout.setVisibility(View.VISIBLE);

		if (hasManagerMenu) binding.refreshLayout.setVisibility(View.VISIBLE);
		else binding.refreshLayout.setVisibility(View.GONE);

		binding.topMenuLayout.rlTopMenu1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Scanning starts through the permission check rather than opening the scanner
				// directly.
				if (scanMenuGray != 1){
					getOrderNumByScan();
				}
			}
		});
		binding.topMenuLayout.rlTopMenu2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// initAdapter does nothing if the adapter already exists; type 3 then replaces the
				// tabs with the history statuses.
				if (historyMenuGray !=1){
					initAdapter();
					setupTabs(3);
				}
			}
		});

		binding.recyclerview.loadMoreFinish(false,true);
		applyMenuLayout();

	}

	/**
	 * The three flags pick a layout: with the manager menu the list is shown, and with scan or
	 * history but no manager menu just the top menu. With no flags set, nothing is configured.
	 */
	private void applyMenuLayout(){
		if (hasScanMenu && hasHistoryMenu && hasManagerMenu) {
			initAdapter();
			setupTabs(0);
		}else if ((hasScanMenu || hasHistoryMenu) && !hasManagerMenu) {
			setupTabs(1);
		}else if (!hasScanMenu && !hasHistoryMenu && hasManagerMenu) {
			initAdapter();
			setupTabs(2);
		}else if ((hasScanMenu && !hasHistoryMenu && hasManagerMenu) || (!hasScanMenu && hasHistoryMenu && hasManagerMenu)) {
			initAdapter();
			setupTabs(0);
		}
	}
	/**
	 * The adapter is built only once, so its listeners and layout manager are attached a single
	 * time. It keeps a reference to dataList, which is therefore cleared and refilled in place,
	 * never replaced.
	 */
	private void initAdapter(){
		if (adapter != null) {
			return;
		}
		adapter = new CommonAdapter<HostelManagerBean.HostelManagerListBean>(this, R.layout.hostel_manager_item_layout, dataList) {
			
			@Override
			protected void convert(ViewHolder holder, HostelManagerBean.HostelManagerListBean bean, int position) {
				holder.setText(R.id.tv_item_thing_order_num, getString(R.string.hostel_num) + bean.getNumber());
				holder.setText(R.id.tv_item_thing_date, getString(R.string.hostel_date)+bean.getCreateTime());
				holder.setText(R.id.tv_item_thing_who, getString(R.string.apply_man)+bean.getUserName());
				holder.setText(R.id.tv_item_thing_campany, getString(R.string.hostel_name)+bean.getApartment());
				holder.setText(R.id.tv_item_thing_campany_des, getString(R.string.hostel_house_layer)+bean.getFloor());

				// Status codes 1 to 5 map to labels, with 4 and 5 sharing one label; any other
				// value sets no status text.
				if (bean.getStatus() == 1) {
					holder.setText(R.id.tv_item_thing_statue, "待审核");
				}else if (bean.getStatus() == 2) holder.setText(R.id.tv_item_thing_statue, "待放行");
				else if (bean.getStatus() == 3) holder.setText(R.id.tv_item_thing_statue, "已放行");
				else if (bean.getStatus() == 4) holder.setText(R.id.tv_item_thing_statue, "已拒绝");
				else if (bean.getStatus() == 5) holder.setText(R.id.tv_item_thing_statue, "已拒绝");
			}
		};
		binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
		binding.refreshLayout.setOnRefreshListener(refreshListener);

		binding.recyclerview.useDefaultLoadMore();
		binding.recyclerview.setLoadMoreListener(loadMoreListener);
		binding.recyclerview.setAdapter(adapter);


		adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				// Passes the row's id and the current tabType. Request code 101 lets
				// onActivityResult reload the list when the detail screen reports a change.
				startActivityForResult(HostelManagerDetailActivity.buildIntent(HostelManagerListActivity.this,dataList.get(position).getId(),tabType), 101);
			}
			
			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				
				return false;
			}
		});
	}

	// type 0: top menu and list, 1: top menu only, 2: list only, 3: release history list
	private void setupTabs(int type){
		binding.titleLayout.tvTitle.setText("宿舍管理");
		// Every call first leaves history mode; only type 3 sets it again below.
		this.inHistoryMode = false;
		this.tabType = type;
		// Types 0, 2 and 3 clear the tab menus, tabs, listeners and rows before adding their own
		// menus; type 1 clears nothing.
		if (type == 0){
			clearTabs();
			if (!ListUtils.isListEmpty(dataList)) {
				dataList.clear();
			}
			if (adapter != null) adapter.notifyDataSetChanged();

			// Each tab's status value becomes the filter: 0, 1, 2 and 4 here, while history uses 3
			// and 6.
			tabMenus.add(new MenuTypeBean(0, "全部"));
			tabMenus.add(new MenuTypeBean(1, "待审核"));
			tabMenus.add(new MenuTypeBean(2, "待放行"));
			tabMenus.add(new MenuTypeBean(4, "已拒绝"));

			binding.topMenuLayout.rootLayout.setVisibility(View.VISIBLE);
			binding.tab.setVisibility(View.VISIBLE);
			binding.refreshLayout.setVisibility(View.VISIBLE);
		}else if (type == 1) {
			binding.topMenuLayout.rootLayout.setVisibility(View.VISIBLE);
			binding.tab.setVisibility(View.GONE);
			binding.refreshLayout.setVisibility(View.GONE);
		}else if (type == 2) {
			clearTabs();
			if (!ListUtils.isListEmpty(dataList)) {
				dataList.clear();
			}
			if (adapter != null) adapter.notifyDataSetChanged();
			tabMenus.add(new MenuTypeBean(0, "全部"));
			tabMenus.add(new MenuTypeBean(1, "待审核"));
			tabMenus.add(new MenuTypeBean(2, "待放行"));
			tabMenus.add(new MenuTypeBean(4, "已拒绝"));
			binding.topMenuLayout.rootLayout.setVisibility(View.GONE);
			binding.tab.setVisibility(View.VISIBLE);
			binding.refreshLayout.setVisibility(View.VISIBLE);
		}else if (type == 3) {
			clearTabs();
			if (!ListUtils.isListEmpty(dataList)) {
				dataList.clear();
			}
			if (adapter != null) adapter.notifyDataSetChanged();
			inHistoryMode = true;
			binding.titleLayout.tvTitle.setText("放行历史");
			tabMenus.add(new MenuTypeBean(3, "已放行"));
			tabMenus.add(new MenuTypeBean(6, "已拒绝"));
			binding.topMenuLayout.rootLayout.setVisibility(View.GONE);
			binding.tab.setVisibility(View.VISIBLE);
			binding.refreshLayout.setVisibility(View.VISIBLE);
		}

		// The listener is added before the tabs, so adding the first tab with selection enabled
		// fires onTabSelected and triggers the initial page-1 load.
		binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				pageNum = 1;
				if (!ListUtils.isListEmpty(dataList)) {
					dataList.clear();
					adapter.notifyDataSetChanged();
				}
				int position = tab.getPosition();
				// For example, selecting the third normal tab sends "2", and selecting the second
				// history tab sends "6".
				statusFilter = "" + tabMenus.get(position).getStatue();
				presenter.loadList(pageNum,statusFilter);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

			}
		});
		// Type 1 adds no menus, so no tabs are created and no load is requested.
		if (ListUtils.isListEmpty(tabMenus)) return;
		for (int i = 0; i < tabMenus.size(); i++) {
			if (i == 0)  {
				binding.tab.addTab(binding.tab.newTab().setText(tabMenus.get(i).getMeunName()), true);
				statusFilter = ""+tabMenus.get(i).getStatue();
			}
			else binding.tab.addTab(binding.tab.newTab().setText(tabMenus.get(i).getMeunName()));

		}

	}

	/**
	 * Listeners must be cleared along with the tabs because setupTabs adds a new listener on each
	 * call; stacked listeners would each request a load on every selection.
	 */
	private void clearTabs() {
		tabMenus.clear();
		binding.tab.removeAllTabs();
		binding.tab.clearOnTabSelectedListeners();
	}

	@Override
	protected Class getPresenterClass() {
		return HostelManagerListPresenterImplement.class;
	}

	/**
	 * Restarts at page 1 with the current filter. It uses the adapter directly, and it is attached
	 * only inside initAdapter, after the adapter has been created.
	 */
	private SwipeRefreshLayout.OnRefreshListener refreshListener =  new SwipeRefreshLayout.OnRefreshListener() {
		@Override
		public void onRefresh() {
			pageNum = 1;
			if (!ListUtils.isListEmpty(dataList)) {
				dataList.clear();
			}
			adapter.notifyDataSetChanged();
			presenter.loadList(pageNum,statusFilter);
		}
	};

	/**
	 * Total row count from the latest response; load-more stops once the adapter holds this many
	 * rows.
	 */
	private int totalCount;
	private SwipeMenuRecyclerView.LoadMoreListener loadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
		@Override
		public void onLoadMore() {
			// For example, with 20 rows shown and totalCount 20 the list is marked finished and no
			// request is made.
			if (null == adapter || adapter.getItemCount() >= totalCount) {
				binding.recyclerview.loadMoreFinish(false, false);
				return;
			}
			pageNum ++;
			presenter.loadList(pageNum,statusFilter);
		}
	};

	/**
	 * Appends each page to dataList, so every path that asks for page 1 clears dataList first.
	 * Traced cases: 0 rows means an empty list; 1 to 3 rows means more may follow; 10 of 25 means
	 * more may follow; 25 of 25 means finished. A count of exactly 4 reaches the last branch.
	 */
	public void onListLoaded(List<HostelManagerBean.HostelManagerListBean> list, int totalCount) {
		// Stops the pull-to-refresh spinner whether the page came from a refresh, a tab change or
		// load-more.
		binding.refreshLayout.setRefreshing(false);
		this.totalCount = totalCount;
		dataList.addAll(list);
		if (null != adapter) {
			adapter.notifyDataSetChanged();
			if (adapter.getItemCount() == 0) {
				binding.recyclerview.loadMoreFinish(true,false);
			}else if(adapter.getItemCount() > 0 && adapter.getItemCount() < 4){
				binding.recyclerview.loadMoreFinish(false,true);
			}else if(adapter.getItemCount() > 4 && adapter.getItemCount() < totalCount){
				binding.recyclerview.loadMoreFinish(false,true);
			}else binding.recyclerview.loadMoreFinish(false,false);
		}
	}
	

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Forwarding to EasyPermissions lets it report grants and denials, and rerun methods
		// marked @AfterPermissionGranted with a matching code.
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {

	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
		// Code 100 is the scan permission request. A denial opens this app's system settings page
		// and shows a toast.
		if (requestCode == 100) {
			Uri packageURI = Uri.parse("package:" + this.getPackageName());
			Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			ToastUtil.showToast("没有权限无法扫描呦");
		}
	}

	/**
	 * When the request with code 100 is granted, EasyPermissions calls this method again;
	 * hasPermissions then passes and the scanner opens.
	 */
	@AfterPermissionGranted(100)
	private void getOrderNumByScan() {
		String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
		if (EasyPermissions.hasPermissions(this, perms)) {
			Intent intent = new Intent(this, CaptureActivity.class);
			ZxingConfig zxingConfig = new ZxingConfig();
			zxingConfig.setPlayBeep(true);
			zxingConfig.setShake(true);
			intent.putExtra("zxingConfig", zxingConfig);
			// The scanner also uses code 100. onActivityResult handles its result only with
			// RESULT_OK, separately from the permission callbacks.
			startActivityForResult(intent, 100);
		} else {
			EasyPermissions.requestPermissions(this, "扫码选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", 100, perms);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 100 && resultCode == RESULT_OK) {
			if (data != null ){
				// The scanned text is parsed as JSON into ThingOutScanBean. It is accepted only if
				// parsing succeeds and releaseCode equals the fixed constant; a parse exception, a
				// null result or a mismatch all show the same toast.
				String orderNum = data.getStringExtra("codedContent");
				Logger.create("").debug("onActivityResult","code="+orderNum);
				try {
					Gson gson = new Gson();
					ThingOutScanBean resultBean = gson.fromJson(orderNum,ThingOutScanBean.class);
					if (resultBean == null || !"5a6/566h5pS+6KGM".equals(resultBean.getReleaseCode())) {
						ToastUtil.showToast("无效二维码");
						return;
					}

					// Opens the detail screen with type 2 and not for a result, so the list is not
					// reloaded afterwards.
					startActivity(HostelManagerDetailActivity.buildIntent(this,resultBean.getId(),2));

				}catch (Exception e){
					ToastUtil.showToast("无效二维码");
				}

			}
		}else if (requestCode == 101 && resultCode == RESULT_OK) {
			// Reloads only when the detail screen sets update_key to true: rows are cleared and
			// page 1 is requested with the current filter.
			if (data == null) return;
			boolean needUpdate = data.getBooleanExtra("update_key",false);
			if (!needUpdate) return;
			if (!ListUtils.isListEmpty(dataList)) {
				dataList.clear();
				adapter.notifyDataSetChanged();
			}
			pageNum = 1;
			presenter.loadList(pageNum,this.statusFilter);
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// The hardware back key follows the same rule as the title back icon: in history mode it
		// rebuilds the menu layout and consumes the event instead of finishing.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (inHistoryMode) {
				binding.tab.removeAllTabs();
				binding.tab.clearOnTabSelectedListeners();
				applyMenuLayout();
			}else {
				finish();
			}
			return true;
		} else {
			return super.onKeyUp(keyCode, event);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Empties the tab menus and the row list that the adapter renders.
		if (tabMenus != null) {
			tabMenus.clear();
		}

		if (this.dataList != null) {
			this.dataList.clear();
		}
	}
}
