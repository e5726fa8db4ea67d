/*
 * Wraps a layout whose only element of interest is its root, a BFOnboardingView, exposing it
 * through both getRoot and the bfOnboardingView field. inflate creates the view from the layout
 * resource and bind casts it; no child lookups take place.
 */
package com.nortevan.blackfriday.onboarding.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevan.blackfriday.onboarding.BFOnboardingView;
import com.nortevan.blackfriday.onboarding.ui.R;

public final class BfOnboardingViewBinding {
  @NonNull
  private final BFOnboardingView rootView;

  @NonNull
  public final BFOnboardingView bfOnboardingView;

  private BfOnboardingViewBinding(@NonNull BFOnboardingView rootView,
      @NonNull BFOnboardingView bfOnboardingView) {
    this.rootView = rootView;
    this.bfOnboardingView = bfOnboardingView;
  }

  @NonNull
  public BFOnboardingView getRoot() {
    return rootView;
  }

  @NonNull
  public static BfOnboardingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BfOnboardingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching, when attachToParent is true, needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bf_onboarding_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BfOnboardingViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the given view is not a BFOnboardingView, so bind
    // accepts only a root of that type.
    BFOnboardingView bfOnboardingView = (BFOnboardingView) rootView;

    return new BfOnboardingViewBinding((BFOnboardingView) rootView, bfOnboardingView);
  }
}
