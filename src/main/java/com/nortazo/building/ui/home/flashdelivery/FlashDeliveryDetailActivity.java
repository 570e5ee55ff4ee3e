/*
 * Shows one flash-delivery order and drives its next step from a single action button. The order
 * id comes from the launch intent, and initViews wires the buttons and asks the presenter for the
 * detail. bindDetail takes a loaded detail, fills the layout and caches the status, payment type,
 * recovery flag and phone numbers in fields. handleStatusClick reads those cached fields at tap
 * time to accept the order, open the recycle screen or confirm delivery, with a dialog first for
 * pay-on-delivery orders. The order is reloaded in onRestart and after a result dialog is
 * confirmed, and updateLoadingView falls back to an error page when loading ends with no order
 * bound.
 */
package com.nortazo.building.ui.home.flashdelivery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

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
import com.nortazo.building.databinding.FlashDeliveryDetailBinding;
import com.nortazo.building.presenter.home.flashdelivery.FlashDeliveryPresenter;
import com.nortazo.building.presenter.home.flashdelivery.FlashDeliveryPresenterImpl;
import com.nortazo.building.model.home.flashdelivery.FlashDeliveryDetailBean;
import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.NetworkUtils;
import com.nortazo.building.utils.PhotoUtils;
import com.nortazo.building.widget.ConfirmDialog;
import com.nortazo.building.widget.HintDialog;

import java.util.Arrays;
import java.util.List;

/**
 * 描述 : 闪速到详情
 */
public class FlashDeliveryDetailActivity extends BaseActivity<FlashDeliveryPresenter> {

    /**
     * Read from the "push_fromType" extra and 0 when the extra is absent; only the back button
     * reads it, and only the value 111 opens MainActivity before closing.
     */
    private int fromType;//从哪个类型进入

    /**
     * Cached by bindDetail; only the exact string "1" sends a delivering order to the recycle
     * screen, and any other value or null skips that screen.
     */
    private String recoveryFlag;//是否回收

    /**
     * Cached by bindDetail and still 0 before the first bind, so a tap on the action button before
     * any detail arrives matches no branch in handleStatusClick.
     */
    private int status;//订单状态

    /**
     * Taken from the "detailId_key" extra and passed unchanged to every presenter call in this
     * class.
     */
    private String detailId;//订单ID

    private String totalPrice;//总价格

    /**
     * Only "1" is treated as a pay-on-delivery order, and that choice sets the wording in
     * showConfirmDialog.
     */
    private String paymentType;//支付类型

    /**
     * Written only when a status-3 detail is bound and kept as it was for other statuses;
     * handleRecoveryClick uses it to decide whether to confirm through a dialog first.
     */
    private boolean needCollection;//是否需要收款 true：货到付款

    /**
     * Filled by bindDetail and dialed when tvSalePhone is tapped.
     */
    private String salePhone;//发货方电话

    /**
     * Filled by bindDetail and dialed when the receiver line is tapped.
     */
    private String recUserPhone;//收货人电话

    /**
     * Created in createContentView. It also holds the bound bean, which updateLoadingView checks
     * to tell whether any order has been bound yet.
     */
    private FlashDeliveryDetailBinding binding;

    /**
     * Opens the page for one order without a push_fromType extra, so fromType reads as 0 and the
     * back button only closes the page.
     */
    public static Intent buildIntent(Context context,String id) {
        Intent intent = new Intent(context, FlashDeliveryDetailActivity.class);
        intent.putExtra("detailId_key", id);
        return intent;
    }

    /**
     * Also stores push_fromType under "push_fromType", where initViews reads it (default 0); the
     * back button compares against that value.
     */
    public static Intent buildIntentWithType(Context context,String id,int push_fromType) {
        Intent intent = new Intent(context, FlashDeliveryDetailActivity.class);
        intent.putExtra("detailId_key", id);
        intent.putExtra("push_fromType",push_fromType);
        return intent;
    }

    @Override
    protected Class getPresenterClass() {
        return FlashDeliveryPresenterImpl.class;
    }

    @Override
    protected View createContentView() {
        // DataBindingUtil.setContentView sets the activity layout and also returns the binding,
        // which is kept because every later view access goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_flash_delivery_detail);
        return binding.getRoot();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that carries no data intent is ignored, even when its code is RESULT_OK.
        if(data ==null){
            return;
        }
        // A successful result from any child screen, such as the recycle screen started with
        // request code 300, is passed on as RESULT_OK to this page's caller, and the page then
        // closes.
        if(resultCode == RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the stopped page returns to the foreground, for example after a phone
        // call, so the status and action button reflect the server state.
        presenter.loadDetail(detailId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Both extras are read before the listeners and the first load below, because those depend
        // on fromType and detailId.
        fromType = getIntent().getIntExtra("push_fromType",0);
        detailId = getIntent().getStringExtra("detailId_key");
        binding.titleBar.tvTitle.setText(getString(R.string.launch_teleported_details));
        binding.titleBar.backIcon.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if(fromType==111){//从推送进入
                    startActivity(MainActivity.getStartIntent(FlashDeliveryDetailActivity.this));
                    finish();
                }else {
                    finish();
                }
            }
        });
        // The action button's meaning depends on the cached status, so the choice is made at tap
        // time in handleStatusClick and not when the listener is set.
        binding.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleStatusClick();
            }
        });
        // Dials recUserPhone as cached by the latest bindDetail.
        binding.tvReceiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(recUserPhone);
            }
        });
        binding.tvSalePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(salePhone);
            }
        });
        // First load of the order; the remaining views are filled when the detail reaches
        // bindDetail.
        presenter.loadDetail(detailId);
    }

    //处理状态点击
    private void handleStatusClick(){
        // Only statuses 2 and 3 act. bindDetail hides the action button for every other status,
        // and before the first bind the status is still 0, so the tap does nothing.
        if(status==2){//接单
            presenter.acceptOrder(detailId);
        }else if(status==3){//配送中
            handleRecoveryClick();
        }
    }

    //回收点击
    private void handleRecoveryClick(){
        // Orders that need recovery go to the recycle screen first; its RESULT_OK closes this page
        // through onActivityResult, and no delivery is confirmed here.
        if("1".equals(recoveryFlag)){//需要回收
            startActivityForResult(FlashDeliveryRecycleActivity.createIntent(this, detailId), 300);
        }else {//不需要回收
            // This method is reached only with status 3, so needCollection holds the value from
            // the latest status-3 bind.
            if(needCollection){//需要显示弹框
                showConfirmDialog();
            }else {//直接确认送达
                presenter.confirmDelivery(detailId);
            }
        }
    }

     //拨打电话
    private void callPhone(String phone){
        // The call is placed only after CALL_PHONE is granted. The explain callback shows a reason
        // dialog for the denied permissions, and the forward callback points the user to the app
        // settings.
        PermissionBuilder builder = PermissionX.init(this).permissions("android.permission.CALL_PHONE");
        builder.onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                String message = "为了保证程序正常工作，请您同意权限申请";
                scope.showRequestReasonDialog(deniedList, message, "我已明白");
            }
        });
        builder.onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                String message = "您需要去应用程序设置当中手动开启电话权限";
                scope.showForwardToSettingsDialog(deniedList, message, "我已明白");
            }
        });
        builder.request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                // ACTION_CALL dials the number at once without opening the dialer, which is why
                // CALL_PHONE is required; if the permission is declined, nothing is dialed.
                if (allGranted) {//有权限
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phone));
                    startActivity(intent);
                }
            }
        });
    }

    //显示品名列表商品
    private void showProductList(List<FlashDeliveryDetailBean.ProductList> productLists) {
        // A new adapter is built on every bind, so a reload replaces the list rather than updating
        // it. Each row shows the name and the quantity after "x ", so a quantity of 3 reads "x 3".
        CommonAdapter adapter = new CommonAdapter<FlashDeliveryDetailBean.ProductList>(this, R.layout.layout_item_flash_product, productLists) {
            @Override
            protected void convert(ViewHolder holder, FlashDeliveryDetailBean.ProductList item, int position) {
                holder.setText(R.id.tv_product_name,item.getProductName());
                holder.setText(R.id.tv_product_count,"x "+item.getQuantity());
            }
        };
        binding.rvProduct.setLayoutManager(new LinearLayoutManager(this));
        binding.rvProduct.setAdapter(adapter);
    }

    //回收列表
    private void showRecycleList(List<FlashDeliveryDetailBean.RecycleList> recoveryLists) {
        // Each row shows the recovery name, then the waiting, in-use and current recovery counts.
        // bindDetail calls this only for orders with recovery data at status 4 or higher.
        CommonAdapter adapter = new CommonAdapter<FlashDeliveryDetailBean.RecycleList>(this, R.layout.layout_item_flash_recycle, recoveryLists) {
            @Override
            protected void convert(ViewHolder holder, FlashDeliveryDetailBean.RecycleList item, int position) {
                holder.setText(R.id.tv_product_name,item.getRecoveryName());
                holder.setText(R.id.tv_need_count,item.getWaitRecoveredCount());
                holder.setText(R.id.tv_have_count,item.getCurrentUseCount());
                holder.setText(R.id.tv_theif_count,item.getCurrentRecoveryCount());
            }
        };
        binding.rvRecycle.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRecycle.setAdapter(adapter);
    }

    //显示进度列表
    private void showProgressList(List<FlashDeliveryDetailBean.ProgressList> progressLists) {
        // A null or empty list returns before any adapter is built, so rvProgress keeps whatever
        // adapter an earlier bind set.
        if(ListUtils.isListEmpty(progressLists)){
            return;
        }

        CommonAdapter adapter = new CommonAdapter<FlashDeliveryDetailBean.ProgressList>(this, R.layout.layout_item_flash_order_progress, progressLists) {
            @Override
            protected void convert(ViewHolder holder, FlashDeliveryDetailBean.ProgressList item, int position) {
                holder.setText(R.id.tv_time,item.getProgressTime());
                // Each progress code from 0 to 6 maps to a fixed label, and any other code sets no
                // label for the row.
                if(item.getProgressStatus()==0){
                    holder.setText(R.id.tv_progress_name,"已取消");
                }else if(item.getProgressStatus()==1){
                    holder.setText(R.id.tv_progress_name,"已下单");
                }else if(item.getProgressStatus()==2){
                    holder.setText(R.id.tv_progress_name,"配送员已接单");
                }else if(item.getProgressStatus()==3){
                    holder.setText(R.id.tv_progress_name, getString(R.string.shipping));
                }else if(item.getProgressStatus()==4){
                    holder.setText(R.id.tv_progress_name,"已完成");
                }else if(item.getProgressStatus()==5){
                    holder.setText(R.id.tv_progress_name,"商户已接单");
                }else if(item.getProgressStatus()==6){
                    holder.setText(R.id.tv_progress_name,"已提货");
                }
                // The connector lines form a timeline: the first row has no top line, the last row
                // no bottom line, and a single row has neither. With 3 entries, row 0 shows only
                // the bottom line, row 1 both lines and row 2 only the top line; only row 0's dot
                // uses the selected icon.
                if(position==0){
                    if(progressLists.size()==1){//只有一个
                        holder.setVisible(R.id.line_top,false);
                        holder.setVisible(R.id.line_bottom,false);
                    }else {
                        holder.setVisible(R.id.line_top,false);
                        holder.setVisible(R.id.line_bottom,true);
                    }
                    holder.setBackgroundRes(R.id.iv_dot, R.drawable.icon_progress_select);
                }else {
                    if(position==progressLists.size()-1){
                        holder.setVisible(R.id.line_top,true);
                        holder.setVisible(R.id.line_bottom,false);
                    }else {
                        holder.setVisible(R.id.line_top,true);
                        holder.setVisible(R.id.line_bottom,true);
                    }
                    holder.setBackgroundRes(R.id.iv_dot, R.drawable.icon_progress_normal);
                }
            }
        };
        binding.rvProgress.setLayoutManager(new LinearLayoutManager(this));
        binding.rvProgress.setAdapter(adapter);
    }

    //显示确认弹窗(确认送达、确认收款并送到)
    private void showConfirmDialog(){
        // The wording follows paymentType: "1" asks the user to confirm that payment was collected
        // and the order delivered, and any other value asks only about delivery.
        String tips = "";
        String message = "";
        if("1".equals(paymentType)){//到付订单
            tips = "确认已收款并送达";
            message  = "确认收款";
        }else {
            tips = "确认已送达";
            message  = "确认送到";
        }
        HintDialog dialog2 = new HintDialog(FlashDeliveryDetailActivity.this);
        dialog2.show();
        dialog2.setContent(tips);
        dialog2.setTitleText(message);
        dialog2.setButtonLabels("取消", "确定");
        // Delivery is confirmed only from onConfirm; onCancel does nothing, so the order stays in
        // delivery.
        dialog2.setListener(new HintDialog.ConfirmListener() {
            @Override
            public void onCancel() {
            }
            @Override
            public void onConfirm() {
                presenter.confirmDelivery(detailId);
            }
        });
    }

    //显示结果弹窗
    public void showCodeDialog(String msg,int type){
        // Shows the message text in a ConfirmDialog; the type value is passed to ConfirmDialog
        // unchanged.
        ConfirmDialog codeDialog = new ConfirmDialog(this,msg,type);
        codeDialog.show();
        // Confirming reloads the order and sets this page's result to RESULT_OK, so the caller
        // receives RESULT_OK whenever the page later closes, including through the back button.
        codeDialog.setConfirmListener(new ConfirmDialog.ConfirmListener(){
            @Override
            public void onConfirm() {
                //刷新页面
                presenter.loadDetail(detailId);
                codeDialog.dismiss();
                setResult(RESULT_OK);
            }
        });
    }

    //数据绑定
    public void bindDetail(FlashDeliveryDetailBean data) {
        // A null detail is ignored, which leaves the screen and the cached fields as they were.
        if(data==null){
            return;
        }
        // setBean fills the layout's bound fields and is the value updateLoadingView checks; the
        // assignments below cache what the click handlers read later.
        binding.setBean(data);
        recoveryFlag = data.getRecoveryFlag();
        status = data.getStatus();
        totalPrice = data.getTotalPrice();
        paymentType = data.getPaymentType();
        recUserPhone = data.getRecUserphone();
        salePhone = data.getSalePhone();
        // When a building name is present, it is joined directly in front of the receiving address
        // with no separator.
        if(TextUtils.isEmpty(data.getBuildName())){
            binding.tvAddress.setText(data.getRecAddress());
        }else {
            binding.tvAddress.setText(data.getBuildName()+data.getRecAddress());
        }

        // Each status sets the status chip's text and colors and decides whether the action button
        // shows. Only statuses 2 and 3 show it, and for status 3 the button text also depends on
        // the payment type.
        if(data.getStatus()==1){//待支付
            binding.tvAction.setVisibility(View.GONE);
            binding.tvStatus.setText("待支付");
            binding.tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_btn_white));
            binding.tvStatus.setTextColor(getResources().getColor(R.color.btn_green));
        }else if(data.getStatus()==2){//待接单
            binding.tvStatus.setText(getString(R.string.wait_accept));
            binding.tvAction.setVisibility(View.VISIBLE);
            binding.tvAction.setText("接单");
            binding.tvAction.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange));
            binding.tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_btn_white));
            binding.tvStatus.setTextColor(getResources().getColor(R.color.btn_green));
        }else if(data.getStatus()==3){//配送中
            binding.tvStatus.setText("配送中");
            binding.tvAction.setVisibility(View.VISIBLE);
            binding.tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_5));
            binding.tvStatus.setTextColor(getResources().getColor(R.color.white));
            binding.tvAction.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_bottom_right));
            if("1".equals(data.getPaymentType())){//到付订单
                needCollection = true;
                // The tip quotes the total price as given, so a total of "25.00" ends in
                // "需要收款：25.00元".
                binding.tvCollectionTip.setText("注：此订单为到付订单，需要收款："+data.getTotalPrice()+"元");
                binding.tvCollectionTip.setVisibility(View.VISIBLE);
                binding.tvAction.setText("确认已收款并送达");
            }else {
                binding.tvCollectionTip.setVisibility(View.GONE);
                needCollection =false;
                binding.tvAction.setText("确认已送达");
            }
        }else if(data.getStatus()==4){
            binding.tvStatus.setText(getString(R.string.shipping));
            binding.tvAction.setVisibility(View.GONE);
            binding.tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_btn_orange_5));
            binding.tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_btn_white));
            binding.tvStatus.setTextColor(getResources().getColor(R.color.btn_green));
        }else if(data.getStatus()==5){//已完成
            binding.tvStatus.setText("已完成");
            binding.tvAction.setVisibility(View.GONE);
            binding.tvStatus.setBackground(getResources().getDrawable(R.drawable.bg_btn_white));
            binding.tvStatus.setTextColor(getResources().getColor(R.color.btn_green));
        }else {
            // An unknown status only hides the button, and the status chip keeps its previous
            // look.
            binding.tvAction.setVisibility(View.GONE);
        }
        if("1".equals(data.getAppraiseState())){//评价评论
            // Float.parseFloat throws on a null or non-numeric star value, so a rated order must
            // carry a star count that parses.
            binding.ratingBar.setRating(Float.parseFloat(data.getAppriaiseStart()));
            binding.layoutAppraise.setVisibility(View.VISIBLE);
        }else {//没有评价
            binding.layoutAppraise.setVisibility(View.GONE);
        }
        //数据显示
        showProgressList(data.getProgressList());//进度
        showProductList(data.getProductList());//品名列表

        binding.tvReceiver.setText(data.getRecUser()+" "+data.getRecUserphone());
        // The count is the number of product rows, not the sum of their quantities: two rows with
        // quantities 3 and 5 show "2件商品".
        if(data.getProductList()!=null){
            binding.tvProductCount.setText(data.getProductList().size()+"件商品");
        }
        if("1".equals(data.getPaymentType())){//到付订单
            binding.layoutPayOnDelivery.setVisibility(View.VISIBLE);
        }else {//非到付订单
            binding.layoutPayOnDelivery.setVisibility(View.GONE);
        }
        // The recycle section needs all three conditions: the flag "1", a non-empty recovery list
        // and a status of 4 or higher. Otherwise the section is hidden and its list is left as it
        // was.
        if("1".equals(data.getRecoveryFlag()) && !ListUtils.isListEmpty(data.getRecovery()) && data.getStatus()>=4){//需要回收且有回收数据
            binding.layoutRecycle.setVisibility(View.VISIBLE);
            showRecycleList(data.getRecovery());//回收数据显示
        }else {
            binding.layoutRecycle.setVisibility(View.GONE);
        }
        if(TextUtils.isEmpty(data.getSaleAddress())){//发货地址为空
            binding.layoutSaleAddress.setVisibility(View.GONE);
        }else {
            binding.layoutSaleAddress.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(data.getDescr())){//备注为空
            binding.layoutDescr.setVisibility(View.GONE);
        }else {
            binding.layoutDescr.setVisibility(View.VISIBLE);
        }
        // An empty pack price uses INVISIBLE rather than GONE, so the view keeps its space in the
        // layout.
        if(TextUtils.isEmpty(data.getPackPrice())){//包装费
            binding.tvPackPrice.setVisibility(View.INVISIBLE);
        }else {
            binding.tvPackPrice.setText("￥"+data.getPackPrice());
            binding.tvPackPrice.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(data.getRecEnterprise())){//收货企业
            binding.layoutRecEnterprise.setVisibility(View.GONE);
        }else {
            binding.layoutRecEnterprise.setVisibility(View.VISIBLE);
        }
        //评价图片
        showAppraiseImages(data.getAppriaiseFileUrl());
        // Only the delivery time type "2" shows the planned visit time.
        if("2".equals(data.getDeliveryTimeType())){//预约上门时间
            binding.tvDeliveryPlanTime.setText("预约上门时间："+data.getDeliveryPlanTime());
            binding.tvDeliveryPlanTime.setVisibility(View.VISIBLE);
        }else {
            binding.tvDeliveryPlanTime.setVisibility(View.GONE);
        }
    }

    //有图片时的数据显示
    private void showAppraiseImages(String imagesUrl) {
        // A null or empty string builds nothing, which leaves any grid set by an earlier bind in
        // place.
        if(!TextUtils.isEmpty(imagesUrl)){
            // The URLs are comma-separated, so "a.jpg,b.jpg" gives two cells in the five-column
            // grid below; the click handler indexes this same list by adapter position.
            List<String> imgs = Arrays.asList(imagesUrl.split(","));
            CommonAdapter mAdapter = new CommonAdapter<String>(this, R.layout.layout_item_image, imgs) {
                @Override
                protected void convert(ViewHolder holder, String item, int position) {
                    ImageView item_image = holder.getView(R.id.backImg);
                    Glide.with(FlashDeliveryDetailActivity.this).load(item).into(item_image);
                }
            };
            GridLayoutManager manager = new GridLayoutManager(this, 5);
            binding.rvAppraiseImages.setLayoutManager(manager);
            binding.rvAppraiseImages.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The tapped cell's picture is previewed.
                    PhotoUtils.previewPhoto(FlashDeliveryDetailActivity.this,imgs.get(position));
                }
                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });
        }
    }

    //网络加载的显示隐藏
    public void updateLoadingView(boolean isloading){
        if(isloading){
            binding.loadingView.setVisibility(View.VISIBLE);
        }else {
            binding.loadingView.setVisibility(View.GONE);
            // The error page is shown only when loading ends with no order bound.
            if (binding.getBean() == null) showNoNetworkView();
        }
    }

    //无网络界面显示
    private void showNoNetworkView() {
        //无网络异常页
        if (!NetworkUtils.isNetworkConnected(App.getAppContext())) {
            // A ViewStub can be inflated only once, because inflating replaces it in the layout;
            // the null check skips the build when the stub is not found.
            ViewStub viewStub = binding.getRoot().findViewById(R.id.net_error_view);
            if (viewStub != null) {
                View ret = viewStub.inflate();
                RelativeLayout btnNetworkError = ret.findViewById(R.id.btn_network_error);
                RelativeLayout btnOtherError = ret.findViewById(R.id.btn_other_error);
                // Offline, the other-error panel is shown with a refresh hint that reloads the
                // order, and the network-error panel is hidden.
                btnNetworkError.setVisibility(View.GONE);
                btnOtherError.setVisibility(View.VISIBLE);
                TextView flush_data_hint = ret.findViewById(R.id.flush_data_hint);
                flush_data_hint.setOnClickListener(new View.OnClickListener() {//其他异常刷新
                    @Override
                    public void onClick(View v) {
                        //刷新页面
                        presenter.loadDetail(detailId);
                    }
                });
            }
            //有网络异常页
        } else if (NetworkUtils.isNetworkConnected(App.getAppContext())) {
            // When the device is connected, the network-error panel is shown instead, and no
            // refresh listener is attached here.
            ViewStub viewStub = binding.getRoot().findViewById(R.id.net_error_view);
            if (viewStub != null) {
                View ret = viewStub.inflate();
                RelativeLayout btnNetworkError = ret.findViewById(R.id.btn_network_error);
                RelativeLayout btnOtherError = ret.findViewById(R.id.btn_other_error);
                btnNetworkError.setVisibility(View.VISIBLE);
                btnOtherError.setVisibility(View.GONE);
            }
        }
    }
}
