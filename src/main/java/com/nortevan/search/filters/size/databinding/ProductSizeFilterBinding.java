/*
 * Binds the product size filter layout to typed fields in two stages. First, bind resolves six
 * required children through the shared missingId block and casts the root to
 * ProductSizeFilterView. Second, it builds the binding and fills four gender selector fields
 * through separate lookups that throw directly. Both stages report a missing view by its resource
 * name in a NullPointerException, so a binding is returned only when all ten looked-up views
 * exist.
 */
package com.nortevan.search.filters.size.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.search.filters.size.SizeFilterIds;
import com.nortevan.search.filters.size.epoxy.ProductSizeFilterView;

public final class ProductSizeFilterBinding {
  /**
   * These selector fields are not final because bind assigns them after the constructor has run.
   * Once bind returns, each of them is non-null.
   */
  public TextView infantSizeSelector;
  public TextView menSizeSelector;
  public TextView womenSizeSelector;
  public TextView youthSizeSelector;
  private final ProductSizeFilterView rootView;

  public final TextView clearText;

  public final RecyclerView sizeList;

  public final TextView countText;

  public final TextView descriptionText;

  public final ProductSizeFilterView filterView;

  public final TextView labelText;

  public final TextView titleText;

  private ProductSizeFilterBinding(ProductSizeFilterView rootView, TextView clearText,
      RecyclerView sizeList, TextView countText, TextView descriptionText,
      ProductSizeFilterView filterView, TextView labelText, TextView titleText) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.sizeList = sizeList;
    this.countText = countText;
    this.descriptionText = descriptionText;
    this.filterView = filterView;
    this.labelText = labelText;
    this.titleText = titleText;
  }

  /**
   * Precondition: rootView is a ProductSizeFilterView containing every id. Lookups run clear,
   * list, count, description, label, title, then infant, men, women, youth. If both the count text
   * and the infant selector are missing, the message names the count text, because the first stage
   * stops before the binding exists.
   */
  public static ProductSizeFilterBinding bind(View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = SizeFilterIds.productSizeClear;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = SizeFilterIds.productSizeList;
      RecyclerView sizeList = ViewBindings.findChildViewById(rootView, id);
      if (sizeList == null) {
        break missingId;
      }

      id = SizeFilterIds.productSizeCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = SizeFilterIds.productSizeDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root itself is the filter view, so it is cast rather than looked up. A wrong root type
      // throws ClassCastException here, after the first four lookups have passed.
      ProductSizeFilterView filterView = (ProductSizeFilterView) rootView;

      id = SizeFilterIds.productSizeLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = SizeFilterIds.productSizeTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      ProductSizeFilterBinding binding = new ProductSizeFilterBinding((ProductSizeFilterView) rootView, clearText, sizeList,
          countText, descriptionText, filterView, labelText, titleText);
      // The selectors are resolved by R ids from another package instead of SizeFilterIds. Each
      // failure throws at once instead of breaking to the shared handler below.
      binding.infantSizeSelector = (TextView) ViewBindings.findChildViewById(rootView, com.zenvavex.goat.R.id.infant_size_selector);
      if (binding.infantSizeSelector == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.zenvavex.goat.R.id.infant_size_selector)));
      }
      binding.menSizeSelector = (TextView) ViewBindings.findChildViewById(rootView, com.zenvavex.goat.R.id.men_size_selector);
      if (binding.menSizeSelector == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.zenvavex.goat.R.id.men_size_selector)));
      }
      binding.womenSizeSelector = (TextView) ViewBindings.findChildViewById(rootView, com.zenvavex.goat.R.id.women_size_selector);
      if (binding.womenSizeSelector == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.zenvavex.goat.R.id.women_size_selector)));
      }
      binding.youthSizeSelector = (TextView) ViewBindings.findChildViewById(rootView, com.zenvavex.goat.R.id.youth_size_selector);
      if (binding.youthSizeSelector == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.zenvavex.goat.R.id.youth_size_selector)));
      }
      return binding;
    }
    // Only first-stage failures arrive here, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
