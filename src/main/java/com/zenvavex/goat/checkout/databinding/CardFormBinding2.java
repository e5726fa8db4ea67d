/*
 * Binds a ConstraintLayout-rooted form layout with ten required children: a title, an editable
 * input, hint and error labels, price, total and subtotal labels, an inner ConstraintLayout and
 * two plain View dividers. bind resolves them in a fixed order and stops at the first id with no
 * matching view, reporting that id's resource name in a NullPointerException. The holder is built
 * only when all ten children are found.
 */
package com.zenvavex.goat.checkout.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.checkout.CheckoutIds;

public final class CardFormBinding2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This field is typed as plain View, so whatever view class sits at CheckoutIds.cardFormDivider
   * is accepted without a narrower cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalText;

  /**
   * Parameters follow bind's lookup order, not the field declaration order. Seven of them are
   * TextViews or TextView subclasses, so swapping two arguments would compile and silently bind
   * the wrong label.
   */
  private CardFormBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull EditText inputField, @NonNull View divider, @NonNull TextView hintText,
      @NonNull TextView errorText, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView priceText, @NonNull TextView totalText, @NonNull TextView subtotalText,
      @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.inputField = inputField;
    this.bottomDivider = bottomDivider;
    this.errorText = errorText;
    this.hintText = hintText;
    this.priceText = priceText;
    this.subtotalText = subtotalText;
    this.titleText = titleText;
    this.totalText = totalText;
  }

  @NonNull
  public static CardFormBinding2 bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before it searches. If CheckoutIds.cardFormHint is absent, for
    // example, the title, input and divider have already been found, id equals cardFormHint at the
    // break, and the six later lookups never run.
    missingId: {
      id = CheckoutIds.cardFormTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = CheckoutIds.cardFormInput;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = CheckoutIds.cardFormDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = CheckoutIds.cardFormHint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = CheckoutIds.cardFormError;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = CheckoutIds.cardFormContent;
      // This nested ConstraintLayout is found by id under the root, and it is distinct from the
      // root that the final cast produces.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = CheckoutIds.cardFormPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = CheckoutIds.cardFormTotal;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = CheckoutIds.cardFormSubtotal;
      TextView subtotalText = ViewBindings.findChildViewById(rootView, id);
      if (subtotalText == null) {
        break missingId;
      }

      id = CheckoutIds.cardFormBottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Only the root is cast here, because each child's type was already enforced when its lookup
      // result was assigned to a typed local variable.
      return new CardFormBinding2((ConstraintLayout) rootView, titleText, inputField, divider,
          hintText, errorText, contentLayout, priceText, totalText, subtotalText, bottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
