/*
 * Binds an OrderSuccessView hierarchy. bind finds fourteen required children by id in a fixed
 * order and stops at the first one not found, throwing a NullPointerException that carries its
 * resource name. Otherwise it casts the root to OrderSuccessView and builds the binding through
 * the private constructor. The first eight ids come from ViewIds and the last six come from R.id
 * directly; both are plain int ids passed to the same lookup.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.ViewIds;
import com.zenvavex.goat.contest.ui.states.ordersuccess.OrderSuccessView;

public final class OrderSuccessViewBinding {
  private final OrderSuccessView rootView;

  /**
   * Fields spelled with fully qualified android.widget names are the same classes as the imported
   * short names, such as ImageButton and Button.
   */
  public final android.widget.ImageButton orderSuccessRoomCloseButton;

  public final android.widget.Button orderSuccessShareButton;

  public final android.widget.ImageView orderSuccessSurpriseDropImage;

  public final android.widget.TextView orderSuccessSurpriseDropName;

  public final android.widget.TextView orderSuccessSurpriseDropSize;

  public final android.widget.Button orderSuccessViewOrderButton;

  public final ImageButton closeButton;

  public final TextView detailText;

  public final TextView footerText;

  /**
   * Filled from ViewIds.successIconImage. detailText likewise comes from
   * ViewIds.successDetailText, so these id names differ from the field names.
   */
  public final ImageView iconImage;

  public final TextView messageText;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView titleText;

  /**
   * Stores views without checks, relying on bind to pass them non-null. The parameters are
   * positional and several share a type; for example, messageText, detailText and footerText are
   * adjacent TextViews, so their order must match what bind passes.
   */
  private OrderSuccessViewBinding(OrderSuccessView rootView,
      TextView titleText, ImageButton closeButton, Button primaryButton,
      ImageView iconImage, TextView messageText, TextView detailText,
      TextView footerText, Button secondaryButton, android.widget.ImageButton orderSuccessRoomCloseButton, android.widget.Button orderSuccessShareButton, android.widget.ImageView orderSuccessSurpriseDropImage, android.widget.TextView orderSuccessSurpriseDropName, android.widget.TextView orderSuccessSurpriseDropSize, android.widget.Button orderSuccessViewOrderButton) {
    this.orderSuccessRoomCloseButton = orderSuccessRoomCloseButton;
    this.orderSuccessShareButton = orderSuccessShareButton;
    this.orderSuccessSurpriseDropImage = orderSuccessSurpriseDropImage;
    this.orderSuccessSurpriseDropName = orderSuccessSurpriseDropName;
    this.orderSuccessSurpriseDropSize = orderSuccessSurpriseDropSize;
    this.orderSuccessViewOrderButton = orderSuccessViewOrderButton;
    this.rootView = rootView;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.primaryButton = primaryButton;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.detailText = detailText;
    this.footerText = footerText;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Returns a binding only when all fourteen lookups find a view. For example, if primaryButton is
   * absent, bind stops at the third lookup and the message carries the resource name of
   * ViewIds.primaryButton.
   */
  public static OrderSuccessViewBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ViewIds.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.successIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = ViewIds.successDetailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ViewIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ViewIds.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // From here the ids are taken from R.id directly rather than ViewIds. A failure is reported
      // the same way, by resource name.
      id = com.zenvavex.goat.contest.R.id.order_success_room_close_button;
      android.widget.ImageButton orderSuccessRoomCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessRoomCloseButton == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.order_success_share_button;
      android.widget.Button orderSuccessShareButton = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessShareButton == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.order_success_surprise_drop_image;
      android.widget.ImageView orderSuccessSurpriseDropImage = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessSurpriseDropImage == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.order_success_surprise_drop_name;
      android.widget.TextView orderSuccessSurpriseDropName = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessSurpriseDropName == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.order_success_surprise_drop_size;
      android.widget.TextView orderSuccessSurpriseDropSize = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessSurpriseDropSize == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.order_success_view_order_button;
      android.widget.Button orderSuccessViewOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessViewOrderButton == null) {
        break missingId;
      }

      // The cast to OrderSuccessView runs after the fourteen lookups. A root of another class that
      // has all the ids throws ClassCastException here, while a root lacking an id throws the
      // missing-view exception first.
      return new OrderSuccessViewBinding((OrderSuccessView) rootView, titleText, closeButton,
          primaryButton, iconImage, messageText, detailText, footerText, secondaryButton, orderSuccessRoomCloseButton, orderSuccessShareButton, orderSuccessSurpriseDropImage, orderSuccessSurpriseDropName, orderSuccessSurpriseDropSize, orderSuccessViewOrderButton);
    }
    // id still holds the value of the lookup that broke out. getResourceName gives its
    // package:type/entry name, or throws Resources.NotFoundException if id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
