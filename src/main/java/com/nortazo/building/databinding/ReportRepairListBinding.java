/*
 * Holds the typed view handles for the repair-report list laid out by activity_report_repair_list
 * and the ways to obtain them. Every inflate overload ends in DataBindingUtil.inflate with that
 * layout id, and every bind overload ends in ViewDataBinding.bind; the result is cast to this
 * abstract type. A concrete subclass maps the views and hands them to the protected constructor by
 * position.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.EditText;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortazo.building.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binding of activity_report_repair_list (its layout names this class): property phone, search, status tabs and the paged list.
 */
public abstract class ReportRepairListBinding extends ViewDataBinding {
    /**
     * Named titleBar here; it is the included title binding, and the title's own views are reached
     * through it.
     */
    @NonNull
    public final TitleMainLayoutBinding titleBar;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final TextView btnSearch;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Typed as the swipe-menu RecyclerView from com.yanzhenjie, so that library's menu calls are
     * available on it.
     */
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    protected ReportRepairListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TitleMainLayoutBinding titleBar
        , TextView tvPhone
        , EditText etSearch
        , TextView btnSearch
        , TabLayout tabLayout
        , SwipeRefreshLayout refreshLayout
        , SwipeMenuRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Registers titleBar as contained by this binding, so any rebind it requests runs through
        // this binding's pass.
        setContainedBinding(this.titleBar);
        this.tvPhone = tvPhone;
        this.etSearch = etSearch;
        this.btnSearch = btnSearch;
        this.tabLayout = tabLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ReportRepairListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the globally set default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReportRepairListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReportRepairListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_report_repair_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReportRepairListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReportRepairListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Nothing is attached here, so the caller adds the returned root view.
        return (ReportRepairListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_report_repair_list, null, false, bindingComponent);
    }
    public static ReportRepairListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ReportRepairListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the result to this type, with activity_report_repair_list as the expected layout
        // id.
        return (ReportRepairListBinding)bind(bindingComponent, view, R.layout.activity_report_repair_list);
    }
}
