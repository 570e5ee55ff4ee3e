/*
 * Concrete binding for the login layout. The constructor maps the inflated tree into a five-slot
 * array, picks out the views and marks everything dirty. setClick sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the bits under the instance lock. When the click
 * bit or the full-rebind bit is set, it attaches reusable listener objects that forward login and
 * register clicks to the current handler.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nortazo.building.BR;
import com.nortazo.building.R;
import com.nortazo.building.ui.user.LoginActivity;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Views found only by id take fixed slots 3 and 4 in the array mapBindings fills; slots 0
		// to 2 hold the scroll view, register text and login button.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.et_login_username, 3);
		sViewsWithIds.put(R.id.et_login_password, 4);
	}

	/**
	 * The listener objects for both views are created on the first rebind with a non-null handler
	 * and reused on later rebinds.
	 */
	private LoginClickListener loginClickListener;

	private RegisterClickListener registerClickListener;

	/**
	 * Bit 1 marks a changed click handler and bit 2 a full rebind; starting at -1 sets every bit
	 * until the constructor's invalidateAll narrows it to 2.
	 */
	private long dirtyFlags = -1L;

	@NonNull
	private final ScrollView scrollView;

	public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (Button) bindings[2], (EditText) bindings[4],
				(EditText) bindings[3], (TextView) bindings[1]);
		this.loginButton.setTag(null);
		this.scrollView = (ScrollView) bindings[0];
		this.scrollView.setTag(null);
		this.registerText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs. executeBindings tests with mask 3, so the full-rebind bit
			// alone still rebinds both listeners.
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
			setClick((LoginActivity.ClickHandler) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setClick(@Nullable LoginActivity.ClickHandler click) {
		this.click = click;
		synchronized (this) {
			// Example: after construction the flags are 2; setClick makes them 3, and the next
			// executeBindings sees 3 & 3 != 0 and rebinds both listeners.
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.click);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// Snapshotting and zeroing under the lock means a setClick arriving during binding sets a
		// fresh bit and requests its own rebind.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		LoginActivity.ClickHandler click = this.click;
		View.OnClickListener clickCallback = null;
		View.OnClickListener clickCallback1 = null;

		if ((dirtyFlags & 3L) != 0) {

			// With a null handler both callbacks stay null, so the views below get their listeners
			// removed.
			if (click != null) {
				// read click::onLoginClick
				clickCallback = (((loginClickListener == null)
						? (loginClickListener = new LoginClickListener()) : loginClickListener)
								.setListener(click));
				// read click::onRegisterClick
				clickCallback1 = (((registerClickListener == null)
						? (registerClickListener = new RegisterClickListener()) : registerClickListener)
								.setListener(click));
			}
		}
		if ((dirtyFlags & 3L) != 0) {
			this.loginButton.setOnClickListener(clickCallback);
			this.registerText.setOnClickListener(clickCallback1);
		}
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public static class RegisterClickListener implements android.view.View.OnClickListener {
		private LoginActivity.ClickHandler value;

		public RegisterClickListener setListener(LoginActivity.ClickHandler value) {
			this.value = value;
			// Returning null for a null handler lets executeBindings pass null to
			// setOnClickListener and clear the view's listener.
			return (value == null) ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.onRegisterClick(arg0);
		}
	}

	public static class LoginClickListener implements android.view.View.OnClickListener {
		private LoginActivity.ClickHandler value;

		public LoginClickListener setListener(LoginActivity.ClickHandler value) {
			this.value = value;
			return (value == null) ? null : this;
		}

		@Override
		public void onClick(android.view.View arg0) {
			this.value.onLoginClick(arg0);
		}
	}
}
