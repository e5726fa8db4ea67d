/*
 * Binds the child views of a FullGridPrizeView layout to typed fields. bind looks up eight
 * required children by id in a fixed order and casts the root to FullGridPrizeView once the
 * caption has been found. It returns a binding only when every child is present, and the root
 * appears twice, as rootView and as griditem. The first child that is not found ends the search
 * with a NullPointerException naming its resource.
 */
package com.nortevan.raffle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.raffle.R;
import com.nortevan.raffle.rafflesgrid.FullGridPrizeView;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class FullGridPrizeBinding {
   /**
    * Kept private; the same object is exposed publicly as griditem.
    */
   private final FullGridPrizeView rootView;
   public final TextView caption;
   public final FullGridPrizeView griditem;
   public final FeedVideoView videoView;
   public final ProgressBar progressBar;
   public final ImageView image;
   public final TextView subtitle;
   public final TextView title;
   public final View divider;
   public final TextView footer;

   private FullGridPrizeBinding(
      FullGridPrizeView rootView,
      TextView caption,
      FullGridPrizeView griditem,
      FeedVideoView videoView,
      ProgressBar progressBar,
      ImageView image,
      TextView subtitle,
      TextView title,
      View divider,
      TextView footer) {
      this.rootView = rootView;
      this.caption = caption;
      this.griditem = griditem;
      this.videoView = videoView;
      this.progressBar = progressBar;
      this.image = image;
      this.subtitle = subtitle;
      this.title = title;
      this.divider = divider;
      this.footer = footer;
   }

   public static FullGridPrizeBinding bind(View rootView) {
      // id always holds the id currently being searched, so when a lookup fails, the exception
      // after the nesting reports exactly that view.
      int id = R.id.full_grid_caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption != null) {
         // Throws ClassCastException if the root is not a FullGridPrizeView; the cast happens only
         // after the caption lookup succeeds.
         FullGridPrizeView griditem = (FullGridPrizeView)rootView;
         id = R.id.video_view;
         FeedVideoView videoView = ViewBindings.findChildViewById(rootView, id);
         if (videoView != null) {
            id = R.id.prize_progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
               id = R.id.full_grid_image;
               ImageView image = ViewBindings.findChildViewById(rootView, id);
               if (image != null) {
                  id = R.id.full_grid_subtitle;
                  TextView subtitle = ViewBindings.findChildViewById(rootView, id);
                  if (subtitle != null) {
                     id = R.id.full_grid_title;
                     TextView title = ViewBindings.findChildViewById(rootView, id);
                     if (title != null) {
                        id = R.id.divider;
                        View divider = ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                           id = R.id.footer;
                           TextView footer = ViewBindings.findChildViewById(rootView, id);
                           if (footer != null) {
                              // The root is passed for both rootView and griditem, so both fields
                              // refer to the same view.
                              return new FullGridPrizeBinding(
                                 griditem,
                                 caption,
                                 griditem,
                                 videoView,
                                 progressBar,
                                 image,
                                 subtitle,
                                 title,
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

      // Example: if the caption, video view and progress bar are found but full_grid_image is
      // missing, id is left at R.id.full_grid_image and the message names that resource.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
   }
}
