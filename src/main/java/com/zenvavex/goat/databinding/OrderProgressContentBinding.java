/*
 * View binding for the order-progress content, a Conductor ChangeHandlerFrameLayout root that
 * holds a divider, a CardView progress bar container, a toolbar and a RecyclerView. It offers only
 * bind, so the caller supplies an inflated view. bind looks up the divider, the progress bar
 * container, the toolbar and the list in that order. The root itself also serves as
 * contentContainer.
 */
package com.zenvavex.goat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.R;

public final class OrderProgressContentBinding {
  /**
   * The root and contentContainer are always the same object, because bind sets both from the
   * root.
   */
  @NonNull
  private final com.bluelinelabs.conductor.ChangeHandlerFrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CardView progressBarContainer;

  @NonNull
  public final com.bluelinelabs.conductor.ChangeHandlerFrameLayout contentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private OrderProgressContentBinding(
      @NonNull com.bluelinelabs.conductor.ChangeHandlerFrameLayout rootView, @NonNull View divider,
      @NonNull CardView progressBarContainer,
      @NonNull com.bluelinelabs.conductor.ChangeHandlerFrameLayout contentContainer,
      @NonNull Toolbar toolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.divider = divider;
    this.progressBarContainer = progressBarContainer;
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static OrderProgressContentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id set to that view, so the exception below reports it; a
    // complete set of views returns before reaching the throw.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.orderProgressBarContainer;
      CardView progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      // contentContainer is not looked up by id; it is the root cast to its own type. This happens
      // between the card check and the toolbar check, and it can fail with a ClassCastException if
      // the root has another type.
      com.bluelinelabs.conductor.ChangeHandlerFrameLayout contentContainer = (com.bluelinelabs.conductor.ChangeHandlerFrameLayout) rootView;

      id = R.id.orderProgressToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rec_statuses;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same root is passed both as rootView and as contentContainer.
      return new OrderProgressContentBinding((com.bluelinelabs.conductor.ChangeHandlerFrameLayout) rootView, divider, progressBarContainer, contentContainer, toolbar, recyclerView);
    }
    // Resolves the missing view's id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
