/*
 * Gives typed access to a FrameLayout root together with a ChangeHandlerFrameLayout child and a
 * ProgressBar found under it. bind casts the root first, then looks up the two children by ID, and
 * builds the instance only if both are non-null; otherwise it throws, naming the ID that was
 * missing.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.ViewIds;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class ContestFrameBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ChangeHandlerFrameLayout containerFrame;

  @NonNull
  public final ProgressBar progressBar;

  private ContestFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull ChangeHandlerFrameLayout containerFrame, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.containerFrame = containerFrame;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ContestFrameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // contentFrame is the root itself, cast rather than looked up, so contentFrame and rootView
      // refer to the same object. If the root is not a FrameLayout, this cast throws
      // ClassCastException before any lookup runs.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = ViewIds.containerFrame;
      ChangeHandlerFrameLayout containerFrame = ViewBindings.findChildViewById(rootView, id);
      if (containerFrame == null) {
        break missingId;
      }

      id = ViewIds.frameProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ContestFrameBinding((FrameLayout) rootView, contentFrame, containerFrame,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
