/*
 * Binds a PrizeFullGridView hierarchy. bind looks up twelve children by id in a fixed order and
 * throws a NullPointerException with the resource name of the first one that is absent. Otherwise
 * it passes them, with the root, to the private constructor. The root is cast to PrizeFullGridView
 * partway through the lookups, and the same root object is stored both as rootView and as the
 * public gridView field.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.ViewIds;
import com.zenvavex.goat.contest.ui.main.epoxy.PrizeFullGridView;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class PrizeFullGridViewBinding {
  private final PrizeFullGridView rootView;

  public final com.nortevan.videoplayer.view.feed.FeedVideoView heroVideoView;

  public final android.widget.ImageView contestItemProductImage;

  public final android.widget.TextView releaseDateTextView;

  public final android.view.View contestItemEnterButtonCheck;

  public final TextView countText;

  /**
   * Holds the root view itself, not a child. bind sets it from a cast of rootView, so it is the
   * same object as the private rootView field.
   */
  public final PrizeFullGridView gridView;

  public final ImageView headerImage;

  public final ImageView iconImage;

  public final LinearLayout listContainer;

  /**
   * Filled from ViewIds.prizeLabelText, while countText comes from ViewIds.prizeCountText.
   * iconImage, titleText and footerText also come from prize-prefixed ids.
   */
  public final TextView subtitleText;

  public final TextView footerText;

  public final FeedVideoView videoView;

  public final TextView titleText;

  /**
   * Stores views without checks. In this parameter list headerImage comes before subtitleText, and
   * bind passes them in that order.
   */
  private PrizeFullGridViewBinding(PrizeFullGridView rootView,
      LinearLayout listContainer, ImageView iconImage,
      TextView titleText, ImageView headerImage, TextView subtitleText,
      TextView countText, PrizeFullGridView gridView,
      FeedVideoView videoView, TextView footerText, com.nortevan.videoplayer.view.feed.FeedVideoView heroVideoView, android.widget.ImageView contestItemProductImage, android.widget.TextView releaseDateTextView, android.view.View contestItemEnterButtonCheck) {
    this.heroVideoView = heroVideoView;
    this.contestItemProductImage = contestItemProductImage;
    this.releaseDateTextView = releaseDateTextView;
    this.contestItemEnterButtonCheck = contestItemEnterButtonCheck;
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.headerImage = headerImage;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.gridView = gridView;
    this.videoView = videoView;
    this.footerText = footerText;
  }

  /**
   * Returns a binding only when all twelve lookups find views. A missing listContainer, for
   * example, stops bind at the very first lookup.
   */
  public static PrizeFullGridViewBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = ViewIds.prizeIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.prizeTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = ViewIds.prizeLabelText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.prizeCountText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The root is cast here, between the countText and videoView lookups. A root of another
      // class therefore throws ClassCastException at this point even if videoView or a later view
      // is missing, and those later ids are not looked up.
      PrizeFullGridView gridView = (PrizeFullGridView) rootView;

      id = ViewIds.videoView;
      FeedVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = ViewIds.prizeFooterText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The last four lookups use R.id constants directly and fail the same way as the ones above.
      id = com.zenvavex.goat.contest.R.id.hero_video_view;
      com.nortevan.videoplayer.view.feed.FeedVideoView heroVideoView = ViewBindings.findChildViewById(rootView, id);
      if (heroVideoView == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.contest_item_product_image;
      android.widget.ImageView contestItemProductImage = ViewBindings.findChildViewById(rootView, id);
      if (contestItemProductImage == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.release_date_text_view;
      android.widget.TextView releaseDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (releaseDateTextView == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.contest_item_enter_button_check;
      android.view.View contestItemEnterButtonCheck = ViewBindings.findChildViewById(rootView, id);
      if (contestItemEnterButtonCheck == null) {
        break missingId;
      }

      // Casts rootView again for the rootView parameter. By this point the first cast has already
      // succeeded, so this one cannot fail, and it yields the same object as gridView.
      return new PrizeFullGridViewBinding((PrizeFullGridView) rootView, listContainer, iconImage,
          titleText, headerImage, subtitleText, countText, gridView, videoView, footerText, heroVideoView, contestItemProductImage, releaseDateTextView, contestItemEnterButtonCheck);
    }
    // id holds the first id with no view, and its resource name, in package:type/entry form, ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
