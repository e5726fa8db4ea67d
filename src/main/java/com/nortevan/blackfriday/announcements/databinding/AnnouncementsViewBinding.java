/*
 * Binds the announcements_view layout. inflate() creates it without attaching, optionally adds it
 * to a parent, and passes it to bind(). bind() looks up the close button, the divider, two tab
 * labels and a ViewPager by id. The root must be an AnnouncementsView, and if any child is
 * missing, bind() throws a NullPointerException naming the first absent id in lookup order.
 */
package com.nortevan.blackfriday.announcements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.nortevan.announcements.AnnouncementsView;
import com.nortevan.blackfriday.announcements.R;

public final class AnnouncementsViewBinding {
  private final AnnouncementsView rootView;

  public final ImageView close;

  /**
   * Kept as a plain View, so any view type with this id satisfies the binding.
   */
  public final View divider;

  public final TextView generalUpdatesTab;

  public final ViewPager viewPager;

  public final TextView yourUpdatesTab;

  private AnnouncementsViewBinding(AnnouncementsView rootView, ImageView close,
      View divider, TextView generalUpdatesTab, ViewPager viewPager,
      TextView yourUpdatesTab) {
    this.rootView = rootView;
    this.close = close;
    this.divider = divider;
    this.generalUpdatesTab = generalUpdatesTab;
    this.viewPager = viewPager;
    this.yourUpdatesTab = yourUpdatesTab;
  }

  public AnnouncementsView getRoot() {
    return rootView;
  }

  public static AnnouncementsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AnnouncementsViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the new root rather than the parent. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.announcements_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order close, divider, generalUpdatesTab, viewPager, yourUpdatesTab. For
   * example, a layout missing only viewPager fails naming viewPager, and yourUpdatesTab is never
   * checked.
   */
  public static AnnouncementsViewBinding bind(View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.generalUpdatesTab;
      TextView generalUpdatesTab = ViewBindings.findChildViewById(rootView, id);
      if (generalUpdatesTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.yourUpdatesTab;
      TextView yourUpdatesTab = ViewBindings.findChildViewById(rootView, id);
      if (yourUpdatesTab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AnnouncementsView.
      return new AnnouncementsViewBinding((AnnouncementsView) rootView, close, divider,
          generalUpdatesTab, viewPager, yourUpdatesTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
