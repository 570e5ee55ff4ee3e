/*
 * Fills the activity's annotated view fields from its layout and routes clicks on the submit and
 * back views to onViewClicked; unbind undoes both. The single-argument constructor searches the
 * window's decor view, so the activity's content view must already be set.
 */
package com.nortazo.building.ui.home.projectfix;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortazo.building.R;

public class ProfixTransOrderActivity_ViewBinding implements Unbinder {
  private ProfixTransOrderActivity target;

  /**
   * These views are kept so that unbind can detach their listeners.
   */
  private View btnSubimtRedView;

  private View ivBackView;

  @UiThread
  public ProfixTransOrderActivity_ViewBinding(ProfixTransOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfixTransOrderActivity_ViewBinding(final ProfixTransOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, and the quoted text names the field in the error raised when the
    // view is absent or has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_subimt_red, "field 'btnSubimtRed' and method 'onViewClicked'");
    target.btnSubimtRed = Utils.castView(view, R.id.btn_subimt_red, "field 'btnSubimtRed'", TextView.class);
    btnSubimtRedView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap sends only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The back view has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfixTransOrderActivity target = this.target;
    // unbind may run only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerview = null;
    target.etDes = null;
    target.btnSubimtRed = null;

    btnSubimtRedView.setOnClickListener(null);
    btnSubimtRedView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
