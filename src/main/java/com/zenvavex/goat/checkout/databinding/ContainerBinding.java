/*
 * Binds a FrameLayout root that contains a list child and hands that child to
 * RecyclerViewBinding.bind. The nested binding is kept, so callers reach the list through
 * recyclerBinding.recyclerView.
 */
package com.zenvavex.goat.checkout.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.checkout.CheckoutIds;

public final class ContainerBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout as rootView, so getRoot and this field return one object.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerViewBinding recyclerBinding;

  private ContainerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull RecyclerViewBinding recyclerBinding) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerBinding = recyclerBinding;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout container = (FrameLayout) rootView;

      id = CheckoutIds.containerList;
      View recyclerBinding = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBinding == null) {
        break missingId;
      }
      // The found child goes to RecyclerViewBinding.bind, which casts it to RecyclerView. A view
      // of another type at CheckoutIds.containerList therefore fails there with
      // ClassCastException, not with the missing-id message below.
      RecyclerViewBinding binding_recyclerBinding = RecyclerViewBinding.bind(recyclerBinding);

      return new ContainerBinding(container, container, binding_recyclerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
