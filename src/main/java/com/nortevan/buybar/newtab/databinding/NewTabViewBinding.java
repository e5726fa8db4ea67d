/*
 * Binds a NewTabView root to its title text and its Epoxy item list, throwing a
 * NullPointerException naming the missing ID if either child is absent.
 */
package com.nortevan.buybar.newtab.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.nortevan.buybar.newtab.NewTabIds;
import com.nortevan.buybar.newtab.NewTabView;

public final class NewTabViewBinding {
  private final NewTabView rootView;

  /**
   * Same object as rootView: bind casts viewIn and passes it for both fields.
   */
  public final NewTabView newTabView;

  public final TextView titleText;

  public final EpoxyRecyclerView itemsRecycler;

  private NewTabViewBinding(NewTabView rootView, NewTabView newTabView,
                            TextView titleText,
                            EpoxyRecyclerView itemsRecycler) {
    this.rootView = rootView;
    this.newTabView = newTabView;
    this.titleText = titleText;
    this.itemsRecycler = itemsRecycler;
  }

  /**
   * Looks up the title first and then the recycler; if only the recycler is missing, view holds
   * new_tab_items_recycler and the exception names it.
   */
  public static NewTabViewBinding bind(View viewIn) {
    // The cast happens before any lookup, so a root of another type fails with ClassCastException
    // before any missing child is reported.
    NewTabView newTabView = (NewTabView) viewIn;

    int view = NewTabIds.new_tab_title_text;
    TextView titleText = (TextView) ViewBindings.findChildViewById(viewIn, view);
    if (titleText != null) {
      view = NewTabIds.new_tab_items_recycler;
      EpoxyRecyclerView itemsRecycler = (EpoxyRecyclerView) ViewBindings.findChildViewById(viewIn, view);
      if (itemsRecycler != null) {
        return new NewTabViewBinding((NewTabView) viewIn, newTabView, titleText, itemsRecycler);
      }
    }
    String missingId = viewIn.getResources().getResourceName(view);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
