/*
 * Binds an already inflated WaitingRoomView to typed references for its two text views, its image
 * view and its feed video view, so callers reach the children without repeated lookups. The static
 * bind is the only way to build an instance. It looks up each id in turn below the root and, at
 * the first id that yields no view, throws with that id's resource name. The root itself must be a
 * WaitingRoomView, or the cast at construction fails with a ClassCastException.
 */
package com.nortevan.waitingroom.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nortevan.videoplayer.view.feed.FeedVideoView;
import com.nortevan.waitingroom.WaitingRoomIds;
import com.nortevan.waitingroom.WaitingRoomView;

public final class WaitingRoomBinding {
  @NonNull
  private final WaitingRoomView rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final FeedVideoView videoView;

  private WaitingRoomBinding(@NonNull WaitingRoomView rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull ImageView thumbnail,
      @NonNull FeedVideoView videoView) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thumbnail = thumbnail;
    this.videoView = videoView;
  }

  @NonNull
  public static WaitingRoomBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      id = WaitingRoomIds.roomViewId;
      // findChildViewById searches below the root and returns null when nothing matches, which
      // ends the block early.
      TextView firstText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = WaitingRoomIds.roomTitleId;
      TextView secondText = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = WaitingRoomIds.roomListId;
      ImageView thumbnail = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = WaitingRoomIds.roomFooterId;
      FeedVideoView videoView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view, so the cast of the root happens after the
      // child checks.
      return new WaitingRoomBinding((WaitingRoomView) rootView, firstText, secondText, thumbnail,
          videoView);
    }
    // After a break, id still holds the id that failed, and getResourceName turns it into its
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
