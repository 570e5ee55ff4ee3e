/*
 * Shows a paged, filterable list of air-conditioner bills and routes taps to the detail, company
 * and floor screens through the presenter. The query lives in fields: statusFilter comes from the
 * selected tab, selectedDate works with dateMode, itemCode comes from the option dialog and
 * filterFlag from the check toggle. Each filter change, pull-to-refresh or return from another
 * screen resets pageIndex to 1, clears items and calls presenter.loadList with all six values,
 * while load-more only advances pageIndex. The presenter answers through onListLoaded, which
 * records the server total, decides whether load-more stays open and appends the page to the items
 * list that the adapter renders.
 */
package com.nortazo.building.ui.home.airconditioner;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.AirConditionerActivityBinding;
import com.nortazo.building.model.home.airconditioner.AireConditionerListBean;
import com.nortazo.building.model.home.enterpriseout.EnterpriseOutCompanyBean;
import com.nortazo.building.model.home.projectfix.DialogBean;
import com.nortazo.building.model.home.projectfix.MenuTypeBean;
import com.nortazo.building.airconditioner.presenter.AirConditionerListPresenterBinding;
import com.nortazo.building.airconditioner.presenter.AirConditionerPresenter;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseCampanyActivity;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.utils.UserSession;
import com.nortazo.building.widget.StyleLabelDialog;
import com.nortazo.building.widget.calendar.CalendarUtils;
import com.nortazo.building.widget.calendar.MaterialCalendarDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AirConditionerActivity extends BaseActivity<AirConditionerPresenter> {
    private AirConditionerActivityBinding binding;
    Logger log = Logger.create("AirConditionerActivity");
    private CommonAdapter<AireConditionerListBean.ItemsBean> adapter;
    /**
     * Server-reported total from the latest onListLoaded; load-more compares the adapter's item
     * count against it to decide whether another page exists.
     */
    private int totalCount;
    /**
     * Backing list given to the adapter; resets clear it in place and then call
     * notifyDataSetChanged so the rows on screen match the emptied list.
     */
    List<AireConditionerListBean.ItemsBean> items = new ArrayList<>();
    /**
     * 1-based page number sent to loadList; load-more is the only place that increments it, and
     * every other reload sets it back to 1.
     */
    private int pageIndex = 1;
    /**
     * Status of the selected tab as a string, e.g. "31" for the third tab; it stays "0" if
     * initialTabIndex matches no tab.
     */
    private String statusFilter = "0";
    List<MenuTypeBean> menuTypes = new ArrayList<>();
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Starts as today's date in yyyy-MM-dd form and is sent with every query; dateMode decides how
     * it is used.
     */
    private String selectedDate = "";
    private String itemCode = "";
    private String secondaryCode = "";
    private String remark = "";
    private String dateMode = "1";// 0 按所选日期查询，1 查询三月内订单
    private String filterFlag = "0";// 勾选状态：1 已勾选，0 未勾选
    /**
     * Tab index read from the launching intent; initTabs selects the tab at this index.
     */
    private int initialTabIndex;
    private DialogBean selectedDialogBean;
    /**
     * Mirrors filterFlag: true exactly when filterFlag is "1".
     */
    private boolean checkedState;
    /**
     * Set in onRestart and cleared in onResume, so it is true only in the gap between them, when
     * onActivityResult runs on return from the detail screen.
     */
    private boolean reloadedOnRestart;

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.air_conditioner_activity);
        binding.setClick(new ClickHandler());
        return binding.getRoot();
    }

    /**
     * Formats with the shared yyyy-MM-dd formatter in the device's default time zone.
     */
    public String formatDate(long timestamp) {
        Date date = new Date(timestamp);
        return dateFormat.format(date);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Extra written by newIntent; values 0 to 4 pick one of the five tabs built in initTabs.
        initialTabIndex = getIntent().getIntExtra("position_key", 0);
        binding.titleMainLayout.tvTitle.setText("\u7a7a\u8c03\u7ba1\u7406\u5217\u8868");
        binding.titleMainLayout.tvExam.setText("\u7533\u8bf7\u7a7a\u8c03\u52a0\u65f6");
        binding.titleMainLayout.tvExam.setVisibility(View.VISIBLE);
        binding.titleMainLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.titleMainLayout.tvExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.loadCompanies("");
            }
        });
        binding.tvItemThingOrderNum.setText(UserSession.getCampanyName());
        selectedDate = formatDate(System.currentTimeMillis());
        binding.tvPrimaryLabel.setText(selectedDate);
        // Must run before the loadList call at the end of this method, because it sets
        // statusFilter from initialTabIndex.
        initTabs();
        adapter = new CommonAdapter<AireConditionerListBean.ItemsBean>(this, R.layout.air_conditioner_item_layout, items) {
            @Override
            protected void convert(ViewHolder holder, AireConditionerListBean.ItemsBean item, int position) {
                holder.setText(R.id.tv_item_thing_order_num, getString(R.string.air_num) + item.getCode());
                holder.setText(R.id.tv_item_thing_date, item.getVirtualName());
                holder.setText(R.id.tv_item_thing_who, "\u7533\u8bf7\u623f\u53f7\uff1a" + item.getRoomNames());
                holder.setText(R.id.tv_item_thing_campany, "\u7533\u8bf7\u9762\u79ef\uff1a" + item.getApplyArea() + getString(R.string.square));
                holder.setText(R.id.tv_item_campany, "\u4f7f\u7528\u65f6\u95f4\uff1a" + item.getUseDisplayTime());

                // An empty switch user or phone falls back to a fixed placeholder after the same
                // prefix, so the row never shows "null".
                if (!TextUtils.isEmpty(item.getSwitchUser())) {
                    holder.setText(R.id.tv_item_thing_campany_des, "\u5f00/\u5173\u8d1f\u8d23\u4eba\uff1a" + item.getSwitchUser());
                } else {
                    holder.setText(R.id.tv_item_thing_campany_des, "\u5f00/\u5173\u8d1f\u8d23\u4eba\uff1a" + "\u65e0");
                }
                if (!TextUtils.isEmpty(item.getSwitchTel())) {
                    holder.setText(R.id.tv_item_air_tel, "\u8054\u7cfb\u7535\u8bdd\uff1a" + item.getSwitchTel());
                } else {
                    holder.setText(R.id.tv_item_air_tel, "\u8054\u7cfb\u7535\u8bdd\uff1a" + "\u65e0");
                }
                // Statuses 21, 22 and 23 share one list label and only differ in the tip text
                // shown on the action button.
                if (item.getBillStatus() == 21 || item.getBillStatus() == 22 || item.getBillStatus() == 23) {
                    holder.setText(R.id.tv_item_thing_statue, "\u5f85\u5ba1\u6838");
                    String msg = "\u5f85\u5ba1\u6838";
                    if (item.getBillStatus() == 21) {
                        msg = getString(R.string.aire_manager_tip1);
                    } else if (item.getBillStatus() == 22) {
                        msg = getString(R.string.aire_manager_tip2);
                    } else if (item.getBillStatus() == 23) {
                        msg = getString(R.string.aire_manager_tip3);
                    }
                    String permission = UserSession.getAirAuditPermission();
                    // The button is highlighted only when the stored audit permission equals this
                    // status as text, e.g. permission "22" with status 22; otherwise it shows the
                    // same tip in the grey bordered style.
                    if (!TextUtils.isEmpty(permission) && permission.equals(String.valueOf(item.getBillStatus()))) {
                        holder.setBackgroundRes(R.id.tv_meetting_delay, R.drawable.select_btn_corner_small_red);
                        holder.setTextColorRes(R.id.tv_meetting_delay, R.color.text_white);
                        holder.setVisible(R.id.rv_isvisable, true);
                        holder.setText(R.id.tv_meetting_delay, msg);
                    } else {
                        holder.setBackgroundRes(R.id.tv_meetting_delay, R.drawable.select_btn_corner_border_small_gray);
                        holder.setTextColorRes(R.id.tv_meetting_delay, R.color.text_black);
                        holder.setVisible(R.id.rv_isvisable, true);
                        holder.setText(R.id.tv_meetting_delay, msg);
                    }
                } else if (item.getBillStatus() == 31) {
                    holder.setText(R.id.tv_item_thing_statue, "\u5f85\u4f7f\u7528");
                    holder.setBackgroundRes(R.id.tv_meetting_delay, R.drawable.shape_btn_round_item_white);
                    holder.setTextColorRes(R.id.tv_meetting_delay, R.color.text_red);
                    holder.setVisible(R.id.rv_isvisable, true);
                    holder.setText(R.id.tv_meetting_delay, "\u53d6\u6d88\u8ba2\u5355");
                } else if (item.getBillStatus() == 32) {
                    holder.setText(R.id.tv_item_thing_statue, "\u5df2\u4f7f\u7528");
                    holder.setVisible(R.id.rv_isvisable, false);
                } else if (item.getBillStatus() == 33) {
                    holder.setText(R.id.tv_item_thing_statue, "\u5df2\u53d6\u6d88");
                    holder.setVisible(R.id.rv_isvisable, false);
                } else if (item.getBillStatus() == 34) {
                    holder.setText(R.id.tv_item_thing_statue, "\u5df2\u62d2\u7edd");
                    holder.setVisible(R.id.rv_isvisable, false);
                } else if (item.getBillStatus() == 35) {
                    holder.setText(R.id.tv_item_thing_statue, "\u65e0\u6548");
                    holder.setVisible(R.id.rv_isvisable, false);
                }
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh and load-more both feed the same loadList call, differing only in how
        // pageIndex is set.
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        binding.recyclerView.useDefaultLoadMore();
        binding.recyclerView.setLoadMoreListener(loadMoreListener);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Request code 100; onActivityResult ignores the code and reloads for any result
                // whose data carries update_key true.
                startActivityForResult(AirConditionerDetailActivity.createIntent(AirConditionerActivity.this, items.get(position).getBillId()), 100);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Overwrites the date shown a few lines above with the label for dateMode "1", while
        // selectedDate keeps today's date and is still sent in the query.
        binding.tvPrimaryLabel.setText("\u4e09\u6708\u5185\u8ba2\u5355");
        presenter.loadList(pageIndex, statusFilter, selectedDate, itemCode, "" + filterFlag, dateMode);
    }

    private void showDateDialog() {
        Date date = Calendar.getInstance().getTime();
        String day = binding.tvPrimaryLabel.getText().toString().trim();
        // The label holds either a yyyy-MM-dd date or the dateMode "1" text; only a date is
        // parsed, and a parse failure leaves the dialog opening on the current time.
        if (!"\u4e09\u6708\u5185\u8ba2\u5355".equals(day) && !TextUtils.isEmpty(day)) {
            try {
                date = CalendarUtils.parseDate(day);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        MaterialCalendarDialog dailog = MaterialCalendarDialog.newInstance(this, date);
        // Enables the second listener overload below, which switches back to dateMode "1".
        dailog.setRecentOptionEnabled(true);
        dailog.setOnDateSelectListener(new MaterialCalendarDialog.OnDateSelectListener() {

            @Override
            public void onDateSelected(Date date) {
                // Picking one day moves to dateMode "0" and drops the item selection (itemCode,
                // secondaryCode, selectedDialogBean and its label), so the new date is queried
                // without an old item filter.
                final String dateStr = CalendarUtils.formatDate(date, "yyyy-MM-dd");
                binding.tvPrimaryLabel.setText(dateStr);
                selectedDate = dateStr;
                secondaryCode = "";
                itemCode = "";
                selectedDialogBean = null;
                binding.tvSecondaryLabel.setText("");
                pageIndex = 1;
                if (!ListUtils.isListEmpty(items) && adapter != null) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                dateMode = "0";
                presenter.loadList(pageIndex, statusFilter, selectedDate, itemCode, "" + filterFlag, dateMode);
            }

            @Override
            public void onDateSelected(Date date, int dateType) {
                dateMode = "1";
                pageIndex = 1;
                items.clear();
                adapter.notifyDataSetChanged();
                binding.tvPrimaryLabel.setText("\u4e09\u6708\u5185\u8ba2\u5355");
                presenter.loadList(pageIndex, statusFilter, selectedDate, itemCode, "" + filterFlag, dateMode);
            }
        });
        dailog.show(getSupportFragmentManager(), "calendarDialog");
    }

    private void initTabs() {
        // init Tab
        if (!ListUtils.isListEmpty(menuTypes)) {
            menuTypes.clear();
        }
        menuTypes.add(new MenuTypeBean(0, "\u5168\u90e8"));
        menuTypes.add(new MenuTypeBean(100, "\u5f85\u5ba1\u6838"));
        menuTypes.add(new MenuTypeBean(31, "\u5f85\u4f7f\u7528"));
        menuTypes.add(new MenuTypeBean(32, "\u5df2\u4f7f\u7528"));
        menuTypes.add(new MenuTypeBean(33, "\u5df2\u53d6\u6d88"));
        // Tab position i matches menuTypes index i; onTabSelected relies on this to look up the
        // status for a tab.
        for (int i = 0; i < menuTypes.size(); i++) {
            if (i == initialTabIndex) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(menuTypes.get(i).getMeunName()), true);
                statusFilter = "" + menuTypes.get(i).getStatue();
            } else {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(menuTypes.get(i).getMeunName()));
            }
        }
        // Opens load-more with the same (false, true) arguments onListLoaded uses when more pages
        // remain.
        binding.recyclerView.loadMoreFinish(false, true);
        // Added after the tabs so the initial selection made while adding them does not trigger a
        // load; initData issues the first load itself.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pageIndex = 1;
                if (!ListUtils.isListEmpty(items) && adapter != null) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                int position = tab.getPosition();
                // Uses the status value for the tab, not the tab position, e.g. position 1 sends
                // "100".
                statusFilter = "" + menuTypes.get(position).getStatue();
                presenter.loadList(pageIndex, statusFilter, selectedDate, itemCode, "" + filterFlag, dateMode);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            // Refresh keeps every filter and only restarts at page 1; notifyDataSetChanged runs
            // even when the list was already empty.
            pageIndex = 1;
            if (!ListUtils.isListEmpty(items)) {
                items.clear();
            }
            adapter.notifyDataSetChanged();
            presenter.loadList(pageIndex, statusFilter, selectedDate, itemCode, "" + filterFlag, dateMode);
        }
    };

    private SwipeMenuRecyclerView.LoadMoreListener loadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {

        @Override
        public void onLoadMore() {
            // Example: 10 rows shown and totalCount 25 request page 2; once 25 rows are shown, the
            // else branch closes load-more.
            if (adapter != null && adapter.getItemCount() < totalCount) {
                pageIndex++;
                // Closes the current load-more round with more still expected; onListLoaded then
                // sets the final state for the page that arrives.
                binding.recyclerView.loadMoreFinish(false, true);
                presenter.loadList(pageIndex, statusFilter, selectedDate, itemCode, "" + filterFlag, dateMode);
            } else {
                binding.recyclerView.loadMoreFinish(false, false);
            }
        }
    };

    @Override
    protected Class getPresenterClass() {
        // The binding class is the presenter type the base activity creates and exposes as
        // presenter.
        return AirConditionerListPresenterBinding.class;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Marks that the list is already being reloaded, so a result from the detail screen
        // arriving next does not start a second load.
        reloadedOnRestart = true;
        pageIndex = 1;
        if (!ListUtils.isListEmpty(items) && adapter != null) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
        // Reloads with the current filters each time the activity comes back from the stopped
        // state, whether or not anything changed.
        presenter.loadList(pageIndex, statusFilter, selectedDate, itemCode, "" + filterFlag, dateMode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the returned intent sets update_key to true and onRestart has not
        // already reloaded in this return.
        if (data == null) return;
        boolean isRefresh = data.getBooleanExtra("update_key", false);
        if (!isRefresh) return;
        if (reloadedOnRestart) return;
        if (!ListUtils.isListEmpty(items)) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
        pageIndex = 1;
        presenter.loadList(pageIndex, statusFilter, selectedDate, itemCode, "" + filterFlag, dateMode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the flag once the return sequence is over, so later results are handled again.
        reloadedOnRestart = false;
    }

    /**
     * Called with one page of results. totalCount is the server's total, so loadMoreFinish is
     * decided before new rows are appended. A count of 0 marks the list as empty with nothing more
     * to load. The middle branch keeps paging while the rows shown and this page are fewer than
     * count. An empty or null newList still stops the refresh spinner and updates totalCount, but
     * adds no rows.
     */
    public void onListLoaded(List<AireConditionerListBean.ItemsBean> newList, int count) {
        binding.refreshLayout.setRefreshing(false);
        this.totalCount = count;
        if (this.totalCount == 0) {
            binding.recyclerView.loadMoreFinish(true, false);
        } else if (adapter.getItemCount() + (newList == null ? 0 : newList.size()) < count) {
            binding.recyclerView.loadMoreFinish(false, true);
        } else {
            binding.recyclerView.loadMoreFinish(false, false);
        }
        // totalCount and the load-more state are already updated, so an empty page changes only
        // those.
        if (ListUtils.isListEmpty(newList)) return;
        items.addAll(newList);
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public void showDialogOptions(List<DialogBean> options) {
        // An empty option list only shows a toast and opens no dialog.
        if (ListUtils.isListEmpty(options)) {
            ToastUtil.showToast("\u8be5\u9009\u9879\u65e0\u6570\u636e");
            return;
        }
        StyleLabelDialog chooseDialog = new StyleLabelDialog(AirConditionerActivity.this);
        chooseDialog.setItems(options);
        chooseDialog.show();
        chooseDialog.setListener(new StyleLabelDialog.ItemSelectedListener() {

            @Override
            public void onItemSelected(DialogBean bean, int position) {
                if (bean == null)
                    return;
                // A new item choice clears secondaryCode and replaces itemCode; the date and mode
                // stay as they are.
                AirConditionerActivity.this.secondaryCode = "";
                itemCode = bean.getItemcode();
                selectedDialogBean = bean;
                binding.tvSecondaryLabel.setText(bean.getItemname());
                // The list restarts at page 1 so rows from the previous item filter are not mixed
                // with the new ones.
                pageIndex = 1;
                if (!ListUtils.isListEmpty(items) && adapter != null) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                presenter.loadList(pageIndex, statusFilter, selectedDate, itemCode, "" + filterFlag, dateMode);
            }
        });
    }

    public void openEnterpriseList(List<EnterpriseOutCompanyBean> outCompanyLists) {
        // Passes the companies and the fixed type value 2 to the company screen; nothing is
        // returned to this activity.
        startActivity(EnterpriseCampanyActivity.newIntent(AirConditionerActivity.this, outCompanyLists, 2));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Later tab callbacks read menuTypes, so nothing should call them after this point.
        if (menuTypes != null) {
            menuTypes.clear();
            menuTypes = null;
        }
    }

    public class ClickHandler {
        /**
         * Bound to the layout through binding.setClick in createContentView.
         */
        public void onDateClick(View view) {
            showDateDialog();
        }

        /**
         * A floor lookup needs a date. selectedDate is set to today in initData, so it is empty
         * only if that step did not run.
         */
        public void onSearchClick(View view) {
            if (TextUtils.isEmpty(selectedDate)) {
                ToastUtil.showToast("\u8bf7\u9009\u62e9\u65e5\u671f");
                return;
            }
            // Asks the presenter for floors on the selected date, with an empty first argument.
            presenter.loadFloors("", selectedDate);
        }

        public void onCheckClick(View view) {
            // Rows are cleared before the toggle so rows from the old flag do not stay on screen
            // while the new page loads.
            if (!ListUtils.isListEmpty(items) && adapter != null) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
            // Toggles between the checked icon with filterFlag "1" and the unchecked icon with
            // "0".
            if (!checkedState) {
                Drawable drawable = getResources().getDrawable(R.drawable.ic_checked_big);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first or the icon would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvItemMeetingFilter.setCompoundDrawables(null, null, drawable, null);
                checkedState = true;
                filterFlag = "1";
            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.ic_check_big);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvItemMeetingFilter.setCompoundDrawables(null, null, drawable, null);
                checkedState = false;
                filterFlag = "0";
            }
            // Unlike the other resets, this one does not touch the load-more state; onListLoaded
            // sets it when the page arrives.
            pageIndex = 1;
            presenter.loadList(pageIndex, statusFilter, selectedDate, itemCode, "" + filterFlag, dateMode);
        }
    }

    /**
     * The type extra becomes initialTabIndex, e.g. 2 opens on the third tab with status "31".
     */
    public static Intent newIntent(Context packageContext, int type) {
        Intent i = new Intent(packageContext, AirConditionerActivity.class);
        i.putExtra("position_key", type);
        return i;
    }


}
