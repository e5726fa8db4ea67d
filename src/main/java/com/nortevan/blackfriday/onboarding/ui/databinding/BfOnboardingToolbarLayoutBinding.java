/*
 * Binds the three views of the toolbar layout after placing the layout's contents inside a parent
 * ViewGroup. Unlike bindings that own their root, inflate adds the layout straight into parent and
 * then binds parent itself. As a result, getRoot returns the container the caller passed in, not a
 * view created here.
 */
package com.nortevan.blackfriday.onboarding.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.onboarding.ui.R;

public final class BfOnboardingToolbarLayoutBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bfToolbarBtnBack;

  @NonNull
  public final ImageView bfToolbarBtnDown;

  @NonNull
  public final TextView bfToolbarTitle;

  private BfOnboardingToolbarLayoutBinding(@NonNull View rootView,
      @NonNull ImageView bfToolbarBtnBack, @NonNull ImageView bfToolbarBtnDown,
      @NonNull TextView bfToolbarTitle) {
    this.rootView = rootView;
    this.bfToolbarBtnBack = bfToolbarBtnBack;
    this.bfToolbarBtnDown = bfToolbarBtnDown;
    this.bfToolbarTitle = bfToolbarTitle;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BfOnboardingToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, which is why the null check above comes first
    // and why bind searches parent rather than a returned view.
    inflater.inflate(R.layout.bf_onboarding_toolbar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BfOnboardingToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a failed lookup leaves id naming the missing view; a missing
    // bfToolbarTitle, for instance, ends in an exception naming that id even though both buttons
    // were found.
    missingId: {
      id = R.id.bfToolbarBtnBack;
      ImageView bfToolbarBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (bfToolbarBtnBack == null) {
        break missingId;
      }

      id = R.id.bfToolbarBtnDown;
      ImageView bfToolbarBtnDown = ViewBindings.findChildViewById(rootView, id);
      if (bfToolbarBtnDown == null) {
        break missingId;
      }

      id = R.id.bfToolbarTitle;
      TextView bfToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (bfToolbarTitle == null) {
        break missingId;
      }

      return new BfOnboardingToolbarLayoutBinding(rootView, bfToolbarBtnBack, bfToolbarBtnDown,
          bfToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
