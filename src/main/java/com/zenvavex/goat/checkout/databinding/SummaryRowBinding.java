/*
 * Binds a LinearLayout-rooted summary row that contains a nested LinearLayout and four TextViews,
 * all required. bind searches for row, label, value, note and amount in that order, and throws
 * with the resource name of the first id that finds nothing.
 */
package com.zenvavex.goat.checkout.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.checkout.CheckoutIds;

public final class SummaryRowBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView labelText;

  /**
   * A LinearLayout found by CheckoutIds.summaryRow beneath the root, separate from the root that
   * rootView holds.
   */
  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView valueText;

  /**
   * Parameters follow lookup order, not field order. The four TextView parameters can be swapped
   * without a compile error, which would bind the wrong labels.
   */
  private SummaryRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rowLayout,
      @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView noteText,
      @NonNull TextView amountText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.labelText = labelText;
    this.rowLayout = rowLayout;
    this.noteText = noteText;
    this.valueText = valueText;
  }

  @NonNull
  public static SummaryRowBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every search, so a break leaves it at the failing step. With the
    // value missing, for example, the message names CheckoutIds.summaryValue, and note and amount
    // are never looked up.
    missingId: {
      id = CheckoutIds.summaryRow;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = CheckoutIds.summaryLabel;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = CheckoutIds.summaryValue;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = CheckoutIds.summaryNote;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = CheckoutIds.summaryAmount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      return new SummaryRowBinding((LinearLayout) rootView, rowLayout, labelText, valueText,
          noteText, amountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
