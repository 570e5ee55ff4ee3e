/*
 * Declares the binding type for the enterprise move-out list layout. It exposes the search field,
 * the two included layout bindings, the content containers, the swipe-menu list and the
 * pull-to-refresh view as final fields. The static inflate and bind methods create or attach an
 * instance through DataBindingUtil.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.nortazo.building.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class EnterpriseOutListActivityBinding extends ViewDataBinding {

    @NonNull
    public final EditText mSearchEdit;
    @NonNull
    public final TitleMainLayoutBinding mTitleMainBinding;
    @NonNull
    public final TopMenListLayoutBinding mTopMenuBinding;
    @NonNull
    public final LinearLayout mContentLayout;
    @NonNull
    public final LinearLayout mListContainer;
    @NonNull
    public final SwipeMenuRecyclerView mRecyclerView;
    @NonNull
    public final SwipeRefreshLayout mRefreshLayout;

    /**
     * Field values come from the concrete subclass after it maps the inflated views; the subclass
     * passes localFieldCount for its own observed fields.
     */
    protected EnterpriseOutListActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText SearchEdit
        , TitleMainLayoutBinding TitleMainBinding
        , TopMenListLayoutBinding TopMenuBinding
        , LinearLayout ContentLayout
        , LinearLayout ListContainer
        , SwipeMenuRecyclerView RecyclerView
        , SwipeRefreshLayout RefreshLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mSearchEdit = SearchEdit;
        this.mTitleMainBinding = TitleMainBinding;
        // Registering each included binding ties it to this binding, so it follows the parent's
        // lifecycle owner and is executed along with the parent.
        setContainedBinding(this.mTitleMainBinding);
        this.mTopMenuBinding = TopMenuBinding;
        setContainedBinding(this.mTopMenuBinding);
        this.mContentLayout = ContentLayout;
        this.mListContainer = ListContainer;
        this.mRecyclerView = RecyclerView;
        this.mRefreshLayout = RefreshLayout;
    }

    @NonNull
    public static EnterpriseOutListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the overload below accepts an explicit
        // one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EnterpriseOutListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EnterpriseOutListActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.enterprise_out_list_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EnterpriseOutListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EnterpriseOutListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // container itself.
        return (EnterpriseOutListActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.enterprise_out_list_activity, null, false, bindingComponent);
    }
    public static EnterpriseOutListActivityBinding bind(@NonNull View view) {
        // Binds an already inflated view; the view must come from enterprise_out_list_activity,
        // since the layout id is checked on bind.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static EnterpriseOutListActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (EnterpriseOutListActivityBinding)bind(bindingComponent, view, R.layout.enterprise_out_list_activity);
    }
}
