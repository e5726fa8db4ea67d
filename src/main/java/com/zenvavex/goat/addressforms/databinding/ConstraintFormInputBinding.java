/*
 * Wraps an inflated ConstraintLayout input row: a TextInputEditText with its TextInputLayout and a
 * Conductor ChangeHandlerFrameLayout, all found by id below the root, with the root itself also
 * exposed as container. bind fails with a NullPointerException naming the first absent child.
 */
package com.zenvavex.goat.addressforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.addressforms.ViewIds;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ConstraintFormInputBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final ChangeHandlerFrameLayout frameLayout;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * The same object as rootView, and the only public reference to the root.
   */
  @NonNull
  public final ConstraintLayout container;

  private ConstraintFormInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText inputEditText, @NonNull ChangeHandlerFrameLayout frameLayout,
      @NonNull TextInputLayout inputLayout, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.frameLayout = frameLayout;
    this.inputLayout = inputLayout;
    this.container = container;
  }

  @NonNull
  public static ConstraintFormInputBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = ViewIds.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      // The assignment casts to ChangeHandlerFrameLayout, so a plain FrameLayout under this id
      // throws ClassCastException rather than reporting a missing view.
      id = ViewIds.frameLayout;
      ChangeHandlerFrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ViewIds.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView and never returns it; the cast runs after the three lookups, so a wrong root type
      // shows only once they have succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ConstraintFormInputBinding((ConstraintLayout) rootView, inputEditText, frameLayout,
          inputLayout, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
