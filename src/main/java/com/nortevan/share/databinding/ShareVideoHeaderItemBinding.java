/*
 * Binds the video share header item to its title, icon, video view and duration children, and uses
 * the root as the header. Lookups stop at the first missing child and throw NullPointerException
 * naming its resource id.
 */
package com.nortevan.share.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.share.R;
import com.nortevan.share.epoxy.ShareVideoHeaderItemView;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

public final class ShareVideoHeaderItemBinding {
  private final ShareVideoHeaderItemView rootView;

  public final TextView title;

  public final ImageView icon;

  public final ShareVideoHeaderItemView header;

  public final FeedVideoView videoView;

  public final TextView duration;

  private ShareVideoHeaderItemBinding(ShareVideoHeaderItemView rootView, TextView title,
      ImageView icon, ShareVideoHeaderItemView header, FeedVideoView videoView, TextView duration) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.header = header;
    this.videoView = videoView;
    this.duration = duration;
  }

  public static ShareVideoHeaderItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The icon field is bound to the videoIcon id, not to a plain icon id.
      id = R.id.videoIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      // This cast falls between lookups, so a wrong root type raises ClassCastException only after
      // the title and icon have been found, and before the video view is checked.
      ShareVideoHeaderItemView header = (ShareVideoHeaderItemView) rootView;
      id = R.id.videoView;
      FeedVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }
      // The duration text is checked last, so it is reported only when every earlier child is
      // present.
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }
      return new ShareVideoHeaderItemBinding((ShareVideoHeaderItemView) rootView, title, icon, header, videoView, duration);
    }
    // id still holds the failed lookup's id, because each step assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
