/*
 * Exposes the views of this form's layout as typed public fields (a sortable nine-photo picker,
 * text inputs, labels, two radio buttons in a group, a submit text view, a layout row and the
 * included title binding) together with one bindable variable, the activity's ClickHandler. The
 * concrete subclass locates the views and passes them to the protected constructor in one fixed
 * parameter order. It also implements setClick, so that a new handler rewires the click listeners.
 * The static inflate and bind methods end in DataBindingUtil calls with this layout id, filling in
 * the default component when none is given.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.nortazo.building.R;
import com.nortazo.building.ui.home.projectfix.SendProjectFixActivity;

public abstract class SendProjectFixActivityBinding extends ViewDataBinding {
  @NonNull
  public final BGASortableNinePhotoLayout addPhotos;

  @NonNull
  public final EditText editTv5;

  @NonNull
  public final EditText editTv6;

  @NonNull
  public final EditText editTv7;

  @NonNull
  public final EditText editTv8;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioOne;

  @NonNull
  public final RadioButton radioTwo;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel50;

  @NonNull
  public final TextView tvPreTime;

  @NonNull
  public final LinearLayout layoutFixType;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Binding of the included title layout, not a plain view; it has its own pending bindings and
   * lifecycle owner.
   */
  @NonNull
  public final TitleMainLayoutBinding titleMainLayout;

  /**
   * Holds the value last passed to setClick: null until then, and null again if the caller clears
   * it. The concrete class turns it into click listeners on the next rebind.
   */
  protected SendProjectFixActivity.ClickHandler mClick;

  protected SendProjectFixActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BGASortableNinePhotoLayout addPhotos, TextView tvSubmit,
      TitleMainLayoutBinding titleMainLayout, LinearLayout layoutFixType,
      RadioGroup radioGroup, RadioButton radioOne, RadioButton radioTwo,
      TextView tvLabel1, TextView tvLabel2, TextView tvLabel3, TextView tvLabel4,
      EditText editTv5, TextView tvLabel50, EditText editTv6, EditText editTv7,
      TextView tvPreTime, EditText editTv8) {
    // Parameters arrive in the order the concrete class reads its slot array, not the order the
    // fields are declared; keep both in step when a view is added.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotos = addPhotos;
    this.tvSubmit = tvSubmit;
    this.titleMainLayout = titleMainLayout;
    // Makes the title binding a child of this one, so its rebinds are driven by this binding's
    // executeBindings.
    setContainedBinding(this.titleMainLayout);
    this.layoutFixType = layoutFixType;
    this.radioGroup = radioGroup;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.editTv5 = editTv5;
    this.tvLabel50 = tvLabel50;
    this.editTv6 = editTv6;
    this.editTv7 = editTv7;
    this.tvPreTime = tvPreTime;
    this.editTv8 = editTv8;
  }

  /**
   * Implementations store the handler and schedule a rebind, which attaches the listeners for a
   * non-null handler and removes them for null.
   */
  public abstract void setClick(@Nullable SendProjectFixActivity.ClickHandler click);

  @Nullable
  public SendProjectFixActivity.ClickHandler getClick() {
    // Returns the stored handler without triggering any binding work.
    return mClick;
  }

  @NonNull
  public static SendProjectFixActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendProjectFixActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return (SendProjectFixActivityBinding)DataBindingUtil.<SendProjectFixActivityBinding>inflate(inflater, R.layout.send_project_fix_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SendProjectFixActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendProjectFixActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached; the caller adds the returned root view to its hierarchy.
    return (SendProjectFixActivityBinding)DataBindingUtil.<SendProjectFixActivityBinding>inflate(inflater, R.layout.send_project_fix_activity, null, false, bindingComponent);
  }

  public static SendProjectFixActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SendProjectFixActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an earlier inflation of this layout; the library uses the
    // layout id to choose the concrete binding.
    return (SendProjectFixActivityBinding)bind(bindingComponent, view, R.layout.send_project_fix_activity);
  }
}
