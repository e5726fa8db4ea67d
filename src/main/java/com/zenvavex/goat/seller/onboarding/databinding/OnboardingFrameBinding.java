/*
 * Gives typed access to the onboarding frame layout: a FrameLayout root holding a container
 * FrameLayout, a Toolbar and a continue button kept as a plain View. inflate builds the tree, and
 * bind checks the three children in order, throwing NullPointerException with the resource name of
 * the first one missing.
 */
package com.zenvavex.goat.seller.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.seller.onboarding.LayoutIds;
import com.zenvavex.goat.seller.onboarding.ViewIds;

public final class OnboardingFrameBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed only as View, so bind does not check its class; callers needing more must cast it
   * themselves.
   */
  @NonNull
  public final View continueButton;

  private OnboardingFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull Toolbar toolbar, @NonNull View continueButton) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.continueButton = continueButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so bind receives the frame root; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(LayoutIds.onboardingFrame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingFrameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup so the break leaves it naming the missing child.
      id = ViewIds.onboardingContainer;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.onboardingToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.continueButton;
      View continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or it throws ClassCastException.
      return new OnboardingFrameBinding((FrameLayout) rootView, container, toolbar, continueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
