/*
 * Binds a gallery item layout to typed fields: bind looks up fifteen child views of a FrameLayout
 * root by id and keeps them, together with the root, in public final fields. inflate creates the
 * layout from a LayoutInflater and then calls bind, so both paths end in the same lookups. A
 * binding holds no other state and does no work after construction; callers read the fields
 * directly and use getRoot for the root view.
 */
package com.zenvavex.goat.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.gallery.GalleryIds;
import com.zenvavex.goat.gallery.GalleryLayouts;
import com.ortiz.touchview.TouchImageView;

public final class GalleryItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TouchImageView imageView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final View headerContainer;

  @NonNull
  public final View extraContainer;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final Button likeButton;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final ImageView userImageView;

  /**
   * Private, so every instance comes from bind, which has already checked that all fifteen views
   * exist.
   */
  private GalleryItemBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout contentLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageButton closeButton,
      @NonNull LinearLayout footerLayout, @NonNull TouchImageView imageView,
      @NonNull TextView captionText, @NonNull ProgressBar progressBar,
      @NonNull ImageView thumbnailView, @NonNull View headerContainer, @NonNull View extraContainer, @NonNull TextView titleLabel,
      @NonNull Button likeButton, @NonNull ImageButton btnMore, @NonNull ImageView userImageView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.closeButton = closeButton;
    this.footerLayout = footerLayout;
    this.imageView = imageView;
    this.captionText = captionText;
    this.progressBar = progressBar;
    this.thumbnailView = thumbnailView;
    this.headerContainer = headerContainer;
    this.extraContainer = extraContainer;
    this.titleLabel = titleLabel;
    this.likeButton = likeButton;
    this.btnMore = btnMore;
    this.userImageView = userImageView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged on failure, so after a break it still holds
    // the id of the first view that was not found.
    int id;
    // When every lookup succeeds, control reaches the return at the end of this block; any break
    // skips that return and falls to the error code below it.
    missingId: {
      id = GalleryIds.contentLayout;
      // findChildViewById searches below the root rather than matching the root itself and returns
      // null when no view has the id; a view of a different class fails with a ClassCastException
      // at this assignment.
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = GalleryIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = GalleryIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = GalleryIds.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = GalleryIds.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = GalleryIds.imageView;
      TouchImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = GalleryIds.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = GalleryIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = GalleryIds.thumbnailView;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = GalleryIds.headerContainer;
      View headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = GalleryIds.extraContainer;
      View extraContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraContainer == null) {
        break missingId;
      }

      id = GalleryIds.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = GalleryIds.likeButton;
      Button likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = GalleryIds.btnMore;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = GalleryIds.userImageView;
      ImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of another class fails with a
      // ClassCastException even when all child views are present.
      return new GalleryItemBinding((FrameLayout) rootView, contentLayout, titleText, subtitleText,
          closeButton, footerLayout, imageView, captionText, progressBar, thumbnailView, headerContainer,
          extraContainer, titleLabel, likeButton, btnMore, userImageView);
    }
    // Example: if every earlier view is found but likeButton is not, id holds
    // GalleryIds.likeButton and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root detached while parent, if given, still
    // supplies layout parameters; the root is then added by hand only on request.
    View root = inflater.inflate(GalleryLayouts.layoutGalleryItem, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }
}
