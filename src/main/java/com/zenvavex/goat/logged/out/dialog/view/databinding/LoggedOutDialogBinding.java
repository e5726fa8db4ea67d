/*
 * View binding for the logged-out dialog. bind looks up five child views by id and exposes them as
 * final fields, under a root that must be a LoggedOutDialogView. The lookups run in a fixed order
 * inside a labeled block, and the first missing view breaks out of it. That view's id then becomes
 * a resource name in the thrown NullPointerException. On success every field is non-null.
 */
package com.zenvavex.goat.logged.out.dialog.view.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.logged.out.dialog.view.LoggedOutDialogView;
import com.zenvavex.goat.logged.out.dialog.view.LoggedOutDialogViewIds;

public final class LoggedOutDialogBinding {
  /**
   * The cast in bind happens only after all five lookups succeed, so a root of another type throws
   * ClassCastException at that point.
   */
  private final LoggedOutDialogView rootView;

  public final ImageButton closeButton;

  public final ImageView icon;

  public final Button primaryButton;

  public final TextView messageView;

  public final Button secondaryButton;

  private LoggedOutDialogBinding(LoggedOutDialogView rootView,
      ImageButton closeButton, ImageView icon, Button primaryButton,
      TextView messageView, Button secondaryButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.icon = icon;
    this.primaryButton = primaryButton;
    this.messageView = messageView;
    this.secondaryButton = secondaryButton;
  }

  public static LoggedOutDialogBinding bind(View rootView) {
    // Holds the id being looked up, so the code after the block can name the one that was missing.
    int id;
    missingId: {
      id = LoggedOutDialogViewIds.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = LoggedOutDialogViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = LoggedOutDialogViewIds.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = LoggedOutDialogViewIds.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = LoggedOutDialogViewIds.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; returning here skips the error path
      // below.
      return new LoggedOutDialogBinding((LoggedOutDialogView) rootView, closeButton, icon,
          primaryButton, messageView, secondaryButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
