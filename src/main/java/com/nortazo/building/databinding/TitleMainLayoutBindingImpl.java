/*
 * Finds the views of title_main_layout by id and puts them in the fields of
 * TitleMainLayoutBinding. The layout binds no expressions, so its rebinding cycle tracks a single
 * dirty bit. invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortazo.building.R;

public class TitleMainLayoutBindingImpl extends TitleMainLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no includes. The six ids fill slots 1 to 6 and the root takes slot 0, making
    // 7 slots in all.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back1, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_back_creat, 3);
    sViewsWithIds.put(R.id.iv_creat, 4);
    sViewsWithIds.put(R.id.iv_creat1, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  private long mDirtyFlags = -1L;

  public TitleMainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TitleMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are 0 observed local fields. Slots map to fields as: iv_back to backIcon, iv_back1 to
    // backIc1, iv_back_creat to ivCreat, iv_creat to the Button ivCreat1, iv_creat1 to tvExam, and
    // tv_title to tvTitle.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (ImageView) bindings[3]
        , (Button) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    // The root RelativeLayout has no public field, so it is kept privately and its tag is cleared
    // here.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }



  /**
   * Nothing is observed, so every id yields false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default :
        break;
    }
    return false;
  }

  /**
   * Clearing the flag is the whole pass; afterwards hasPendingBindings returns false until
   * invalidateAll runs again.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
