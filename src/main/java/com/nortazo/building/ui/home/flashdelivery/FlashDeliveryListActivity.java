/*
 * Shows a paged list of delivery orders filtered by status tab, building and seller, and lets the
 * user act on each order. The selected tab's status code, the page number and the building and
 * seller ids chosen through FlashDeliverySelectActivity make up every request sent to the
 * presenter's getFlashDeliveryList. Results come back through showList, which appends them to
 * itemList, the list the adapter renders, and tells the load-more footer whether more pages exist.
 * Pull-to-refresh, a tab change, a returning selection, the refresh dialog and onRestart all go
 * back to page 1 and clear the list before reloading, while scrolling to the end asks for the next
 * page.
 */
package com.nortazo.building.ui.home.flashdelivery;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.nortazo.building.R;
import com.nortazo.building.app.App;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.ActivityFlashDeliveryListBinding;
import com.nortazo.building.model.home.flashdelivery.FlashDeliveryListBean;
import com.nortazo.building.model.home.flashdelivery.FlashDeliveryListBean.ItemList;
import com.nortazo.building.model.home.projectfix.MenuTypeBean;
import com.nortazo.building.mvp.home.flashdelivery.FlashDeliveryListContract;
import com.nortazo.building.mvp.home.flashdelivery.FlashDeliveryListPresenter;
import com.nortazo.building.ui.home.affiche.WebViewActivity;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.UserSession;
import com.nortazo.building.widget.ConfirmDialog;
import com.nortazo.building.widget.HintDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FlashDeliveryListActivity extends BaseActivity<FlashDeliveryListPresenter> {

    Logger logger = Logger.create("FlashDeliveryListActivity");
    private ActivityFlashDeliveryListBinding binding;
    private CommonAdapter<ItemList> adapter;
    /**
     * The adapter is built around this exact instance, so it must be cleared and appended to in
     * place and never reassigned, or the adapter would keep showing the old list.
     */
    List<ItemList> itemList = new ArrayList<>();
    /**
     * Server-reported total for the current query, overwritten by each showList; load-more
     * compares the adapter count against it to decide whether another page exists.
     */
    private int totalCount;
    /**
     * Page requested next, starting at 1; every path that changes the query resets it to 1 before
     * clearing the list.
     */
    private int pageNum = 1;
    private String buildId;
    private String sellerId;
    /**
     * Tab definitions in display order, so a tab's position indexes straight into this list to
     * find its status code.
     */
    List<MenuTypeBean> menuTypes = new ArrayList<>();
    /**
     * Status code of the selected tab as a decimal string; after initTabs it is "2", the code of
     * the first tab.
     */
    private String statusId;


    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refreshList();
        }
    };

    private SwipeMenuRecyclerView.LoadMoreListener loadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The adapter count equals the number of loaded rows. With totalCount 25 and 20 rows,
            // pageNum goes from 1 to 2 and that page is requested; with 25 of 25 rows the footer
            // is told the data is not empty but has no more.
            if (adapter != null && adapter.getItemCount() < totalCount) {
                pageNum++;
                presenter.getFlashDeliveryList(pageNum, statusId, buildId, sellerId);
            } else {
                binding.recyclerView.loadMoreFinish(false, false);
            }
        }
    };

    /**
     * Bound into the layout through data binding. Each picker uses its type constant as the
     * request code too, so onActivityResult can tell which picker returned.
     */
    public class ClickHandler{
        public void onSelectBuildClick(View view){
            startActivityForResult(FlashDeliverySelectActivity.createIntent(FlashDeliveryListActivity.this, FlashDeliverySelectActivity.TYPE_FIRST),FlashDeliverySelectActivity.TYPE_FIRST);
        }

        public void onSelectSellerClick(View view){
            startActivityForResult(FlashDeliverySelectActivity.createIntent(FlashDeliveryListActivity.this, FlashDeliverySelectActivity.TYPE_SECOND),FlashDeliverySelectActivity.TYPE_SECOND);
        }
    }

    @Override
    protected Class getPresenterClass() {
        return FlashDeliveryListContract.class;
    }

    @Override
    protected View createContentView() {
        // Every later step goes through this binding, so it has to be set before initData runs.
        binding=DataBindingUtil.setContentView(this,R.layout.activity_flash_delivery_list);
        binding.setClickHandler(new ClickHandler());
        return binding.getRoot();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen closed without a result intent ends here, leaving the filters and the list
        // untouched.
        if (data==null){
            return;
        }
        String slectIds=data.getStringExtra("selectId_key");
        String slectNames=data.getStringExtra("selectName_key");
        // Any RESULT_OK that carries data reloads the list, including request code 300 from the
        // detail and recycle screens, which change no filter and only refresh.
        if(resultCode==RESULT_OK){
            if(requestCode==FlashDeliverySelectActivity.TYPE_FIRST){
                buildId=slectIds;
                // The choice is also stored on App, where initData reads it back, so the next
                // launch of this screen starts with the same filter.
                App.getInstance().setSelectBuildId(slectIds);
                App.getInstance().setSelectBuildName(slectNames);
                logger.debug("nortazo","SELECT_BUILD-slectIds="+slectIds+"     slectNames="+slectNames);
                binding.buildName.setText(slectNames);
            }else if(requestCode==FlashDeliverySelectActivity.TYPE_SECOND){
                sellerId=slectIds;
                App.getInstance().setSelectSellerId(slectIds);
                App.getInstance().setSelectSellerName(slectNames);
                logger.debug("nortazo","SELECT_SELLER-slectIds="+slectIds+"     slectNames="+slectNames);
                binding.sellerName.setText(slectNames);
            }
            refreshList();
        }
    }

    private static final String KEY_TITLE = "title_key";

    /**
     * The title passed here is read back in initData and shown in the title bar.
     */
    public static Intent createIntent(Context context, String title) {
        Intent intent = new Intent(context, FlashDeliveryListActivity.class);
        intent.putExtra(KEY_TITLE, title);
        return intent;
    }

    /**
     * A blank number returns before any permission prompt. Otherwise CALL_PHONE is requested
     * through PermissionX, with a reason dialog while it can still be granted in-app and a dialog
     * that leads to app settings once it can't.
     */
    private void callPhone(String phoneNum){
        if (TextUtils.isEmpty(phoneNum)){
            return;
        }
        PermissionBuilder builder = PermissionX.init(this).permissions(Manifest.permission.CALL_PHONE);
        builder.onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {

            @Override
            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean beforeRequest) {
                scope.showRequestReasonDialog(deniedList, "为了保证程序正常工作，请您同意权限申请", "我已明白");
            }
        });
        builder.onForwardToSettings(new ForwardToSettingsCallback() {

            @Override
            public void onForwardToSettings(@NonNull ForwardScope forwardScope, @NonNull List<String> deniedList) {
                forwardScope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启电话权限", "我已明白");
            }
        });
       builder.request(new RequestCallback() {

            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                // If the permission is denied, nothing happens. ACTION_CALL places the call
                // directly rather than opening the dialer, which is why the permission is
                // required.
                if (allGranted) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * The guard makes the method run once, so repeated calls neither replace the adapter nor add
     * the listeners twice.
     */
    private void setupRecyclerView() {
        if (adapter != null) {
            return;
        }
        // Rows are recycled, so every visibility rule below sets a view both hidden and shown;
        // otherwise a view hidden for one order would stay hidden for the next order bound to that
        // row.
        adapter = new CommonAdapter<ItemList>(this, R.layout.item_flash_delivery_list, itemList) {
            @Override
            protected void convert(ViewHolder holder, ItemList item, int position) {
                holder.setText(R.id.tv_item_fdl_pack_price, "￥"+item.getPackPrice());
                holder.setText(R.id.tv_item_fdl_ps_time, item.getDeliveryLastTimeDisplay());
                holder.setText(R.id.tv_item_fdl_order_sun, item.getSaleNum());//下单数
                holder.setText(R.id.tv_item_fdl_sellerless_num,item.getSaleNum());//销售数
                holder.setText(R.id.tv_item_fdls_sale_name,item.getSaleName());
                holder.setText(R.id.tv_item_fdls_address,item.getSaleAddress());
                // Without a building name only the receiving address is shown. Otherwise the two
                // strings are joined with no separator.
                if (TextUtils.isEmpty(item.getBuildName())){
                    holder.setText(R.id.tv_item_fdls_detail_address,item.getRecAddress());//收货地址
                }else {
                    holder.setText(R.id.tv_item_fdls_detail_address,item.getBuildName()+item.getRecAddress());//收货地址
                }
                holder.setText(R.id.tv_item_fdls_com_name,item.getRecEnterprise());//公司名称
                holder.setText(R.id.tv_item_fdl_userphone_num,item.getRecUser()+" "+item.getRecUserphone());//收货人
                holder.setText(R.id.tv_item_fdlu_userphone_tip,item.getDescr());
                // Status 3 rows show the sale count alone and hide the order count, seller name
                // and address, and both phone blocks. All other statuses show them the other way
                // round.
                if(item.getStatus()==3){
                    holder.setVisible(R.id.tv_item_fdl_pack_price,false);
                    holder.setVisible(R.id.tv_item_fdl_order_sun,false);
                    holder.setVisible(R.id.tv_item_fdls_sale_name,false);
                    holder.setVisible(R.id.tv_item_fdls_address,false);
                    holder.setVisible(R.id.ll_item_fdl_userphone_center,false);
                    holder.setVisible(R.id.tv_item_fdl_sellerless_num,true);
                    holder.setVisible(R.id.ll_item_fdll_userphone_right,false);

                }else {
                    holder.setVisible(R.id.tv_item_fdl_pack_price,false);
                    holder.setVisible(R.id.tv_item_fdl_order_sun,true);
                    holder.setVisible(R.id.tv_item_fdls_sale_name,true);
                    holder.setVisible(R.id.tv_item_fdls_address,true);
                    holder.setVisible(R.id.ll_item_fdl_userphone_center,true);
                    holder.setVisible(R.id.tv_item_fdl_sellerless_num,false);
                    holder.setVisible(R.id.ll_item_fdll_userphone_right,true);
                }
                // The delivery time appears only if its display text is non-empty and the status
                // is 2 or 3. A status 4 row with a time still hides it.
                if(!TextUtils.isEmpty(item.getDeliveryLastTimeDisplay())&&(item.getStatus()==2||item.getStatus()==3)){
                    holder.setVisible(R.id.tv_item_fdl_ps_time,true);
                }else{
                    holder.setVisible(R.id.tv_item_fdl_ps_time,false);
                }
                if(TextUtils.isEmpty(item.getRecEnterprise())){
                    holder.setVisible(R.id.tv_item_fdls_com_name,false);
                }else {
                    holder.setVisible(R.id.tv_item_fdls_com_name,true);
                }

                if (TextUtils.isEmpty(item.getDeliveryPlanTime())){
                    holder.setVisible(R.id.tv_item_fdl_est_delivery_time,false);
                }else {
                    holder.setVisible(R.id.tv_item_fdl_est_delivery_time,true);
                    holder.setText(R.id.tv_item_fdl_est_delivery_time,getString(R.string.est_delivery_time)+item.getDeliveryPlanTime());
                }
                // The total price appears only when it is present and the payment type is "1". Any
                // other payment type hides it even if a price exists.
                if (TextUtils.isEmpty(item.getTotalPrice())||!"1".equals(item.getPaymentType())){
                    holder.setVisible(R.id.tv_item_fdl_total_price,false);
                }else {
                    holder.setVisible(R.id.tv_item_fdl_total_price,true);
                    holder.setText(R.id.tv_item_fdl_total_price,getString(R.string.total_price)+item.getTotalPrice());
                }
                if (TextUtils.isEmpty(item.getDescr())){
                    holder.setVisible(R.id.ll_item_fdl_tip,false);
                }else {
                    holder.setVisible(R.id.ll_item_fdl_tip,true);
                }
                // Status 2 shows the main button with one label and style. Status 3 shows it with
                // a label that depends on whether the payment type is "1", and also shows the
                // second button. Statuses 0, 1, 4 and 5 hide both buttons.
                if(item.getStatus()==0){
                    holder.setVisible(R.id.btn_item_fdlparticipation,false);
                    holder.setVisible(R.id.btn_item_fdlclosing_settlement,false);
                }else if(item.getStatus()==1){
                    holder.setVisible(R.id.btn_item_fdlparticipation,false);
                    holder.setVisible(R.id.btn_item_fdlclosing_settlement,false);
                }else if(item.getStatus()==2){
                    holder.setVisible(R.id.btn_item_fdlparticipation,true);
                    holder.setText(R.id.btn_item_fdlparticipation,"接单");
                    holder.setBackgroundRes(R.id.btn_item_fdlparticipation, R.drawable.app_bt_round_select_h);
                    holder.setVisible(R.id.btn_item_fdlclosing_settlement,false);
                }else if(item.getStatus()==3){
                    holder.setVisible(R.id.btn_item_fdlparticipation,true);
                    holder.setBackgroundRes(R.id.btn_item_fdlparticipation, R.drawable.app_bt_round_select);
                    if("1".equals(item.getPaymentType())){
                        holder.setText(R.id.btn_item_fdlparticipation,"确认已收款并送达");
                    }else {
                        holder.setText(R.id.btn_item_fdlparticipation,"确认已送达");
                    }
                    holder.setVisible(R.id.btn_item_fdlclosing_settlement,true);
                }else if(item.getStatus()==4){
                    holder.setVisible(R.id.btn_item_fdlparticipation,false);
                    holder.setVisible(R.id.btn_item_fdlclosing_settlement,false);
                }else if(item.getStatus()==5){
                    holder.setVisible(R.id.btn_item_fdlparticipation,false);
                    holder.setVisible(R.id.btn_item_fdlclosing_settlement,false);
                }
                // The same button does different things by status. Status 2 takes the order
                // through the presenter. Status 3 opens the recycle screen (request 300) when the
                // recovery flag is "1", and otherwise asks for delivery confirmation. Other
                // statuses ignore the click.
                holder.setOnClickListener(R.id.btn_item_fdlparticipation, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(item.getStatus()==2){
                            presenter.takeOrder(item.getOrderId());
                        }else if(item.getStatus()==3){
                            if ("1".equals(item.getRecoveryFlag())){
                                startActivityForResult(FlashDeliveryRecycleActivity.createIntent(FlashDeliveryListActivity.this,item.getOrderId()),300);
                            }else {
                                showConfirmReceiptDialog(item.getTotalPrice(),item.getOrderId(),item.getPaymentType());
                            }
                        }
                    }
                });
                holder.setOnClickListener(R.id.im_item_fdl_call_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callPhone(item.getRecUserphone());
                    }
                });
            }
        };
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshListener(refreshListener);
        // The default footer is installed before the load-more listener is attached, so the footer
        // is in place when the first loadMoreFinish call arrives.
        binding.recyclerView.useDefaultLoadMore();
        binding.recyclerView.setLoadMoreListener(loadMoreListener);
        binding.recyclerView.setAdapter(adapter);
        // The detail screen uses request code 300; when it returns RESULT_OK with data,
        // onActivityResult reloads the list.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                startActivityForResult(FlashDeliveryDetailActivity.buildIntent(FlashDeliveryListActivity.this, itemList.get(position).getOrderId()),300);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
    /**
     * Must run after setupRecyclerView, because the tab listener and the first load both use the
     * adapter without a null check.
     */
    private void initTabs() {
        menuTypes.add(new MenuTypeBean(2,getString(R.string.deploy)));
        menuTypes.add(new MenuTypeBean(3,getString(R.string.already_delivered)));
        menuTypes.add(new MenuTypeBean(4,getString(R.string.completed)));
        menuTypes.add(new MenuTypeBean(1,getString(R.string.already_ordered)));
        int size = menuTypes.size();
        for (int i = 0; i < size; i++) {
            // Adding the first tab as selected happens before the listener is attached, so no
            // onTabSelected fires for it. statusId is set by hand here and the first load is made
            // explicitly at the end.
            if (i == 0) {
                TabLayout tabLayout = binding.tabLayout;
                tabLayout.addTab(tabLayout.newTab().setText(menuTypes.get(i).getMeunName()), true);
                statusId=menuTypes.get(i).getStatue()+"";
            } else{
                TabLayout tabLayout = binding.tabLayout;
                tabLayout.addTab(tabLayout.newTab().setText(menuTypes.get(i).getMeunName()), false);
            }
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs is a new query, so paging restarts and old rows are dropped
                // before the request. Otherwise the new tab's results would be appended under the
                // previous tab's rows.
                pageNum=1;
                if(!ListUtils.isListEmpty(itemList)){
                    itemList.clear();
                    adapter.notifyDataSetChanged();
                }
                int position = tab.getPosition();
                statusId=""+menuTypes.get(position).getStatue();
                presenter.getFlashDeliveryList(pageNum, statusId, buildId, sellerId);
            }
        });
        // The only load made at startup, using the first tab's status and the filters read from
        // App in initData.
        presenter.getFlashDeliveryList(pageNum,statusId, buildId, sellerId);
    }


    /**
     * Unlike the tab listener, this checks for a null adapter, so it is harmless if it runs before
     * setupRecyclerView.
     */
    private void refreshList() {
        pageNum = 1;
        if (!ListUtils.isListEmpty(itemList)&&adapter!=null) {
            itemList.clear();
            adapter.notifyDataSetChanged();
        }
        presenter.getFlashDeliveryList(pageNum, statusId, buildId, sellerId);
    }

    /**
     * Payment type "1" switches both the message and the title to the wording for payment received
     * plus delivered. Confirming sends confirmDelivered for the order, and cancelling does
     * nothing.
     */
    private void showConfirmReceiptDialog(String totalPrice, String orderId, String paymentType) {
        String message = "确认已送达";
        String confirmText = "确认送达";
        if ("1".equals(paymentType)) {
            message = "确认已收款并送达";
            confirmText = "确认收款";
        }

        final HintDialog confirmDialog = new HintDialog(FlashDeliveryListActivity.this);
        // The texts are set after show(); the dialog is already visible when its content and
        // labels are filled in.
        confirmDialog.show();
        confirmDialog.setContent(message);
        confirmDialog.setTitleText(confirmText);
        confirmDialog.setButtonLabels("取消","确定");
        confirmDialog.setListener(new HintDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                presenter.confirmDelivered(orderId);
            }
            @Override
            public void onCancel() {}
        });
    }

    /**
     * Public so it can be called from outside the activity. Confirming reloads page 1 and then
     * closes the dialog.
     */
    public void showRefreshDialog(String message, int resultCode) {
        final ConfirmDialog dialog = new ConfirmDialog(this,message,resultCode);
        dialog.show();
        dialog.setConfirmListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                refreshList();
                dialog.dismiss();
            }
        });
    }

    public void showList(FlashDeliveryListBean listBean) {
        // The refresh spinner stops even when the result is null, so a failed or empty response
        // does not leave it spinning.
        binding.refreshLayout.setRefreshing(false);
        if(listBean==null){
            return;
        }
        totalCount = listBean.getCount();
        // Rows are appended, never replaced, so page 1 relies on its callers having cleared
        // itemList first.
        itemList.addAll(listBean.getItemList());
        if(adapter!=null){
            adapter.notifyDataSetChanged();
            // loadMoreFinish takes a data-empty flag and a has-more flag. 0 rows marks the data
            // empty. 1 to 3 rows reports more. 5 rows or more reports more while still below
            // totalCount. Everything else, including exactly 4 rows, reports no more.
            int adapterItemCount = adapter.getItemCount();
            if (adapterItemCount == 0) {
                binding.recyclerView.loadMoreFinish(true, false);
            } else if (adapterItemCount < 4) {
                binding.recyclerView.loadMoreFinish(false, true);
            } else if (adapterItemCount > 4 && adapterItemCount < totalCount) {
                binding.recyclerView.loadMoreFinish(false, true);
            } else{
                binding.recyclerView.loadMoreFinish(false, false);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the loaded rows when the activity is destroyed.
        if (itemList != null) {
            itemList.clear();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the screen reloads page 1; the first load comes from initTabs, so resuming
        // does not load again.
        refreshList();
    }

    /**
     * The order matters here. The filters must be read from App before initTabs makes the first
     * request, and setupRecyclerView must run before initTabs so that the adapter exists when the
     * first result arrives.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra(KEY_TITLE);
        binding.titleBar.tvTitle.setText(title);
        binding.titleBar.tvExam.setText("设置");
        binding.titleBar.tvExam.setVisibility(View.VISIBLE);
        binding.titleBar.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FlashDeliveryListActivity.this.finish();
            }
        });
        // Opens the tone settings page in WebViewActivity, with the current session token from
        // UserSession added as a query parameter.
        binding.titleBar.tvExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(WebViewActivity.createIntent(FlashDeliveryListActivity.this, "提示音设置", "https://tone.example/super_cloud/wx/tonesetting/#/?token="+UserSession.getToken()));
            }
        });

        // Restores the building and seller chosen earlier, which onActivityResult stored on App,
        // and shows their names in the filter bar.
        buildId= App.getInstance().getSelectBuildId();
        sellerId=App.getInstance().getSelectSellerId();
        binding.buildName.setText(App.getInstance().getSelectBuildName());
        binding.sellerName.setText(App.getInstance().getSelectSellerName());
        setupRecyclerView();
        initTabs();
    }

    /**
     * Adds nothing to the base behaviour; returning to the screen is handled by onRestart.
     */
    @Override
    public void reloadOnResume() {
        super.reloadOnResume();
    }
}
