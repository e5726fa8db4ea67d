/*
 * Binds the collection description layout, whose CollectionsDescriptionView root carries two text
 * views, collectionTextView and collectionTitleTextView. bind casts the root, then finds those two
 * text views by ID in that order. It builds the binding only if both are found, and otherwise
 * throws with the first missing ID's resource name.
 */
package com.nortevan.collections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.nortevan.collections.R;
import com.nortevan.collections.epoxy.CollectionsDescriptionView;

public final class CollectionsDescriptionViewBinding {
  @NonNull
  private final CollectionsDescriptionView rootView;

  /**
   * Holds the root view itself, the same object as rootView, not a child found by ID.
   */
  @NonNull
  public final CollectionsDescriptionView collectionImageView;

  @NonNull
  public final TextView collectionTextView;

  @NonNull
  public final TextView collectionTitleTextView;

  private CollectionsDescriptionViewBinding(@NonNull CollectionsDescriptionView rootView,
      @NonNull CollectionsDescriptionView collectionImageView,
      @NonNull TextView collectionTextView, @NonNull TextView collectionTitleTextView) {
    this.rootView = rootView;
    this.collectionImageView = collectionImageView;
    this.collectionTextView = collectionTextView;
    this.collectionTitleTextView = collectionTitleTextView;
  }

  @NonNull
  public CollectionsDescriptionView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionsDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionsDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent. Attaching happens afterwards
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.collections_description_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionsDescriptionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of the wrong type throws ClassCastException
      // before any child is searched.
      CollectionsDescriptionView collectionImageView = (CollectionsDescriptionView) rootView;

      id = R.id.collectionTextView;
      TextView collectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectionTextView == null) {
        break missingId;
      }

      // Reached only if collectionTextView was found, so a layout missing both text views reports
      // only collectionTextView.
      id = R.id.collectionTitleTextView;
      TextView collectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitleTextView == null) {
        break missingId;
      }

      return new CollectionsDescriptionViewBinding((CollectionsDescriptionView) rootView,
          collectionImageView, collectionTextView, collectionTitleTextView);
    }
    // id holds whichever ID was assigned last before the break. getResourceName converts it to the
    // full resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
