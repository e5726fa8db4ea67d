/*
 * Binds a GoatDialogView root to a title TextView, a primary and a secondary Button, and a body
 * TextView. bind searches for them in that order and returns a binding only when all four exist.
 * Otherwise it throws, naming the first missing resource.
 */
package com.zenvavex.goat.dialog.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.dialog.DialogIds;
import com.zenvavex.goat.dialog.goatdialog.GoatDialogView;

public final class GoatDialogBinding {
  @NonNull
  private final GoatDialogView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView bodyText;

  private GoatDialogBinding(@NonNull GoatDialogView rootView, @NonNull TextView titleText,
      @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.bodyText = bodyText;
  }

  @NonNull
  public static GoatDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // The title is searched first, so a layout lacking both title and body reports only the
      // title.
      id = DialogIds.goatDialogTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = DialogIds.goatDialogPrimaryButton;
      // A view with this id that is not a Button throws ClassCastException here instead of the
      // missing-view error.
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = DialogIds.goatDialogSecondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = DialogIds.goatDialogBodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The root is cast to GoatDialogView, so inflating this binding onto another root type fails
      // at this point.
      return new GoatDialogBinding((GoatDialogView) rootView, titleText, primaryButton, secondaryButton,
          bodyText);
    }
    // Example: a layout without its secondary button leaves id at goatDialogSecondaryButton, and
    // the body text lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
