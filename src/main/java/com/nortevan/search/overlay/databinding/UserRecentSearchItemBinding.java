/*
 * Binds a UserRecentSearchItemView root to its icon ImageView and its text TextView, looking up
 * the icon first. getRoot returns the cast root. A missing child makes bind throw a
 * NullPointerException naming the first absent id. A root of another type fails the cast once both
 * children are found.
 */
package com.nortevan.search.overlay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.search.overlay.OverlayIds;
import com.nortevan.search.overlay.epoxy.UserRecentSearchItemView;

public final class UserRecentSearchItemBinding
{
  public final ImageView icon;
  
  private final UserRecentSearchItemView root;
  
  public final TextView text;
  
  private UserRecentSearchItemBinding(UserRecentSearchItemView root, ImageView icon, TextView text)
  {
    this.root = root;
    this.icon = icon;
    this.text = text;
  }
  
  public static UserRecentSearchItemBinding bind(View rootView)
  {
    // id moves forward with each lookup, so the error names recentSearchIcon or recentSearchText,
    // whichever was found missing first.
    int id = OverlayIds.recentSearchIcon;
    ImageView iconView = (ImageView)ViewBindings.findChildViewById(rootView, id);
    if (iconView != null)
    {
      id = OverlayIds.recentSearchText;
      TextView textView = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (textView != null) {
        return new UserRecentSearchItemBinding((UserRecentSearchItemView)rootView, iconView, textView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
  
  public UserRecentSearchItemView getRoot()
  {
    return this.root;
  }
}
