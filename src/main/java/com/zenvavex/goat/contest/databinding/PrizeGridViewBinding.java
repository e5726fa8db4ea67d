/*
 * Binds a PrizeGridView hierarchy. bind looks up twelve children by id in a fixed order and throws
 * a NullPointerException with the resource name of the first id that finds no view. Otherwise it
 * hands them, with the root, to the private constructor. The root is also cast partway through and
 * kept twice, as the private rootView and as the public gridView field.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.ViewIds;
import com.zenvavex.goat.contest.ui.main.epoxy.PrizeGridView;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class PrizeGridViewBinding {
  private final PrizeGridView rootView;

  public final com.nortevan.videoplayer.view.feed.FeedVideoView heroVideoView;

  public final android.widget.ImageView contestItemProductImage;

  public final android.widget.TextView releaseDateTextView;

  public final android.view.View contestItemEnterButtonCheck;

  public final TextView countText;

  /**
   * Holds the root view itself, assigned from a cast of rootView in bind, rather than a looked-up
   * child.
   */
  public final PrizeGridView gridView;

  public final ImageView headerImage;

  public final ImageView iconImage;

  public final LinearLayout listContainer;

  /**
   * Filled from ViewIds.prizeSubtitleText, while countText comes from ViewIds.prizeLabelText, so
   * the id names here do not follow the field names.
   */
  public final TextView subtitleText;

  public final TextView footerText;

  public final FeedVideoView videoView;

  public final TextView titleText;

  /**
   * Here subtitleText comes before headerImage in the parameter list, and bind passes them in that
   * order.
   */
  private PrizeGridViewBinding(PrizeGridView rootView,
      LinearLayout listContainer, ImageView iconImage,
      TextView titleText, TextView subtitleText, ImageView headerImage,
      TextView countText, PrizeGridView gridView,
      FeedVideoView videoView, TextView footerText, com.nortevan.videoplayer.view.feed.FeedVideoView heroVideoView, android.widget.ImageView contestItemProductImage, android.widget.TextView releaseDateTextView, android.view.View contestItemEnterButtonCheck) {
    this.heroVideoView = heroVideoView;
    this.contestItemProductImage = contestItemProductImage;
    this.releaseDateTextView = releaseDateTextView;
    this.contestItemEnterButtonCheck = contestItemEnterButtonCheck;
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerImage = headerImage;
    this.countText = countText;
    this.gridView = gridView;
    this.videoView = videoView;
    this.footerText = footerText;
  }

  /**
   * Returns a binding only when all twelve lookups find views. For example, a missing
   * prizeTitleText stops bind at the third lookup, and that id's name appears in the message.
   */
  public static PrizeGridViewBinding bind(View rootView) {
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

      id = ViewIds.prizeSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = ViewIds.prizeLabelText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Casting between the countText and videoView lookups means a root of another class throws
      // ClassCastException here, before videoView, footerText or the R.id views are checked.
      PrizeGridView gridView = (PrizeGridView) rootView;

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

      // The remaining four ids are R.id constants, and a missing one breaks out like the ViewIds
      // lookups.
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

      // The second cast of rootView cannot fail once the one above has passed. It gives the object
      // stored both as rootView and as gridView.
      return new PrizeGridViewBinding((PrizeGridView) rootView, listContainer, iconImage, titleText,
          subtitleText, headerImage, countText, gridView, videoView, footerText, heroVideoView, contestItemProductImage, releaseDateTextView, contestItemEnterButtonCheck);
    }
    // id still holds the failed lookup's id. getResourceName throws Resources.NotFoundException
    // instead if that id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
