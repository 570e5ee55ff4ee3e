/*
 * Abstract binding for the password change layout. It holds typed references to the three password
 * fields, their labels, the submit button and the included title bar binding, and offers static
 * inflate and bind entry points. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.me_update_pwd_activity. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the cast to this type expects that layout to produce
 * a subclass of this binding.
 */
package com.nortazo.building.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.nortazo.building.R;

public abstract class MeUpdatePwdActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final EditText etNewPwd;
    @NonNull
    public final EditText etNewPwdAgain;
    @NonNull
    public final EditText etOldPwd;
    @NonNull
    public final TitleMainLayoutBinding titleLayout;
    @NonNull
    public final TextView tvLabelOld;
    @NonNull
    public final TextView tvLabelNew;
    @NonNull
    public final TextView tvLabelConfirm;
    /**
     * localFieldCount is passed to ViewDataBinding as the number of observed fields that the
     * subclass tracks.
     */
    protected MeUpdatePwdActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView btnSubmit
        , EditText etNewPwd
        , EditText etNewPwdAgain
        , EditText etOldPwd
        , TitleMainLayoutBinding titleLayout
        , TextView tvLabelOld
        , TextView tvLabelNew
        , TextView tvLabelConfirm
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etNewPwd = etNewPwd;
        this.etNewPwdAgain = etNewPwdAgain;
        this.etOldPwd = etOldPwd;
        this.titleLayout = titleLayout;
        // Registers the title bar binding as a child, so its rebind requests are handled through
        // this binding.
        setContainedBinding(this.titleLayout);
        this.tvLabelOld = tvLabelOld;
        this.tvLabelNew = tvLabelNew;
        this.tvLabelConfirm = tvLabelConfirm;
    }

    @NonNull
    public static MeUpdatePwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeUpdatePwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MeUpdatePwdActivityBinding)DataBindingUtil.inflate(inflater, R.layout.me_update_pwd_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MeUpdatePwdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MeUpdatePwdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (MeUpdatePwdActivityBinding)DataBindingUtil.inflate(inflater, R.layout.me_update_pwd_activity, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated; the view is expected to come from
     * me_update_pwd_activity.
     */
    public static MeUpdatePwdActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MeUpdatePwdActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MeUpdatePwdActivityBinding)bind(bindingComponent, view, R.layout.me_update_pwd_activity);
    }
}
