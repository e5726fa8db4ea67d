/*
 * Wraps an inflated ConstraintLayout form of seven text inputs, each a TextInputEditText with its
 * TextInputLayout, plus one Barrier, in typed final fields. bind is the only way to get an
 * instance: it resolves every child by its ViewIds id in a fixed order and passes them to the
 * private constructor. The first absent child stops the search and is named in the thrown error,
 * so a partly matching layout never yields a binding.
 */
package com.zenvavex.goat.addressforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.addressforms.ViewIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class AddressFormBinding {

  /**
   * The same object passed to bind, after the ConstraintLayout cast; this class gives no accessor
   * for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from ViewIds.addressFormBarrier rather than from an id named barrier.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextInputEditText firstEditText;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputEditText secondEditText;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final TextInputEditText thirdEditText;

  @NonNull
  public final TextInputLayout thirdLayout;

  @NonNull
  public final TextInputEditText fourthEditText;

  @NonNull
  public final TextInputLayout fourthLayout;

  @NonNull
  public final TextInputEditText fifthEditText;

  @NonNull
  public final TextInputLayout fifthLayout;

  @NonNull
  public final TextInputEditText sixthEditText;

  @NonNull
  public final TextInputLayout sixthLayout;

  @NonNull
  public final TextInputEditText seventhEditText;

  @NonNull
  public final TextInputLayout seventhLayout;

  /**
   * Barrier comes after sixthLayout here, unlike in the field order. Seven parameters share
   * TextInputEditText and seven share TextInputLayout, so swapped arguments still compile and wire
   * fields to the wrong views; the call in bind must match this list position by position.
   */
  private AddressFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText firstEditText, @NonNull TextInputLayout firstLayout,
      @NonNull TextInputEditText secondEditText, @NonNull TextInputLayout secondLayout,
      @NonNull TextInputEditText thirdEditText, @NonNull TextInputLayout thirdLayout,
      @NonNull TextInputEditText fourthEditText, @NonNull TextInputLayout fourthLayout,
      @NonNull TextInputEditText fifthEditText, @NonNull TextInputLayout fifthLayout,
      @NonNull TextInputEditText sixthEditText, @NonNull TextInputLayout sixthLayout,
      @NonNull Barrier barrier, @NonNull TextInputEditText seventhEditText,
      @NonNull TextInputLayout seventhLayout) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.firstEditText = firstEditText;
    this.firstLayout = firstLayout;
    this.secondEditText = secondEditText;
    this.secondLayout = secondLayout;
    this.thirdEditText = thirdEditText;
    this.thirdLayout = thirdLayout;
    this.fourthEditText = fourthEditText;
    this.fourthLayout = fourthLayout;
    this.fifthEditText = fifthEditText;
    this.fifthLayout = fifthLayout;
    this.sixthEditText = sixthEditText;
    this.sixthLayout = sixthLayout;
    this.seventhEditText = seventhEditText;
    this.seventhLayout = seventhLayout;
  }

  /**
   * Succeeds only when all fifteen children are found. ViewBindings.findChildViewById searches
   * below rootView, not rootView itself, and finds nothing if rootView is not a ViewGroup, so such
   * a root fails at the first lookup.
   */
  @NonNull
  public static AddressFormBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so after a break it still holds the failing id, and lookup
    // order decides what is reported: with firstLayout and secondEditText both absent, the error
    // names firstLayout.
    missingId: {
      id = ViewIds.firstEditText;
      // The generic result is cast on assignment, so a view of another type under this id throws
      // ClassCastException here rather than taking the missing-view path.
      TextInputEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstEditText == null) {
        break missingId;
      }

      id = ViewIds.firstLayout;
      TextInputLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = ViewIds.secondEditText;
      TextInputEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = ViewIds.secondLayout;
      TextInputLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = ViewIds.thirdEditText;
      TextInputEditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditText == null) {
        break missingId;
      }

      id = ViewIds.thirdLayout;
      TextInputLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = ViewIds.fourthEditText;
      TextInputEditText fourthEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthEditText == null) {
        break missingId;
      }

      id = ViewIds.fourthLayout;
      TextInputLayout fourthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = ViewIds.fifthEditText;
      TextInputEditText fifthEditText = ViewBindings.findChildViewById(rootView, id);
      if (fifthEditText == null) {
        break missingId;
      }

      id = ViewIds.fifthLayout;
      TextInputLayout fifthLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthLayout == null) {
        break missingId;
      }

      id = ViewIds.sixthEditText;
      TextInputEditText sixthEditText = ViewBindings.findChildViewById(rootView, id);
      if (sixthEditText == null) {
        break missingId;
      }

      id = ViewIds.sixthLayout;
      TextInputLayout sixthLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthLayout == null) {
        break missingId;
      }

      id = ViewIds.addressFormBarrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ViewIds.seventhEditText;
      TextInputEditText seventhEditText = ViewBindings.findChildViewById(rootView, id);
      if (seventhEditText == null) {
        break missingId;
      }

      id = ViewIds.seventhLayout;
      TextInputLayout seventhLayout = ViewBindings.findChildViewById(rootView, id);
      if (seventhLayout == null) {
        break missingId;
      }

      // Even with every child found, the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new AddressFormBinding((ConstraintLayout) rootView, firstEditText, firstLayout,
          secondEditText, secondLayout, thirdEditText, thirdLayout, fourthEditText, fourthLayout,
          fifthEditText, fifthLayout, sixthEditText, sixthLayout, barrier, seventhEditText,
          seventhLayout);
    }
    // getResourceName turns the int into its package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
