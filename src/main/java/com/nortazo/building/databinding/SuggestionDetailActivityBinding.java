/*
 * Holds typed references to every view of the suggestion detail layout, plus the suggestion bean
 * shown in it, so an activity can reach its widgets without looking them up by id. The static
 * inflate overloads go through DataBindingUtil with the suggestion_detail_activity layout, and
 * they use the default DataBindingComponent when none is passed. The bind overloads wrap a view
 * that has already been inflated. The constructor receives views that the subclass has already
 * resolved and stores each one in a final field. setPartone is abstract, so the subclass decides
 * how the bean reaches the views, while getPartone returns whatever was last stored in mPartone.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nortazo.building.R;
import com.nortazo.building.model.home.suggestion.SuggestionDetailBean;

/**
 * Abstract so callers depend only on the view fields and factory methods, while the concrete
 * subclass maps the inflated tree and writes bean values into the views.
 */
public abstract class SuggestionDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView applyTimeText;
    @NonNull
    public final TextView btnSubimt;
    @NonNull
    public final TextView commentIdText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView createNameText;
    @NonNull
    public final EditText etAdvice;
    @NonNull
    public final TextView enterpriseNameText;
    @NonNull
    public final NestedScrollView homeLayout;
    @NonNull
    public final LinearLayout layoutDetailPart2;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView projectNameText;
    @NonNull
    public final LinearLayout llReplyInfo;
    @NonNull
    public final TextView replyContentText;
    @NonNull
    public final TextView replyContentValueText;
    @NonNull
    public final TextView replyManText;
    @NonNull
    public final TextView replyManValueText;
    @NonNull
    public final TextView replyStatusText;
    @NonNull
    public final TextView replyTimeText;
    @NonNull
    public final TextView replyTimeValueText;
    @NonNull
    public final RelativeLayout rlDoReply;
    /**
     * Last bean passed to setPartone; null until one is set, and it may be set back to null, in
     * which case the bound text views receive null text on the next rebind.
     */
    protected SuggestionDetailBean mPartone;
    @NonNull
    public final BGASortableNinePhotoLayout snpl;
    @NonNull
    public final TextView statueText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView itemDescText;
    @NonNull
    public final TextView itemMarkText;
    @NonNull
    public final TextView itemTelephoneText;
    @NonNull
    public final TextView itemTimeText;
    @NonNull
    public final TextView itemThingDateText;
    @NonNull
    public final TextView itemThingTitleText;
    @NonNull
    public final TextView itemThingWhoText;
    @NonNull
    public final TextView tvTip0;

    /**
     * A binding of the included title layout rather than a plain view; the constructor ties it to
     * this binding with setContainedBinding.
     */
    @NonNull
    public final TitleMainLayoutBinding titleLayout;
    /**
     * Typed only as View, so callers must cast it themselves to use anything beyond the View API.
     */
    @NonNull
    public final View viewExcepStub;


    /**
     * _localFieldCount tells the base class how many observable slots to track; the subclass
     * passes 1, the slot for the included title binding. The parameter order differs from the
     * field order, so the subclass must pass the views in exactly this positional order.
     */
    protected SuggestionDetailActivityBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BGASortableNinePhotoLayout snpl
        , TextView btnSubimt
        , EditText etAdvice
        , NestedScrollView homeLayout
        , LinearLayout layoutDetailPart2
        , TitleMainLayoutBinding titleLayout
        , LinearLayout llReplyInfo
        , RelativeLayout rlDoReply
        , TextView tipText
        , TextView applyTimeText
        , TextView contentText
        , TextView itemDescText
        , TextView addressText
        , TextView itemMarkText
        , TextView createNameText
        , TextView itemTelephoneText
        , TextView itemThingDateText
        , TextView projectNameText
        , TextView titleText
        , TextView itemThingTitleText
        , TextView commentIdText
        , TextView itemThingWhoText
        , TextView enterpriseNameText
        , TextView itemTimeText
        , TextView replyContentText
        , TextView replyContentValueText
        , TextView replyManText
        , TextView replyManValueText
        , TextView replyStatusText
        , TextView replyTimeText
        , TextView replyTimeValueText
        , TextView statueText
        , TextView phoneText
        , TextView tvTip0
        , View viewExcepStub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.applyTimeText = applyTimeText;
        this.btnSubimt = btnSubimt;
        this.commentIdText = commentIdText;
        this.contentText = contentText;
        this.createNameText = createNameText;
        this.etAdvice = etAdvice;
        this.enterpriseNameText = enterpriseNameText;
        this.homeLayout = homeLayout;
        this.layoutDetailPart2 = layoutDetailPart2;
        this.phoneText = phoneText;
        this.projectNameText = projectNameText;
        this.llReplyInfo = llReplyInfo;
        this.replyContentText = replyContentText;
        this.replyContentValueText = replyContentValueText;
        this.replyManText = replyManText;
        this.replyManValueText = replyManValueText;
        this.replyStatusText = replyStatusText;
        this.replyTimeText = replyTimeText;
        this.replyTimeValueText = replyTimeValueText;
        this.rlDoReply = rlDoReply;
        this.snpl = snpl;
        this.statueText = statueText;
        this.tipText = tipText;
        this.titleText = titleText;
        this.itemDescText = itemDescText;
        this.itemMarkText = itemMarkText;
        this.itemTelephoneText = itemTelephoneText;
        this.itemTimeText = itemTimeText;
        this.itemThingDateText = itemThingDateText;
        this.itemThingTitleText = itemThingTitleText;
        this.itemThingWhoText = itemThingWhoText;
        this.tvTip0 = tvTip0;
        this.titleLayout = titleLayout;
        // Makes this binding the container of the title binding, so a rebind the title layout
        // requests is routed through this binding instead of being scheduled on its own.
        setContainedBinding(this.titleLayout);
        this.viewExcepStub = viewExcepStub;
    }
    /**
     * The subclass stores the bean, marks the bean-dependent views dirty and schedules a rebind;
     * the views do not change until that rebind runs.
     */
    public abstract void setPartone(@Nullable SuggestionDetailBean Partone);
    @Nullable
    public SuggestionDetailBean getPartone() {
        return mPartone;
    }

    @NonNull
    public static SuggestionDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default component, which is null unless one was installed
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuggestionDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds only because the binding for suggestion_detail_activity is this type;
        // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
        return (SuggestionDetailActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.suggestion_detail_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SuggestionDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SuggestionDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout params of the layout's root element are not
        // applied until the caller adds the view to a container.
        return (SuggestionDetailActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.suggestion_detail_activity, null, false, bindingComponent);
    }
    public static SuggestionDetailActivityBinding bind(@NonNull View view) {
        // The view must be the root of an inflated suggestion_detail_activity layout, or the cast
        // in the overload below fails.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SuggestionDetailActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Resolves the binding for the given layout id through the base class and narrows it to
        // this type.
        return (SuggestionDetailActivityBinding)bind(bindingComponent, view, R.layout.suggestion_detail_activity);
    }
}
