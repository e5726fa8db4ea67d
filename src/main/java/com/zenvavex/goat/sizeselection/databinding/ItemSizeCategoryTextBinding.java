/*
 * Binds the item_size_category_text layout, whose root is itself the only bound view, a single
 * TextView. inflate builds the layout and passes its root to bind, which casts it once and stores
 * the same object as both rootView and sizeItemTextView.
 */
package com.zenvavex.goat.sizeselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvavex.goat.sizeselection.R;

public final class ItemSizeCategoryTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sizeItemTextView;

  private ItemSizeCategoryTextBinding(@NonNull TextView rootView,
      @NonNull TextView sizeItemTextView) {
    this.rootView = rootView;
    this.sizeItemTextView = sizeItemTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeCategoryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeCategoryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_size_category_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeCategoryTextBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a message naming
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Root and sizeItemTextView are one object; a root that is not a TextView throws
    // ClassCastException here.
    TextView sizeItemTextView = (TextView) rootView;

    return new ItemSizeCategoryTextBinding((TextView) rootView, sizeItemTextView);
  }
}
