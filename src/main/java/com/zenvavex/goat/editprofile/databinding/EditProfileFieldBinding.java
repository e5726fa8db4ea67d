/*
 * Binds a ConstraintLayout-rooted tree that holds a name text input, its wrapping TextInputLayout
 * and an included layout, which gets its own FrameBinding. bind records the id under lookup the
 * same way the other bind does, so the first missing view ends the method with a
 * NullPointerException that names that id's resource.
 */
package com.zenvavex.goat.editprofile.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.commons.databinding.FrameBinding;
import com.zenvavex.goat.editprofile.EditProfileIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditProfileFieldBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout rootView1;

  public final TextInputEditText nameInput;

  public final TextInputLayout nameInputLayout;

  /**
   * A nested binding for the included layout, not the raw View found for it.
   */
  public final FrameBinding commonLayout;

  private EditProfileFieldBinding(ConstraintLayout rootView, ConstraintLayout rootView1,
      TextInputEditText nameInput, TextInputLayout nameInputLayout, FrameBinding commonLayout) {
    this.rootView = rootView;
    this.rootView1 = rootView1;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.commonLayout = commonLayout;
  }

  public static EditProfileFieldBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = EditProfileIds.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = EditProfileIds.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = EditProfileIds.commonLayout;
      // Fetched as a plain View because this method only checks that it is present;
      // FrameBinding.bind on the following line binds what lies inside it.
      View commonLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonLayout == null) {
        break missingId;
      }
      // Runs only after the included view was found, so this method never hands FrameBinding.bind
      // a null, and nothing here catches an exception it throws.
      FrameBinding binding_commonLayout = FrameBinding.bind(commonLayout);

      // The root layout is exposed both as the root and as its own field.
      return new EditProfileFieldBinding(rootView1, rootView1, nameInput, nameInputLayout,
          binding_commonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
