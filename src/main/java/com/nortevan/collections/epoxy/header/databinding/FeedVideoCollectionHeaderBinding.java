/*
 * Binds the feed video header layout to typed fields. `inflate` builds the view tree from the
 * layout resource and hands its root to `bind`. `bind` requires that root to be a
 * `FeedVideoCollectionHeader` containing a `FeedVideoView` with id `videoView`. The resulting
 * object keeps both views, so callers reach the video view without searching the tree again.
 */
package com.nortevan.collections.epoxy.header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.nortevan.collections.epoxy.header.FeedVideoCollectionHeader;
import com.nortevan.collections.epoxy.header.R;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class FeedVideoCollectionHeaderBinding {
  private final FeedVideoCollectionHeader rootView;

  /**
   * Resolved once in `bind` and never null in a constructed binding, because a missing child
   * aborts construction.
   */
  public final FeedVideoView videoView;

  private FeedVideoCollectionHeaderBinding(FeedVideoCollectionHeader rootView,
      FeedVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  public FeedVideoCollectionHeader getRoot() {
    return rootView;
  }

  public static FeedVideoCollectionHeaderBinding bind(View view) {
    int id;
    // A missing child breaks out of this labelled block and skips the return, so control reaches
    // the error path below, which names the id by its resource name.
    missingId: {
      id = R.id.videoView;
      FeedVideoView videoView = ViewBindings.findChildViewById(view, id);
      if (videoView == null) {
        break missingId;
      }

      // Casting the root can throw `ClassCastException` if the layout's root is not a
      // `FeedVideoCollectionHeader`.
      return new FeedVideoCollectionHeaderBinding((FeedVideoCollectionHeader) view, videoView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FeedVideoCollectionHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FeedVideoCollectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout root rather than `parent`,
    // which is what `bind` needs. When `attachToParent` is true, `parent` must be non-null for the
    // `addView` below.
    View root = inflater.inflate(R.layout.feed_video_collection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
