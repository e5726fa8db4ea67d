/*
 * Binds a NestedCoordinatorLayout root to a nested header binding, a content container and a
 * loading bar, and can inflate that layout itself. inflate builds the tree from
 * ContestLayouts.contestPage, optionally attaches it and passes the root to bind. bind finds each
 * child by ID and throws, naming the first one it could not find. The header child is found by ID
 * here, and its own children are resolved by HeaderBinding.bind.
 */
package com.zenvavex.goat.contest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.zenvavex.goat.contest.ContestLayouts;
import com.zenvavex.goat.contest.ViewIds;
import com.zenvavex.goat.view.NestedCoordinatorLayout;
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

public final class ContestPageBinding {
  @NonNull
  private final NestedCoordinatorLayout rootView;

  @NonNull
  public final HeaderBinding headerBinding;

  @NonNull
  public final ChangeHandlerFrameLayout contentContainer;

  @NonNull
  public final ProgressBar loadingBar;

  private ContestPageBinding(@NonNull NestedCoordinatorLayout rootView,
      @NonNull HeaderBinding headerBinding, @NonNull ChangeHandlerFrameLayout contentContainer,
      @NonNull ProgressBar loadingBar) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.contentContainer = contentContainer;
    this.loadingBar = loadingBar;
  }

  /**
   * Returns the root that bind received, already narrowed by its cast to NestedCoordinatorLayout.
   */
  @NonNull
  public NestedCoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = ViewIds.header;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The header is bound before the next lookup runs. Any exception from HeaderBinding.bind
      // therefore propagates before contentContainer is checked, and id is not used for it.
      HeaderBinding binding_headerBinding = HeaderBinding.bind(headerBinding);

      id = ViewIds.contentContainer;
      ChangeHandlerFrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = ViewIds.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      return new ContestPageBinding((NestedCoordinatorLayout) rootView, binding_headerBinding,
          contentContainer, loadingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ContestPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent can still supply layout
    // params while the actual attach happens through addView below. parent must be non-null
    // whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(ContestLayouts.contestPage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a child is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }
}
