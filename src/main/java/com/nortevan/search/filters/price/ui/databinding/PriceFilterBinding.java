/*
 * Binds an inflated price filter layout to typed fields. bind looks up each required child by id
 * in a fixed order and casts the root itself to PriceFilterView. It then either returns a binding
 * holding all the references or throws NullPointerException naming the resource of the first view
 * it could not find. The root view is stored twice, as the private rootView and as the public
 * priceFilter field.
 */
package com.nortevan.search.filters.price.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.nortevan.search.components.FilterSelectButtonView;
import com.nortevan.search.filters.price.PriceFilterView;
import com.nortevan.search.filters.price.ui.PriceFilterIds;
import com.google.android.material.slider.RangeSlider;

public final class PriceFilterBinding {
  /**
   * The root the binding was created from; the same object as priceFilter.
   */
  private final PriceFilterView rootView;

  public final Barrier barrier;

  public final EpoxyRecyclerView bracketList;

  public final PriceFilterView priceFilter;

  public final TextView priceLabel;

  public final RangeSlider rangeSlider;

  public final FilterSelectButtonView selectButton;

  public final TextView minPriceText;

  public final TextView maxPriceText;

  private PriceFilterBinding(PriceFilterView rootView, Barrier barrier,
      TextView minPriceText, TextView maxPriceText, TextView priceLabel, EpoxyRecyclerView bracketList,
      RangeSlider rangeSlider, PriceFilterView priceFilter, FilterSelectButtonView selectButton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.bracketList = bracketList;
    this.priceFilter = priceFilter;
    this.priceLabel = priceLabel;
    this.rangeSlider = rangeSlider;
    this.selectButton = selectButton;
    this.minPriceText = minPriceText;
    this.maxPriceText = maxPriceText;
  }

  /**
   * Precondition: rootView must be a PriceFilterView whose tree contains every id below, otherwise
   * the cast or a lookup fails. Lookups run in the order barrier, minPriceText, maxPriceText,
   * priceLabel, bracketList, rangeSlider, selectButton. So if both the slider and the select
   * button are absent, the message names the slider.
   */
  public static PriceFilterBinding bind(View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = PriceFilterIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = PriceFilterIds.minPriceText;
      TextView minPriceText = ViewBindings.findChildViewById(rootView, id);
      if (minPriceText == null) {
        break missingId;
      }

      id = PriceFilterIds.maxPriceText;
      TextView maxPriceText = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceText == null) {
        break missingId;
      }

      id = PriceFilterIds.priceLabel;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = PriceFilterIds.bracketList;
      EpoxyRecyclerView bracketList = ViewBindings.findChildViewById(rootView, id);
      if (bracketList == null) {
        break missingId;
      }

      id = PriceFilterIds.rangeSlider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      // The root needs no lookup because the view passed in is itself the price filter. A root of
      // another class throws ClassCastException here, before selectButton is searched.
      PriceFilterView priceFilter = (PriceFilterView) rootView;

      id = PriceFilterIds.selectButton;
      FilterSelectButtonView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      return new PriceFilterBinding((PriceFilterView) rootView, barrier, minPriceText, maxPriceText,
          priceLabel, bracketList, rangeSlider, priceFilter, selectButton);
    }
    // Reached only through a break. id then holds the id whose lookup returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
