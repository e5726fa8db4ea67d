/*
 * Binds a SoldOutView hierarchy. bind looks up six children by id in a fixed order, the first four
 * through ViewIds and the last two through R.id, and throws a NullPointerException naming the
 * first id with no view. When all are found, the root is cast to SoldOutView and everything goes
 * to the private constructor.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.ViewIds;
import com.zenvavex.goat.contest.ui.states.soldout.SoldOutView;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class SoldOutViewBinding {
  private final SoldOutView rootView;

  /**
   * Typed as plain View, so the lookup under R.id.close_button accepts any view class.
   */
  public final android.view.View closeButton;

  /**
   * A second FeedVideoView, from R.id.asset. videoView comes from ViewIds.soldOutVideoView, and
   * bind requires both.
   */
  public final com.nortevan.videoplayer.view.feed.FeedVideoView asset;

  public final Button actionButton;

  public final TextView messageText;

  public final TextView titleText;

  public final FeedVideoView videoView;

  private SoldOutViewBinding(SoldOutView rootView, FeedVideoView videoView,
      Button actionButton, TextView titleText, TextView messageText, android.view.View closeButton, com.nortevan.videoplayer.view.feed.FeedVideoView asset) {
    this.closeButton = closeButton;
    this.asset = asset;
    this.rootView = rootView;
    this.videoView = videoView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Returns the binding if all six lookups find views. If, say, actionButton is missing, the
   * lookups stop at the second one and the message names that id.
   */
  public static SoldOutViewBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.soldOutVideoView;
      FeedVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = ViewIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ViewIds.soldOutTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.soldOutMessageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.close_button;
      android.view.View closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.asset;
      com.nortevan.videoplayer.view.feed.FeedVideoView asset = ViewBindings.findChildViewById(rootView, id);
      if (asset == null) {
        break missingId;
      }

      return new SoldOutViewBinding((SoldOutView) rootView, videoView, actionButton, titleText,
          messageText, closeButton, asset);
    }
    // getResourceName throws Resources.NotFoundException instead if id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
