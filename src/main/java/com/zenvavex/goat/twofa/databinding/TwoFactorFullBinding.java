/*
 * Binds a ConstraintLayout root and thirteen required children to typed public fields. The inflate
 * overloads build the view tree and pass its root to bind. bind looks each child up by id in a
 * fixed order. It either returns a binding holding all of them or throws an error naming the first
 * id it could not find. The constructor is private, so instances come only through bind.
 */
package com.zenvavex.goat.twofa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.twofa.TwoFactorLayouts;
import com.zenvavex.goat.twofa.TwoFactorViewIds;

public final class TwoFactorFullBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same reference bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class found under the separator id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final EditText codeField;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView footerText;

  /**
   * Private, so a binding exists only after bind has found every child; it stores the references
   * without checking them again.
   */
  private TwoFactorFullBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull EditText codeField, @NonNull Toolbar toolbar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText,
      @NonNull TextView hintText, @NonNull TextView errorText, @NonNull TextView timerText,
      @NonNull TextView resendText, @NonNull TextView helpText, @NonNull TextView statusText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.separator = separator;
    this.codeField = codeField;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.timerText = timerText;
    this.resendText = resendText;
    this.helpText = helpText;
    this.statusText = statusText;
    this.footerText = footerText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFactorFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so inflate returns the layout's own root rather than
    // the parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(TwoFactorLayouts.twoFactorFull, parent, false);
    if (attachToParent) {
      // Adding by hand keeps root pointing at the inflated view; a true flag with a null parent
      // throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFactorFullBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = TwoFactorViewIds.separator;
      // findChildViewById searches under the root and returns null when nothing matches; a match
      // of the wrong class throws ClassCastException at this assignment instead of reaching the
      // error below.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = TwoFactorViewIds.codeField;
      EditText codeField = ViewBindings.findChildViewById(rootView, id);
      if (codeField == null) {
        break missingId;
      }

      id = TwoFactorViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = TwoFactorViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = TwoFactorViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = TwoFactorViewIds.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = TwoFactorViewIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = TwoFactorViewIds.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = TwoFactorViewIds.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = TwoFactorViewIds.resendText;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = TwoFactorViewIds.helpText;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = TwoFactorViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = TwoFactorViewIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here, after every child was found.
      return new TwoFactorFullBinding((ConstraintLayout) rootView, separator, codeField, toolbar,
          titleText, subtitleText, descriptionText, hintText, errorText, timerText, resendText,
          helpText, statusText, footerText);
    }
    // Runs only after a break, so id holds the failed lookup. For example, with separator and
    // codeField present but no toolbar, id is still TwoFactorViewIds.toolbar and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
