/*
 * Declares the typed handle for the repair-report detail screen: the named views that screen code
 * touches directly, the two bound variables, and the factory methods that create or attach the
 * binding. Data enters through setItem and setHandler, which the generated
 * ActivityReportRepairDetailBindingImpl implements to mark dirty bits and schedule a rebind. The
 * getters only return what was last set. Every inflate and bind helper funnels into
 * DataBindingUtil with the activity_report_repair_detail layout, using the default binding
 * component unless one is passed.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.model.home.reportrepair.ReportRepairDetailBean;
import com.nortazo.building.ui.home.reportrepair.ReportRepairDetailActivity;

/**
 * Binding of activity_report_repair_detail: the report's fields (variable item), the property
 * phone, status, the finished and handle parts (variable handler) and the empty/no-network view.
 */
public abstract class ActivityReportRepairDetailBinding extends ViewDataBinding {
    @NonNull
    public final TitleMainLayoutBinding titleBar;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final LinearLayout finishedLayout;
    @NonNull
    public final LinearLayout handleLayout;
    @NonNull
    public final TextView tvOrderNo;
    @NonNull
    public final TextView tvAddress;
    // variables
    protected ReportRepairDetailActivity.ClickHandler mHandler;
    /**
     * Both variables stay null until set, so getHandler and getItem return null before then. While
     * item is null the Impl writes null into its six item texts.
     */
    protected ReportRepairDetailBean mItem;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
     * Impl passes 1, for the title include.
     */
    protected ActivityReportRepairDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleMainLayoutBinding titleBar
        , TextView tvPhone
        , LinearLayout emptyLayout
        , LinearLayout contentLayout
        , TextView tvStatus
        , LinearLayout finishedLayout
        , LinearLayout handleLayout
        , TextView tvOrderNo
        , TextView tvAddress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Registering the include as a contained binding routes the title bar's rebind requests
        // and lifecycle owner through this binding instead of leaving it to schedule on its own.
        setContainedBinding(this.titleBar);
        this.tvPhone = tvPhone;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.tvStatus = tvStatus;
        this.finishedLayout = finishedLayout;
        this.handleLayout = handleLayout;
        this.tvOrderNo = tvOrderNo;
        this.tvAddress = tvAddress;
    }

    @Nullable
    public ReportRepairDetailActivity.ClickHandler getHandler() { return mHandler; }
    public abstract void setHandler(@Nullable ReportRepairDetailActivity.ClickHandler handler);
    @Nullable
    public ReportRepairDetailBean getItem() { return mItem; }
    public abstract void setItem(@Nullable ReportRepairDetailBean item);

    @NonNull
    public static ActivityReportRepairDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent, which is null unless one was
        // installed with DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportRepairDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityReportRepairDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_report_repair_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReportRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportRepairDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add getRoot() to a parent
        // or use it as the content view itself.
        return (ActivityReportRepairDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_report_repair_detail, null, false, bindingComponent);
    }
    public static ActivityReportRepairDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityReportRepairDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from activity_report_repair_detail, since the result is
        // cast to this type.
        return (ActivityReportRepairDetailBinding)bind(bindingComponent, view, R.layout.activity_report_repair_detail);
    }
}
