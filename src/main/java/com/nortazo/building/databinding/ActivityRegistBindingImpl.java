/*
 * Concrete binding for the registration layout, whose only dynamic part is the included title
 * layout. The constructor maps nine slots, with the nested binding at slot 1, and observes that
 * binding as local field 0. Invalidation, pending-binding checks, the lifecycle owner and binding
 * execution all cascade to it; this binding binds nothing itself.
 */
package com.nortazo.building.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortazo.building.R;

public class ActivityRegistBindingImpl extends ActivityRegistBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Slot 0, the root, includes title_main_layout, whose binding is placed in slot 1; the
		// id-only views take slots 2 to 8.
		sIncludes = new ViewDataBinding.IncludedLayouts(9);
		sIncludes.setIncludes(0, new String[] { "title_main_layout" }, new int[] { 1 },
				new int[] { R.layout.title_main_layout });
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ll_register_layout, 2);
		sViewsWithIds.put(R.id.et_register_phone, 3);
		sViewsWithIds.put(R.id.et_register_code, 4);
		sViewsWithIds.put(R.id.tv_register_code, 5);
		sViewsWithIds.put(R.id.et_register_password, 6);
		sViewsWithIds.put(R.id.iv_register_password_hide, 7);
		sViewsWithIds.put(R.id.tv_register_subimt, 8);
	}

	private long dirtyFlags = -1L;

	@NonNull
	private final LinearLayout rootLayout;

	public ActivityRegistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private ActivityRegistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves observed field index 0 for the nested title binding.
		super(bindingComponent, root, 1, (EditText) bindings[4], (EditText) bindings[6],
				(EditText) bindings[3], (ImageView) bindings[7], (LinearLayout) bindings[2],
				(TitleMainLayoutBinding) bindings[1], (TextView) bindings[5],
				(Button) bindings[8]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		// Invalidating the child as well means a full rebind also refreshes the title layout.
		titleLayout.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the nested binding counts as pending here too.
		if (titleLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the owner on so the nested binding observes the same lifecycle.
		titleLayout.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			// Only local field 0, the title binding, is observed; any other id reports no change.
			return onChangeTitleLayout((TitleMainLayoutBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeTitleLayout(TitleMainLayoutBinding object, int fieldId) {
		// 0 means every property of the included layout changed
		if (fieldId == 0) {
			// Specific property ids return false, so only a whole-object change sets bit 1 and
			// asks for a rebind.
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Running the nested binding here keeps the title views in step with this binding's pass.
		executeBindingsOn(titleLayout);
	}
}
