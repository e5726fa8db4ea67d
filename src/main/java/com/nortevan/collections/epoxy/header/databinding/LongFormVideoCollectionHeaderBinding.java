/*
 * Binds the long-form video header layout in the same way as the feed header binding, but with a
 * `LongFormVideoCollectionHeader` root and a `LongFormVideoView` child. `inflate` creates the tree
 * from `long_form_video_collection_header` and passes its root to `bind`. `bind` finds the
 * `videoView` child once and either returns a binding holding both views or throws.
 */
package com.nortevan.collections.epoxy.header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.nortevan.collections.epoxy.header.LongFormVideoCollectionHeader;
import com.nortevan.collections.epoxy.header.R;
import com.nortevan.videoplayer.view.longform.LongFormVideoView;

public final class LongFormVideoCollectionHeaderBinding {
  private final LongFormVideoCollectionHeader rootView;

  /**
   * Looked up by id once during `bind`, so later access is a field read rather than a tree search.
   */
  public final LongFormVideoView videoView;

  private LongFormVideoCollectionHeaderBinding(LongFormVideoCollectionHeader rootView,
      LongFormVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  public LongFormVideoCollectionHeader getRoot() {
    return rootView;
  }

  public static LongFormVideoCollectionHeaderBinding bind(View view) {
    int id;
    // Only one required child exists. Breaking out of this block on a null lookup is the single
    // route to the exception below.
    missingId: {
      id = R.id.videoView;
      LongFormVideoView videoView = ViewBindings.findChildViewById(view, id);
      if (videoView == null) {
        break missingId;
      }

      return new LongFormVideoCollectionHeaderBinding((LongFormVideoCollectionHeader) view,
          videoView);
    }
    // `getResourceName` turns the numeric id into its readable name for the message. It needs the
    // id to exist in the resources, which holds for an id taken from `R`.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LongFormVideoCollectionHeaderBinding inflate(LayoutInflater inflater) {
    // With a null parent there are no parent layout params to apply, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static LongFormVideoCollectionHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent. Attaching by hand afterwards
    // still lets `bind` see the layout root itself.
    View root = inflater.inflate(R.layout.long_form_video_collection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
