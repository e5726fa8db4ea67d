/*
 * Wraps a layout whose root view is a BFFeedBanner and gives typed access to that root. inflate
 * builds the view without attaching it, adds it to parent only when asked, then hands it to bind,
 * which casts the root.
 */
package com.nortevan.blackfriday.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevan.blackfriday.BFFeedBanner;
import com.nortevan.blackfriday.R;

public final class BffeedBannerBinding {
  @NonNull
  private final BFFeedBanner rootView;

  private BffeedBannerBinding(@NonNull BFFeedBanner rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public BFFeedBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static BffeedBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BffeedBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params for that
    // parent, and leaves the actual add to the caller's flag.
    View root = inflater.inflate(R.layout.bffeed_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BffeedBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bind needs a BFFeedBanner root; any other view type fails here with ClassCastException.
    return new BffeedBannerBinding((BFFeedBanner) rootView);
  }
}
