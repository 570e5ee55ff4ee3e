/*
 * Concrete binding for top_men_list_layout that only resolves views, since the layout has no
 * variables or observed fields. mapBindings walks the view tree and fills a 9-slot array: slot 0
 * is the root LinearLayout, and slots 1 to 8 come from the id table built in the static block.
 * executeBindings only takes and clears the dirty flag, and setVariable stores nothing. dirtyFlags
 * is read and written only while holding this object's monitor.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.building.R;

public class TopMenListLayoutBindingImpl extends TopMenListLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIdsMap = new SparseIntArray();
  static {
    // Slot numbers are indexes into the array from mapBindings; they must stay unique and below
    // the size of 9 passed at construction.
    viewIdsMap.put(R.id.rl_top_menu1, 1);
    viewIdsMap.put(R.id.center1, 2);
    viewIdsMap.put(R.id.iv_top_menu1, 3);
    viewIdsMap.put(R.id.tv_top_menu1, 4);
    viewIdsMap.put(R.id.rl_top_menu2, 5);
    viewIdsMap.put(R.id.center2, 6);
    viewIdsMap.put(R.id.iv_top_menu2, 7);
    viewIdsMap.put(R.id.tv_top_menu2, 8);
  }

  /**
   * Starting with every bit set makes hasPendingBindings true before the constructor calls
   * invalidateAll, which then narrows it to 0x1.
   */
  private long dirtyFlags = -1L;

  public TopMenListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdsMap));
  }

  private TopMenListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (View) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[0]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[8]
        );
    // Clears the root's tag so only setRootTag's tag remains, which lets the framework find this
    // binding again from the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // A single bit is enough: there are no variables, so the only dirty state is
            // "everything".
            dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and reset in one locked step, so an invalidateAll racing with this
        // pass sets bits for the next pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no id matches and a change never triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variable id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }
}
