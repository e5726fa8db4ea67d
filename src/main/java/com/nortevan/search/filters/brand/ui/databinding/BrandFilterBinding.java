/*
 * Holds typed references to the children of a brand filter layout, each found by id under a
 * BrandFilterView root. bind looks up seven required children in a fixed nested order and sets id
 * before each lookup, so the exception on the first failure names exactly that missing view. Only
 * when all seven exist does it build the binding. It then looks up three column TextViews by ids
 * from another R class, and each one that is absent fails with its own message. A root that is not
 * a BrandFilterView makes the cast throw ClassCastException.
 */
package com.nortevan.search.filters.brand.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.nortevan.search.BrandFilterView;
import com.nortevan.search.components.FilterSelectButtonView;
import com.nortevan.search.filters.brand.ui.BrandFilterViewIds;

public final class BrandFilterBinding {
  /**
   * The column views are not final because bind assigns them after construction; a bind that
   * returns leaves none of them null.
   */
  public TextView brandColumn;
  public TextView locationColumn;
  public TextView itemCountColumn;
    /**
     * The root passed to bind, already cast to BrandFilterView.
     */
    private final BrandFilterView rootView;

    public final LinearLayout container;

    public final View divider;

    public final TextView emptyText;

    public final EpoxyRecyclerView recyclerView;

    public final FilterSelectButtonView selectButton;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Private, so bind is the only way to create a binding, and bind passes only views it has
     * found.
     */
    private BrandFilterBinding(
            BrandFilterView rootView,
            LinearLayout container,
            View divider,
            TextView emptyText,
            EpoxyRecyclerView recyclerView,
            FilterSelectButtonView selectButton,
            TextView subtitleText,
            TextView titleText) {
        this.rootView = rootView;
        this.container = container;
        this.divider = divider;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.selectButton = selectButton;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static BrandFilterBinding bind(View rootView) {
        // id always holds the id being searched for; if titleText is missing, the nested checks
        // fall through with id set to titleText's id, and the final exception names that view.
        int id = BrandFilterViewIds.emptyText;
        TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (emptyText != null) {
            id = BrandFilterViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = BrandFilterViewIds.container;
                LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id = BrandFilterViewIds.recyclerView;
                    EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = BrandFilterViewIds.subtitleText;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = BrandFilterViewIds.titleText;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleText != null) {
                                id = BrandFilterViewIds.selectButton;
                                FilterSelectButtonView selectButton = (FilterSelectButtonView) ViewBindings.findChildViewById(rootView, id);
                                if (selectButton != null) {
                                    // Reached only when all seven views were found; the cast of
                                    // rootView happens here, after the lookups.
                                    BrandFilterBinding binding = new BrandFilterBinding((BrandFilterView) rootView,
                                            container,
                                            divider,
                                            emptyText,
                                            recyclerView,
                                            selectButton,
                                            subtitleText,
                                            titleText);
                                    // Each column is checked right after its lookup, so a missing
                                    // brand column throws before the location or item count
                                    // columns are searched.
                                    binding.brandColumn = (TextView) ViewBindings.findChildViewById(rootView, com.zenvavex.goat.R.id.brand_column);
                                    if (binding.brandColumn == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.zenvavex.goat.R.id.brand_column)));
                                    }
                                    binding.locationColumn = (TextView) ViewBindings.findChildViewById(rootView, com.zenvavex.goat.R.id.location_column);
                                    if (binding.locationColumn == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.zenvavex.goat.R.id.location_column)));
                                    }
                                    binding.itemCountColumn = (TextView) ViewBindings.findChildViewById(rootView, com.zenvavex.goat.R.id.item_count_column);
                                    if (binding.itemCountColumn == null) {
                                      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.zenvavex.goat.R.id.item_count_column)));
                                    }
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed nested check ends here, and the message gives the resource name of id
        // rather than its raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
