/*
 * Binds an inflated category filter layout to typed references for its six child views. The static
 * bind method looks each child up by an id from CategoryFilterIds, in a fixed order, and builds
 * the binding only when all six are found. If a lookup returns null, it throws a
 * NullPointerException whose message carries the resource name of the id that failed. The root
 * view is cast to CategoryFilterView only after every child is found.
 */
package com.nortevan.search.filters.category.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.nortevan.search.components.FilterSelectButtonView;
import com.nortevan.search.filters.category.CategoryFilterView;
import com.nortevan.search.filters.category.ui.CategoryFilterIds;

public final class CategoryFilterBinding {
  /**
   * Holds the same object that was passed to bind, cast to CategoryFilterView.
   */
  private final CategoryFilterView rootView;

  public final EpoxyRecyclerView recyclerView;

  public final LinearLayout container;

  public final View contentView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final FilterSelectButtonView selectButton;

  private CategoryFilterBinding(CategoryFilterView rootView, EpoxyRecyclerView recyclerView,
      LinearLayout container, View contentView, TextView titleView, TextView subtitleView,
      FilterSelectButtonView selectButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.container = container;
    this.contentView = contentView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.selectButton = selectButton;
  }

  /**
   * The root must be a CategoryFilterView that contains all six ids; a root of another type fails
   * the cast with a ClassCastException.
   */
  public static CategoryFilterBinding bind(View rootView) {
    // Any missing child view breaks out to the error below, which reports its id.
    int id;
    // Before each lookup, id is set to the id being searched for, so after a break it holds
    // exactly the id that was not found.
    missingId: {
      id = CategoryFilterIds.filterRecyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = CategoryFilterIds.filterContainer;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = CategoryFilterIds.filterContent;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = CategoryFilterIds.filterTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = CategoryFilterIds.filterSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = CategoryFilterIds.filterSelectButton;
      FilterSelectButtonView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      // This cast runs only after all lookups succeed, so a missing child is reported before a
      // wrong root type.
      return new CategoryFilterBinding((CategoryFilterView) rootView, recyclerView, container,
          contentView, titleView, subtitleView, selectButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
