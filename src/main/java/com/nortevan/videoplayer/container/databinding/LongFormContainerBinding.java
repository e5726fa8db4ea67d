/*
 * View binding for a container layout whose root is a ConstraintLayout holding one
 * LongFormVideoView. inflate turns the layout resource into a view, adds it to the parent when
 * asked, and hands it to bind. bind looks up the child by id and wraps both views; a missing child
 * ends in a NullPointerException that names the resource.
 */
package com.nortevan.videoplayer.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nortevan.videoplayer.container.ContainerLayoutIds;
import com.nortevan.videoplayer.container.ContainerViewIds;
import com.nortevan.videoplayer.view.longform.LongFormVideoView;

public final class LongFormContainerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LongFormVideoView longFormVideoView;

  private LongFormContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LongFormVideoView longFormVideoView) {
    this.rootView = rootView;
    this.longFormVideoView = longFormVideoView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongFormContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongFormContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the inflated root as the
    // bound view; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(ContainerLayoutIds.containerLayoutId, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongFormContainerBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before the lookup means that, on a failed check, id still holds the id that was
    // not found for the error path below.
    missingId: {
      id = ContainerViewIds.containerViewId;
      LongFormVideoView longFormVideoView = ViewBindings.findChildViewById(rootView, id);
      if (longFormVideoView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LongFormContainerBinding((ConstraintLayout) rootView, longFormVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
