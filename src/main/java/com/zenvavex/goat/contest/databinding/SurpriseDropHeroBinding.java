/*
 * Wraps a view whose root must be a SurpriseDropVideoHeroView in a binding that exposes fourteen
 * child views as fields. bind is the only way to create one. It looks up each ID in a fixed order
 * and fails on the first that is missing, naming it in a NullPointerException. The first seven
 * views are found with explicit casts. The last seven rely on the generic return type of
 * findChildViewById, so a view of the wrong type still fails with ClassCastException at the
 * assignment.
 */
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

public final class SurpriseDropHeroBinding {
  @NonNull
  private final SurpriseDropVideoHeroView rootView;

  public final com.nortevan.videoplayer.view.feed.FeedVideoView backgroundVideoView;

  public final android.widget.Button surpriseDropButton;

  public final com.airbnb.epoxy.Carousel surpriseDropCarousel;

  public final android.widget.Button surpriseDropEnterAgainButton;

  public final android.widget.TextView surpriseDropPreHeatSubtitle;

  public final android.widget.TextView surpriseDropSubtitle;

  public final android.widget.TextView surpriseDropTitle;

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

  /**
   * Parameters are positional, and many share a type: six TextViews, four Buttons, two Carousels
   * and two FeedVideoViews. Swapping two arguments of the same type in a call still compiles and
   * binds the wrong view to a field.
   */
  private SurpriseDropHeroBinding(@NonNull SurpriseDropVideoHeroView rootView,
      @NonNull Carousel carousel, @NonNull TextView footerText, @NonNull Button primaryButton,
      @NonNull FeedVideoView previewVideo, @NonNull Button secondaryButton,
      @NonNull TextView subtitleText, @NonNull TextView titleText, com.nortevan.videoplayer.view.feed.FeedVideoView backgroundVideoView, android.widget.Button surpriseDropButton, com.airbnb.epoxy.Carousel surpriseDropCarousel, android.widget.Button surpriseDropEnterAgainButton, android.widget.TextView surpriseDropPreHeatSubtitle, android.widget.TextView surpriseDropSubtitle, android.widget.TextView surpriseDropTitle) {
    this.backgroundVideoView = backgroundVideoView;
    this.surpriseDropButton = surpriseDropButton;
    this.surpriseDropCarousel = surpriseDropCarousel;
    this.surpriseDropEnterAgainButton = surpriseDropEnterAgainButton;
    this.surpriseDropPreHeatSubtitle = surpriseDropPreHeatSubtitle;
    this.surpriseDropSubtitle = surpriseDropSubtitle;
    this.surpriseDropTitle = surpriseDropTitle;
    this.rootView = rootView;
    this.carousel = carousel;
    this.footerText = footerText;
    this.primaryButton = primaryButton;
    this.previewVideo = previewVideo;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static SurpriseDropHeroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its ID can be reported below.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id names that
    // view. Views after it are not looked up.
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

      // From here the IDs use the fully qualified R class and findChildViewById is generic. The
      // returned view is cast implicitly to the declared variable type.
      id = com.zenvavex.goat.contest.R.id.background_video_view;
      com.nortevan.videoplayer.view.feed.FeedVideoView backgroundVideoView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundVideoView == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.surprise_drop_button;
      android.widget.Button surpriseDropButton = ViewBindings.findChildViewById(rootView, id);
      if (surpriseDropButton == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.surprise_drop_carousel;
      com.airbnb.epoxy.Carousel surpriseDropCarousel = ViewBindings.findChildViewById(rootView, id);
      if (surpriseDropCarousel == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.surprise_drop_enter_again_button;
      android.widget.Button surpriseDropEnterAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (surpriseDropEnterAgainButton == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.surprise_drop_pre_heat_subtitle;
      android.widget.TextView surpriseDropPreHeatSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (surpriseDropPreHeatSubtitle == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.surprise_drop_subtitle;
      android.widget.TextView surpriseDropSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (surpriseDropSubtitle == null) {
        break missingId;
      }

      id = com.zenvavex.goat.contest.R.id.surprise_drop_title;
      android.widget.TextView surpriseDropTitle = ViewBindings.findChildViewById(rootView, id);
      if (surpriseDropTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a root of another type.
      // Arguments follow the constructor's parameter order, not the lookup order above.
      return new SurpriseDropHeroBinding((SurpriseDropVideoHeroView) rootView, carousel, footerText,
          primaryButton, previewVideo, secondaryButton, subtitleText, titleText, backgroundVideoView, surpriseDropButton, surpriseDropCarousel, surpriseDropEnterAgainButton, surpriseDropPreHeatSubtitle, surpriseDropSubtitle, surpriseDropTitle);
    }
    // Converts the failing integer ID to its resource name, so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
