/*
 * Binds a UsedTabView root to its EpoxyRecyclerView child; tabView and rootView both refer to the
 * same cast root object.
 */
package com.nortevan.buybar.used.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.nortevan.buybar.used.UsedTabView;
import com.nortevan.buybar.used.UsedViewIds;

public final class UsedTabBinding {
  @NonNull
  private final UsedTabView rootView;

  @NonNull
  public final UsedTabView tabView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private UsedTabBinding(@NonNull UsedTabView rootView, @NonNull UsedTabView tabView,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.tabView = tabView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static UsedTabBinding bind(@NonNull View rootView) {
    // The cast runs before the child lookup, so a root of the wrong type fails with
    // ClassCastException before any ID is checked.
    UsedTabView tabView = (UsedTabView) rootView;

    int id = UsedViewIds.usedRecyclerView;
    EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    // A missing recycler view ends binding with a NullPointerException that names the ID's
    // resource.
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new UsedTabBinding((UsedTabView) rootView, tabView, recyclerView);
  }
}
