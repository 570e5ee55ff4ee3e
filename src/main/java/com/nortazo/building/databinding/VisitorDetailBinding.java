/*
 * Declares the view handles and the two bound variables for the detail screen laid out by
 * activity_visitor_detail. A concrete subclass maps the layout and passes thirty-two views and the
 * included title binding to the protected constructor by position. That subclass also supplies
 * setHandler and setBean, and the getters here read their values back through mHandler and mBean.
 * Callers obtain an instance through the inflate or bind overloads, each of which ends in
 * DataBindingUtil with that layout id and casts the result to this type.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import com.nortazo.building.R;
import com.nortazo.building.model.home.thingout.ThingOutDetailBean;
import com.nortazo.building.ui.home.visitor.VisitorDetailActivity;

/**
 * Binding base for activity_visitor_detail: the pass, its pictures and records, and the action views.
 */
public abstract class VisitorDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnApprove;
    @NonNull
    public final TextView btnReject;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final LinearLayout layoutActions;
    @NonNull
    public final LinearLayout layoutApplyGrid;
    @NonNull
    public final LinearLayout layoutApplyPics;
    /**
     * The only ScrollView handle; every other layout handle here is a LinearLayout.
     */
    @NonNull
    public final ScrollView layoutContent;
    @NonNull
    public final LinearLayout layoutEditPics;
    @NonNull
    public final LinearLayout layoutExtraInfo;
    @NonNull
    public final LinearLayout layoutExtraRecord;
    @NonNull
    public final LinearLayout layoutReleaseGrid;
    @NonNull
    public final LinearLayout layoutRemark;
    @NonNull
    public final RecyclerView rvApplyGrid;
    @NonNull
    public final RecyclerView rvApplyPics;
    @NonNull
    public final RecyclerView rvEditPics;
    @NonNull
    public final RecyclerView rvOperateRecords;
    @NonNull
    public final RecyclerView rvReleaseGrid;
    /**
     * The six staff rows are typed only as View, so through this binding they offer plain View
     * calls such as visibility, not access to their children.
     */
    @NonNull
    public final View staffInfoRow1;
    @NonNull
    public final View staffInfoRow2;
    @NonNull
    public final View staffInfoRow3;
    @NonNull
    public final View staffInfoRow4;
    @NonNull
    public final View staffInfoRow5;
    @NonNull
    public final View staffInfoRow6;
    /**
     * The included title binding; unlike the other handles it is a binding, and the constructor
     * registers it as contained.
     */
    @NonNull
    public final TitleMainLayoutBinding titleBar;
    @NonNull
    public final TextView tvApplyUser;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvReleaseCode;
    @NonNull
    public final TextView tvReleaseDesc;
    @NonNull
    public final TextView tvReleaseStatus;
    @NonNull
    public final TextView tvReleaseType;
    @NonNull
    public final TextView tvSevenDayCheckResult;

    /**
     * Protected so the subclass's setHandler can store it; it stays null until something assigns
     * it, and getHandler returns it as is.
     */
    @Nullable
    protected VisitorDetailActivity.ActionClickHandler mHandler;

    /**
     * Follows the same pattern as mHandler: it is null until assigned and is returned unchanged by
     * getBean.
     */
    @Nullable
    protected ThingOutDetailBean mBean;

    /**
     * Parameters are in alphabetical order by name. Many share a type, such as the ten TextViews,
     * eight LinearLayouts and five RecyclerViews, so swapping two of them still compiles but binds
     * the wrong view to a handle.
     */
    protected VisitorDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView btnApprove
        , TextView btnReject
        , EditText etContent
        , EditText etRemark
        , LinearLayout layoutActions
        , LinearLayout layoutApplyGrid
        , LinearLayout layoutApplyPics
        , ScrollView layoutContent
        , LinearLayout layoutEditPics
        , LinearLayout layoutExtraInfo
        , LinearLayout layoutExtraRecord
        , LinearLayout layoutReleaseGrid
        , LinearLayout layoutRemark
        , RecyclerView rvApplyGrid
        , RecyclerView rvApplyPics
        , RecyclerView rvEditPics
        , RecyclerView rvOperateRecords
        , RecyclerView rvReleaseGrid
        , View staffInfoRow1
        , View staffInfoRow2
        , View staffInfoRow3
        , View staffInfoRow4
        , View staffInfoRow5
        , View staffInfoRow6
        , TitleMainLayoutBinding titleBar
        , TextView tvApplyUser
        , TextView tvCompanyName
        , TextView tvCreateTime
        , TextView tvReleaseCode
        , TextView tvReleaseDesc
        , TextView tvReleaseStatus
        , TextView tvReleaseType
        , TextView tvSevenDayCheckResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApprove = btnApprove;
        this.btnReject = btnReject;
        this.etContent = etContent;
        this.etRemark = etRemark;
        this.layoutActions = layoutActions;
        this.layoutApplyGrid = layoutApplyGrid;
        this.layoutApplyPics = layoutApplyPics;
        this.layoutContent = layoutContent;
        this.layoutEditPics = layoutEditPics;
        this.layoutExtraInfo = layoutExtraInfo;
        this.layoutExtraRecord = layoutExtraRecord;
        this.layoutReleaseGrid = layoutReleaseGrid;
        this.layoutRemark = layoutRemark;
        this.rvApplyGrid = rvApplyGrid;
        this.rvApplyPics = rvApplyPics;
        this.rvEditPics = rvEditPics;
        this.rvOperateRecords = rvOperateRecords;
        this.rvReleaseGrid = rvReleaseGrid;
        this.staffInfoRow1 = staffInfoRow1;
        this.staffInfoRow2 = staffInfoRow2;
        this.staffInfoRow3 = staffInfoRow3;
        this.staffInfoRow4 = staffInfoRow4;
        this.staffInfoRow5 = staffInfoRow5;
        this.staffInfoRow6 = staffInfoRow6;
        this.titleBar = titleBar;
        // Marks titleBar as contained by this binding, so any rebind it requests runs through this
        // binding's pass.
        setContainedBinding(this.titleBar);
        this.tvApplyUser = tvApplyUser;
        this.tvCompanyName = tvCompanyName;
        this.tvCreateTime = tvCreateTime;
        this.tvReleaseCode = tvReleaseCode;
        this.tvReleaseDesc = tvReleaseDesc;
        this.tvReleaseStatus = tvReleaseStatus;
        this.tvReleaseType = tvReleaseType;
        this.tvSevenDayCheckResult = tvSevenDayCheckResult;
    }

    /**
     * Abstract, so its effect on the layout is defined by the concrete subclass; getHandler sees
     * only what ends up in mHandler.
     */
    public abstract void setHandler(@Nullable VisitorDetailActivity.ActionClickHandler handler);

    @Nullable
    public VisitorDetailActivity.ActionClickHandler getHandler() {
        return mHandler;
    }

    /**
     * Like setHandler, this is implemented by the subclass; getBean reads only mBean.
     */
    public abstract void setBean(@Nullable ThingOutDetailBean bean);

    @Nullable
    public ThingOutDetailBean getBean() {
        return mBean;
    }

    @NonNull
    public static VisitorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the globally set default component, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VisitorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the tree is added to root, and the returned binding still wraps
        // the inflated layout, not root.
        return (VisitorDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_visitor_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VisitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VisitorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, leaving the caller to attach the returned root view.
        return (VisitorDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_visitor_detail, null, false, bindingComponent);
    }
    public static VisitorDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VisitorDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Casts the result to this type, with activity_visitor_detail as the expected layout id.
        return (VisitorDetailBinding)bind(bindingComponent, view, R.layout.activity_visitor_detail);
    }
}
