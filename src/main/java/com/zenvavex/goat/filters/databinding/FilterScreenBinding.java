/*
 * Binds a filter screen whose ChangeHandlerFrameLayout root is exposed as frame, with three
 * children found by id: a container of the same type, a Toolbar and a content view. bind checks
 * them in that order and throws on the first one missing, giving its resource name.
 */
package com.zenvavex.goat.filters.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.filters.FilterIds;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class FilterScreenBinding {
  @NonNull
  private final ChangeHandlerFrameLayout rootView;

  @NonNull
  public final ChangeHandlerFrameLayout container;

  @NonNull
  public final ChangeHandlerFrameLayout frame;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View content;

  private FilterScreenBinding(@NonNull ChangeHandlerFrameLayout rootView,
      @NonNull ChangeHandlerFrameLayout container, @NonNull ChangeHandlerFrameLayout frame,
      @NonNull Toolbar toolbar, @NonNull View content) {
    this.rootView = rootView;
    this.container = container;
    this.frame = frame;
    this.toolbar = toolbar;
    this.content = content;
  }

  @NonNull
  public static FilterScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = FilterIds.screenContainer;
      // Here container is a child looked up by id, not the root.
      ChangeHandlerFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root cast runs only after the container lookup succeeds, so a missing container is
      // reported even when the root has the wrong type.
      ChangeHandlerFrameLayout frame = (ChangeHandlerFrameLayout) rootView;

      id = FilterIds.screenToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = FilterIds.screenContent;
      // The field is typed as plain View, so the content child may be any view class.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new FilterScreenBinding((ChangeHandlerFrameLayout) rootView, container, frame,
          toolbar, content);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

}
