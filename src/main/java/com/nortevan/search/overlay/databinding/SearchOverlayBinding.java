/*
 * Binds a SearchOverlayView root to its ProgressBar and RecyclerView children, looking up the
 * progress bar first. The root view is passed twice to the constructor, once as the private root
 * and once as the public overlay. If any child is missing, bind throws a NullPointerException
 * naming that child's resource.
 */
package com.nortevan.search.overlay.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.search.overlay.OverlayIds;
import com.nortevan.search.overlay.SearchOverlayView;

public final class SearchOverlayBinding
{
  public final ProgressBar progressBar;
  
  public final RecyclerView recyclerView;
  
  public final SearchOverlayView overlay;
  
  private final SearchOverlayView root;
  
  private SearchOverlayBinding(SearchOverlayView root, ProgressBar progressBar, RecyclerView recyclerView, SearchOverlayView overlay)
  {
    this.root = root;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.overlay = overlay;
  }
  
  public static SearchOverlayBinding bind(View rootView)
  {
    // id always holds the latest lookup, so the thrown message names the child that was missing.
    // For example, if only the progress bar is found, the message names overlayRecyclerView.
    int id = OverlayIds.progressBar;
    ProgressBar progressBarView = (ProgressBar)ViewBindings.findChildViewById(rootView, id);
    if (progressBarView != null)
    {
      id = OverlayIds.overlayRecyclerView;
      RecyclerView recyclerViewView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewView != null) {
        return new SearchOverlayBinding((SearchOverlayView)rootView, progressBarView, recyclerViewView, (SearchOverlayView)rootView);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
