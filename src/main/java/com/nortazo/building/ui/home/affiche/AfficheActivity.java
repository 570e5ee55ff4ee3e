/*
 * Shows announcement audit records a page at a time. Each page comes from the presenter's
 * loadAffiches(pageNo, menuCode, auditFlag), and showList appends the result to afficheList, the
 * list the adapter was built over. Every load path moves pageNo (back to 1 or up by one) and then
 * calls the presenter: first tab, tab change, pull to refresh, restart and load more. menuCode is
 * shared state: the tab listener writes it, and the row click handler and all four delegates read
 * it. The scroll position is saved on pause and applied once, after the next page lands.
 */
package com.nortazo.building.ui.home.affiche;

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
import com.nortazo.building.databinding.AfficheActivityBinding;
import com.nortazo.building.model.home.HomeBean;
import com.nortazo.building.model.home.affiche.AfficheListBean;
import com.nortazo.building.home.presenter.affiche.AffichePresenter;
import com.nortazo.building.home.presenter.affiche.AffichePresenterBinding;
import com.nortazo.building.home.presenter.affiche.AfficheView;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.UserSession;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * Paged list screen for announcement audit records, with one tab per child menu. The selected
 * tab's menuCode decides both the request and which item delegate binds every row.
 */
public class AfficheActivity extends BaseActivity<AffichePresenter> implements AfficheView {
    /**
     * Created in getContentView; every view touched below is reached through it.
     */
    private AfficheActivityBinding binding;
    Logger logger = Logger.create("AfficheActivity");
    /**
     * Multi-type adapter over afficheList. Each delegate claims every row by checking only
     * menuCode, not the item, so all rows on screen share one layout.
     */
    private MultiItemTypeAdapter<AfficheListBean> adapter;
    /**
     * Each showList call appends one page here; its size, read back through getItemCount, is what
     * onLoadMore and showList compare with total.
     */
    List<AfficheListBean> afficheList = new ArrayList<>();
    /**
     * Set back to 1 by pull to refresh, restart and tab change, and raised only in onLoadMore,
     * just before the request for that page.
     */
    private int pageNo = 1;//页数
    /**
     * Null until setupTabs picks the initial tab, and it stays null if no tab is built; the click
     * handler and every delegate's isForViewType read it.
     */
    private String menuCode;
    /**
     * Indexed by tab position, because setupTabs adds one tab per entry in list order.
     */
    private ArrayList<HomeBean.ChildrenMenusBean> menus;
    /**
     * 0 when the extra is missing, which matches neither branch in initView; AppNoticeDelegate
     * hides review results only for 2.
     */
    private int fromType ;
    /**
     * Sent unchanged with every request from this screen, whatever the tab.
     */
    private String auditFlag = "";
    /**
     * Stays 0 until the first response, so a load-more callback before then requests nothing and
     * marks the footer as finished.
     */
    private int total;// 总记录数

    /**
     * menuType must be a Serializable List, because the cast on the next line fails at runtime
     * otherwise. position picks the initially selected tab. type becomes fromType: 1 shows all
     * items, and 2 is the notification-bar view, which hides the tabs and forces auditFlag "1".
     */
    public static Intent newIntent(Context context, List<HomeBean.ChildrenMenusBean> menuType,int position,int type) {
        Intent intent = new Intent(context, AfficheActivity.class);
        // The three keys written here are the ones initView reads back.
        intent.putExtra("menuType_key", (Serializable) menuType);
        intent.putExtra("position_key", position);
        intent.putExtra("fromType_key",type);
        return intent;
    }

    @Override
    protected Class getPresenterClass() {
        return AffichePresenterBinding.class;
    }

    @Override
    protected View getContentView() {
        // binding is assigned here, so initView and every listener rely on this having run first.
        binding = AfficheActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // The list is shared with the adapter, so it is cleared in place rather than replaced.
        if (afficheList != null) afficheList.clear();
    }

    @Override protected void onPause() {
        super.onPause();
        // The state saved here is what onRestart's reload and showList's restoreScrollState put
        // back.
        saveScrollState();
    }

    /**
     * Coming back to this screen reloads from page 1, so changes made elsewhere show up. The
     * scroll position saved in onPause is reapplied after the data arrives, in showList.
     */
    @Override protected void onRestart() {
        super.onRestart();
        if (!ListUtils.isListEmpty(afficheList)) {
            // The adapter must be told about the clear before new data is appended. Otherwise it
            // briefly holds positions that no longer exist.
            afficheList.clear();
            adapter.notifyDataSetChanged();
        }
        // The saved scroll state is kept, unlike on tab change, so restoreScrollState returns the
        // user to the row seen before leaving.
        pageNo = 1;
        presenter.loadAffiches(pageNo,menuCode,auditFlag);
    }

    /**
     * Passed as the offset to scrollToPositionWithOffset, so a row partly scrolled off keeps its
     * negative top.
     */
    private int firstVisibleOffset;//首行偏移量
    /**
     * Set to -1 once restored; a non-negative value means a saved position is still waiting to be
     * applied.
     */
    private int firstVisiblePosition;//首行position

    /**
     * Records the adapter position of the top visible child and its pixel top. For example, if row
     * 12 is scrolled 30px above the edge, this stores position 12 and offset -30. If nothing is
     * laid out, the previous values are kept.
     */
    private void saveScrollState() {
        // The cast holds because initView installs a LinearLayoutManager on this view.
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        View firstItemView = layoutManager.getChildAt(0); //获取屏幕的第一个item
        if (firstItemView != null) {
            firstVisibleOffset = firstItemView.getTop();
            firstVisiblePosition = layoutManager.getPosition(firstItemView);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titleMainLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                finish();
            }
        });
        // 0 when absent, which selects the first tab; a value at or past menus.size() matches no
        // tab, so setupTabs sets no menuCode and sends no request.
        int tabPositon = getIntent().getIntExtra("position_key",0);
        fromType = getIntent().getIntExtra("fromType_key",0);
        // Under fromType 2 the tab strip is hidden, but tabs are still built from these menus and
        // the selected one still supplies menuCode.
        menus = (ArrayList<HomeBean.ChildrenMenusBean>) getIntent().getSerializableExtra("menuType_key");
        //根据来源类型设置标题与审核标志
        if (fromType == 1) {
            auditFlag = "";
            binding.titleMainLayout.tvTitle.setText(getString(R.string.bottom_layer_affiche));
        } else if (fromType == 2) {
            binding.titleMainLayout.tvTitle.setText("通知栏");
            binding.tabLayout.setVisibility(View.GONE);
            auditFlag = "1";
        }

        //设置下拉刷新
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        // The loadMoreFinish(dataEmpty, hasMore) calls in this class drive the footer enabled
        // here; the first argument marks an empty list, the second says whether more can load.
        binding.recyclerView.useDefaultLoadMore();
        binding.recyclerView.setLoadMoreListener(loadMoreListener);

        //设置adapter
        adapter = new MultiItemTypeAdapter<>(this, afficheList);
        // Registration order does not pick the layout here, since for a given menuCode at most one
        // delegate's isForViewType is true; a code none of them knows leaves every row without a
        // match.
        adapter.addItemViewDelegate(new AppNoticeDelegate());
        adapter.addItemViewDelegate(new WechatDelegate());
        adapter.addItemViewDelegate(new SmsDelegate());
        adapter.addItemViewDelegate(new EmailDelegate());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // The token is appended with "&", which assumes getUrl_path already carries a query
        // string. Titles depend on menuCode. Any other code opens nothing.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //url 地址参数需要带上token
                String url = afficheList.get(position).getUrl_path() + "&token=" + UserSession.getToken();
                // Only the raw path is logged, without the token.
                logger.debug("", "url=" + afficheList.get(position).getUrl_path());
                if ("WECHAT_MESSAGE_AUDIT".equals(menuCode) || "APP_NIOTICE_AUDIT".equals(menuCode)) {
                    // WeChat and app notices use the item's own title for the page; SMS and email
                    // below use fixed labels.
                    startActivity(WebViewActivity.createIntent(AfficheActivity.this, afficheList.get(position).getTitle(), url));
                } else if ("SMS_MESSAGE_AUDIT".equals(menuCode)) {
                    startActivity(WebViewActivity.createIntent(AfficheActivity.this, "短信公告", url));
                } else if ("EMAIL_MESSAGE_AUDIT".equals(menuCode)) {
                    startActivity(WebViewActivity.createIntent(AfficheActivity.this, "邮件公告", url));
                }
            }

            // Returning false leaves long presses unhandled.
            @Override public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //设置Tab
        setupTabs(tabPositon);
    }

    /**
     * 设置tab
     */
    private void setupTabs(int tabPosition) {
        // With no menus, no tabs are added, menuCode stays null and no request is sent, so the
        // screen stays empty.
        if (ListUtils.isListEmpty(menus)) {
            return;
        }
        int tabSize = menus.size();
        binding.tabLayout.removeAllTabs();
        for (int i = 0; i < tabSize; i ++) {
            if (i == tabPosition) {
                // Adding the initial tab as selected happens before the listener below is
                // attached. This is why the first load is issued by hand here and is not fired
                // twice.
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(menus.get(i).getMenuName()), true);
                menuCode = menus.get(i).getMenuCode();
                // pageNo is still 1 here, from its initial value.
                presenter.loadAffiches(pageNo,menuCode,auditFlag);//切换菜单type进行重新加载数据
            } else {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(menus.get(i).getMenuName()));
            }
        }
        // (false, true) marks the list as not empty with more to load until the first page
        // arrives; after that, showList sets the footer from real counts.
        binding.recyclerView.loadMoreFinish(false,true);//底部加载更多

        // Only the selected callback acts. Reselecting the same tab does nothing.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//当前选中项
                // Resetting the saved scroll to 0 makes restoreScrollState in showList start
                // the new tab at the top, instead of at the old tab's position.
                pageNo = 1;
                firstVisiblePosition = 0 ;
                firstVisibleOffset = 0 ;
                if (!ListUtils.isListEmpty(afficheList)) {
                    afficheList.clear();//重新请求时清空原有数据
                    adapter.notifyDataSetChanged();
                }
                int currentTab = tab.getPosition();
                // menuCode is read before the bounds check below, so that check never guards this
                // lookup.
                menuCode = menus.get(currentTab).getMenuCode();
                if (currentTab < menus.size()) {
                    logger.debug("", "切换——index=" + currentTab + "    menu_name=" + menus.get(currentTab).getMenuName());
                    presenter.loadAffiches(pageNo,menus.get(currentTab).getMenuCode(),auditFlag);//切换菜单type进行重新加载数据
                }
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Called after every page arrives. The position last saved in onPause or on tab change is
     * applied once, and later pages leave the list where the user scrolled it.
     */
    private void restoreScrollState() {
        // Both checks must pass: there must be a layout manager to scroll and a position not yet
        // used.
        if (binding.recyclerView.getLayoutManager() != null && firstVisiblePosition >= 0) {
            if (binding.recyclerView.getLayoutManager() != null) {
                ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(firstVisiblePosition, firstVisibleOffset);
                firstVisiblePosition = -1;
            }
        }
    }

    //下拉刷新监听
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        // Pull to refresh drops all loaded pages and restarts at page 1 for the same tab and audit
        // flag.
        @Override public void onRefresh() {
            if (!ListUtils.isListEmpty(afficheList)) {
                afficheList.clear();
                adapter.notifyDataSetChanged();
            }
            pageNo = 1;
            presenter.loadAffiches(pageNo,menuCode,auditFlag);
        }
    };
    //加载更多
    private SwipeMenuRecyclerView.LoadMoreListener loadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override public void onLoadMore() {
            // Paging is skipped while a pull to refresh is running, so a page-2 request cannot
            // interleave with the page-1 reload.
            if (binding.refreshLayout.isRefreshing()) {
                return;
            }
            logger.debug("", "size=" + afficheList.size());
            // More pages are requested only while the shown count is below the server total from
            // the last response. For example, with 10 shown and total 25, page 2 is requested.
            if (adapter != null && adapter.getItemCount() < total) {
                pageNo++;
                // The footer stays in its has-more state while the page is in flight; showList
                // updates it when the page arrives.
                binding.recyclerView.loadMoreFinish(false,true);
                presenter.loadAffiches(pageNo,menuCode,auditFlag);
            } else {
                // (false, false) marks the end: rows exist and nothing more will load.
                binding.recyclerView.loadMoreFinish(false, false);
            }
        }
    };

    /**
     * Called with each page of results. total is overwritten on every response. An empty or null
     * page adds nothing, but the refresh spinner still stops and the footer state is still
     * recomputed.
     */
    public void showList(List<AfficheListBean> list, int pageNo,int total) {
        // Every response stops the spinner, including load-more responses, where it was not
        // running.
        binding.refreshLayout.setRefreshing(false);
        // The newest total replaces the old one even if it shrank, and onLoadMore compares against
        // it next time.
        this.total = total;
        if (adapter != null && !ListUtils.isListEmpty(list)) {
            afficheList.addAll(list);
            adapter.notifyDataSetChanged();
        }
        // The footer state comes from the item count. 0 means empty. Fewer than 4 means no more.
        // More than 4 and below total means more is available. Exactly 4 falls to the last branch
        // and shows no more, even if total is larger.
        if (adapter.getItemCount() == 0) {
            // (true, false) puts the footer in its empty state.
            binding.recyclerView.loadMoreFinish(true, false);
        } else if(adapter.getItemCount() < 4) {
            binding.recyclerView.loadMoreFinish(false, false);
        } else if (adapter.getItemCount() > 4 && adapter.getItemCount() < total) {
            // For example, 10 rows with total 25 keep offering more, while 25 of 25 falls to the
            // last branch and ends.
            binding.recyclerView.loadMoreFinish(false, true);
        } else {
            binding.recyclerView.loadMoreFinish(false, false);
        }
        // Runs after the rows are added, so the saved position exists in the adapter when the
        // scroll is applied.
        restoreScrollState();
    }

    /**
     * 邮件通知
     */
    public class EmailDelegate implements ItemViewDelegate<AfficheListBean> {

        @Override public int getItemViewLayoutId() {
            return R.layout.afficheitem_layout_types;
        }

        /**
         * The delegate is chosen by the current tab's menuCode, not by any field on the item.
         * Exactly one of the four delegates matches a known code.
         */
        @Override public boolean isForViewType(AfficheListBean item, int position) {
            return "EMAIL_MESSAGE_AUDIT".equals(menuCode);//邮件公告
        }

        @Override public void convert(ViewHolder holder, AfficheListBean item, int position) {
            // The email subject, not a title field, fills the headline.
            holder.setText(R.id.tv_content_title,item.getEmail_theme());
            holder.setText(R.id.tv_other_info,"发送邮箱：" + item.getRecipient_email());
            holder.setText(R.id.tv_affiche_content,item.getContentTxt());
            holder.setText(R.id.tv_attach_num,"附件：" + item.getAttach_ment_count());
            holder.setText(R.id.tv_send_time,item.getCreateTime());
            // States other than 0, 1 or 2 leave the approver row and state text as the recycled
            // view last had them.
            if (item.getState() == 0) {//未审核
                // Unreviewed rows hide the approver block; approved and rejected rows show the
                // reviewer and review time and differ only in the state text.
                holder.setVisible(R.id.lin_approver,false);
                holder.setText(R.id.tv_state,"(未审核)");
            } else if (item.getState() == 1) {//已审核
                holder.setVisible(R.id.lin_approver,true);
                holder.setText(R.id.tv_state,"(已通过)");
                holder.setText(R.id.tv_approver,"审核人：" + item.getApproval_user());
                holder.setText(R.id.tv_approve_time,"审核时间：" + item.getApproval_time());
            }else if (item.getState() == 2) {//未通过
                holder.setText(R.id.tv_state,"(未通过)");
                holder.setVisible(R.id.lin_approver,true);
                holder.setText(R.id.tv_approver,"审核人：" + item.getApproval_user());
                holder.setText(R.id.tv_approve_time,"审核时间：" + item.getApproval_time());
            }
        }
    }


    /**
     * 短信通知
     */
    public class SmsDelegate implements ItemViewDelegate<AfficheListBean> {

        @Override public int getItemViewLayoutId() {
            return R.layout.afficheitem_layout_messages;
        }

        @Override public boolean isForViewType(AfficheListBean item, int position) {
            return "SMS_MESSAGE_AUDIT".equals(menuCode);//短信公告
        }

        @Override public void convert(ViewHolder holder, AfficheListBean item, int position) {
            holder.setText(R.id.tv_send_time,item.getCreateTime());
            holder.setText(R.id.tv_editor,"编辑人：" + item.getCreator());
            // Both captions are set on every bind rather than left to the layout.
            holder.setText(R.id.tv_consupsion_title,"发送对象数量：");
            holder.setText(R.id.tv_consumption_num_title,"消耗短信数量：");
            holder.setText(R.id.tv_consumption_num,item.getPhones_quantity());
            holder.setText(R.id.tv_message_costing,item.getMsgCost());
            holder.setText(R.id.tv_affiche_content,item.getContent());
            // Unlike the other delegates, the unreviewed text here has no parentheses.
            if (item.getState() == 0) {//未审核
                holder.setVisible(R.id.lin_approver,false);
                holder.setText(R.id.tv_message_state,"未审核");
            } else if (item.getState() == 1) {//已审核
                // Approved and rejected share the approver block here too; only the state text
                // differs.
                holder.setVisible(R.id.lin_approver,true);
                holder.setText(R.id.tv_message_state,"(已通过)");
                holder.setText(R.id.tv_approver,"审核人：" + item.getApproval_user());
                holder.setText(R.id.tv_approve_time,"审核时间：" + item.getApproval_time());
            }else if (item.getState() == 2) {//未通过
                holder.setText(R.id.tv_message_state,"(未通过)");
                holder.setVisible(R.id.lin_approver,true);
                holder.setText(R.id.tv_approver,"审核人：" + item.getApproval_user());
                holder.setText(R.id.tv_approve_time,"审核时间：" + item.getApproval_time());
            }

        }
    }


    /**
     * 微信公告
     */
    public class WechatDelegate implements ItemViewDelegate<AfficheListBean> {

        @Override public int getItemViewLayoutId() {
            return R.layout.afficheitem_layout_wechat;
        }

        @Override public boolean isForViewType(AfficheListBean item, int position) {
            return "WECHAT_MESSAGE_AUDIT".equals(menuCode);//微信公告
        }

        /**
         * tv_state is shown only for the unreviewed state. The colored tv_wechat_state carries the
         * result otherwise. Rejected rows use the same color as approved ones.
         */
        @Override public void convert(ViewHolder holder, AfficheListBean item, int position) {
            holder.setText(R.id.tv_content_title,item.getTitle());
            // tv_other_info carries the creation time here, while EmailDelegate puts the recipient
            // address in the same id.
            holder.setText(R.id.tv_other_info,item.getCreateTime());
            holder.setText(R.id.tv_editor,"编辑人：" + item.getCreator());
            holder.setText(R.id.tv_webchat_name,"发布公众号：" + item.getName());
            if (item.getState() == 0) {//未审核
                holder.setVisible(R.id.lin_approver,false);
                holder.setText(R.id.tv_state,"(未审核)");
                // tv_wechat_state and its color are set in each of states 0, 1 and 2, so a
                // recycled row with one of those states never keeps another row's color.
                holder.setText(R.id.tv_wechat_state,"未审核");
                holder.setTextColorRes(R.id.tv_wechat_state,R.color.color_DBC898);
                holder.setVisible(R.id.tv_state,true);
            } else if (item.getState() == 1) {//已审核
                holder.setVisible(R.id.lin_approver,true);
                holder.setText(R.id.tv_state,"(已通过)");
                holder.setText(R.id.tv_approver,"审核人：" + item.getApproval_user());
                holder.setText(R.id.tv_approve_time,"审核时间：" + item.getApproval_time());
                holder.setText(R.id.tv_wechat_state,"已通过");
                holder.setTextColorRes(R.id.tv_wechat_state,R.color.color_90D424);
                holder.setVisible(R.id.tv_state,false);
            }else if (item.getState() == 2) {//未通过
                holder.setText(R.id.tv_state,"(未通过)");
                holder.setVisible(R.id.lin_approver,true);
                holder.setText(R.id.tv_approver,"审核人：" + item.getApproval_user());
                holder.setText(R.id.tv_approve_time,"审核时间：" + item.getApproval_time());
                holder.setText(R.id.tv_wechat_state,"未通过");
                holder.setTextColorRes(R.id.tv_wechat_state,R.color.color_90D424);
                holder.setVisible(R.id.tv_state,false);
            }
        }
    }

    /**
     * app公告
     */
    public class AppNoticeDelegate implements ItemViewDelegate<AfficheListBean> {
        @Override public int getItemViewLayoutId() {
            // AfficheNoticeActivity binds its rows with this same layout.
            return R.layout.afficheitem_layout_app;
        }
        @Override public boolean isForViewType(AfficheListBean item, int position) {
            return "APP_NIOTICE_AUDIT".equals(menuCode);//APP公告
        }

        @Override public void convert(ViewHolder holder, AfficheListBean item, int position) {
            holder.setText(R.id.tv_content_title,item.getTitle());
            holder.setText(R.id.tv_affiche_content,item.getContentTxt());
            holder.setText(R.id.tv_send_time,item.getCreateTime());
            // Unknown notice types fall back to the plain announcement label.
            if (item.getNoticeType() == 1) {//普通文本公告
                holder.setText(R.id.tvNoticeType,"发布类型：公告");
            } else if (item.getNoticeType() == 2) {//banner图
                holder.setText(R.id.tvNoticeType,"发布类型：banner图");
            } else if (item.getNoticeType() == 3) {//跳转链接
                holder.setText(R.id.tvNoticeType,"发布类型：跳转链接");
            } else {
                holder.setText(R.id.tvNoticeType,"发布类型：公告");
            }
            //来自通知栏类型的公告,审核结果不显示
            if (fromType != 2) {
                if (item.getState() == 0) {//未审核
                    holder.setVisible(R.id.lin_approver,false);
                    holder.setText(R.id.tv_state,"(未审核)");
                } else if (item.getState() == 1) {//已审核
                    holder.setVisible(R.id.lin_approver,true);
                    holder.setText(R.id.tv_state,"(已通过)");
                    holder.setText(R.id.tv_approver,"审核人：" + item.getApproval_user());
                    holder.setText(R.id.tv_approve_time,"审核时间：" + item.getApproval_time());
                }else if (item.getState() == 2) {//未通过
                    holder.setText(R.id.tv_state,"(未通过)");
                    holder.setVisible(R.id.lin_approver,true);
                    holder.setText(R.id.tv_approver,"审核人：" + item.getApproval_user());
                    holder.setText(R.id.tv_approve_time,"审核时间：" + item.getApproval_time());
                }
            } else if (fromType == 2){
                // In this mode every row takes this branch, so tv_state is never set and keeps the
                // text from the layout.
                holder.setVisible(R.id.lin_approver,false);
            }
        }
    }
}
