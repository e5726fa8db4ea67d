/*
 * Binds a MegaPrizeVideoHeroView root to its hero image, info layout, title and description texts,
 * a FeedVideoView and one further view whose ID comes from the module's R.id. bind resolves six
 * children by ID under the root in a fixed order and builds the instance only when all are
 * non-null. The first missing one aborts bind with a NullPointerException that names its resource.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.ViewIds;
import com.zenvavex.goat.contest.ui.main.epoxy.MegaPrizeVideoHeroView;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class MegaPrizeHeroBinding {
  @NonNull
  private final MegaPrizeVideoHeroView rootView;

  public final android.view.View contestItemEnterButtonCheck;

  @NonNull
  public final ImageView heroImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FeedVideoView videoView;

  /**
   * Private and called only from bind. Here the parameter order (image before info layout) differs
   * from the lookup order, where the info layout is checked first.
   */
  private MegaPrizeHeroBinding(@NonNull MegaPrizeVideoHeroView rootView,
      @NonNull ImageView heroImage, @NonNull LinearLayout infoLayout,
      @NonNull TextView descriptionText, @NonNull TextView titleText,
      @NonNull FeedVideoView videoView, android.view.View contestItemEnterButtonCheck) {
    this.contestItemEnterButtonCheck = contestItemEnterButtonCheck;
    this.rootView = rootView;
    this.heroImage = heroImage;
    this.infoLayout = infoLayout;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.videoView = videoView;
  }

  @NonNull
  public static MegaPrizeHeroBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block: any failed check breaks out of it, skipping the return and leaving id
    // holding the ID to report.
    missingId: {
      id = ViewIds.heroInfoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = ViewIds.heroImage;
      ImageView heroImage = ViewBindings.findChildViewById(rootView, id);
      if (heroImage == null) {
        break missingId;
      }

      id = ViewIds.heroTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.heroDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = ViewIds.heroVideo;
      // The result is cast to FeedVideoView on assignment. A different view class under this ID
      // throws ClassCastException here.
      FeedVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Checked last, after the five ViewIds children, so it is reported as missing only when
      // those five were found.
      id = com.zenvavex.goat.contest.R.id.contest_item_enter_button_check;
      android.view.View contestItemEnterButtonCheck = ViewBindings.findChildViewById(rootView, id);
      if (contestItemEnterButtonCheck == null) {
        break missingId;
      }

      // The root is cast to MegaPrizeVideoHeroView only after all six lookups. A root of another
      // class fails with ClassCastException at this point.
      return new MegaPrizeHeroBinding((MegaPrizeVideoHeroView) rootView, heroImage, infoLayout,
          descriptionText, titleText, videoView, contestItemEnterButtonCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
