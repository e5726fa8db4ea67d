/*
 * Wraps a ProfileView inflated from profile_view and gives typed access to its parts. These
 * include close buttons, a dialog container, a progress bar, the spaces list, ticket count and
 * info views, the username and a video view. inflate creates the layout and passes its root to
 * bind. bind resolves each child by ID in declaration order and throws a NullPointerException
 * naming the first ID it cannot find. profileContainer is not looked up: it is the root view
 * itself.
 */
package com.nortevan.blackfriday.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.blackfriday.profile.ProfileView;
import com.nortevan.blackfriday.profile.R;
import com.nortevan.videoplayer.view.feed.FeedVideoView;

/**
 * A view binding class for profile_view.xml.
 */
public final class ProfileViewBinding {
  /**
   * The root view of this binding class.
   */
  private final ProfileView rootView;

  public final ImageView closeProfile;

  public final ImageView closeVideoIV;

  public final ChangeHandlerFrameLayout dialogContainer;

  /**
   * Refers to the same object as rootView, kept under the container's own field name.
   */
  public final ProfileView profileContainer;

  public final ProgressBar progress;

  public final EpoxyRecyclerView spacesRecycler;

  public final Button ticketsCount;

  public final TextView ticketsInfo;

  public final TextView username;

  public final FeedVideoView videoView;

  private ProfileViewBinding(ProfileView rootView, ImageView closeProfile, ImageView closeVideoIV,
      ChangeHandlerFrameLayout dialogContainer, ProfileView profileContainer, ProgressBar progress,
      EpoxyRecyclerView spacesRecycler, Button ticketsCount, TextView ticketsInfo, TextView username,
      FeedVideoView videoView) {
    this.rootView = rootView;
    this.closeProfile = closeProfile;
    this.closeVideoIV = closeVideoIV;
    this.dialogContainer = dialogContainer;
    this.profileContainer = profileContainer;
    this.progress = progress;
    this.spacesRecycler = spacesRecycler;
    this.ticketsCount = ticketsCount;
    this.ticketsInfo = ticketsInfo;
    this.username = username;
    this.videoView = videoView;
  }

  public ProfileView getRoot() {
    return rootView;
  }

  public static ProfileViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives the ProfileView root; when attachToParent
    // is true it is added to parent afterwards.
    View root = inflater.inflate(R.layout.profile_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileViewBinding bind(View rootView) {
    int id;
    // Any break out of this block leaves id set to the ID that just failed, and that value is used
    // for the error after the block.
    missingId: {
      id = R.id.closeProfile;
      ImageView closeProfile = ViewBindings.findChildViewById(rootView, id);
      if (closeProfile == null) {
        break missingId;
      }

      id = R.id.closeVideoIV;
      ImageView closeVideoIV = ViewBindings.findChildViewById(rootView, id);
      if (closeVideoIV == null) {
        break missingId;
      }

      id = R.id.dialogContainer;
      ChangeHandlerFrameLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      // This has no lookup and no null check: the root itself is the container. A root that is not
      // a ProfileView throws ClassCastException here, before the remaining children are searched.
      ProfileView profileContainer = (ProfileView) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // spacesRecycler is an EpoxyRecyclerView, so this layout has to declare that exact class
      // under this ID for the typed result to match.
      id = R.id.spacesRecycler;
      EpoxyRecyclerView spacesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (spacesRecycler == null) {
        break missingId;
      }

      id = R.id.ticketsCount;
      Button ticketsCount = ViewBindings.findChildViewById(rootView, id);
      if (ticketsCount == null) {
        break missingId;
      }

      id = R.id.ticketsInfo;
      TextView ticketsInfo = ViewBindings.findChildViewById(rootView, id);
      if (ticketsInfo == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.videoView;
      FeedVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Both rootView and profileContainer get the same root object.
      return new ProfileViewBinding((ProfileView) rootView, closeProfile, closeVideoIV, dialogContainer,
          profileContainer, progress, spacesRecycler, ticketsCount, ticketsInfo, username, videoView);
    }
    // Only the first missing child is named; later children were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
