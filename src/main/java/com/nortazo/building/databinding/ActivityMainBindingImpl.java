/*
 * Concrete binding for the main layout that wires tab clicks. The first tab gets a reusable
 * listener object holding the current handler, rebuilt whenever the click bit or the full-rebind
 * bit is set. The second tab gets one fixed PositionClickListener, created in the constructor,
 * which calls back into this binding; the handler is read at click time. Dirty bits are read and
 * cleared under the instance lock before each binding pass.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.nortazo.building.BR;
import com.nortazo.building.R;
import com.nortazo.building.binding.callback.PositionClickListener;
import com.nortazo.building.ui.MainActivity.ClickHandler;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.nortazo.building.binding.callback.PositionClickListener.ClickCallback {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Id-only views take slots 3 to 5; slots 0 to 2 are the root layout and the two tab
		// buttons, matching the six-slot array built below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv_title, 3);
		sViewsWithIds.put(R.id.fl_main, 4);
		sViewsWithIds.put(R.id.radio_group, 5);
	}

	private MainClickListener clickListener;

	private long dirtyFlags = -1L;

	@NonNull
	private final LinearLayout rootLayout;

	/**
	 * Built once with this binding and 1; it does not depend on the handler, so it is attached
	 * only on a full rebind.
	 */
	@Nullable
	private final View.OnClickListener secondTabCallback;

	public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (FrameLayout) bindings[4], (RadioGroup) bindings[5],
				(RadioButton) bindings[1], (RadioButton) bindings[2], (TextView) bindings[3]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.firstTabButton.setTag(null);
		this.secondTabButton.setTag(null);
		setRootTag(root);
		this.secondTabCallback = new PositionClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.click == variableId) {
			setClick((ClickHandler) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setClick(@Nullable ClickHandler click) {
		this.click = click;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.click);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		ClickHandler click = this.click;
		View.OnClickListener clickCallback = null;

		if ((dirtyFlags & 3L) != 0) {

			// A null handler leaves clickCallback null, which removes the first tab's listener.
			if (click != null) {
				// read click::onHomeTabClick
				clickCallback = (((clickListener == null) ? (clickListener = new MainClickListener()) : clickListener)
						.setListener(click));
			}
		}
		if ((dirtyFlags & 3L) != 0) {
			this.firstTabButton.setOnClickListener(clickCallback);
		}
		// Bit 2 is set only by the initial -1 and by invalidateAll, so setClick alone never
		// re-attaches this callback. It needs no update, because the handler is looked up when the
		// tab is clicked.
		if ((dirtyFlags & 2L) != 0) {
			this.secondTabButton.setOnClickListener(this.secondTabCallback);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
		// localize variables for thread safety
		ClickHandler click = this.click;
		// sourceId is not consulted; each call invokes onMeTabClick when a handler is set and does
		// nothing while it is null.
		boolean clickOnMeTabClickJavaLangObjectNull = false;

		clickOnMeTabClickJavaLangObjectNull = (click) != (null);
		if (clickOnMeTabClickJavaLangObjectNull) {
			click.onMeTabClick();
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public static class MainClickListener implements android.view.View.OnClickListener {
		private ClickHandler value;

		public MainClickListener setListener(ClickHandler value) {
			this.value = value;
			// Returning null for a null handler lets the caller clear the view's listener instead
			// of installing this object.
			return (value == null) ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.onHomeTabClick(arg0);
		}
	}
}
