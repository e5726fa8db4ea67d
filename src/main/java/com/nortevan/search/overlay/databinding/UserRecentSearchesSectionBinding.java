/*
 * Binds a UserRecentSearchesSection root to its EpoxyRecyclerView list and its header TextView,
 * found by id with the list checked before the header. If a child is missing, bind throws a
 * NullPointerException that names the resource of the first id not found.
 */
package com.nortevan.search.overlay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.nortevan.search.overlay.OverlayIds;
import com.nortevan.search.overlay.epoxy.UserRecentSearchesSection;

public final class UserRecentSearchesSectionBinding
{
  public final TextView header;
  
  public final EpoxyRecyclerView recyclerView;
  
  private final UserRecentSearchesSection root;
  
  private UserRecentSearchesSectionBinding(UserRecentSearchesSection root, EpoxyRecyclerView recyclerView, TextView header)
  {
    this.root = root;
    this.recyclerView = recyclerView;
    this.header = header;
  }
  
  public static UserRecentSearchesSectionBinding bind(View rootView)
  {
    // Because id is reassigned before the header lookup, a found list but missing header leaves id
    // at recentSearchesHeader, and that name appears in the message.
    int id = OverlayIds.recentSearchesList;
    EpoxyRecyclerView listView = (EpoxyRecyclerView)ViewBindings.findChildViewById(rootView, id);
    if (listView != null)
    {
      id = OverlayIds.recentSearchesHeader;
      TextView headerView = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (headerView != null) {
        return new UserRecentSearchesSectionBinding((UserRecentSearchesSection)rootView, listView, headerView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
