/*
 * Declares the binding type for the hostel manager list layout. It exposes public handles to the
 * swipe-menu list, the pull-to-refresh container, the tab strip and the bindings of two included
 * layouts. Its static helpers inflate R.layout.hostel_manager_list_activity or bind an existing
 * view, and cast whatever binding DataBindingUtil produces to this type.
 */
package com.nortazo.building.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.nortazo.building.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public abstract class HostelManagerListActivityBinding extends ViewDataBinding {
    @NonNull
    public final SwipeMenuRecyclerView recyclerview;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Binding of the included title layout, registered below as a contained binding.
     */
    @NonNull
    public final TitleMainLayoutBinding titleLayout;
    @NonNull
    public final TabLayout tab;
    /**
     * Binding of the included top menu layout, registered the same way as the title binding.
     */
    @NonNull
    public final TopMenListLayoutBinding topMenuLayout;

    /**
     * Parameters arrive in a different order from the field declarations, with the two included
     * bindings first. Both are passed to setContainedBinding right after being stored, so this
     * binding treats them as its children.
     */
    protected HostelManagerListActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , com.nortazo.building.databinding.TitleMainLayoutBinding titleLayout
            , com.nortazo.building.databinding.TopMenListLayoutBinding topMenuLayout
            , com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyclerview
            , android.support.v4.widget.SwipeRefreshLayout refreshLayout
            , android.support.design.widget.TabLayout tab
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.titleLayout = titleLayout;
        setContainedBinding(this.titleLayout);
        this.tab = tab;
        this.topMenuLayout = topMenuLayout;
        setContainedBinding(this.topMenuLayout);
    }
  /**
   * Overloads without a component fall back to DataBindingUtil's default component.
   */
  @NonNull
  public static HostelManagerListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * With attachToRoot false, root only supplies layout parameters and the returned tree stays
   * detached.
   */
  @NonNull
  public static HostelManagerListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
      return (HostelManagerListActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.hostel_manager_list_activity, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HostelManagerListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
      return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static HostelManagerListActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
      return (HostelManagerListActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.hostel_manager_list_activity, null, false, bindingComponent);
  }
  public static HostelManagerListActivityBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Wraps a view that was already inflated from hostel_manager_list_activity; a view from another
   * layout is rejected.
   */
  public static HostelManagerListActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (HostelManagerListActivityBinding)bind(bindingComponent, view, R.layout.hostel_manager_list_activity);
  }

}
