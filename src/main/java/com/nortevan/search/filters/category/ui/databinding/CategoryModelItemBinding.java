/*
 * Binds an inflated category model item to typed references for its image, title, subtitle,
 * constraint group and nested EpoxyRecyclerView. The static bind method looks children up by ids
 * from CategoryFilterIds in order. When any lookup returns null, it throws a NullPointerException
 * naming the missing id's resource. The root view is cast to CategoryModelItemView partway
 * through, and getRoot returns that same root.
 */
package com.nortevan.search.filters.category.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.nortevan.search.filters.category.epoxy.CategoryModelItemView;
import com.nortevan.search.filters.category.ui.CategoryFilterIds;

public final class CategoryModelItemBinding {
  private final CategoryModelItemView rootView;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Holds the same object as rootView; getRoot returns that root too.
   */
  public final CategoryModelItemView itemView;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references.
   */
  public final Group group;

  public final EpoxyRecyclerView recyclerView;

  private CategoryModelItemBinding(CategoryModelItemView rootView, ImageView imageView,
      TextView titleView, TextView subtitleView, CategoryModelItemView itemView, Group group,
      EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.itemView = itemView;
    this.group = group;
    this.recyclerView = recyclerView;
  }

  public CategoryModelItemView getRoot() {
    return rootView;
  }

  /**
   * The root must be a CategoryModelItemView that contains all five ids.
   */
  public static CategoryModelItemBinding bind(View rootView) {
    // Any missing child view breaks out to the error below, which reports its id.
    int id;
    missingId: {
      id = CategoryFilterIds.modelImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = CategoryFilterIds.modelTitle;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = CategoryFilterIds.modelSubtitle;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // This cast comes after the image, title and subtitle lookups, so a missing one of those is
      // reported before a wrong root type is detected.
      CategoryModelItemView itemView = (CategoryModelItemView) rootView;

      id = CategoryFilterIds.modelGroup;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = CategoryFilterIds.modelRecyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CategoryModelItemBinding((CategoryModelItemView) rootView, imageView, titleView,
          subtitleView, itemView, group, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
