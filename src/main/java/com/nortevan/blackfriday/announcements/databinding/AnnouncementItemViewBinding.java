/*
 * Holds typed references to the child views of the announcement_item_view layout, whose root must
 * be an AnnouncementItemView. inflate() creates the layout and delegates to bind(). bind() looks
 * up eight children by id in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find. The fields are public and final, so
 * callers read the views directly after that single lookup.
 */
package com.nortevan.blackfriday.announcements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.nortevan.announcements.AnnouncementItemView;
import com.nortevan.blackfriday.announcements.R;

public final class AnnouncementItemViewBinding {
  /**
   * Typed as AnnouncementItemView because bind() casts the inflated root; a layout with any other
   * root type throws ClassCastException.
   */
  private final AnnouncementItemView rootView;

  public final TextView announcementCTA;

  public final ImageView announcementImage;

  public final TextView announcementTimestamp;

  public final ImageView maskImage;

  public final TextView message;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references together.
   */
  public final Group userInfoGroup;

  public final TextView userLocation;

  public final TextView username;

  private AnnouncementItemViewBinding(AnnouncementItemView rootView,
      TextView announcementCTA, ImageView announcementImage,
      TextView announcementTimestamp, ImageView maskImage,
      TextView message, Group userInfoGroup, TextView userLocation,
      TextView username) {
    this.rootView = rootView;
    this.announcementCTA = announcementCTA;
    this.announcementImage = announcementImage;
    this.announcementTimestamp = announcementTimestamp;
    this.maskImage = maskImage;
    this.message = message;
    this.userInfoGroup = userInfoGroup;
    this.userLocation = userLocation;
    this.username = username;
  }

  public AnnouncementItemView getRoot() {
    return rootView;
  }

  public static AnnouncementItemViewBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  public static AnnouncementItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, and bind() needs the
    // root. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.announcement_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if maskImage is absent, the first three lookups succeed and message, userInfoGroup
   * and the rest are never searched. The exception then names the maskImage resource.
   */
  public static AnnouncementItemViewBinding bind(View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.announcementCTA;
      TextView announcementCTA = ViewBindings.findChildViewById(rootView, id);
      if (announcementCTA == null) {
        break missingId;
      }

      id = R.id.announcementImage;
      ImageView announcementImage = ViewBindings.findChildViewById(rootView, id);
      if (announcementImage == null) {
        break missingId;
      }

      id = R.id.announcementTimestamp;
      TextView announcementTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (announcementTimestamp == null) {
        break missingId;
      }

      id = R.id.maskImage;
      ImageView maskImage = ViewBindings.findChildViewById(rootView, id);
      if (maskImage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.userInfoGroup;
      Group userInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (userInfoGroup == null) {
        break missingId;
      }

      id = R.id.userLocation;
      TextView userLocation = ViewBindings.findChildViewById(rootView, id);
      if (userLocation == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new AnnouncementItemViewBinding((AnnouncementItemView) rootView, announcementCTA,
          announcementImage, announcementTimestamp, maskImage, message, userInfoGroup, userLocation,
          username);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
