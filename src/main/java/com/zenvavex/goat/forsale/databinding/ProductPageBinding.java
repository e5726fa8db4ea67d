/*
 * Binds the product page view tree, including two nested layouts. bind walks eleven ids in a fixed
 * order. For header and summary it finds the holding view and passes it to HeaderBinding.bind or
 * ListItemBinding.bind, so those nested bindings are built partway through and can throw their own
 * missing-view errors before later ids here are checked. A plain lookup that finds nothing breaks
 * out with id set to the failed id, which is reported by its resource name. The root is cast to
 * FrameLayout only when the result is constructed.
 */
package com.zenvavex.goat.forsale.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.forsale.IdRes;
import com.google.android.material.appbar.AppBarLayout;

public final class ProductPageBinding {
  private final FrameLayout root;

  public final FrameLayout contentFrame;

  public final FrameLayout detailsFrame;

  /**
   * Holds the nested header binding rather than a raw view, so the header's icon, title and other
   * parts are reached through that object's fields.
   */
  public final HeaderBinding header;

  public final AppBarLayout appBar;

  /**
   * Nested binding for the summary row, built by ListItemBinding.bind from the view found under
   * IdRes.summary.
   */
  public final ListItemBinding summary;

  /**
   * Found under IdRes.title among this page's children; it is a different lookup from the header
   * binding's title, which uses IdRes.headerTitle.
   */
  public final TextView title;

  public final CoordinatorLayout coordinator;

  public final TextView subtitle;

  public final View divider;

  public final RecyclerView list;

  public final Toolbar toolbar;

  private ProductPageBinding(FrameLayout root, FrameLayout contentFrame,
      FrameLayout detailsFrame, HeaderBinding header, AppBarLayout appBar,
      ListItemBinding summary, TextView title,
      CoordinatorLayout coordinator, TextView subtitle, View divider,
      RecyclerView list, Toolbar toolbar) {
    this.root = root;
    this.contentFrame = contentFrame;
    this.detailsFrame = detailsFrame;
    this.header = header;
    this.appBar = appBar;
    this.summary = summary;
    this.title = title;
    this.coordinator = coordinator;
    this.subtitle = subtitle;
    this.divider = divider;
    this.list = list;
    this.toolbar = toolbar;
  }

  public static ProductPageBinding bind(View rootView) {
    int id;
    missingId: {
      id = IdRes.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = IdRes.detailsFrame;
      FrameLayout detailsFrame = ViewBindings.findChildViewById(rootView, id);
      if (detailsFrame == null) {
        break missingId;
      }

      id = IdRes.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the header here means that a header missing one of its own children throws with
      // that inner id. In that case appBar and every later id are never looked up.
      HeaderBinding bindingHeader = HeaderBinding.bind(header);

      id = IdRes.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = IdRes.summary;
      View summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }
      // As with the header, a summary row that lacks one of its children throws from
      // ListItemBinding.bind with that child's id. This stops the walk before title is checked.
      ListItemBinding bindingSummary = ListItemBinding.bind(summary);

      id = IdRes.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = IdRes.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = IdRes.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = IdRes.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = IdRes.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = IdRes.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting here rather than at the start means a wrong root type only surfaces after all
      // eleven lookups have succeeded.
      return new ProductPageBinding((FrameLayout) rootView, contentFrame, detailsFrame,
          bindingHeader, appBar, bindingSummary, title, coordinator, subtitle, divider, list,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
