/*
 * View binding for the fragment_sell layout, a RelativeLayout holding a RecyclerView, a
 * swipe-refresh container and a card whose own views get a nested CardWithTextsBinding. inflate
 * creates the view tree and may attach it to a parent, then hands it to bind. bind looks up the
 * children in a fixed order and builds the binding only when all of them exist.
 */
package com.zenvavex.goat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.R;
import com.zenvavex.goat.commons.databinding.CardWithTextsBinding;

public final class FragmentSellBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a view, built from the child with id sellerRatingButtonLayout.
   */
  @NonNull
  public final CardWithTextsBinding ratingButtonLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentSellBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull CardWithTextsBinding ratingButtonLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.ratingButtonLayout = ratingButtonLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added by hand, so parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; reaching the end of the block returns the binding and skips the throw below.
    missingId: {
      id = R.id.rec_sell;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sellerRatingButtonLayout;
      View ratingButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingButtonLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root view is found, before the swipe-refresh
      // lookup runs.
      CardWithTextsBinding binding_ratingButtonLayout = CardWithTextsBinding.bind(ratingButtonLayout);

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of any other type fails with a
      // ClassCastException rather than the missing-view error.
      return new FragmentSellBinding((RelativeLayout) rootView, recyclerView,
          binding_ratingButtonLayout, swipeRefreshLayout);
    }
    // The failing id is turned into its resource name, in package:type/entry form, so the message
    // names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
