package com.zenvavex.goat.zendesk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.zendesk.ViewIds;

/**
 * Holds the child views of a layout rooted in a {@link FrameLayout}.
 */
public final class ArticleLayoutBinding {
  private final FrameLayout rootView;

  public final TextView footerText;

  public final ImageView iconImage;

  public final Guideline startGuideline;

  public final TextView subtitleText;

  public final TextView titleText;

  public final Guideline endGuideline;

  private ArticleLayoutBinding(FrameLayout rootView, TextView footerText,
      ImageView iconImage, TextView subtitleText, Guideline startGuideline,
      TextView titleText, Guideline endGuideline) {
    this.rootView = rootView;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.startGuideline = startGuideline;
    this.titleText = titleText;
    this.endGuideline = endGuideline;
  }

  /**
   * Looks up each required child in order; the first one not found stops the lookup with id still
   * holding its resource ID, so the exception names exactly that view. The root is cast to
   * FrameLayout only after all six are found.
   */
  public static ArticleLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.leadingView;
      // The view under ViewIds.leadingView is held as footerText.
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ViewIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ViewIds.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      return new ArticleLayoutBinding((FrameLayout) rootView, footerText, iconImage, subtitleText,
          startGuideline, titleText, endGuideline);
    }
    // id is the last ID tried, which is always the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
