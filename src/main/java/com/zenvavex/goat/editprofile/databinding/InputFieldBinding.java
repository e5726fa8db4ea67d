/*
 * Binds a ConstraintLayout holding a single text input and an included frame. bind casts the root,
 * finds the input layout, its edit field and the included view, and passes the included view to
 * FrameBinding.bind. The first absent id becomes a NullPointerException naming that resource. The
 * root is stored both privately and as the public container field.
 */
package com.zenvavex.goat.editprofile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.commons.databinding.FrameBinding;
import com.zenvavex.goat.editprofile.EditProfileIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputFieldBinding {
  private final ConstraintLayout rootView;

  public final FrameBinding includedBinding;

  public final ConstraintLayout container;

  public final TextInputEditText inputEdit;

  public final TextInputLayout inputLayout;

  private InputFieldBinding(ConstraintLayout rootView, ConstraintLayout container,
      TextInputLayout inputLayout, TextInputEditText inputEdit,
      FrameBinding includedBinding) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.container = container;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
  }

  public static InputFieldBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a wrong root type raises a ClassCastException ahead of any
      // missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = EditProfileIds.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The layout is checked before its edit field, the reverse of SecondInputBinding. With both
      // absent, inputLayout is named.
      id = EditProfileIds.inputEdit;
      TextInputEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = EditProfileIds.includedBinding;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Any failure inside FrameBinding.bind surfaces from that call and does not pass through the
      // missing-id path below.
      FrameBinding includedBinding = FrameBinding.bind(included);

      // container fills both the root and container slots.
      return new InputFieldBinding(container, container, inputLayout, inputEdit, includedBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
