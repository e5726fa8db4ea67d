/*
 * Finds the eleven child views of a share menu layout by the ids in ShareViewIds and keeps them as
 * typed fields beside the root NestedScrollView. bind is the only way to build one, since the
 * constructor is private. It checks each id in a fixed order and either returns a filled binding
 * or throws, naming the first id it could not find. Callers then read the public fields instead of
 * searching the view tree again.
 */
package com.nortevan.legacysharing.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.legacysharing.ShareViewIds;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class ShareMenuBinding {
  /**
   * The root passed to bind, cast to NestedScrollView; every public field is a descendant found
   * under it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final FeedVideoView videoView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Typed as plain View, so any kind of view carrying this id passes the lookup.
   */
  @NonNull
  public final View close;

  private ShareMenuBinding(@NonNull NestedScrollView rootView, @NonNull ImageView shareIcon,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline,
      @NonNull ImageView previewImage, @NonNull FeedVideoView videoView,
      @NonNull AppCompatTextView titleText, @NonNull TextView subtitleText,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView footerText, @NonNull View close) {
    this.rootView = rootView;
    this.shareIcon = shareIcon;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.previewImage = previewImage;
    this.videoView = videoView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.footerText = footerText;
    this.close = close;
  }

  @NonNull
  public static ShareMenuBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; only a
    // complete set of finds reaches the return.
    missingId: {
      id = ShareViewIds.shareIcon;
      // findChildViewById returns null when no descendant has the id. A view with the right id but
      // another type fails with a ClassCastException here, not with the missing-view error.
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      // The order of lookups decides the message: if shareIcon and startGuideline are both absent,
      // the error names shareIcon because its check comes first.
      id = ShareViewIds.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = ShareViewIds.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = ShareViewIds.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = ShareViewIds.videoView;
      FeedVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = ShareViewIds.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ShareViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ShareViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ShareViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ShareViewIds.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ShareViewIds.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root itself must be a NestedScrollView; any other root type throws ClassCastException
      // here even when all children were found.
      return new ShareMenuBinding((NestedScrollView) rootView, shareIcon, startGuideline,
          endGuideline, previewImage, videoView, titleText, subtitleText, progressBar, recyclerView,
          footerText, close);
    }
    // Turns the numeric id into its resource name for a readable message; getResourceName throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
