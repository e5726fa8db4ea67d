/*
 * Wraps an inflated FrameLayout list screen, exposing its RecyclerView and a footer view that bind
 * finds by id below the root; any absent child ends in a NullPointerException naming its id.
 */
package com.zenvavex.goat.addressforms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.addressforms.ViewIds;

public final class AddressListBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View footerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes recyclerView before footerView, the reverse of the field order.
   */
  private AddressListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull View footerView) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AddressListBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Checked first, so if both children are absent the error names this id.
      id = ViewIds.addressListRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.footerView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new AddressListBinding((FrameLayout) rootView, recyclerView, footerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
