/*
 * Wraps a ProfileSpacesBannerView inflated from profile_spaces_banner_view and looks up its two
 * text views once, so callers reach them as fields. Both inflate overloads end in bind, which
 * throws a NullPointerException naming the first child ID it cannot find.
 */
package com.nortevan.blackfriday.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.profile.ProfileSpacesBannerView;
import com.nortevan.blackfriday.profile.R;

/**
 * A view binding class for profile_spaces_banner_view.xml.
 */
public final class ProfileSpacesBannerViewBinding {
  /**
   * The root view of this binding class.
   */
  private final ProfileSpacesBannerView rootView;

  public final TextView actionText;

  public final TextView bannerText;

  private ProfileSpacesBannerViewBinding(ProfileSpacesBannerView rootView, TextView actionText,
      TextView bannerText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.bannerText = bannerText;
  }

  public ProfileSpacesBannerView getRoot() {
    return rootView;
  }

  public static ProfileSpacesBannerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileSpacesBannerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView lets bind run on the layout's own root;
    // with attachToRoot true, LayoutInflater would return the parent instead. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_spaces_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileSpacesBannerViewBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it holds the ID of the missing view. The
    // final cast throws ClassCastException if the root is not a ProfileSpacesBannerView.
    missingId: {
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.bannerText;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      return new ProfileSpacesBannerViewBinding((ProfileSpacesBannerView) rootView, actionText,
          bannerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
