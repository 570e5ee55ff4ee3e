/*
 * Shows a paged, pull-to-refresh list of car wash orders, filtered by a status tab and an optional
 * search keyword, and opens an order's detail when a row is tapped. Every load goes through
 * presenter.loadList with the current statusCode, page and keyword fields. Results come back into
 * showItems, which appends them to the shared items list that the adapter renders. Refresh,
 * search, tab change and onRestart all clear items and reset page to 1 first, while load-more
 * increments page and appends. initTabs must run before the first load because it sets statusCode
 * from the first tab.
 */
package com.nortazo.building.ui.home.carwashing;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.carwash.presenter.CarWashListBinding;
import com.nortazo.building.carwash.presenter.CarWashListPresenter;
import com.nortazo.building.databinding.CarWashListActivityBinding;
import com.nortazo.building.model.home.HomeBean;
import com.nortazo.building.model.home.carwashing.CarWashListBean;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.utils.UserSession;
import com.nortazo.building.widget.SearchDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CarWashListActivity extends BaseActivity<CarWashListPresenter> {

    Logger logger = Logger.create("CarWashListActivity");

    private CarWashListActivityBinding binding;
    private CommonAdapter<CarWashListBean.CarWashItemBean> adapter;

    List<CarWashListBean.CarWashItemBean> items = new ArrayList<>();

    /**
     * Empty means no search filter; the search dialog sets it and onRestart resets it to empty.
     */
    private String keyword = "";// 搜索关键字
    /**
     * Menu code of the selected tab, passed to loadList as the status filter; it is null until
     * initTabs sets it from the first tab.
     */
    private String statusCode;// item状态
    /**
     * 1-based page index for loadList; reset to 1 whenever the list is rebuilt from scratch.
     */
    private int page = 1;
    /**
     * Total reported by the last non-empty response; load-more stops asking once the adapter holds
     * this many rows.
     */
    private int totalCount;// 总条数

    private SearchDialog searchDialog;


    /**
     * Pull-to-refresh clears the rows, restarts from page 1 and reloads with the current tab and
     * keyword; showItems stops the spinner when the result arrives.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (!ListUtils.isListEmpty(items) && null != adapter) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
            page = 1;
            presenter.loadList(statusCode, page, keyword);
        }
    };
    /**
     * Fetches the next page only while fewer rows are shown than totalCount. For example, 10 of 25
     * rows moves page from 1 to 2 and loads, while 25 of 25 ends load-more instead of calling the
     * presenter.
     */
    private SwipeMenuRecyclerView.LoadMoreListener loadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {

        @Override
        public void onLoadMore() {
            // A refresh is already restarting from page 1, so loading another page now would
            // append it to the list being rebuilt.
            if (binding.swipeRefreshLayout.isRefreshing()) {
                return;
            }
            if (null != adapter && adapter.getItemCount() < totalCount) {
                page++;
                presenter.loadList(statusCode, page, keyword);
            } else {
                // With the library's (dataEmpty, hasMore) arguments this reports that no more data
                // exists, so the footer stops requesting pages.
                binding.swipeRecyclerView.loadMoreFinish(false, false);
            }
        }
    };

    //启动
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, CarWashListActivity.class);
        return intent;
    }

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.car_wash_list_activity);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleLayout.tvTitle.setText("订单");
        binding.titleLayout.ivCreat.setBackgroundResource(R.drawable.ic_car_search);
        binding.titleLayout.ivCreat.setVisibility(View.VISIBLE);

        binding.titleLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.titleLayout.ivCreat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchDialog();
            }
        });

        // Binds each order row from items. Status 1 shows queued, 2, 3 and 5 show in progress, 4
        // shows completed and 6 shows cancelled; any other value sets no status text.
        adapter = new CommonAdapter<CarWashListBean.CarWashItemBean>(this, R.layout.carwash_item_layout, items) {
            @Override
            protected void convert(ViewHolder holder, CarWashListBean.CarWashItemBean item, int position) {
                holder.setText(R.id.tv_item_thing_order_num, item.getCreateTime());
                holder.setText(R.id.tv_item_thing_title1, item.getOrderNo());
                holder.setText(R.id.tv_item_car_num1, item.getCarNumber());
                holder.setText(R.id.tv_item_thing_date1, item.getOrderContent());
                holder.setText(R.id.tv_item_price, getString(R.string.order_price) + item.getAmount());

                if (item.getStatus() == 1) {
                    holder.setText(R.id.tv_item_thing_statue, "排队中");
                } else if (item.getStatus() == 2 || item.getStatus() == 3 || item.getStatus() == 5) {
                    holder.setText(R.id.tv_item_thing_statue, "进行中");
                } else if (item.getStatus() == 4) {
                    holder.setText(R.id.tv_item_thing_statue, "已完成");
                } else if (item.getStatus() == 6) {
                    holder.setText(R.id.tv_item_thing_statue, "已取消");
                }

                // Completed orders (status 4) are greyed out and get the finished tip icon. Every
                // other status, including cancelled, gets black text with red status and price.
                // Both branches set the same views, so a recycled row never keeps the previous
                // row's colours.
                if (item.getStatus() == 4) {
                    holder.setTextColorRes(R.id.tv_item_thing_order_num, R.color.text_item_name_gray);
                    holder.setTextColorRes(R.id.tv_item_thing_title1, R.color.text_item_name_gray);
                    holder.setTextColorRes(R.id.tv_item_car_num1, R.color.text_item_name_gray);
                    holder.setTextColorRes(R.id.tv_item_thing_date1, R.color.text_item_name_gray);

                    holder.setTextColorRes(R.id.tv_item_thing_title, R.color.text_item_name_gray);
                    holder.setTextColorRes(R.id.tv_item_car_num, R.color.text_item_name_gray);
                    holder.setTextColorRes(R.id.tv_item_thing_date, R.color.text_item_name_gray);

                    holder.setTextColorRes(R.id.tv_item_thing_statue, R.color.text_item_gray);
                    holder.setTextColorRes(R.id.tv_item_price, R.color.text_item_gray);

                    holder.setImageResource(R.id.iv_tip,R.drawable.ic_car_tip_finish);
                } else {
                    holder.setTextColorRes(R.id.tv_item_thing_order_num, R.color.text_black);
                    holder.setTextColorRes(R.id.tv_item_thing_title1, R.color.text_black);
                    holder.setTextColorRes(R.id.tv_item_car_num1, R.color.text_black);
                    holder.setTextColorRes(R.id.tv_item_thing_date1, R.color.text_black);

                    holder.setTextColorRes(R.id.tv_item_thing_title, R.color.text_black);
                    holder.setTextColorRes(R.id.tv_item_car_num, R.color.text_black);
                    holder.setTextColorRes(R.id.tv_item_thing_date, R.color.text_black);

                    holder.setTextColorRes(R.id.tv_item_thing_statue, R.color.text_red);
                    holder.setTextColorRes(R.id.tv_item_price, R.color.text_red);

                    holder.setImageResource(R.id.iv_tip,R.drawable.ic_car_tip);
                }
            }
        };

        binding.swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.swipeRefreshLayout.setOnRefreshListener(refreshListener);
        // The library's default load-more footer is used, and loadMoreListener is called when the
        // user scrolls to it.
        binding.swipeRecyclerView.useDefaultLoadMore();
        binding.swipeRecyclerView.setLoadMoreListener(loadMoreListener);
        binding.swipeRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Ignores positions outside items, such as a click on a row after the list was
                // cleared; the detail screen receives the order's id.
                if (position < items.size()) {
                    startActivity(CarWashDetailActivity.createIntent(CarWashListActivity.this, items.get(position).getId()));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Runs last because it issues the first load, which needs the adapter and listeners
        // already in place.
        initTabs();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 搜索
     */
    private void showSearchDialog() {
        // The dialog is created once and reused. The listener is replaced on every opening, and
        // the text is cleared after show so an earlier keyword does not reappear.
        if (null == searchDialog) {
            searchDialog = new SearchDialog(this);
        }
        searchDialog.setListener(new SearchDialog.SearchListener() {
            @Override
            public void onSearch(String keyword) {
                // An empty entry shows a toast and returns before dismiss, so the dialog stays
                // open for another try.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.showToast("请输入搜索内容");
                    return;
                }
                if (!ListUtils.isListEmpty(items) && null != adapter) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                page = 1;
                // The keyword is kept in the field, so refresh, load-more and tab changes keep
                // using the same search term.
                CarWashListActivity.this.keyword = keyword;
                presenter.loadList(statusCode, page, keyword);
                searchDialog.dismiss();
            }
        }).show();
        searchDialog.setText("");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example from the detail screen, drops the search keyword
        // and reloads page 1 of the current tab without a filter.
        if (!ListUtils.isListEmpty(items) && null != adapter) {
            items.clear();
            adapter.notifyDataSetChanged();
        }
        page = 1;
        keyword = "";
        presenter.loadList(statusCode, page, "");
    }

    /**
     * 初始化tab
     */
    private void initTabs() {
        // The tab list is built locally. The queued tab (code 1) is added only when
        // UserSession.hasWashPermission() is true, so positions shift: with the permission the
        // completed tab sits at index 2, without it at index 1. onTabSelected maps positions back
        // through this same list, so the codes stay matched.
        List<HomeBean.ChildrenMenusBean> menus = new ArrayList<>();

        HomeBean.ChildrenMenusBean menu1 = new HomeBean.ChildrenMenusBean();
        menu1.setMenuName("进行中");
        menu1.setMenuCode("2");
        menus.add(menu1);

        if(UserSession.hasWashPermission()){
            HomeBean.ChildrenMenusBean menu2 = new HomeBean.ChildrenMenusBean();
            menu2.setMenuName("排队中");
            menu2.setMenuCode("1");
            menus.add(menu2);
        }

        HomeBean.ChildrenMenusBean menu3 = new HomeBean.ChildrenMenusBean();
        menu3.setMenuName("已完成");
        menu3.setMenuCode("3");
        menus.add(menu3);

        HomeBean.ChildrenMenusBean menu4 = new HomeBean.ChildrenMenusBean();
        menu4.setMenuName("全部订单");
        menu4.setMenuCode("4");
        menus.add(menu4);

        for (int i = 0; i < menus.size(); i++) {
            // Only the first tab is added as selected, and its code becomes the initial
            // statusCode.
            if (i == 0) {
                binding.tabLayout.addTab(binding.tabLayout.newTab()
                        .setText(menus.get(i).getMenuName()), true);
                statusCode = menus.get(i).getMenuCode();
            } else {
                binding.tabLayout.addTab(binding.tabLayout.newTab()
                        .setText(menus.get(i).getMenuName()));
            }
        }

        // Marks load-more as finished with more data still available before the first page
        // arrives.
        binding.swipeRecyclerView.loadMoreFinish(false, true);

        // The listener is registered after the tabs are added, so selecting the first tab above
        // does not fire it. The explicit loadList at the end does the first load instead.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs keeps the current keyword but restarts from page 1 with an empty
                // list.
                page = 1;
                if (!ListUtils.isListEmpty(items)) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                int index = tab.getPosition();
                statusCode = menus.get(index).getMenuCode();
                presenter.loadList(statusCode, page, keyword);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        presenter.loadList(statusCode, page, keyword);
    }

    @Override
    protected Class getPresenterClass() {
        return CarWashListBinding.class;
    }

    /**
     * Receives a loaded page and stops the refresh spinner. On a null or empty page it returns
     * without touching items, totalCount or the load-more footer.
     */
    public void showItems(CarWashListBean data) {
        binding.swipeRefreshLayout.setRefreshing(false);
        if (null == data || ListUtils.isListEmpty(data.getItems())) {
            return;
        }
        // Appends rather than replaces; every caller that requests page 1 clears items beforehand.
        totalCount = data.getTotalCount();
        items.addAll(data.getItems());
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }

        // Sets the footer state by row count. For example, 3 rows reports more available, 10 of 25
        // rows also reports more, and 25 of 25 rows reports no more.
        if (adapter.getItemCount() == 0) {
            binding.swipeRecyclerView.loadMoreFinish(true, false);
        } else if (adapter.getItemCount() > 0 && adapter.getItemCount() < 4) {
            binding.swipeRecyclerView.loadMoreFinish(false, true);
        } else if (adapter.getItemCount() > 4 && adapter.getItemCount() < totalCount) {
            binding.swipeRecyclerView.loadMoreFinish(false, true);
        } else {
            binding.swipeRecyclerView.loadMoreFinish(false, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the shared list when the screen is destroyed.
        if (items != null) {
            items.clear();
        }
    }
}
