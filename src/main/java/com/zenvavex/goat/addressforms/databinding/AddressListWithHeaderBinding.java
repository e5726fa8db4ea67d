/*
 * Wraps an inflated FrameLayout layout holding a header view and a RecyclerView, both found by id
 * below the root in bind; any absent child ends in a NullPointerException naming its id.
 */
package com.zenvavex.goat.addressforms.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.addressforms.ViewIds;

public final class AddressListWithHeaderBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View headerView;

  @NonNull
  public final RecyclerView recyclerView;

  private AddressListWithHeaderBinding(@NonNull FrameLayout rootView, @NonNull View headerView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AddressListWithHeaderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The header is checked first, so if both children are absent the error names its id.
      id = ViewIds.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // Reads ViewIds.headerListRecyclerView, a different field from the one AddressListBinding
      // uses for its list.
      id = ViewIds.headerListRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new AddressListWithHeaderBinding((FrameLayout) rootView, headerView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
