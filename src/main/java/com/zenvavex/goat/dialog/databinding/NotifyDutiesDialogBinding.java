/*
 * Binds a NotifyDutiesDialogView root to an accept button, a decline button and a body TextView.
 * bind searches for them in that order; any missing one stops it with an error that names the
 * resource and lets no later lookup run.
 */
package com.zenvavex.goat.dialog.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.dialog.DialogIds;
import com.zenvavex.goat.dialog.notifyduties.NotifyDutiesDialogView;

public final class NotifyDutiesDialogBinding {
  @NonNull
  private final NotifyDutiesDialogView rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView bodyText;

  private NotifyDutiesDialogBinding(@NonNull NotifyDutiesDialogView rootView,
      @NonNull Button acceptButton, @NonNull Button declineButton, @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.bodyText = bodyText;
  }

  @NonNull
  public static NotifyDutiesDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // Accept comes first, then decline, then body. The error names only the earliest missing
      // view.
      id = DialogIds.notifyDutiesAcceptButton;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = DialogIds.notifyDutiesDeclineButton;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = DialogIds.notifyDutiesBodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      // The root must be a NotifyDutiesDialogView for this cast to succeed.
      return new NotifyDutiesDialogBinding((NotifyDutiesDialogView) rootView, acceptButton, declineButton,
          bodyText);
    }
    // Example: if only the body text is missing, id holds notifyDutiesBodyText, and that name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
