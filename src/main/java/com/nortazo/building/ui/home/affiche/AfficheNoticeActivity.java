/*
 * Pages through approved app notices. Every request asks the presenter for menu code
 * APP_NIOTICE_AUDIT with audit flag "1", and showList appends each returned page to afficheList,
 * which the CommonAdapter reads. initView wires the title, adapter, row click, load more and pull
 * to refresh, then sends the page-1 request itself. The total from the latest response decides
 * whether another page is requested. A tapped row opens WebViewActivity on the row's url, with the
 * token appended.
 */
package com.nortazo.building.ui.home.affiche;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.AfficheNoticeActivityBinding;
import com.nortazo.building.home.presenter.affiche.AffichePresenter;
import com.nortazo.building.home.presenter.affiche.AffichePresenterBinding;
import com.nortazo.building.home.presenter.affiche.AfficheView;
import com.nortazo.building.model.home.affiche.AfficheListBean;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.UserSession;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification bar's list: the approved app notices (the list the home notice bar shows the
 * first of), paged, with pull to refresh; a row opens its page with the user's token.
 */
public class AfficheNoticeActivity extends BaseActivity<AffichePresenter> implements AfficheView {

    private AfficheNoticeActivityBinding binding;
    /**
     * final, so the adapter and this class always share one list; reloads clear it in place.
     */
    private final List<AfficheListBean> afficheList = new ArrayList<>();
    private CommonAdapter<AfficheListBean> adapter;
    private int pageNo = 1;
    /**
     * 0 until the first response, so an early load-more callback ends the footer instead of
     * requesting.
     */
    private int total;

    public static Intent createIntent(Context context) {
        return new Intent(context, AfficheNoticeActivity.class);
    }

    @Override
    protected Class getPresenterClass() {
        return AffichePresenterBinding.class;
    }

    @Override
    protected View getContentView() {
        binding = AfficheNoticeActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleMainLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleMainLayout.tvTitle.setText("通知栏");
        // Reuses the app notice row layout but always shows the plain announcement label and hides
        // the approver block, with no noticeType or state lookup.
        adapter = new CommonAdapter<AfficheListBean>(this, R.layout.afficheitem_layout_app, afficheList) {
            @Override
            protected void convert(ViewHolder holder, AfficheListBean item, int position) {
                holder.setText(R.id.tv_content_title, item.getTitle());
                holder.setText(R.id.tv_affiche_content, item.getContentTxt());
                holder.setText(R.id.tv_send_time, item.getCreateTime());
                holder.setText(R.id.tvNoticeType, "发布类型：公告");
                holder.setVisible(R.id.lin_approver, false);
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Built the same way as in AfficheActivity's click handler.
                String url = afficheList.get(position).getUrl_path() + "&token=" + UserSession.getToken();
                startActivity(WebViewActivity.createIntent(AfficheNoticeActivity.this, afficheList.get(position).getTitle(), url));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.useDefaultLoadMore();
        binding.recyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With 10 rows and total 25, pageNo goes to 2 and that page is requested; the
                // footer is left as is until showList resets it.
                if (adapter.getItemCount() < total) {
                    pageNo++;
                    presenter.loadAffiches(pageNo, "APP_NIOTICE_AUDIT", "1");
                } else {
                    binding.recyclerView.loadMoreFinish(false, false);
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears and notifies even when the list is already empty.
                afficheList.clear();
                adapter.notifyDataSetChanged();
                pageNo = 1;
                presenter.loadAffiches(pageNo, "APP_NIOTICE_AUDIT", "1");
            }
        });
        // The first load is sent only after every listener is in place.
        presenter.loadAffiches(pageNo, "APP_NIOTICE_AUDIT", "1");
    }

    @Override
    public void showList(List<AfficheListBean> list, int pageNo, int total) {
        binding.refreshLayout.setRefreshing(false);
        this.total = total;
        if (!ListUtils.isListEmpty(list)) {
            afficheList.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // For example, 0 rows gives (true, false), the empty state; 10 of 25 gives (false, true),
        // offering more; 25 of 25 gives (false, false), the end.
        binding.recyclerView.loadMoreFinish(adapter.getItemCount() == 0, adapter.getItemCount() < total);
    }
}
