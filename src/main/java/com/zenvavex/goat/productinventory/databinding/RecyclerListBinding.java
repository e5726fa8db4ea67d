/*
 * Binds a FrameLayout root that holds an image, a RecyclerView, a text and a LinearLayout, each
 * looked up by id among the root's descendants in a fixed order. bind is the only entry point: it
 * either returns a binding whose four public fields are all non-null or throws naming the first id
 * it could not find.
 */
package com.zenvavex.goat.productinventory.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.productinventory.ProductInventoryIds;

public final class RecyclerListBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout contentLayout;

  private RecyclerListBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconImage,
      @NonNull RecyclerView recyclerView, @NonNull TextView emptyText,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so at the break it names exactly the view that was
    // missing; for example, with the image and list present but no text, it holds emptyText's id.
    missingId: {
      id = ProductInventoryIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ProductInventoryIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ProductInventoryIds.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = ProductInventoryIds.actionLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all four lookups succeed, so a wrongly typed root with
      // every child present throws ClassCastException rather than the missing-id message.
      return new RecyclerListBinding((FrameLayout) rootView, iconImage, recyclerView, emptyText,
          contentLayout);
    }
    // getResourceName turns the int id back into its "package:type/entry" name for the message and
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
