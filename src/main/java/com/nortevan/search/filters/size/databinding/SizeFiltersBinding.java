/*
 * Binds the size filter list layout. bind finds the select button, the check box and the recycler
 * list by id in that order, then casts the root to SizeFiltersView. It returns a binding, or
 * throws NullPointerException with the resource name of the first missing view.
 */
package com.nortevan.search.filters.size.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.search.components.FilterSelectButtonView;
import com.nortevan.search.filters.size.SizeFilterIds;
import com.nortevan.search.filters.size.SizeFiltersView;

public final class SizeFiltersBinding {
  private final SizeFiltersView rootView;

  public final FilterSelectButtonView selectButton;

  public final CheckBox checkBox;

  public final RecyclerView sizeList;

  /**
   * The same object as the private rootView, exposed under a typed public name.
   */
  public final SizeFiltersView filterView;

  private SizeFiltersBinding(SizeFiltersView rootView, FilterSelectButtonView selectButton,
      CheckBox checkBox, RecyclerView sizeList, SizeFiltersView filterView) {
    this.rootView = rootView;
    this.selectButton = selectButton;
    this.checkBox = checkBox;
    this.sizeList = sizeList;
    this.filterView = filterView;
  }

  /**
   * Precondition: rootView is a SizeFiltersView. The cast comes last, so a wrong root type is
   * reported as ClassCastException only after all three lookups succeed. If the check box and the
   * list are both absent, the message names the check box.
   */
  public static SizeFiltersBinding bind(View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = SizeFilterIds.sizeFiltersSelectButton;
      FilterSelectButtonView selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
        break missingId;
      }

      id = SizeFilterIds.sizeFiltersCheckBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = SizeFilterIds.sizeFiltersList;
      RecyclerView sizeList = ViewBindings.findChildViewById(rootView, id);
      if (sizeList == null) {
        break missingId;
      }

      SizeFiltersView filterView = (SizeFiltersView) rootView;

      return new SizeFiltersBinding((SizeFiltersView) rootView, selectButton, checkBox, sizeList,
          filterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
