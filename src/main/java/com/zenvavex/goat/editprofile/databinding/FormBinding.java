/*
 * Binds a ConstraintLayout form with two text inputs and an included frame. bind casts the root
 * first, then finds the start guideline, both edit fields, both input layouts, the included view
 * and the end guideline, in that order. The first absent id ends the labelled block and becomes a
 * NullPointerException carrying its resource name. The included view is wrapped by
 * FrameBinding.bind before the end guideline is checked. The root appears twice in the constructor
 * call, once as the private root and once as the public container field.
 */
package com.zenvavex.goat.editprofile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.commons.databinding.FrameBinding;
import com.zenvavex.goat.editprofile.EditProfileIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding {
  private final ConstraintLayout rootView;

  public final FrameBinding includedBinding;

  public final ConstraintLayout container;

  public final Guideline endGuideline;

  public final Guideline startGuideline;

  public final TextInputEditText firstInputEdit;

  public final TextInputEditText secondInputEdit;

  public final TextInputLayout firstInputLayout;

  public final TextInputLayout secondInputLayout;

  private FormBinding(ConstraintLayout rootView, ConstraintLayout container,
      Guideline startGuideline, TextInputEditText firstInputEdit,
      TextInputEditText secondInputEdit, TextInputLayout firstInputLayout,
      TextInputLayout secondInputLayout, FrameBinding includedBinding,
      Guideline endGuideline) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.container = container;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.firstInputEdit = firstInputEdit;
    this.secondInputEdit = secondInputEdit;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
  }

  public static FormBinding bind(View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException even when every child is missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = EditProfileIds.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Both edit fields are looked up before their layouts. If an edit field and its layout are
      // both absent, the edit field's id is the one reported.
      id = EditProfileIds.formFirstInputEdit;
      TextInputEditText firstInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstInputEdit == null) {
        break missingId;
      }

      id = EditProfileIds.formSecondInputEdit;
      TextInputEditText secondInputEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondInputEdit == null) {
        break missingId;
      }

      id = EditProfileIds.formFirstInputLayout;
      TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = EditProfileIds.formSecondInputLayout;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = EditProfileIds.includedBinding;
      // The included view is found under the includedBinding id and then handed to
      // FrameBinding.bind. Whatever checks that call makes run before the end guideline is looked
      // up.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      FrameBinding includedBinding = FrameBinding.bind(included);

      id = EditProfileIds.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // container is passed for both rootView and container, so the two fields share one view.
      return new FormBinding(container, container, startGuideline, firstInputEdit,
          secondInputEdit, firstInputLayout, secondInputLayout, includedBinding, endGuideline);
    }
    // id holds the last id tried; for example, if formSecondInputLayout is absent, it is the one
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
