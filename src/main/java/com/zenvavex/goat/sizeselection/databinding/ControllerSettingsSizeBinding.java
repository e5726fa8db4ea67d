/*
 * Binds the controller_settings_size layout to a typed object. inflate() inflates the layout,
 * optionally attaches it, then hands the root to bind(). bind() finds the settingsSizeContainer
 * child and wraps root and child together, or throws when the child is absent. The root must be a
 * FrameLayout, since bind() casts it.
 */
package com.zenvavex.goat.sizeselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.sizeselection.R;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class ControllerSettingsSizeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChangeHandlerFrameLayout settingsSizeContainer;

  private ControllerSettingsSizeBinding(@NonNull FrameLayout rootView,
      @NonNull ChangeHandlerFrameLayout settingsSizeContainer) {
    this.rootView = rootView;
    this.settingsSizeContainer = settingsSizeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ControllerSettingsSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and the
    // returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControllerSettingsSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root rather than the parent, which
    // bind() needs. When attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.controller_settings_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControllerSettingsSizeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.settingsSizeContainer;
      ChangeHandlerFrameLayout settingsSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsSizeContainer == null) {
        break missingId;
      }

      return new ControllerSettingsSizeBinding((FrameLayout) rootView, settingsSizeContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
