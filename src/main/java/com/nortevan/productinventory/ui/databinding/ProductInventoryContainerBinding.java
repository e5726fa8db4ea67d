/*
 * Binds a ProductInventoryContainerView root to its two ChangeHandlerFrameLayout children from the
 * Conductor library, looked up by id in bind, and also exposes the root itself publicly as
 * container. bind either returns a binding whose fields are all non-null or throws naming the
 * first missing child.
 */
package com.nortevan.productinventory.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.productinventory.ui.ProductInventoryContainerView;
import com.nortevan.productinventory.ui.ViewIds;

public final class ProductInventoryContainerBinding {
  @NonNull
  private final ProductInventoryContainerView rootView;

  @NonNull
  public final ChangeHandlerFrameLayout firstContainer;

  @NonNull
  public final ChangeHandlerFrameLayout secondContainer;

  /**
   * Not a looked-up child: bind fills it with the root cast to ProductInventoryContainerView, so
   * it is the same object as the private rootView.
   */
  @NonNull
  public final ProductInventoryContainerView container;

  private ProductInventoryContainerBinding(@NonNull ProductInventoryContainerView rootView,
      @NonNull ChangeHandlerFrameLayout firstContainer,
      @NonNull ChangeHandlerFrameLayout secondContainer,
      @NonNull ProductInventoryContainerView container) {
    this.rootView = rootView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.container = container;
  }

  @NonNull
  public static ProductInventoryContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.firstContainer;
      ChangeHandlerFrameLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = ViewIds.secondContainer;
      ChangeHandlerFrameLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another view type; it runs only after
      // both children were found, so a missing child is reported first.
      ProductInventoryContainerView container = (ProductInventoryContainerView) rootView;

      return new ProductInventoryContainerBinding((ProductInventoryContainerView) rootView,
          firstContainer, secondContainer, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
