/*
 * Binds a SearchProductGridItemView root to its Barrier, its title TextView and its image
 * ImageView, checking them in that order. The root view fills both the private root and the public
 * itemView field. A missing child makes bind throw a NullPointerException naming the first id that
 * was not found.
 */
package com.nortevan.search.overlay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBindings;

import com.nortevan.search.overlay.OverlayIds;
import com.nortevan.search.overlay.epoxy.SearchProductGridItemView;

public final class SearchProductGridItemBinding
{
  public final Barrier barrier;
  
  public final SearchProductGridItemView itemView;
  
  public final ImageView image;
  
  private final SearchProductGridItemView root;
  
  public final TextView title;
  
  private SearchProductGridItemBinding(SearchProductGridItemView root, Barrier barrier, SearchProductGridItemView itemView, TextView title, ImageView image)
  {
    this.root = root;
    this.barrier = barrier;
    this.itemView = itemView;
    this.title = title;
    this.image = image;
  }
  
  public static SearchProductGridItemBinding bind(View rootView)
  {
    int id = OverlayIds.barrier;
    Barrier barrierView = (Barrier)ViewBindings.findChildViewById(rootView, id);
    if (barrierView != null)
    {
      // The cast runs only after the barrier is found, so a root of the wrong type fails here with
      // ClassCastException only when a barrier exists. If the barrier is missing, the
      // NullPointerException comes first.
      SearchProductGridItemView gridItemView = (SearchProductGridItemView)rootView;
      id = OverlayIds.productTitle;
      TextView titleView = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (titleView != null)
      {
        id = OverlayIds.productImage;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
          // gridItemView goes in twice, as root and as itemView.
          return new SearchProductGridItemBinding(gridItemView, barrierView, gridItemView, titleView, imageView);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
