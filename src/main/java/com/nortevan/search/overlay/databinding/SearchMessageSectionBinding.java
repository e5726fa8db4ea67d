/*
 * Wraps a root view that must itself be a SearchMessageSection and exposes it as section. bind
 * throws NullPointerException("rootView") for null and ClassCastException for a view of another
 * type.
 */
package com.nortevan.search.overlay.databinding;

import android.view.View;

import com.nortevan.search.overlay.epoxy.SearchMessageSection;

public final class SearchMessageSectionBinding
{
  private final SearchMessageSection rootSection;
  
  public final SearchMessageSection section;
  
  private SearchMessageSectionBinding(SearchMessageSection rootSection, SearchMessageSection section)
  {
    this.rootSection = rootSection;
    this.section = section;
  }
  
  public static SearchMessageSectionBinding bind(View rootView)
  {
    if (rootView != null) {
      // The same view fills both fields, since there are no children to look up.
      return new SearchMessageSectionBinding((SearchMessageSection)rootView, (SearchMessageSection)rootView);
    }
    throw new NullPointerException("rootView");
  }
}
