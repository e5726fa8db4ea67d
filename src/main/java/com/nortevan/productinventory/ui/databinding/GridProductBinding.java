/*
 * Wraps a grid item layout whose root is a GridProductView and gives typed access to five of its
 * children: an image, a progress bar, a RecyclerView, a title and a LinearLayout. Instances come
 * only from the static bind, which looks up each child by id and hands the results to the private
 * constructor. Either every public field is non-null or bind throws, so code holding a binding
 * never needs null checks.
 */
package com.nortevan.productinventory.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.productinventory.ui.GridProductView;
import com.nortevan.productinventory.ui.ViewIds;

public final class GridProductBinding {
  @NonNull
  private final GridProductView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout container;

  private GridProductBinding(@NonNull GridProductView rootView, @NonNull ImageView image,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView title, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.image = image;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.title = title;
    this.container = container;
  }

  /**
   * Lookups run in a fixed order and id always holds the one being tried, so a missing child
   * leaves the labeled block with id pointing at exactly that child. The cast to GridProductView
   * happens only after all five succeed, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static GridProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.gridTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new GridProductBinding((GridProductView) rootView, image, progressBar, recyclerView,
          title, container);
    }
    // getResourceName turns the numeric id into its resource entry name, so a missing progress bar
    // is reported by its progressBar name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
