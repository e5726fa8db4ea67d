/*
 * Binds a size conversion row to typed fields. bind resolves seven required text views through the
 * shared missingId block, casting the root to SizeConversionFilterItemView partway through. It
 * then creates the binding and looks up six further conversion text views, throwing on the first
 * one that is missing. Every failure surfaces as NullPointerException carrying the resource name
 * of the absent view, so callers get either a fully populated binding or an exception.
 */
package com.nortevan.search.filters.size.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.search.filters.size.SizeFilterIds;
import com.nortevan.search.filters.size.epoxy.SizeConversionFilterItemView;

public final class SizeConversionFilterItemBinding {
  /**
   * These fields are assigned by bind after construction, which is why they are not final. bind
   * looks them up in the order US, EU, UK, FR, JP, IT and throws if any is absent.
   */
  public TextView sizeConversionUSTextView;
  public TextView sizeConversionEUTextView;
  public TextView sizeConversionUKTextView;
  public TextView sizeConversionFRTextView;
  public TextView sizeConversionJPTextView;
  public TextView sizeConversionITTextView;
  /**
   * The same object as itemView, kept privately alongside the public cast.
   */
  private final SizeConversionFilterItemView rootView;

  public final TextView clearText;

  public final TextView hintText;

  public final SizeConversionFilterItemView itemView;

  public final TextView labelText;

  public final TextView maxText;

  public final TextView minText;

  public final TextView subtitleText;

  public final TextView valueText;

  /**
   * Stores the root and the seven first-stage text views; the six later fields stay null until
   * bind fills them.
   */
  private SizeConversionFilterItemBinding(SizeConversionFilterItemView rootView,
      TextView clearText, TextView hintText, SizeConversionFilterItemView itemView,
      TextView labelText, TextView maxText, TextView minText, TextView subtitleText,
      TextView valueText) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.hintText = hintText;
    this.itemView = itemView;
    this.labelText = labelText;
    this.maxText = maxText;
    this.minText = minText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  /**
   * Precondition: rootView is a SizeConversionFilterItemView holding all thirteen ids. First-stage
   * order is clear, hint, label, max, min, subtitle, value, so if both hint and max are missing,
   * the message names hint. A missing conversion view is reported only after all seven first-stage
   * views were found.
   */
  public static SizeConversionFilterItemBinding bind(View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = SizeFilterIds.sizeConversionClear;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = SizeFilterIds.sizeConversionHint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root is the item view, so it is cast rather than searched. A root of another class
      // throws ClassCastException after clear and hint have been found.
      SizeConversionFilterItemView itemView = (SizeConversionFilterItemView) rootView;

      id = SizeFilterIds.sizeConversionLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = SizeFilterIds.sizeConversionMax;
      TextView maxText = ViewBindings.findChildViewById(rootView, id);
      if (maxText == null) {
        break missingId;
      }

      id = SizeFilterIds.sizeConversionMin;
      TextView minText = ViewBindings.findChildViewById(rootView, id);
      if (minText == null) {
        break missingId;
      }

      id = SizeFilterIds.sizeConversionSubtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = SizeFilterIds.sizeConversionValue;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The binding is created before the conversion lookups, so a failure below discards a partly
      // filled binding that is never returned.
      SizeConversionFilterItemBinding binding = new SizeConversionFilterItemBinding((SizeConversionFilterItemView) rootView, clearText,
          hintText, itemView, labelText, maxText, minText, subtitleText, valueText);
      // These ids come from an R class other than SizeFilterIds and bypass the missingId block.
      // Each null result throws immediately with that view's resource name.
      binding.sizeConversionUSTextView = (TextView) ViewBindings.findChildViewById(rootView, com.zenvavex.goat.R.id.size_conversion_us_text_view);
      if (binding.sizeConversionUSTextView == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.zenvavex.goat.R.id.size_conversion_us_text_view)));
      }
      binding.sizeConversionEUTextView = (TextView) ViewBindings.findChildViewById(rootView, com.zenvavex.goat.R.id.size_conversion_eu_text_view);
      if (binding.sizeConversionEUTextView == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.zenvavex.goat.R.id.size_conversion_eu_text_view)));
      }
      binding.sizeConversionUKTextView = (TextView) ViewBindings.findChildViewById(rootView, com.zenvavex.goat.R.id.size_conversion_uk_text_view);
      if (binding.sizeConversionUKTextView == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.zenvavex.goat.R.id.size_conversion_uk_text_view)));
      }
      binding.sizeConversionFRTextView = (TextView) ViewBindings.findChildViewById(rootView, com.zenvavex.goat.R.id.size_conversion_fr_text_view);
      if (binding.sizeConversionFRTextView == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.zenvavex.goat.R.id.size_conversion_fr_text_view)));
      }
      binding.sizeConversionJPTextView = (TextView) ViewBindings.findChildViewById(rootView, com.zenvavex.goat.R.id.size_conversion_jp_text_view);
      if (binding.sizeConversionJPTextView == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.zenvavex.goat.R.id.size_conversion_jp_text_view)));
      }
      binding.sizeConversionITTextView = (TextView) ViewBindings.findChildViewById(rootView, com.zenvavex.goat.R.id.size_conversion_it_text_view);
      if (binding.sizeConversionITTextView == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.zenvavex.goat.R.id.size_conversion_it_text_view)));
      }
      return binding;
    }
    // Reached only by a break from the first stage. id is the last one assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
