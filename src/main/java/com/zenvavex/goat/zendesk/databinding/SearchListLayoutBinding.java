/*
 * Binds a ConstraintLayout-rooted screen to eight children: a guideline, an image, two text views,
 * a GoatEditText input, a progress bar, an Epoxy list and a plain empty view. bind looks up the
 * children in a fixed order and throws a NullPointerException naming the first absent one. The
 * constructor's parameter order differs from the field declaration order, and bind passes
 * arguments in the constructor's order.
 */
package com.zenvavex.goat.zendesk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenvavex.goat.view.GoatEditText;
import com.zenvavex.goat.zendesk.ViewIds;

/**
 * Holds the child views of a list layout with a text input.
 */
public final class SearchListLayoutBinding {
  private final ConstraintLayout rootView;

  public final Guideline guideline;

  public final ImageView imageView;

  public final View emptyView;

  public final TextView titleText;

  public final TextView counterText;

  public final ProgressBar progressBar;

  public final EpoxyRecyclerView recyclerView;

  public final GoatEditText searchInput;

  private SearchListLayoutBinding(ConstraintLayout rootView, Guideline guideline,
      ImageView imageView, TextView titleText, TextView counterText,
      GoatEditText searchInput, ProgressBar progressBar,
      EpoxyRecyclerView recyclerView, View emptyView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageView = imageView;
    this.titleText = titleText;
    this.counterText = counterText;
    this.searchInput = searchInput;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  public static SearchListLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = ViewIds.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Found under ViewIds.leadingView, the same id ArticleLayoutBinding reads as a TextView; if
      // the view under that id here is not an ImageView, the assignment throws ClassCastException.
      id = ViewIds.leadingView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Read from ViewIds.labelText, so renaming the field does not change which id the layout
      // must provide.
      id = ViewIds.labelText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = ViewIds.searchInput;
      GoatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // progressBar, recyclerView and emptyView use the same ids as ListLoadingLayoutBinding, so
      // both layouts must declare them.
      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new SearchListLayoutBinding((ConstraintLayout) rootView, guideline, imageView,
          titleText, counterText, searchInput, progressBar, recyclerView, emptyView);
    }
    // Worked case: if the guideline and image are found but labelText is not, id still holds
    // ViewIds.labelText and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
