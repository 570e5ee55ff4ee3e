/*
 * Gives typed, public handles to every view of the project_fix_detail_activity layout and declares
 * three bindable variables: a click handler and two detail beans. The constructor stores each
 * mapped view and registers two included layouts as child bindings. The getters read the protected
 * fields, while the setters are abstract, so storing a value and scheduling a rebind is left to a
 * concrete subclass. Static inflate and bind overloads create or attach a binding for this layout
 * id through DataBindingUtil and cast the result to this type.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nortazo.building.R;
import com.nortazo.building.model.home.projectfix.ProjectFixDetailBean;
import com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity;

public abstract class ProjectFixDetailActivityBinding extends ViewDataBinding {
    /**
     * Grid view from the photo-picker library used for the layout's photo section; it is stored
     * without being registered as a child binding.
     */
    @NonNull
    public final BGASortableNinePhotoLayout ninePhotoLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    /**
     * Binding for the included part-one layout, not a plain View; it is registered as a child in
     * the constructor.
     */
    @NonNull
    public final ProjectFixDetailPart1LayoutBinding partOneLayout;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    /**
     * Binding of the shared title include, the same type used by the other screens' bindings.
     */
    @NonNull
    public final TitleMainLayoutBinding titleMainLayout;
    @NonNull
    public final LinearLayout ratingLayout;
    /**
     * The AppCompat rating bar is stored like any other view; its value is not set by code shown
     * here.
     */
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final RelativeLayout headerLayout;
    /**
     * text1 to text20 are kept as separate fields, one per TextView, in the fixed order that the
     * constructor parameters follow.
     */
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;
    @NonNull
    public final TextView text8;
    @NonNull
    public final TextView text9;
    @NonNull
    public final TextView text10;
    @NonNull
    public final TextView text11;
    @NonNull
    public final TextView text12;
    @NonNull
    public final TextView text13;
    @NonNull
    public final TextView text14;
    @NonNull
    public final TextView text15;
    @NonNull
    public final TextView text16;
    @NonNull
    public final TextView text17;
    @NonNull
    public final TextView text18;
    @NonNull
    public final TextView text19;
    @NonNull
    public final TextView text20;
    /**
     * A ViewStubProxy stands for a ViewStub; it gives access to the stub before inflation and to
     * the inflated view or binding afterwards.
     */
    @NonNull
    public final ViewStubProxy viewStub;
    // variables
    protected ProjectFixDetaiActivity.ClickHandler click;
    /**
     * Bean for the first detail part; it is null until setPartone is called.
     */
    protected ProjectFixDetailBean.ProFixDetPartyBean1 partOne;
    /**
     * Bean for the second detail part; like partOne, it stays null until its setter runs.
     */
    protected ProjectFixDetailBean.ProFixDetPartyBean2 partTwo;

    /**
     * Takes all 37 views and bindings in one fixed parameter order; a concrete subclass must pass
     * its mapped slots in exactly this order.
     */
    protected ProjectFixDetailActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BGASortableNinePhotoLayout ninePhotoLayout
        , TextView titleText
        , TextView subtitleText
        , TextView detailText
        , LinearLayout contentLayout
        , ImageView imageOne
        , ImageView imageTwo
        , ImageView imageThree
        , ProjectFixDetailPart1LayoutBinding partOneLayout
        , LinearLayout leftLayout
        , LinearLayout rightLayout
        , TitleMainLayoutBinding titleMainLayout
        , LinearLayout ratingLayout
        , AppCompatRatingBar ratingBar
        , LinearLayout footerLayout
        , RelativeLayout headerLayout
        , TextView text1
        , TextView text2
        , TextView text3
        , TextView text4
        , TextView text5
        , TextView text6
        , TextView text7
        , TextView text8
        , TextView text9
        , TextView text10
        , TextView text11
        , TextView text12
        , TextView text13
        , TextView text14
        , TextView text15
        , TextView text16
        , TextView text17
        , TextView text18
        , TextView text19
        , TextView text20
        , ViewStubProxy viewStub
    ) {
        // The base class must be set up before setContainedBinding is called on the includes
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        this.ninePhotoLayout = ninePhotoLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.contentLayout = contentLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.partOneLayout = partOneLayout;
        // Of all the fields, only partOneLayout and titleMainLayout are registered as children;
        // the ViewStubProxy and the plain views are only stored.
        setContainedBinding(this.partOneLayout);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleMainLayout = titleMainLayout;
        setContainedBinding(this.titleMainLayout);
        this.ratingLayout = ratingLayout;
        this.ratingBar = ratingBar;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
        this.text11 = text11;
        this.text12 = text12;
        this.text13 = text13;
        this.text14 = text14;
        this.text15 = text15;
        this.text16 = text16;
        this.text17 = text17;
        this.text18 = text18;
        this.text19 = text19;
        this.text20 = text20;
        // The stub proxy is stored as given; whether it has been inflated is not checked here.
        this.viewStub = viewStub;
    }

    //getters and setters

    @Nullable
    public ProjectFixDetaiActivity.ClickHandler getClick() { return click; }
    /**
     * Abstract, so the stored handler and any rebind it causes depend on the subclass.
     */
    public abstract void setClick(@Nullable ProjectFixDetaiActivity.ClickHandler click);
    /**
     * Returns the current part-one bean, which may be null before it is set.
     */
    @Nullable
    public ProjectFixDetailBean.ProFixDetPartyBean1 getPartone() { return partOne; }
    /**
     * Abstract setter; null is allowed by the annotation and clears the bean for the next rebind.
     */
    public abstract void setPartone(@Nullable ProjectFixDetailBean.ProFixDetPartyBean1 partOne);
    /**
     * Returns the current part-two bean, which may be null before it is set.
     */
    @Nullable
    public ProjectFixDetailBean.ProFixDetPartyBean2 getParttwo() { return partTwo; }
    /**
     * The subclass decides how a new bean marks bindings dirty; this class only declares the
     * contract.
     */
    public abstract void setParttwo(@Nullable ProjectFixDetailBean.ProFixDetPartyBean2 partTwo);

    @NonNull
    public static ProjectFixDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectFixDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast requires project_fix_detail_activity to map to this binding type; otherwise it
        // throws ClassCastException.
        return (ProjectFixDetailActivityBinding)DataBindingUtil
            .inflate(inflater, R.layout.project_fix_detail_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProjectFixDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProjectFixDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // to a container.
        return (ProjectFixDetailActivityBinding)DataBindingUtil
            .inflate(inflater, R.layout.project_fix_detail_activity, null, false, bindingComponent);
    }
    public static ProjectFixDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ProjectFixDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new tree.
        return (ProjectFixDetailActivityBinding)bind(bindingComponent, view, R.layout.project_fix_detail_activity);
    }
}
