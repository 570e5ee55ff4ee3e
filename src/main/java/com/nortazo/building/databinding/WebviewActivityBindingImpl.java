/*
 * Concrete binding for webview_activity that maps a 3-slot view array: slot 0 is the root
 * LinearLayout, slot 1 the included title_main_layout binding, and slot 2 the WebView. dirtyFlags
 * uses bit 0x1 for a change reported by the included binding and bit 0x2 for a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * included binding as well, so the two always rebind and report pending work together. The flags
 * are read and written only under this object's monitor.
 */
package com.nortazo.building.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.nortazo.building.R;

public class WebviewActivityBindingImpl extends WebviewActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdsMap;
  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    // Root index 0 holds one include named title_main_layout whose binding goes to slot 1; its
    // layout id is needed to build that child binding.
    includedLayouts.setIncludes(0, new String[] {"title_main_layout"}, new int[] {1}, new int[] {R.layout.title_main_layout});
    viewIdsMap = new SparseIntArray();
    // The WebView is reached by id rather than by include, at slot 2.
    viewIdsMap.put(R.id.webview, 2);
  }

  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  public WebviewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdsMap));
  }

  private WebviewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves field id 0 for the included binding, which onFieldChange
    // handles as case 0.
    super(bindingComponent, root, 1
        , (TitleMainLayoutBinding) bindings[1]
        , (WebView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets the "all" bit 0x2, leaving 0x1 for changes that come from the included binding.
            dirtyFlags = 0x2L;
    }
    // The child is invalidated too, because its views are refreshed only by its own bindings.
    titleMainLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, since executeBindings runs it.
    if (titleMainLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included binding observes the same lifecycle.
    titleMainLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutInput((TitleMainLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutInput(TitleMainLayoutBinding LayoutInput, int fieldId) {
    // field id 0 means every property changed
    if (fieldId == 0) {
      synchronized(this) {
              // Marks the included-binding bit so the next pass knows the child changed; returning
              // true asks for a rebind.
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Runs the child's pending bindings inside this pass instead of on its own schedule.
    executeBindingsOn(titleMainLayout);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
