/*
 * Ties a fixed position to a click listener, so one callback can serve many views; each click is
 * passed on as the stored position plus the clicked view.
 */
package com.nortazo.building.binding.callback;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
  final int position;
  final ClickCallback callback;

  public PositionClickListener(final ClickCallback callback, final int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(final View v) {
    callback._internalCallbackOnClick(position, v);
  }

  public interface ClickCallback {
    void _internalCallbackOnClick(final int position, final View v);
  }
}
