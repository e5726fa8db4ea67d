/*
 * Binds the sell screen's ConstraintLayout root to a recycler view, a swipe-refresh layout and a
 * seller-rating card that gets its own nested CardWithTextsBinding. bind looks the children up one
 * at a time, and the first one missing stops the search and raises an error naming it.
 */
package com.zenvavex.goat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.R;
import com.zenvavex.goat.commons.databinding.CardWithTextsBinding;

public final class SellBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardWithTextsBinding sellerRatingButtonLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private SellBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull CardWithTextsBinding sellerRatingButtonLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.sellerRatingButtonLayout = sellerRatingButtonLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static SellBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's id.
    int id;
    missingId: {
      // The resource is named sellRecyclerView, but it fills the field recyclerView.
      id = R.id.sellRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sellerRatingButtonLayout;
      View sellerRatingButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerRatingButtonLayout == null) {
        break missingId;
      }
      // The nested bind runs before the swipe-refresh lookup. A card lacking its own children
      // therefore throws from CardWithTextsBinding first.
      CardWithTextsBinding binding_sellerRatingButtonLayout = CardWithTextsBinding.bind(sellerRatingButtonLayout);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SellBinding((ConstraintLayout) rootView, recyclerView,
          binding_sellerRatingButtonLayout, swipeRefreshLayout);
    }
    // id still holds the last lookup attempted. For example, if the recycler view is found but the
    // rating card is absent, the message names sellerRatingButtonLayout, and swipeRefreshLayout is
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
