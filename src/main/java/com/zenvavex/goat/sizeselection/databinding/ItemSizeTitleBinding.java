/*
 * Binds the item_size_title layout, a single TextView that is both the root and the one bound
 * view. Both inflate overloads end in bind, which casts the root and stores the same object as
 * rootView and sizeTitleTextView.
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

public final class ItemSizeTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sizeTitleTextView;

  private ItemSizeTitleBinding(@NonNull TextView rootView, @NonNull TextView sizeTitleTextView) {
    this.rootView = rootView;
    this.sizeTitleTextView = sizeTitleTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the layout-parameter type; attaching is done separately, so bind
    // always receives the newly inflated TextView.
    View root = inflater.inflate(R.layout.item_size_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeTitleBinding bind(@NonNull View rootView) {
    // A null root is refused here because the @NonNull annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // sizeTitleTextView and rootView are one object; a root of any other view type throws
    // ClassCastException on this cast.
    TextView sizeTitleTextView = (TextView) rootView;

    return new ItemSizeTitleBinding((TextView) rootView, sizeTitleTextView);
  }
}
