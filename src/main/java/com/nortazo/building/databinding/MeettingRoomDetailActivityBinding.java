/*
 * Declares typed references to the views of the meetting_room_detail_activity layout, the included
 * title bar's binding and a ViewStubProxy, plus three nullable variables: a click handler, a
 * MeettingRoomDetailBean and one of its ResourceAPropBean entries. A concrete subclass passes the
 * located views to the constructor and implements the three setters. Each getter only returns its
 * protected field, so a setter must store its argument there for the getter to see it. The inflate
 * and bind factories work on layout id meetting_room_detail_activity, using DataBindingUtil's
 * default component when none is passed.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.model.home.meettingroom.MeettingRoomDetailBean;
import com.nortazo.building.ui.home.meettingroom.MeettingRoomDetailActivity;
import com.youth.banner.Banner;

/**
 * All view fields are final, public and assigned once in the constructor, so activity code reads
 * them directly instead of looking views up by id.
 */
public abstract class MeettingRoomDetailActivityBinding extends ViewDataBinding {
    /**
     * Declared as the Banner class itself, so its own API is reachable without a cast.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView capacityText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView ownerText;

    /**
     * The only editable text view among the fields.
     */
    @NonNull
    public final EditText remarkEdit;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ImageView coverImage;

    /**
     * A nested binding rather than a view: its own views are reached through titleLayout, and its
     * bindings are linked to this one in the constructor.
     */
    @NonNull
    public final TitleMainLayoutBinding titleLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final View dividerView;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final RelativeLayout dateLayout;

    @NonNull
    public final LinearLayout timeLayout;

    @NonNull
    public final RadioGroup typeGroup;

    @NonNull
    public final RadioButton yesRadio;

    @NonNull
    public final RadioButton noRadio;

    /**
     * This class sets no adapter on any of the three RecyclerView fields, so they show items only
     * once a caller attaches an adapter.
     */
    @NonNull
    public final RecyclerView imageRecycler;

    @NonNull
    public final RecyclerView deviceRecycler;

    @NonNull
    public final RelativeLayout sectionLayout1;

    @NonNull
    public final RelativeLayout sectionLayout2;

    @NonNull
    public final RelativeLayout sectionLayout3;

    @NonNull
    public final RelativeLayout sectionLayout4;

    @NonNull
    public final RecyclerView timeRecycler;

    /**
     * detailLabel1 to detailLabel21 and detailValue1 to detailValue28 are separate numbered runs
     * of different lengths, so a label and a value with the same number need not belong together.
     */
    @NonNull
    public final TextView detailLabel1;

    @NonNull
    public final TextView detailLabel2;

    @NonNull
    public final TextView detailLabel3;

    @NonNull
    public final TextView detailLabel4;

    @NonNull
    public final TextView detailLabel5;

    @NonNull
    public final TextView detailLabel6;

    @NonNull
    public final TextView detailLabel7;

    @NonNull
    public final TextView detailLabel8;

    @NonNull
    public final TextView detailLabel9;

    @NonNull
    public final TextView detailLabel10;

    @NonNull
    public final TextView detailLabel11;

    @NonNull
    public final TextView detailLabel12;

    @NonNull
    public final TextView detailLabel13;

    @NonNull
    public final TextView detailLabel14;

    @NonNull
    public final TextView detailLabel15;

    @NonNull
    public final TextView detailLabel16;

    @NonNull
    public final TextView detailLabel17;

    @NonNull
    public final TextView detailLabel18;

    @NonNull
    public final TextView detailLabel19;

    @NonNull
    public final TextView detailLabel20;

    @NonNull
    public final TextView detailLabel21;

    @NonNull
    public final TextView detailValue1;

    @NonNull
    public final TextView detailValue2;

    @NonNull
    public final TextView detailValue3;

    @NonNull
    public final TextView detailValue4;

    @NonNull
    public final TextView detailValue5;

    @NonNull
    public final TextView detailValue6;

    @NonNull
    public final TextView detailValue7;

    @NonNull
    public final TextView detailValue8;

    @NonNull
    public final TextView detailValue9;

    @NonNull
    public final TextView detailValue10;

    @NonNull
    public final TextView detailValue11;

    @NonNull
    public final TextView detailValue12;

    @NonNull
    public final TextView detailValue13;

    @NonNull
    public final TextView detailValue14;

    @NonNull
    public final TextView detailValue15;

    @NonNull
    public final TextView detailValue16;

    @NonNull
    public final TextView detailValue17;

    @NonNull
    public final TextView detailValue18;

    @NonNull
    public final TextView detailValue19;

    @NonNull
    public final TextView detailValue20;

    @NonNull
    public final TextView detailValue21;

    @NonNull
    public final TextView detailValue22;

    @NonNull
    public final TextView detailValue23;

    @NonNull
    public final TextView detailValue24;

    @NonNull
    public final TextView detailValue25;

    @NonNull
    public final TextView detailValue26;

    @NonNull
    public final TextView detailValue27;

    @NonNull
    public final TextView detailValue28;

    /**
     * Typed as plain View, so only base View methods are available on it.
     */
    @NonNull
    public final View footerDivider;

    @NonNull
    public final TextView footerText1;

    @NonNull
    public final TextView footerText2;

    @NonNull
    public final TextView footerText3;

    @NonNull
    public final TextView footerText4;

    /**
     * A ViewStubProxy, not a view: the stub's real view and any binding for it exist only after
     * the stub is inflated, so check isInflated before relying on getRoot or getBinding.
     */
    @NonNull
    public final ViewStubProxy bindingHolder;

    /**
     * Stays null until setClick stores a handler; getClick returns it unchanged.
     */
    protected MeettingRoomDetailActivity.ClickHandler click;

    /**
     * The screen's model object; protected so the subclass setter can assign it, which
     * getDetailInfo depends on.
     */
    protected MeettingRoomDetailBean detailInfo;

    /**
     * Held separately from detailInfo; nothing here checks that it is an entry of the current
     * detailInfo, so the two can be set in either order.
     */
    protected MeettingRoomDetailBean.ResourceAPropBean childInfo;

    /**
     * Views arrive in a fixed positional order, so a caller must pass them in exactly the order of
     * the parameter list.
     */
    protected MeettingRoomDetailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Banner banner, TextView nameText, TextView capacityText
        , TextView locationText, TextView statusText, TextView priceText
        , TextView timeText, TextView dateText, TextView ownerText
        , EditText remarkEdit, LinearLayout infoLayout, ImageView coverImage
        , TitleMainLayoutBinding titleLayout, RelativeLayout headerLayout, View dividerView
        , RelativeLayout bottomLayout, LinearLayout actionLayout, RelativeLayout dateLayout
        , LinearLayout timeLayout, RadioGroup typeGroup, RadioButton yesRadio
        , RadioButton noRadio, RecyclerView imageRecycler, RecyclerView deviceRecycler
        , RelativeLayout sectionLayout1, RelativeLayout sectionLayout2, RelativeLayout sectionLayout3
        , RelativeLayout sectionLayout4, RecyclerView timeRecycler, TextView detailLabel1
        , TextView detailLabel2, TextView detailLabel3, TextView detailLabel4
        , TextView detailLabel5, TextView detailLabel6, TextView detailLabel7
        , TextView detailLabel8, TextView detailLabel9, TextView detailLabel10
        , TextView detailLabel11, TextView detailLabel12, TextView detailLabel13
        , TextView detailLabel14, TextView detailLabel15, TextView detailLabel16
        , TextView detailLabel17, TextView detailLabel18, TextView detailLabel19
        , TextView detailLabel20, TextView detailLabel21, TextView detailValue1
        , TextView detailValue2, TextView detailValue3, TextView detailValue4
        , TextView detailValue5, TextView detailValue6, TextView detailValue7
        , TextView detailValue8, TextView detailValue9, TextView detailValue10
        , TextView detailValue11, TextView detailValue12, TextView detailValue13
        , TextView detailValue14, TextView detailValue15, TextView detailValue16
        , TextView detailValue17, TextView detailValue18, TextView detailValue19
        , TextView detailValue20, TextView detailValue21, TextView detailValue22
        , TextView detailValue23, TextView detailValue24, TextView detailValue25
        , TextView detailValue26, TextView detailValue27, TextView detailValue28
        , View footerDivider, TextView footerText1, TextView footerText2
        , TextView footerText3, TextView footerText4, ViewStubProxy bindingHolder) {
        // _localFieldCount sizes the base class's table of observed objects, one slot for each
        // object the subclass watches for changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.nameText = nameText;
        this.capacityText = capacityText;
        this.locationText = locationText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.ownerText = ownerText;
        this.remarkEdit = remarkEdit;
        this.infoLayout = infoLayout;
        this.coverImage = coverImage;
        this.titleLayout = titleLayout;
        // Links the included title bar's binding to this one as its container, so a rebind
        // requested by the child is routed through this binding.
        setContainedBinding(this.titleLayout);
        this.headerLayout = headerLayout;
        this.dividerView = dividerView;
        this.bottomLayout = bottomLayout;
        this.actionLayout = actionLayout;
        this.dateLayout = dateLayout;
        this.timeLayout = timeLayout;
        this.typeGroup = typeGroup;
        this.yesRadio = yesRadio;
        this.noRadio = noRadio;
        this.imageRecycler = imageRecycler;
        this.deviceRecycler = deviceRecycler;
        this.sectionLayout1 = sectionLayout1;
        this.sectionLayout2 = sectionLayout2;
        this.sectionLayout3 = sectionLayout3;
        this.sectionLayout4 = sectionLayout4;
        this.timeRecycler = timeRecycler;
        this.detailLabel1 = detailLabel1;
        this.detailLabel2 = detailLabel2;
        this.detailLabel3 = detailLabel3;
        this.detailLabel4 = detailLabel4;
        this.detailLabel5 = detailLabel5;
        this.detailLabel6 = detailLabel6;
        this.detailLabel7 = detailLabel7;
        this.detailLabel8 = detailLabel8;
        this.detailLabel9 = detailLabel9;
        this.detailLabel10 = detailLabel10;
        this.detailLabel11 = detailLabel11;
        this.detailLabel12 = detailLabel12;
        this.detailLabel13 = detailLabel13;
        this.detailLabel14 = detailLabel14;
        this.detailLabel15 = detailLabel15;
        this.detailLabel16 = detailLabel16;
        this.detailLabel17 = detailLabel17;
        this.detailLabel18 = detailLabel18;
        this.detailLabel19 = detailLabel19;
        this.detailLabel20 = detailLabel20;
        this.detailLabel21 = detailLabel21;
        this.detailValue1 = detailValue1;
        this.detailValue2 = detailValue2;
        this.detailValue3 = detailValue3;
        this.detailValue4 = detailValue4;
        this.detailValue5 = detailValue5;
        this.detailValue6 = detailValue6;
        this.detailValue7 = detailValue7;
        this.detailValue8 = detailValue8;
        this.detailValue9 = detailValue9;
        this.detailValue10 = detailValue10;
        this.detailValue11 = detailValue11;
        this.detailValue12 = detailValue12;
        this.detailValue13 = detailValue13;
        this.detailValue14 = detailValue14;
        this.detailValue15 = detailValue15;
        this.detailValue16 = detailValue16;
        this.detailValue17 = detailValue17;
        this.detailValue18 = detailValue18;
        this.detailValue19 = detailValue19;
        this.detailValue20 = detailValue20;
        this.detailValue21 = detailValue21;
        this.detailValue22 = detailValue22;
        this.detailValue23 = detailValue23;
        this.detailValue24 = detailValue24;
        this.detailValue25 = detailValue25;
        this.detailValue26 = detailValue26;
        this.detailValue27 = detailValue27;
        this.detailValue28 = detailValue28;
        this.footerDivider = footerDivider;
        this.footerText1 = footerText1;
        this.footerText2 = footerText2;
        this.footerText3 = footerText3;
        this.footerText4 = footerText4;
        // The stub proxy is stored as given; its view is not inflated here.
        this.bindingHolder = bindingHolder;
    }

    /**
     * Abstract so the subclass can store the handler and also schedule a rebind of the views that
     * use it.
     */
    public abstract void setClick(@Nullable MeettingRoomDetailActivity.ClickHandler click);

    @Nullable
    public MeettingRoomDetailActivity.ClickHandler getClick() {
        return click;
    }

    /**
     * Implementations must assign detailInfo, since getDetailInfo reads only that field; passing
     * null is allowed by the annotation.
     */
    public abstract void setDetailInfo(@Nullable MeettingRoomDetailBean detailInfo);

    @Nullable
    public MeettingRoomDetailBean getDetailInfo() {
        return detailInfo;
    }

    /**
     * Implementations must assign childInfo for getChildInfo to return it; null is allowed.
     */
    public abstract void setChildInfo(@Nullable MeettingRoomDetailBean.ResourceAPropBean childInfo);

    @Nullable
    public MeettingRoomDetailBean.ResourceAPropBean getChildInfo() {
        return childInfo;
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    @NonNull
    public static MeettingRoomDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeettingRoomDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil picks the binding class from the layout id;
        // attachToRoot decides whether the inflated root is added to root.
        return (MeettingRoomDetailActivityBinding)DataBindingUtil.inflate(inflater, R.layout.meetting_room_detail_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeettingRoomDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeettingRoomDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (MeettingRoomDetailActivityBinding)DataBindingUtil.inflate(inflater, R.layout.meetting_room_detail_activity, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from meetting_room_detail_activity, using the default
     * component.
     */
    public static MeettingRoomDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MeettingRoomDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base class bind looks up the binding class by this layout id, so the view must come
        // from that layout.
        return (MeettingRoomDetailActivityBinding)bind(bindingComponent, view, R.layout.meetting_room_detail_activity);
    }
}
