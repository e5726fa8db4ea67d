/*
 * Wraps the profile container layout, whose root is a Conductor ChangeHandlerFrameLayout, and
 * exposes that one view both through getRoot and as the container field. inflate creates the view
 * without attaching it, adds it to the parent only when asked, and hands it to bind. bind rejects
 * a null root and casts it to build the binding.
 */
package com.zenvavex.goat.user.profile.container.fragment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvavex.goat.user.profile.container.fragment.ProfileContainerLayout;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class ProfileContainerFragmentBinding {
  private final ChangeHandlerFrameLayout rootView;

  public final ChangeHandlerFrameLayout container;

  private ProfileContainerFragmentBinding(ChangeHandlerFrameLayout rootView,
      ChangeHandlerFrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  public ChangeHandlerFrameLayout getRoot() {
    return rootView;
  }

  public static ProfileContainerFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the inflated root rather than the
    // parent; attaching is done below.
    View root = inflater.inflate(ProfileContainerLayout.layoutId, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileContainerFragmentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is its own container, so both fields hold the same view; a root of any other type
    // fails here with a ClassCastException.
    ChangeHandlerFrameLayout container = (ChangeHandlerFrameLayout) rootView;
    return new ProfileContainerFragmentBinding((ChangeHandlerFrameLayout) rootView, container);
  }
}
