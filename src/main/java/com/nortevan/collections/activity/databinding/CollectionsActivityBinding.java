/*
 * Wraps the collections activity layout, whose root is itself a Conductor
 * ChangeHandlerFrameLayout, and exposes that root through typed accessors. Both inflate overloads
 * end in bind, which only casts the root and searches for no child views.
 */
package com.nortevan.collections.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.collections.activity.R;

public final class CollectionsActivityBinding {
  @NonNull
  private final ChangeHandlerFrameLayout rootView;

  /**
   * Same object as rootView: bind casts the one root view and passes it for both.
   */
  @NonNull
  public final ChangeHandlerFrameLayout collectionsActivityRoot;

  private CollectionsActivityBinding(@NonNull ChangeHandlerFrameLayout rootView,
      @NonNull ChangeHandlerFrameLayout collectionsActivityRoot) {
    this.rootView = rootView;
    this.collectionsActivityRoot = collectionsActivityRoot;
  }

  @NonNull
  public ChangeHandlerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, which bind
    // needs. Attaching is then done by hand, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.collections_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionsActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ChangeHandlerFrameLayout collectionsActivityRoot = (ChangeHandlerFrameLayout) rootView;

    return new CollectionsActivityBinding((ChangeHandlerFrameLayout) rootView, collectionsActivityRoot);
  }
}
