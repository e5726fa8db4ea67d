/*
 * Wraps the picture item layout, whose root must be a CollectionPictureView. inflate and bind both
 * end in one cast of the root, and no child views are searched.
 */
package com.nortevan.collections.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevan.collections.R;
import com.nortevan.collections.epoxy.CollectionPictureView;

public final class CollectionPictureViewBinding {
  @NonNull
  private final CollectionPictureView rootView;

  private CollectionPictureViewBinding(@NonNull CollectionPictureView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public CollectionPictureView getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionPictureViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionPictureViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind. A true attachToParent then calls
    // addView on parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.collection_picture_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionPictureViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a CollectionPictureView, the cast throws ClassCastException.
    return new CollectionPictureViewBinding((CollectionPictureView) rootView);
  }
}
