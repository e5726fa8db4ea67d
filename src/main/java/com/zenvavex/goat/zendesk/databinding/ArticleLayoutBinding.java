/*
 * Binds an already inflated FrameLayout-rooted view to typed references for nine required
 * children: three text views, an image, two guidelines and three plain views. bind looks up each
 * child by id in a fixed order inside a labeled block. The first child not found breaks out to a
 * shared failure path. Only when every lookup succeeds does it reach the private constructor,
 * which just stores the references.
 */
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

  /**
   * Looked up under ViewIds.leadingView, not under an id matching this field's name.
   */
  public final TextView footerText;

  public final ImageView iconImage;

  public final Guideline startGuideline;

  public final TextView subtitleText;

  public final TextView titleText;

  public final Guideline endGuideline;

  public final View btnCamera;

  public final View btnGallery;

  public final View btnClose;

  private ArticleLayoutBinding(FrameLayout rootView, TextView footerText,
      ImageView iconImage, TextView subtitleText, Guideline startGuideline,
      TextView titleText, Guideline endGuideline, View btnCamera, View btnGallery,
      View btnClose) {
    this.rootView = rootView;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.startGuideline = startGuideline;
    this.titleText = titleText;
    this.endGuideline = endGuideline;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.btnClose = btnClose;
  }

  public static ArticleLayoutBinding bind(View rootView) {
    // Set before every lookup, so after a break it still holds the id of exactly the child that
    // was missing.
    int id;
    missingId: {
      id = ViewIds.leadingView;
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

      id = ViewIds.btnCamera;
      View btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = ViewIds.btnGallery;
      View btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = ViewIds.btnClose;
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The cast runs only after all nine children are found, so a root that is not a FrameLayout
      // throws ClassCastException instead of the missing-view error.
      return new ArticleLayoutBinding((FrameLayout) rootView, footerText, iconImage, subtitleText,
          startGuideline, titleText, endGuideline, btnCamera, btnGallery, btnClose);
    }
    // getResourceName gives the full package:type/entry name, so the message names the absent
    // view; for example, a missing close button reports the entry behind ViewIds.btnClose because
    // id was last set on that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
