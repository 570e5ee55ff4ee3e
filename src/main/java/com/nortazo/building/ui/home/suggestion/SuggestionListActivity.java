/*
 * Lists complaint, praise and suggestion records page by page, with tabs that filter by type. The
 * presenter is asked for a page and a type, and showList appends each page it receives to items
 * and uses the reported total count to decide whether more pages remain. Changing tab, pulling to
 * refresh, or returning from a detail screen with an update flag all reset page to 1, clear items
 * and load again, while scrolling to the end asks for the next page. Tapping a row opens
 * SuggestionDetailActivity for that record's commentId.
 */
package com.nortazo.building.ui.home.suggestion;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.SuggestionListActivityBinding;
import com.nortazo.building.model.home.suggestion.SuggestionListBean;
import com.nortazo.building.presenter.suggestion.SuggestionListContract;
import com.nortazo.building.presenter.suggestion.SuggestionListPresenter;
import com.nortazo.building.utils.DateUtil;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SuggestionListActivity extends BaseActivity<SuggestionListPresenter> {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SuggestionListActivity.class);
    }
    Logger logger = Logger.create("SuggestionListActivity");
    private SuggestionListActivityBinding binding;
    /**
     * Page numbers start at 1; every reload sets it back to 1 and load-more increments it.
     */
    private int page=1;//当前加载页码
    /**
     * Backing list shared with the adapter, so it is cleared and appended in place rather than
     * replaced.
     */
    private List<SuggestionListBean.SuggestionItemtBean> items=new ArrayList<>();
    private CommonAdapter<SuggestionListBean.SuggestionItemtBean> adapter;
    /**
     * Total record count reported by the last showList; load-more stops once the adapter holds
     * this many rows.
     */
    private int totalCount;//总个数
    /**
     * Type code sent with each request: 0 all, 1 praise, 2 complaint, 3 suggestion; it starts at 0
     * to match the first tab.
     */
    private int type;

    @Override
    protected View createContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.suggestion_list_activity);
        return binding.getRoot();
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleLayout.tvTitle.setText(getString(R.string.suggestion_title_list));
        // initTabs sends the first request before initAdapter builds the adapter.
        initTabs();
        initAdapter();
    }
    private void initTabs() {
        //type 0：全部，1：表扬，2：投诉，3：建议
        binding.tab.addTab(binding.tab.newTab().setText("全部"), 0, true);
        // The tab order is all, complaint, praise, suggestion, which does not follow the type
        // codes, so onTabSelected maps positions 1 and 2 to codes 2 and 1.
        binding.tab.addTab(binding.tab.newTab().setText("投诉"), 1, false);
        binding.tab.addTab(binding.tab.newTab().setText("表扬"), 2, false);
        binding.tab.addTab(binding.tab.newTab().setText("建议"), 3, false);
        // The first tab was added already selected and before the listener, so onTabSelected does
        // not fire for it, and this explicit call makes the initial load.
        presenter.loadList(page,type);
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab change restarts from page 1 with an empty list so rows of the old type are
                // not mixed with the new ones.
                page=1;
                if(!ListUtils.isListEmpty(items)&&adapter!=null) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }
                // For example, the second tab has position 1 and loads type 2, and the third has
                // position 2 and loads type 1.
                int index=tab.getPosition();
                if(index==0){
                    type=0;
                }else if(index==1){
                    type=2;

                }else if(index==2){
                    type=1;
                }else if(index==3){
                    type=3;
                }
                logger.debug("SuggestionListActivity","index="+index+"   type="+type);
                presenter.loadList(page,type);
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
        return SuggestionListContract.class;
    }
    private void initAdapter() {
        adapter = new CommonAdapter<SuggestionListBean.SuggestionItemtBean>(this,R.layout.suggestion_item_layout,items) {
            @Override
            protected void convert(ViewHolder holder, SuggestionListBean.SuggestionItemtBean bean, int position) {
                // A status other than 0 or 1, or a type outside 1 to 3, sets no text, so a reused
                // view keeps the status or tag text from its earlier binding.
                holder.setText(R.id.tv_item_thing_order_num,bean.getTitle());
                holder.setText(R.id.tv_item_contetn,bean.getContent());
                holder.setText(R.id.tv_creatime, DateUtil.formatFullDateTime(bean.getCreateTime()));
                if(bean.getStatus()==0){
                    holder.setText(R.id.tv_statue,"未回复");
                }else if(bean.getStatus()==1){
                    holder.setText(R.id.tv_statue,"已回复");
                }
                if(bean.getType()==1){
                    holder.setText(R.id.iv_tip, getString(R.string.suggestion_statue2));
                    holder.setBackgroundRes(R.id.iv_tip,R.drawable.shape_tip_round_yellow);
                }else if(bean.getType()==2){
                    holder.setText(R.id.iv_tip, getString(R.string.suggestion_statue1));
                    holder.setBackgroundRes(R.id.iv_tip,R.drawable.shape_tip_round_red);
                }else if(bean.getType()==3){
                    holder.setText(R.id.iv_tip, getString(R.string.suggestion_statue3));
                    holder.setBackgroundRes(R.id.iv_tip,R.drawable.shape_tip_round_green);
                }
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
                // Ignores positions outside items, such as a tap that arrives after a refresh has
                // emptied the list.
                if(!ListUtils.isListEmpty(items)&&!(position>=items.size())) {
                    if(items.get(position)!=null) {
                        // The record's commentId is passed as the detail id, and request code 101
                        // lets onActivityResult recognise the return.
                        Intent intent=SuggestionDetailActivity.getStartIntent(SuggestionListActivity.this,items.get(position).getCommentId());
                        startActivityForResult(intent,101);
                    }
                }
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 101 that carries update_key true triggers a reload, which
        // keeps the current tab's type.
        if(resultCode!=RESULT_OK){
            return;
        }
        if(requestCode == 101) {
            if (data == null) {
                return;
            }
            boolean update = data.getBooleanExtra("update_key", false);
            if (!update) return;
            page=1;
            if(items!=null&&adapter!=null) {
                items.clear();
                adapter.notifyDataSetChanged();
            }
            presenter.loadList(page,type);
        }
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener=new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            page=1;
            if(!ListUtils.isListEmpty(items))
                items.clear();
            // Calls adapter without a null check, which relies on initAdapter having run in
            // initData.
            adapter.notifyDataSetChanged();
            presenter.loadList(page,type);
        }
    };
    private SwipeMenuRecyclerView.LoadMoreListener loadMoreListener= new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // For example, with totalCount 25 and 20 rows shown, page goes from 1 to 2 and the
            // next page is requested; at 25 rows, loading is reported finished with no more data.
            if (adapter == null || adapter.getItemCount() >= totalCount) {
                binding.recyclerview.loadMoreFinish(false, false);
            } else {
                page++;
                presenter.loadList(page,type);
            }
        }
    };
    public void showList(SuggestionListBean bean){
        // The refresh spinner is stopped first so it also ends when the result is null.
        binding.refreshLayout.setRefreshing(false);
        if(bean==null)
            return;
        // New items are appended to what is already shown, so a reload depends on the caller
        // having cleared items before the request.
        totalCount=bean.getCount();
        if(adapter!=null){
            items.addAll(bean.getItems());
            adapter.notifyDataSetChanged();
        }
        // For example, 10 rows of a totalCount of 25 keep load-more enabled, and 25 of 25 turn it
        // off.
        if (adapter.getItemCount() < totalCount) {//没有加载到底，还可以继续加载
            binding.recyclerview.loadMoreFinish(false, true);
        } else {//加载到底了
            binding.recyclerview.loadMoreFinish(false, false);
        }

    }
}
