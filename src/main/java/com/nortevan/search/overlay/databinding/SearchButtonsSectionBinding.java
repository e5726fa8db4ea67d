/*
 * Binds a SearchButtonsSection root to its label TextView and its EpoxyRecyclerView list, finding
 * them by id in that order. bind stops at the first child that is not found and throws a
 * NullPointerException naming that child's resource.
 */
package com.nortevan.search.overlay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.nortevan.search.overlay.OverlayIds;
import com.nortevan.search.overlay.epoxy.SearchButtonsSection;

public final class SearchButtonsSectionBinding
{
  public final EpoxyRecyclerView buttonsList;
  
  private final SearchButtonsSection root;
  
  public final TextView label;
  
  private SearchButtonsSectionBinding(SearchButtonsSection root, TextView label, EpoxyRecyclerView buttonsList)
  {
    this.root = root;
    this.label = label;
    this.buttonsList = buttonsList;
  }
  
  public static SearchButtonsSectionBinding bind(View rootView)
  {
    // id is reassigned before each lookup, so on failure it holds the id that was missing. For
    // example, if the label is found but the list is not, id is left at buttonsList and the
    // message names it.
    int id = OverlayIds.buttonsLabel;
    TextView labelView = (TextView)ViewBindings.findChildViewById(rootView, id);
    if (labelView != null)
    {
      id = OverlayIds.buttonsList;
      EpoxyRecyclerView listView = (EpoxyRecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (listView != null) {
        return new SearchButtonsSectionBinding((SearchButtonsSection)rootView, labelView, listView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
