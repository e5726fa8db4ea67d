/*
 * Looks up the five views of the listings layout by id, writes them into the
 * SellerListingsFragment's fields, and clears those fields again on unbind. The fragment's
 * ButterKnife.bind call in onCreateView creates this object and keeps it as its unbinder.
 */
package com.zenvavex.goat.sell.listings.fragment.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class SellerListingsFragment_ViewBinding implements Unbinder {
  private SellerListingsFragment target;

  public SellerListingsFragment_ViewBinding(SellerListingsFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the inflated
    // view or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.sellerListingsToolbar, "field 'toolbar'", Toolbar.class);
    target.recListings = Utils.findRequiredViewAsType(source, R.id.recListings, "field 'recListings'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.searchField, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    SellerListingsFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment holding no references to the views after unbind.
    target.toolbar = null;
    target.recListings = null;
    target.progressBar = null;
    target.swipeRefreshLayout = null;
    target.etSearch = null;
  }
}
