/*
 * Binds an inflated category filter item to typed references for its check box, title and count
 * views. The root is cast to CategoryFilterItemView first, and then the three children are looked
 * up by ids from CategoryFilterIds. If any lookup returns null, a NullPointerException naming that
 * id's resource is thrown. The itemView and rootView fields end up holding the same object.
 */
package com.nortevan.search.filters.category.ui.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.search.filters.category.epoxy.CategoryFilterItemView;
import com.nortevan.search.filters.category.ui.CategoryFilterIds;

public final class CategoryFilterItemBinding {
  private final CategoryFilterItemView rootView;

  /**
   * Holds the same object as rootView, exposed publicly.
   */
  public final CategoryFilterItemView itemView;

  public final CheckBox checkBox;

  public final TextView titleView;

  public final TextView countView;

  private CategoryFilterItemBinding(CategoryFilterItemView rootView,
      CategoryFilterItemView itemView, CheckBox checkBox, TextView titleView, TextView countView) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.checkBox = checkBox;
    this.titleView = titleView;
    this.countView = countView;
  }

  public static CategoryFilterItemBinding bind(View rootView) {
    // Any missing child view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with a
      // ClassCastException even when all children exist.
      CategoryFilterItemView itemView = (CategoryFilterItemView) rootView;

      id = CategoryFilterIds.itemCheckBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = CategoryFilterIds.itemTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = CategoryFilterIds.itemCount;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // The second cast repeats the first one on the same root, so it cannot fail at this point.
      return new CategoryFilterItemBinding((CategoryFilterItemView) rootView, itemView, checkBox,
          titleView, countView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
