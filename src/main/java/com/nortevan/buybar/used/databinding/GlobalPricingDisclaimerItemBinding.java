/*
 * Wraps a view that is itself the GlobalPricingDisclaimerItemView. bind casts the given root and
 * exposes it as both rootView and disclaimerView, without looking up any child.
 */
package com.nortevan.buybar.used.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.nortevan.buybar.used.epoxy.GlobalPricingDisclaimerItemView;

public final class GlobalPricingDisclaimerItemBinding {
  @NonNull
  private final GlobalPricingDisclaimerItemView rootView;

  @NonNull
  public final GlobalPricingDisclaimerItemView disclaimerView;

  private GlobalPricingDisclaimerItemBinding(@NonNull GlobalPricingDisclaimerItemView rootView,
      @NonNull GlobalPricingDisclaimerItemView disclaimerView) {
    this.rootView = rootView;
    this.disclaimerView = disclaimerView;
  }

  @NonNull
  public static GlobalPricingDisclaimerItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    GlobalPricingDisclaimerItemView disclaimerView = (GlobalPricingDisclaimerItemView) rootView;

    return new GlobalPricingDisclaimerItemBinding((GlobalPricingDisclaimerItemView) rootView,
        disclaimerView);
  }
}
