/*
 * Builds a typed holder for a WantsPageView layout. It looks up the recycler view and the refresh
 * layout by ID and throws NullPointerException naming the first one missing. The root is stored
 * twice, as the private rootView and as the public pageView.
 */
package com.zenvavex.goat.user.wants.ui.databinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenvavex.goat.user.wants.ui.WantsIds;
import com.zenvavex.goat.user.wants.ui.WantsPageView;

/** View binding for a {@link WantsPageView} layout. */
public final class WantsPageViewBinding {
  private final WantsPageView rootView;

  /**
   * Same object as the root, exposed publicly because rootView is private.
   */
  public final WantsPageView pageView;

  public final EpoxyRecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  private WantsPageViewBinding(
      WantsPageView rootView,
      EpoxyRecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout,
      WantsPageView pageView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.pageView = pageView;
  }

  /**
   * Binds the provided {@link WantsPageView} root to a new binding object. Throws a
   * {@link NullPointerException} naming the first required child view that is missing.
   */
  public static WantsPageViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = WantsIds.RECYCLER_VIEW_ID;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = WantsIds.REFRESH_LAYOUT_ID;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup is needed for the page view. This cast throws ClassCastException if the bound
      // view is not a WantsPageView.
      WantsPageView pageView = (WantsPageView) rootView;

      return new WantsPageViewBinding((WantsPageView) rootView, recyclerView, refreshLayout,
          pageView);
    }
    // id holds whichever ID failed, for example REFRESH_LAYOUT_ID when only the recycler view was
    // found.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
