/*
 * Binds an inflated OrderReservationView hierarchy to typed view references. bind looks up a fixed
 * list of child views by id, one after another, and stops at the first id that finds no view. That
 * id is turned into its resource name and thrown inside a NullPointerException, so no binding is
 * built with a null view. If every lookup succeeds, bind returns a binding that holds the cast
 * root and all found views, which the private constructor stores in final fields. The class keeps
 * no other state, and nothing in it runs after construction.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.ViewIds;
import com.zenvavex.goat.contest.reservation.OrderReservationView;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.swipebutton.SwipeButton;

/**
 * Instances come from bind, since the constructor is private. Each public field is final and is
 * set once, from a lookup that was checked for null.
 */
public final class OrderReservationViewBinding {
  /**
   * Holds the object bind received, kept with the type it was cast to. Unlike the child view
   * fields, it is private.
   */
  private final OrderReservationView rootView;

  public final FrameLayout actionContainer;

  public final TextView actionOneText;

  public final TextView actionTwoText;

  public final ImageView backImage;

  public final ChangeHandlerFrameLayout bottomContainer;

  public final ImageView closeImage;

  public final FrameLayout contentContainer;

  public final FrameLayout detailContainer;

  public final TextView detailText;

  public final TextView discountText;

  public final TextView feeText;

  public final TextView totalText;

  public final TextView taxText;

  public final ChangeHandlerFrameLayout changeHandlerContainer;

  public final ImageView iconImage;

  /**
   * Typed as plain View, so the lookup in bind accepts a view of any class under this id.
   */
  public final View divider;

  public final FrameLayout emptyContainer;

  public final TextView headerText;

  public final TextView noteText;

  public final FrameLayout footerContainer;

  /**
   * Guideline is a ConstraintLayout helper view. It is looked up and required like the others, so
   * a layout without this id makes bind throw.
   */
  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final FrameLayout overlayContainer;

  public final ImageView logoImage;

  public final TextView nameText;

  public final TextView seatText;

  public final TextView timeText;

  public final TextView priceText;

  public final TextView labelOneText;

  public final TextView labelTwoText;

  /**
   * Comes from ViewIds.loadingBar, while progressBar below comes from ViewIds.progressBar. Both
   * lookups must succeed for bind to return.
   */
  public final ProgressBar loadingBar;

  public final TextView subtitleText;

  /**
   * Bound from ViewIds.toolbar. orderReservationToolbar is a separate lookup under its own id, and
   * bind requires both.
   */
  public final Toolbar toolbar;

  public final TextView dateText;

  public final TextView retryText;

  public final TextView statusText;

  /**
   * Bound from ViewIds.swipeButton. checkoutSwipeButton is looked up separately under its own id,
   * and if either is absent bind throws.
   */
  public final SwipeButton swipeButton;

  public final Toolbar orderReservationToolbar;

  public final TextView productPriceTextView;

  public final TextView productSizeTextView;

  public final ImageView orderReservationImage;

  public final TextView productTitleTextView;

  /**
   * The field named close is an ImageView from ViewIds.close. It is separate from closeImage,
   * which is looked up earlier under ViewIds.closeImage.
   */
  public final ImageView close;

  public final TextView estimatedTaxTitle;

  public final FrameLayout paymentOptions;

  public final FrameLayout shippingOptions;

  public final SwipeButton checkoutSwipeButton;

  public final ProgressBar progressBar;

  public final TextView policyTextView;

  public final TextView limitOnePerTextView;

  public final TextView internationalNoteTextView;

  public final TextView subtotalTextView;

  public final TextView shippingTextView;

  /**
   * Looked up under ViewIds.taxTextView, apart from taxText under ViewIds.taxText. The same holds
   * for totalPriceTextView and totalText.
   */
  public final TextView taxTextView;

  public final TextView totalPriceTextView;

  /**
   * Stores its arguments without null checks, relying on bind to guarantee that none is null. The
   * parameter list is positional and holds many TextView parameters, so a caller that swaps two of
   * them, such as feeText and taxText, still compiles but fills the wrong fields.
   */
  private OrderReservationViewBinding(OrderReservationView rootView,
      TextView headerText, SwipeButton swipeButton,
      ImageView iconImage, ChangeHandlerFrameLayout changeHandlerContainer,
      View divider, FrameLayout contentContainer, TextView priceText,
      TextView dateText, Guideline startGuideline,
      Guideline endGuideline, TextView timeText, TextView seatText,
      TextView nameText, ChangeHandlerFrameLayout bottomContainer,
      ImageView logoImage, TextView subtitleText, Toolbar toolbar,
      ImageView backImage, TextView statusText,
      FrameLayout footerContainer, TextView totalText, TextView feeText,
      TextView taxText, TextView discountText, TextView noteText,
      ProgressBar loadingBar, TextView retryText, ImageView closeImage,
      FrameLayout overlayContainer, FrameLayout emptyContainer,
      TextView labelOneText, TextView labelTwoText,
      FrameLayout actionContainer, TextView actionOneText,
      TextView actionTwoText, FrameLayout detailContainer,
      TextView detailText, Toolbar orderReservationToolbar, TextView productPriceTextView, TextView productSizeTextView, ImageView orderReservationImage, TextView productTitleTextView, ImageView close, TextView estimatedTaxTitle, FrameLayout paymentOptions, FrameLayout shippingOptions, SwipeButton checkoutSwipeButton, ProgressBar progressBar, TextView policyTextView, TextView limitOnePerTextView, TextView internationalNoteTextView, TextView subtotalTextView, TextView shippingTextView, TextView taxTextView, TextView totalPriceTextView) {
    // The fields are final, so these assignments are their only writes, and the order of the
    // assignments has no effect.
    this.rootView = rootView;
    this.headerText = headerText;
    this.swipeButton = swipeButton;
    this.iconImage = iconImage;
    this.changeHandlerContainer = changeHandlerContainer;
    this.divider = divider;
    this.contentContainer = contentContainer;
    this.priceText = priceText;
    this.dateText = dateText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.timeText = timeText;
    this.seatText = seatText;
    this.nameText = nameText;
    this.bottomContainer = bottomContainer;
    this.logoImage = logoImage;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.backImage = backImage;
    this.statusText = statusText;
    this.footerContainer = footerContainer;
    this.totalText = totalText;
    this.feeText = feeText;
    this.taxText = taxText;
    this.discountText = discountText;
    this.noteText = noteText;
    this.loadingBar = loadingBar;
    this.retryText = retryText;
    this.closeImage = closeImage;
    this.overlayContainer = overlayContainer;
    this.emptyContainer = emptyContainer;
    this.labelOneText = labelOneText;
    this.labelTwoText = labelTwoText;
    this.actionContainer = actionContainer;
    this.actionOneText = actionOneText;
    this.actionTwoText = actionTwoText;
    this.detailContainer = detailContainer;
    this.detailText = detailText;
    this.orderReservationToolbar = orderReservationToolbar;
    this.productPriceTextView = productPriceTextView;
    this.productSizeTextView = productSizeTextView;
    this.orderReservationImage = orderReservationImage;
    this.productTitleTextView = productTitleTextView;
    this.close = close;
    this.estimatedTaxTitle = estimatedTaxTitle;
    this.paymentOptions = paymentOptions;
    this.shippingOptions = shippingOptions;
    this.checkoutSwipeButton = checkoutSwipeButton;
    this.progressBar = progressBar;
    this.policyTextView = policyTextView;
    this.limitOnePerTextView = limitOnePerTextView;
    this.internationalNoteTextView = internationalNoteTextView;
    this.subtotalTextView = subtotalTextView;
    this.shippingTextView = shippingTextView;
    this.taxTextView = taxTextView;
    this.totalPriceTextView = totalPriceTextView;
  }

  /**
   * Builds a binding for rootView or throws. A missing view gives a NullPointerException with the
   * id's resource name. A view found under an id but of a different class than its local variable
   * gives ClassCastException at that assignment, because the lookup's generic result is cast to
   * the declared type.
   */
  public static OrderReservationViewBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this labeled block with break, which skips the return at its end.
    // Control then falls to the throw below, while id still holds the value set just before the
    // failed lookup.
    missingId: {
      // Lookup order decides which id is reported when several are absent, because the block is
      // left at the first null. If headerText and swipeButton were both missing, the message would
      // name headerText, and swipeButton would not be looked up at all.
      id = ViewIds.headerText;
      // ViewBindings.findChildViewById searches inside rootView's children and returns null when
      // nothing under them carries the id.
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ViewIds.swipeButton;
      SwipeButton swipeButton = ViewBindings.findChildViewById(rootView, id);
      if (swipeButton == null) {
        break missingId;
      }

      id = ViewIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.changeHandlerContainer;
      // ChangeHandlerFrameLayout comes from the imported conductor package. The assignment casts
      // to it, so a plain FrameLayout under this id fails with ClassCastException.
      ChangeHandlerFrameLayout changeHandlerContainer = ViewBindings.findChildViewById(rootView, id);
      if (changeHandlerContainer == null) {
        break missingId;
      }

      id = ViewIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ViewIds.contentContainer;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ViewIds.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = ViewIds.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ViewIds.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = ViewIds.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = ViewIds.seatText;
      TextView seatText = ViewBindings.findChildViewById(rootView, id);
      if (seatText == null) {
        break missingId;
      }

      id = ViewIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ViewIds.bottomContainer;
      ChangeHandlerFrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = ViewIds.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = ViewIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ViewIds.footerContainer;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = ViewIds.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = ViewIds.feeText;
      TextView feeText = ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = ViewIds.taxText;
      TextView taxText = ViewBindings.findChildViewById(rootView, id);
      if (taxText == null) {
        break missingId;
      }

      id = ViewIds.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = ViewIds.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = ViewIds.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = ViewIds.retryText;
      TextView retryText = ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = ViewIds.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ViewIds.overlayContainer;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = ViewIds.emptyContainer;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = ViewIds.labelOneText;
      TextView labelOneText = ViewBindings.findChildViewById(rootView, id);
      if (labelOneText == null) {
        break missingId;
      }

      id = ViewIds.labelTwoText;
      TextView labelTwoText = ViewBindings.findChildViewById(rootView, id);
      if (labelTwoText == null) {
        break missingId;
      }

      id = ViewIds.actionContainer;
      FrameLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = ViewIds.actionOneText;
      TextView actionOneText = ViewBindings.findChildViewById(rootView, id);
      if (actionOneText == null) {
        break missingId;
      }

      id = ViewIds.actionTwoText;
      TextView actionTwoText = ViewBindings.findChildViewById(rootView, id);
      if (actionTwoText == null) {
        break missingId;
      }

      id = ViewIds.detailContainer;
      FrameLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = ViewIds.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      // The root is cast only after every child was found. A root of another type with all ids
      // present fails with ClassCastException rather than the missing-view message.
      // The reservation screen's own views, looked up the same way.
      id = ViewIds.orderReservationToolbar;
      Toolbar orderReservationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderReservationToolbar == null) {
        break missingId;
      }

      id = ViewIds.productPriceTextView;
      TextView productPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceTextView == null) {
        break missingId;
      }

      id = ViewIds.productSizeTextView;
      TextView productSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (productSizeTextView == null) {
        break missingId;
      }

      id = ViewIds.orderReservationImage;
      ImageView orderReservationImage = ViewBindings.findChildViewById(rootView, id);
      if (orderReservationImage == null) {
        break missingId;
      }

      id = ViewIds.productTitleTextView;
      TextView productTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTitleTextView == null) {
        break missingId;
      }

      id = ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.estimatedTaxTitle;
      TextView estimatedTaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTaxTitle == null) {
        break missingId;
      }

      // The check is by assignment type, so any FrameLayout subclass, ChangeHandlerFrameLayout
      // included, passes for paymentOptions and shippingOptions.
      id = ViewIds.paymentOptions;
      FrameLayout paymentOptions = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptions == null) {
        break missingId;
      }

      id = ViewIds.shippingOptions;
      FrameLayout shippingOptions = ViewBindings.findChildViewById(rootView, id);
      if (shippingOptions == null) {
        break missingId;
      }

      id = ViewIds.checkoutSwipeButton;
      SwipeButton checkoutSwipeButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSwipeButton == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.policyTextView;
      TextView policyTextView = ViewBindings.findChildViewById(rootView, id);
      if (policyTextView == null) {
        break missingId;
      }

      id = ViewIds.limitOnePerTextView;
      TextView limitOnePerTextView = ViewBindings.findChildViewById(rootView, id);
      if (limitOnePerTextView == null) {
        break missingId;
      }

      id = ViewIds.internationalNoteTextView;
      TextView internationalNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (internationalNoteTextView == null) {
        break missingId;
      }

      id = ViewIds.subtotalTextView;
      TextView subtotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTextView == null) {
        break missingId;
      }

      id = ViewIds.shippingTextView;
      TextView shippingTextView = ViewBindings.findChildViewById(rootView, id);
      if (shippingTextView == null) {
        break missingId;
      }

      id = ViewIds.taxTextView;
      TextView taxTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxTextView == null) {
        break missingId;
      }

      id = ViewIds.totalPriceTextView;
      TextView totalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextView == null) {
        break missingId;
      }

      // Arguments are passed in the lookup order, which is also the constructor's parameter order.
      // Keeping these two in step is what ties each found view to its field.
      return new OrderReservationViewBinding((OrderReservationView) rootView, headerText,
          swipeButton, iconImage, changeHandlerContainer, divider, contentContainer, priceText,
          dateText, startGuideline, endGuideline, timeText, seatText, nameText, bottomContainer,
          logoImage, subtitleText, toolbar, backImage, statusText, footerContainer, totalText,
          feeText, taxText, discountText, noteText, loadingBar, retryText, closeImage,
          overlayContainer, emptyContainer, labelOneText, labelTwoText, actionContainer,
          actionOneText, actionTwoText, detailContainer, detailText, orderReservationToolbar, productPriceTextView, productSizeTextView, orderReservationImage, productTitleTextView, close, estimatedTaxTitle, paymentOptions, shippingOptions, checkoutSwipeButton, progressBar, policyTextView, limitOnePerTextView, internationalNoteTextView, subtotalTextView, shippingTextView, taxTextView, totalPriceTextView);
    }
    // Reached only through a break. getResourceName turns the int id into a package:type/entry
    // name, so if iconImage, the third lookup, is the first to fail, the message carries the name
    // of the iconImage id instead of a bare number. An id that is not a resource makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so code
    // that catches a failed bind has to catch that type. The message is the fixed prefix followed
    // by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
