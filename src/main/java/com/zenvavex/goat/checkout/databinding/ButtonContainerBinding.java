/*
 * Binds a FrameLayout-rooted layout that holds a single GoatButton under
 * CheckoutIds.containerButton, and throws with that id's resource name if the button is absent.
 */
package com.zenvavex.goat.checkout.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.checkout.CheckoutIds;
import com.zenvavex.goat.view.GoatButton;

public final class ButtonContainerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GoatButton actionButton;

  private ButtonContainerBinding(@NonNull FrameLayout rootView,
      @NonNull GoatButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @NonNull
  public static ButtonContainerBinding bind(@NonNull View rootView) {
    int id;
    // A missing button breaks out here with id still set, and the code below turns that id into
    // the error message.
    missingId: {
      id = CheckoutIds.containerButton;
      GoatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, because the button lookup does
      // not check the root's type.
      return new ButtonContainerBinding((FrameLayout) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
