/*
 * Declares the typed view handles and the two variables, handler and bean, for the decoration
 * detail layout, and leaves the writing of values to a generated subclass that overrides
 * setHandler and setBean. Callers get an instance through inflate or bind, which all resolve to
 * R.layout.activity_decoration_detail through DataBindingUtil and cast the result to this type.
 * The title bar is an included binding rather than a plain view, so the constructor registers it
 * as a child and it follows this binding's rebinds.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import com.nortazo.building.R;
import com.nortazo.building.model.home.decoration.DecorationDetailBean;
import com.nortazo.building.ui.home.decoration.DecorationDetailActivity;

/**
 * Binding base for activity_decoration_detail: the application, its audit result, the audit form and the network view.
 */
public abstract class DecorationDetailBinding extends ViewDataBinding {
    /**
     * All view fields are final and assigned once, in the constructor, from the views the subclass
     * pulls out of the inflated layout.
     */
    @NonNull
    public final LinearLayout auditLayout;
    @NonNull
    public final LinearLayout auditResultLayout;
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final ScrollView contentLayout;
    @NonNull
    public final EditText etSuggestion;
    @NonNull
    public final FrameLayout networkStatusLayout;
    @NonNull
    public final RadioGroup rgAudit;
    @NonNull
    public final LinearLayout submitLayout;
    /**
     * titleBar holds the binding of the included title layout, not a View, so the title's own
     * views are reached through it.
     */
    @NonNull
    public final TitleMainLayoutBinding titleBar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvApplyTime;
    @NonNull
    public final TextView tvApplyUser;
    @NonNull
    public final TextView tvAuditOpinion;
    @NonNull
    public final TextView tvAuditResult;
    @NonNull
    public final TextView tvAuditTime;
    @NonNull
    public final TextView tvAuditUser;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvRenovationCompany;
    @NonNull
    public final TextView tvRenovationUser;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvVirtName;

    /**
     * Backing fields for the two variables; they stay null until setHandler or setBean runs, and
     * the getters below only return them.
     */
    @Nullable
    protected DecorationDetailActivity.AuditSubmitListener mHandler;

    @Nullable
    protected DecorationDetailBean mBean;

    protected DecorationDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout auditLayout
        , LinearLayout auditResultLayout
        , TextView btnSubmit
        , ScrollView contentLayout
        , EditText etSuggestion
        , FrameLayout networkStatusLayout
        , RadioGroup rgAudit
        , LinearLayout submitLayout
        , TitleMainLayoutBinding titleBar
        , TextView tvAddress
        , TextView tvApplyTime
        , TextView tvApplyUser
        , TextView tvAuditOpinion
        , TextView tvAuditResult
        , TextView tvAuditTime
        , TextView tvAuditUser
        , TextView tvCode
        , TextView tvRenovationCompany
        , TextView tvRenovationUser
        , TextView tvStatus
        , TextView tvTime
        , TextView tvVirtName
    ) {
        // _localFieldCount tells the base class how many observable local fields to track; the
        // subclass passes 1, for the title include.
        super(_bindingComponent, _root, _localFieldCount);
        this.auditLayout = auditLayout;
        this.auditResultLayout = auditResultLayout;
        this.btnSubmit = btnSubmit;
        this.contentLayout = contentLayout;
        this.etSuggestion = etSuggestion;
        this.networkStatusLayout = networkStatusLayout;
        this.rgAudit = rgAudit;
        this.submitLayout = submitLayout;
        this.titleBar = titleBar;
        // Registers the include as contained in this binding, so the title's binding work runs as
        // part of this binding's passes.
        setContainedBinding(this.titleBar);
        this.tvAddress = tvAddress;
        this.tvApplyTime = tvApplyTime;
        this.tvApplyUser = tvApplyUser;
        this.tvAuditOpinion = tvAuditOpinion;
        this.tvAuditResult = tvAuditResult;
        this.tvAuditTime = tvAuditTime;
        this.tvAuditUser = tvAuditUser;
        this.tvCode = tvCode;
        this.tvRenovationCompany = tvRenovationCompany;
        this.tvRenovationUser = tvRenovationUser;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvVirtName = tvVirtName;
    }

    /**
     * Abstract so the subclass can store the handler, mark it dirty and schedule a rebind; a null
     * handler is allowed and makes the subclass clear the submit button's click listener.
     */
    public abstract void setHandler(@Nullable DecorationDetailActivity.AuditSubmitListener handler);

    @Nullable
    public DecorationDetailActivity.AuditSubmitListener getHandler() {
        return mHandler;
    }

    /**
     * Same contract as setHandler, for the detail bean; null makes the subclass clear all bound
     * texts.
     */
    public abstract void setBean(@Nullable DecorationDetailBean bean);

    @Nullable
    public DecorationDetailBean getBean() {
        return mBean;
    }

    @NonNull
    public static DecorationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false the root ViewGroup only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DecorationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DecorationDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_decoration_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DecorationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DecorationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated view is detached and its layout params
        // come from the XML alone.
        return (DecorationDetailBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_decoration_detail, null, false, bindingComponent);
    }
    public static DecorationDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DecorationDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated view; the cast assumes the view came from
        // activity_decoration_detail.
        return (DecorationDetailBinding)bind(bindingComponent, view, R.layout.activity_decoration_detail);
    }
}
