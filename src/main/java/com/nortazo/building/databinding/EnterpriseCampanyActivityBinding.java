/*
 * Holds the view handles of the enterprise company screen and the static ways to inflate or bind
 * the enterprise_campany_activity layout. The layout has a search row, an empty-state text, and a
 * content area with two lists, one for the menu and one for details. The included title is kept as
 * a binding object and registered as a child. The inflate and bind overloads without a component
 * use DataBindingUtil's default component and pass through the same layout id.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class EnterpriseCampanyActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearchKey;

  /**
   * This is the included title's binding, not a plain view. It is registered as a contained
   * binding in the constructor.
   */
  @NonNull
  public final TitleMainLayoutBinding titleMainLayout;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDoSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerviewDetail;

  @NonNull
  public final RecyclerView recyclerviewMenu;

  @NonNull
  public final TextView tvEmpty;

  protected EnterpriseCampanyActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchKey, TitleMainLayoutBinding titleMainLayout,
      LinearLayout llContent, LinearLayout llDoSearch, LinearLayout llTop,
      RecyclerView recyclerviewDetail, RecyclerView recyclerviewMenu, TextView tvEmpty) {
    // _localFieldCount sizes the superclass's observed-field slots. The subclass passes 1, for the
    // title.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchKey = etSearchKey;
    this.titleMainLayout = titleMainLayout;
    // The registration follows directly after the field is stored, and the title is the only
    // contained binding of this layout.
    setContainedBinding(this.titleMainLayout);
    this.llContent = llContent;
    this.llDoSearch = llDoSearch;
    this.llTop = llTop;
    this.recyclerviewDetail = recyclerviewDetail;
    this.recyclerviewMenu = recyclerviewMenu;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static EnterpriseCampanyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseCampanyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, a non-null root
    // only lends layout parameters.
    return DataBindingUtil.<EnterpriseCampanyActivityBinding>inflate(inflater, com.nortazo.building.R.layout.enterprise_campany_activity, root, attachToRoot, component);
  }

  @NonNull
  public static EnterpriseCampanyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnterpriseCampanyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with a null parent and no attachment, so the caller must place the returned root
    // view somewhere.
    return DataBindingUtil.<EnterpriseCampanyActivityBinding>inflate(inflater, com.nortazo.building.R.layout.enterprise_campany_activity, null, false, component);
  }

  public static EnterpriseCampanyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EnterpriseCampanyActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from this layout and casts the base-class binding to this
    // type.
    return (EnterpriseCampanyActivityBinding)bind(component, view, com.nortazo.building.R.layout.enterprise_campany_activity);
  }
}
