package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.Carousel;
import com.zenvavex.goat.contest.R;
import com.zenvavex.goat.contest.ui.main.epoxy.SurpriseDropVideoHeroView;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

/**
 * Offers bind only. The caller supplies an already inflated view whose root is a
 * SurpriseDropVideoHeroView.
 */
public final class SurpriseDropHeroBinding {
  @NonNull
  private final SurpriseDropVideoHeroView rootView;

  @NonNull
  public final Carousel carousel;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final FeedVideoView previewVideo;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private SurpriseDropHeroBinding(@NonNull SurpriseDropVideoHeroView rootView,
      @NonNull Carousel carousel, @NonNull TextView footerText, @NonNull Button primaryButton,
      @NonNull FeedVideoView previewVideo, @NonNull Button secondaryButton,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.footerText = footerText;
    this.primaryButton = primaryButton;
    this.previewVideo = previewVideo;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Every child must be found under rootView. Otherwise NullPointerException names the first
   * missing one, so bind never returns a partly filled binding.
   */
  @NonNull
  public static SurpriseDropHeroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported below.
    int id;
    // previewVideo is checked first. If several views are absent, only the earliest in this
    // sequence is reported.
    missingId: {
      id = R.id.previewVideo;
      FeedVideoView previewVideo = (FeedVideoView) ViewBindings.findChildViewById(rootView, id);
      if (previewVideo == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.carousel;
      Carousel carousel = (Carousel) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This cast runs only after all seven children are found. A root of another type throws
      // ClassCastException here, not the missing-view error.
      return new SurpriseDropHeroBinding((SurpriseDropVideoHeroView) rootView, carousel, footerText,
          primaryButton, previewVideo, secondaryButton, subtitleText, titleText);
    }
    // id still holds the last ID tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
