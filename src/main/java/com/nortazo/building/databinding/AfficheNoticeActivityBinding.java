/*
 * Declares the view fields of the affiche_notice_activity layout: a swipe-refresh container, a
 * swipe-menu recycler list and the binding of an included title layout. The inflate overloads go
 * through DataBindingUtil.inflate and the bind overloads through ViewDataBinding's bind, each with
 * R.layout.affiche_notice_activity and each casting the result to this type. Overloads without a
 * DataBindingComponent pass the default one.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortazo.building.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class AfficheNoticeActivityBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final TitleMainLayoutBinding titleMainLayout;

    protected AfficheNoticeActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TitleMainLayoutBinding titleMainLayout, SwipeRefreshLayout refreshLayout, SwipeMenuRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleMainLayout = titleMainLayout;
        // Ties the included title binding to this one as its container; it reads the field, so it
        // must come after the assignment.
        setContainedBinding(this.titleMainLayout);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static AfficheNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so it behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AfficheNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AfficheNoticeActivityBinding) DataBindingUtil.inflate(inflater, R.layout.affiche_notice_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AfficheNoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AfficheNoticeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not attached and the
        // caller must place it in a hierarchy.
        return (AfficheNoticeActivityBinding) DataBindingUtil.inflate(inflater, R.layout.affiche_notice_activity, null, false, bindingComponent);
    }

    public static AfficheNoticeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AfficheNoticeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout; the cast assumes the binding found for
        // it is of this type.
        return (AfficheNoticeActivityBinding) bind(bindingComponent, view, R.layout.affiche_notice_activity);
    }
}
