/*
 * Binds a ConstraintLayout root and six required children (a Button, two TextViews, a
 * GoatEditText, a ProgressButton and a Toolbar) to public fields. inflate builds the tree and
 * passes its root to bind. bind checks the children in the order listed. It either returns the
 * binding or throws an error naming the first id it could not find.
 */
package com.zenvavex.goat.twofa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.twofa.TwoFactorLayouts;
import com.zenvavex.goat.twofa.TwoFactorViewIds;
import com.zenvavex.goat.view.GoatEditText;
import com.zenvavex.goat.view.ProgressButton;

public final class TwoFactorVerifyBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final GoatEditText codeField;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final ProgressButton progressButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so a binding exists only after bind has found all six children.
   */
  private TwoFactorVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull Button submitButton,
      @NonNull TextView messageText, @NonNull GoatEditText codeField, @NonNull TextView linkText,
      @NonNull ProgressButton progressButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.messageText = messageText;
    this.codeField = codeField;
    this.linkText = linkText;
    this.progressButton = progressButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFactorVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false so the returned view is the layout's own root; a true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(TwoFactorLayouts.twoFactorVerify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFactorVerifyBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = TwoFactorViewIds.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = TwoFactorViewIds.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // codeField reads verifyCodeField, and toolbar below reads verifyToolbar. These ids differ
      // from the ones the full-screen binding uses for fields of the same names.
      id = TwoFactorViewIds.verifyCodeField;
      GoatEditText codeField = ViewBindings.findChildViewById(rootView, id);
      if (codeField == null) {
        break missingId;
      }

      id = TwoFactorViewIds.linkText;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = TwoFactorViewIds.progressButton;
      // ProgressButton is matched by id only; a view of another class there throws
      // ClassCastException at this assignment.
      ProgressButton progressButton = ViewBindings.findChildViewById(rootView, id);
      if (progressButton == null) {
        break missingId;
      }

      id = TwoFactorViewIds.verifyToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all six
      // children were found.
      return new TwoFactorVerifyBinding((ConstraintLayout) rootView, submitButton, messageText,
          codeField, linkText, progressButton, toolbar);
    }
    // With submitButton and messageText found but no code field, id holds verifyCodeField and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
