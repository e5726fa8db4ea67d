/*
 * Binds the currency list layout. bind() finds the empty-state text, the RecyclerView and the
 * search bar under a ConstraintLayout root, then binds the search bar's own children through
 * SearchBarBinding.
 */
package com.zenvavex.goat.currency.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.currency.ViewIds;

public final class CurrencyListBinding {

  private final ConstraintLayout rootView;

  public final TextView emptyView;

  public final RecyclerView recyclerView;

  public final SearchBarBinding searchBar;

  private CurrencyListBinding(ConstraintLayout rootView, TextView emptyView,
      RecyclerView recyclerView, SearchBarBinding searchBar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
  }

  /**
   * Checks the empty view, then the RecyclerView, then the search bar. If several are missing, the
   * message names the first one in that order.
   */
  public static CurrencyListBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.emptyView;
      TextView emptyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.searchBar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // The search bar is found as a plain View and handed to SearchBarBinding.bind, which checks
      // its children and casts it to FrameLayout. If one of those children is missing, that call
      // throws with the child's ID, not searchBar's.
      SearchBarBinding binding_searchBar = SearchBarBinding.bind(searchBar);

      return new CurrencyListBinding((ConstraintLayout) rootView, emptyView, recyclerView,
          binding_searchBar);
    }
    // Reached only through a break, with id holding the ID of the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
