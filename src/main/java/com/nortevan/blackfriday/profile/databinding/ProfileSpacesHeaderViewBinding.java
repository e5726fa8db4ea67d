/*
 * Wraps a ProfileSpacesHeaderView inflated from profile_spaces_header_view and exposes its action
 * text and round name views as fields. inflate creates the layout and hands its root to bind, and
 * bind fails fast when either child is absent.
 */
package com.nortevan.blackfriday.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.profile.ProfileSpacesHeaderView;
import com.nortevan.blackfriday.profile.R;

/**
 * A view binding class for profile_spaces_header_view.xml.
 */
public final class ProfileSpacesHeaderViewBinding {
  /**
   * The root view of this binding class.
   */
  private final ProfileSpacesHeaderView rootView;

  public final TextView actionText;

  public final TextView roundName;

  private ProfileSpacesHeaderViewBinding(ProfileSpacesHeaderView rootView, TextView actionText,
      TextView roundName) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.roundName = roundName;
  }

  public ProfileSpacesHeaderView getRoot() {
    return rootView;
  }

  public static ProfileSpacesHeaderViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileSpacesHeaderViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after inflating, so the view that reaches bind is the
    // header root and not the parent.
    View root = inflater.inflate(R.layout.profile_spaces_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileSpacesHeaderViewBinding bind(View rootView) {
    int id;
    // Lookups run in order and stop at the first null, so only one missing ID is reported even if
    // both are absent.
    missingId: {
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.roundName;
      TextView roundName = ViewBindings.findChildViewById(rootView, id);
      if (roundName == null) {
        break missingId;
      }

      return new ProfileSpacesHeaderViewBinding((ProfileSpacesHeaderView) rootView, actionText,
          roundName);
    }
    // The numeric ID is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
