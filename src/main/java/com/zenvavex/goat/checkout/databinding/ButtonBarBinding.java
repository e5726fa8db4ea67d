/*
 * Binds a layout whose root is a Conductor ChangeHandlerFrameLayout, finding two buttons and one
 * text view by id and holding them with the root. bind checks the three children in order and
 * throws with the resource name of the first id it cannot find.
 */
package com.zenvavex.goat.checkout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.checkout.CheckoutIds;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class ButtonBarBinding {
  @NonNull
  private final ChangeHandlerFrameLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * This is the same object as rootView, because bind passes the cast root for both. This public
   * field is how callers reach the root.
   */
  @NonNull
  public final ChangeHandlerFrameLayout containerLayout;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView messageText;

  private ButtonBarBinding(@NonNull ChangeHandlerFrameLayout rootView,
      @NonNull Button cancelButton, @NonNull TextView messageText, @NonNull Button confirmButton,
      @NonNull ChangeHandlerFrameLayout containerLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.containerLayout = containerLayout;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
  }

  @NonNull
  public static ButtonBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out leaves it pointing at the
    // view that came back null.
    missingId: {
      id = CheckoutIds.firstButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = CheckoutIds.titleLabel;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = CheckoutIds.secondButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The container is the root itself, which is cast rather than looked up. The cast throws
      // ClassCastException if the root is any other view type.
      ChangeHandlerFrameLayout containerLayout = (ChangeHandlerFrameLayout) rootView;

      return new ButtonBarBinding(containerLayout, cancelButton, messageText,
          confirmButton, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
