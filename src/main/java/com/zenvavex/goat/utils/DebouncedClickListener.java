package com.zenvavex.goat.utils;

import android.view.View;

import io.embrace.android.embracesdk.ViewSwazzledHooks;

/** On click listener that can only be invoked once per post frame, to avoid double-clicks */
public abstract class DebouncedClickListener implements View.OnClickListener {
  /**
   * Static, so one click blocks every DebouncedClickListener until the posted reset runs.
   */
  private static boolean enabled = true;
  private static final Runnable resetRunnable = DebouncedClickListener::resetEnabled;

  private static void resetEnabled() {
    enabled = true;
  }

  @Override
  public final void onClick(View v) {
    ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
    if (enabled) {
      enabled = false;
      // Posted before the callback, so the flag resets even if onDebouncedClick throws.
      v.post(resetRunnable);
      onDebouncedClick(v);
    }
  }

  public abstract void onDebouncedClick(View v);
}
