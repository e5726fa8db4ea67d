/*
 * Binds a ConstraintLayout holding a second text input and an included frame. bind casts the root,
 * finds the edit field under secondInputEdit and its layout under secondInputLayout, then finds
 * the included view and wraps it with FrameBinding.bind. The first absent id becomes a
 * NullPointerException with its resource name. The root is kept privately and also exposed as
 * container.
 */
package com.zenvavex.goat.editprofile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.commons.databinding.FrameBinding;
import com.zenvavex.goat.editprofile.EditProfileIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SecondInputBinding {
  private final ConstraintLayout rootView;

  public final FrameBinding includedBinding;

  public final ConstraintLayout container;

  public final TextInputEditText inputEdit;

  public final TextInputLayout inputLayout;

  private SecondInputBinding(ConstraintLayout rootView, ConstraintLayout container,
      TextInputEditText inputEdit, TextInputLayout inputLayout,
      FrameBinding includedBinding) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.container = container;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
  }

  public static SecondInputBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails here with a ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The edit field is checked before its layout. With both absent, the secondInputEdit id is
      // the one reported.
      id = EditProfileIds.secondInputEdit;
      TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = EditProfileIds.secondInputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = EditProfileIds.includedBinding;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested FrameBinding.bind runs only after the included view is known to exist.
      FrameBinding includedBinding = FrameBinding.bind(included);

      // container fills both the root and container slots.
      return new SecondInputBinding(container, container, inputEdit, inputLayout,
          includedBinding);
    }
    // For example, if only the included view is absent, id is EditProfileIds.includedBinding and
    // its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
