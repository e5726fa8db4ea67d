/*
 * Binds the child views of a GridPrizeView layout to typed fields. bind searches for eight
 * required children by id in a fixed order. It casts the root to GridPrizeView only after the
 * caption, subtitle, image and title are found, and builds the binding once every child is
 * present; rootView and griditem both hold the root. The first child that is not found ends the
 * search with a NullPointerException naming its resource.
 */
package com.nortevan.raffle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.raffle.R;
import com.nortevan.raffle.rafflesgrid.GridPrizeView;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class GridPrizeBinding {
   /**
    * Private handle on the root; the public griditem field holds the same object.
    */
   private final GridPrizeView rootView;
   public final TextView caption;
   public final TextView subtitle;
   public final ImageView image;
   public final TextView title;
   public final GridPrizeView griditem;
   public final FeedVideoView videoView;
   public final ProgressBar progressBar;
   public final View divider;
   public final TextView footer;

   private GridPrizeBinding(
      GridPrizeView rootView,
      TextView caption,
      TextView subtitle,
      ImageView image,
      TextView title,
      GridPrizeView griditem,
      FeedVideoView videoView,
      ProgressBar progressBar,
      View divider,
      TextView footer) {
      this.rootView = rootView;
      this.caption = caption;
      this.subtitle = subtitle;
      this.image = image;
      this.title = title;
      this.griditem = griditem;
      this.videoView = videoView;
      this.progressBar = progressBar;
      this.divider = divider;
      this.footer = footer;
   }

   public static GridPrizeBinding bind(View rootView) {
      // Each step reassigns id before its lookup, so after a miss, id names the view that could
      // not be found.
      int id = R.id.grid_caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption != null) {
         id = R.id.grid_subtitle;
         TextView subtitle = ViewBindings.findChildViewById(rootView, id);
         if (subtitle != null) {
            id = R.id.grid_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
               id = R.id.grid_title;
               TextView title = ViewBindings.findChildViewById(rootView, id);
               if (title != null) {
                  // The cast runs only after four lookups succeed; a root of another type throws
                  // ClassCastException here rather than a missing-view error.
                  GridPrizeView griditem = (GridPrizeView)rootView;
                  id = R.id.video_view;
                  FeedVideoView videoView = ViewBindings.findChildViewById(rootView, id);
                  if (videoView != null) {
                     id = R.id.prize_progress_bar;
                     ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                     if (progressBar != null) {
                        id = R.id.divider;
                        View divider = ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                           id = R.id.footer;
                           TextView footer = ViewBindings.findChildViewById(rootView, id);
                           if (footer != null) {
                              // The constructor order differs from FullGridPrizeBinding: caption,
                              // subtitle, image and title come before griditem.
                              return new GridPrizeBinding(
                                 griditem,
                                 caption,
                                 subtitle,
                                 image,
                                 title,
                                 griditem,
                                 videoView,
                                 progressBar,
                                 divider,
                                 footer
                              );
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Example: if every lookup up to prize_progress_bar succeeds but divider is absent, id is
      // R.id.divider and the message names that resource.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
   }
}
