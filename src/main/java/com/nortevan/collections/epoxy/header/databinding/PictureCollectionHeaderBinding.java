/*
 * Wraps the picture header layout, whose root is itself the `PictureCollectionHeader`, so binding
 * needs no child lookup: `bind` only rejects null and casts. `getRoot` and `collectionImageView`
 * both return that same view object, and `inflate` produces it from `picture_collection_header`.
 */
package com.nortevan.collections.epoxy.header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortevan.collections.epoxy.header.PictureCollectionHeader;
import com.nortevan.collections.epoxy.header.R;

public final class PictureCollectionHeaderBinding {
  private final PictureCollectionHeader rootView;

  public final PictureCollectionHeader collectionImageView;

  private PictureCollectionHeaderBinding(PictureCollectionHeader rootView,
      PictureCollectionHeader collectionImageView) {
    this.rootView = rootView;
    this.collectionImageView = collectionImageView;
  }

  public PictureCollectionHeader getRoot() {
    return rootView;
  }

  public static PictureCollectionHeaderBinding bind(View rootView) {
    // Null is rejected explicitly because no child lookup happens here that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The image view is the root itself, not a child. A root of any other type fails here with
    // `ClassCastException`.
    PictureCollectionHeader collectionImageView = (PictureCollectionHeader) rootView;

    return new PictureCollectionHeaderBinding((PictureCollectionHeader) rootView, collectionImageView);
  }

  public static PictureCollectionHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PictureCollectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is deferred to the check below so the returned view is the layout root, which `bind`
    // then casts.
    View root = inflater.inflate(R.layout.picture_collection_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
