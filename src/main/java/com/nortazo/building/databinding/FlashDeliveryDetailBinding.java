/*
 * Holds typed fields for every view of the flash-delivery order detail layout, plus the order bean
 * that the layout binds. A subclass passes the views in order and implements setBean, while
 * getBean hands back whatever mBean currently holds. The static inflate and bind overloads all
 * narrow down to two library calls. The short forms fill in the default binding component, and the
 * long forms create or attach the binding for activity_flash_delivery_detail and cast the result
 * to this type.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import com.nortazo.building.R;
import com.nortazo.building.model.home.flashdelivery.FlashDeliveryDetailBean;

/**
 * Binding base for activity_flash_delivery_detail: the order, its progress, products, recycling and appraisal.
 */
public abstract class FlashDeliveryDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutAppraise;
    @NonNull
    public final LinearLayout layoutDescr;
    @NonNull
    public final LinearLayout layoutPayOnDelivery;
    @NonNull
    public final LinearLayout layoutRecEnterprise;
    @NonNull
    public final LinearLayout layoutRecycle;
    @NonNull
    public final LinearLayout layoutSaleAddress;
    @NonNull
    public final FrameLayout loadingView;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final RecyclerView rvAppraiseImages;
    @NonNull
    public final RecyclerView rvProduct;
    @NonNull
    public final RecyclerView rvProgress;
    @NonNull
    public final RecyclerView rvRecycle;
    @NonNull
    public final TitleMainLayoutBinding titleBar;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAppraiseComment;
    @NonNull
    public final TextView tvCollectionTip;
    @NonNull
    public final TextView tvDeliveryPlanTime;
    @NonNull
    public final TextView tvDescr;
    @NonNull
    public final TextView tvPackPrice;
    @NonNull
    public final TextView tvProductCount;
    @NonNull
    public final TextView tvRecEnterprise;
    @NonNull
    public final TextView tvReceiver;
    @NonNull
    public final TextView tvSaleAddress;
    @NonNull
    public final TextView tvSaleName;
    @NonNull
    public final TextView tvSalePhone;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTotalPrice;

    /**
     * This is the backing field for getBean; nothing in this class assigns it, so getBean returns
     * null until a subclass stores a bean.
     */
    @Nullable
    protected FlashDeliveryDetailBean mBean;

    /**
     * Arguments are matched to the fields by position. Views of the same type, such as the fifteen
     * TextViews, can be swapped without a compile error, so the argument order must follow the
     * field list.
     */
    protected FlashDeliveryDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutAppraise
        , LinearLayout layoutDescr
        , LinearLayout layoutPayOnDelivery
        , LinearLayout layoutRecEnterprise
        , LinearLayout layoutRecycle
        , LinearLayout layoutSaleAddress
        , FrameLayout loadingView
        , RatingBar ratingBar
        , RecyclerView rvAppraiseImages
        , RecyclerView rvProduct
        , RecyclerView rvProgress
        , RecyclerView rvRecycle
        , TitleMainLayoutBinding titleBar
        , TextView tvAction
        , TextView tvAddress
        , TextView tvAppraiseComment
        , TextView tvCollectionTip
        , TextView tvDeliveryPlanTime
        , TextView tvDescr
        , TextView tvPackPrice
        , TextView tvProductCount
        , TextView tvRecEnterprise
        , TextView tvReceiver
        , TextView tvSaleAddress
        , TextView tvSaleName
        , TextView tvSalePhone
        , TextView tvStatus
        , TextView tvTotalPrice
    ) {
        // The local field count tells the base class how many observable fields this binding may
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAppraise = layoutAppraise;
        this.layoutDescr = layoutDescr;
        this.layoutPayOnDelivery = layoutPayOnDelivery;
        this.layoutRecEnterprise = layoutRecEnterprise;
        this.layoutRecycle = layoutRecycle;
        this.layoutSaleAddress = layoutSaleAddress;
        this.loadingView = loadingView;
        this.ratingBar = ratingBar;
        this.rvAppraiseImages = rvAppraiseImages;
        this.rvProduct = rvProduct;
        this.rvProgress = rvProgress;
        this.rvRecycle = rvRecycle;
        this.titleBar = titleBar;
        // The title include becomes a child binding as soon as it is stored, so its rebind
        // requests are routed through this binding.
        setContainedBinding(this.titleBar);
        this.tvAction = tvAction;
        this.tvAddress = tvAddress;
        this.tvAppraiseComment = tvAppraiseComment;
        this.tvCollectionTip = tvCollectionTip;
        this.tvDeliveryPlanTime = tvDeliveryPlanTime;
        this.tvDescr = tvDescr;
        this.tvPackPrice = tvPackPrice;
        this.tvProductCount = tvProductCount;
        this.tvRecEnterprise = tvRecEnterprise;
        this.tvReceiver = tvReceiver;
        this.tvSaleAddress = tvSaleAddress;
        this.tvSaleName = tvSaleName;
        this.tvSalePhone = tvSalePhone;
        this.tvStatus = tvStatus;
        this.tvTotalPrice = tvTotalPrice;
    }

    public abstract void setBean(@Nullable FlashDeliveryDetailBean bean);

    @Nullable
    public FlashDeliveryDetailBean getBean() {
        return mBean;
    }

    @NonNull
    public static FlashDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This form uses the library's default component; a caller that needs custom binding
        // adapters can pass one to the four-argument form instead.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FlashDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root. The cast assumes the
        // layout resource maps to this binding class; otherwise it fails with a
        // ClassCastException.
        return (FlashDeliveryDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_flash_delivery_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FlashDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // This is equivalent to the two-argument inflate with no parent and no attachment, using
        // the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FlashDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent, the layout_ attributes on the XML root get no LayoutParams until the
        // caller adds the view to a container.
        return (FlashDeliveryDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_flash_delivery_detail, null, false, bindingComponent);
    }
    public static FlashDeliveryDetailBinding bind(@NonNull View view) {
        // Wraps an already inflated view instead of inflating a new one, again using the default
        // component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FlashDeliveryDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind looks up or creates the binding for this view and layout id; the
        // view must come from activity_flash_delivery_detail for the cast to succeed.
        return (FlashDeliveryDetailBinding)bind(bindingComponent, view, R.layout.activity_flash_delivery_detail);
    }
}
