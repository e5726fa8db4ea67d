/*
 * Finds the thirteen required child views of the order-success layout by id and keeps them in
 * public final fields. bind looks them up in a fixed order, writing each id into one shared
 * variable just before its lookup. It leaves a labelled block at the first child that is not
 * found, so the exception that follows names that id's resource. The root itself must be an
 * OrderSuccessView, cast only after every child has been found.
 */
package com.nortevan.ordersuccess.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.ordersuccess.OrderSuccessView;
import com.nortevan.ordersuccess.OrderSuccessViewIds;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class OrderSuccessViewBinding {
  /**
   * Kept as the OrderSuccessView root; it is set only by bind after all children are found.
   */
  private final OrderSuccessView rootView;

  public final TextView titleView;

  public final ImageView imageView;

  public final FeedVideoView videoView;

  public final TextView subtitleView;

  public final TextView amountView;

  public final TextView orderNumberView;

  public final TextView orderSuccessRoomCloseButton;

  public final TextView orderSuccessViewOrderButton;

  public final ImageView orderSuccessDropImage;

  public final FeedVideoView orderSuccessDropVideo;

  public final TextView orderSuccessShareButton;

  public final TextView orderSuccessSurpriseDropName;

  public final TextView orderSuccessSurpriseDropSize;

  private OrderSuccessViewBinding(OrderSuccessView rootView,
      TextView titleView, ImageView imageView, FeedVideoView videoView,
      TextView subtitleView, TextView amountView,
      TextView orderNumberView, TextView orderSuccessRoomCloseButton,
      TextView orderSuccessViewOrderButton, ImageView orderSuccessDropImage,
      FeedVideoView orderSuccessDropVideo, TextView orderSuccessShareButton,
      TextView orderSuccessSurpriseDropName, TextView orderSuccessSurpriseDropSize) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.imageView = imageView;
    this.videoView = videoView;
    this.subtitleView = subtitleView;
    this.amountView = amountView;
    this.orderNumberView = orderNumberView;
    this.orderSuccessRoomCloseButton = orderSuccessRoomCloseButton;
    this.orderSuccessViewOrderButton = orderSuccessViewOrderButton;
    this.orderSuccessDropImage = orderSuccessDropImage;
    this.orderSuccessDropVideo = orderSuccessDropVideo;
    this.orderSuccessShareButton = orderSuccessShareButton;
    this.orderSuccessSurpriseDropName = orderSuccessSurpriseDropName;
    this.orderSuccessSurpriseDropSize = orderSuccessSurpriseDropSize;
  }

  /**
   * Returns a binding only when every child exists and the root is an OrderSuccessView; otherwise
   * it throws, so callers never see a binding with null fields.
   */
  public static OrderSuccessViewBinding bind(View rootView) {
    // Holds the id of the lookup most recently tried, so after a break it is exactly the id that
    // was missing.
    int id;
    // Reaching the end of this block means the return was skipped by a break; the only other exit
    // is the return after the last lookup.
    missingId: {
      id = OrderSuccessViewIds.titleViewId;
      // findChildViewById returns null when no child of rootView has this id, which triggers the
      // break below.
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss. For example, if the title and image views exist but the
      // video view does not, id is left at videoViewId and the nine lookups after it never run.
      if (titleView == null) {
        break missingId;
      }

      id = OrderSuccessViewIds.imageViewId;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = OrderSuccessViewIds.videoViewId;
      FeedVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = OrderSuccessViewIds.subtitleViewId;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = OrderSuccessViewIds.amountViewId;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = OrderSuccessViewIds.orderNumberViewId;
      TextView orderNumberView = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberView == null) {
        break missingId;
      }

      id = OrderSuccessViewIds.orderSuccessRoomCloseButtonId;
      TextView orderSuccessRoomCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessRoomCloseButton == null) {
        break missingId;
      }

      id = OrderSuccessViewIds.orderSuccessViewOrderButtonId;
      TextView orderSuccessViewOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessViewOrderButton == null) {
        break missingId;
      }

      id = OrderSuccessViewIds.orderSuccessDropImageId;
      ImageView orderSuccessDropImage = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessDropImage == null) {
        break missingId;
      }

      id = OrderSuccessViewIds.orderSuccessDropVideoId;
      FeedVideoView orderSuccessDropVideo = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessDropVideo == null) {
        break missingId;
      }

      id = OrderSuccessViewIds.orderSuccessShareButtonId;
      TextView orderSuccessShareButton = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessShareButton == null) {
        break missingId;
      }

      id = OrderSuccessViewIds.orderSuccessSurpriseDropNameId;
      TextView orderSuccessSurpriseDropName = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessSurpriseDropName == null) {
        break missingId;
      }

      id = OrderSuccessViewIds.orderSuccessSurpriseDropSizeId;
      TextView orderSuccessSurpriseDropSize = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessSurpriseDropSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type, even when all
      // thirteen children were found.
      return new OrderSuccessViewBinding((OrderSuccessView) rootView, titleView, imageView, videoView,
          subtitleView, amountView, orderNumberView, orderSuccessRoomCloseButton,
          orderSuccessViewOrderButton, orderSuccessDropImage, orderSuccessDropVideo, orderSuccessShareButton,
          orderSuccessSurpriseDropName, orderSuccessSurpriseDropSize);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing child, so callers see the same exception type they
    // would get from a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
