/*
 * Binds the inspiration page layout. bind looks up the required ProgressBar and RecyclerView
 * children of the given root by ID, in that order, and wraps them together with the root cast to
 * InspirationPageView. A missing child stops binding with a NullPointerException naming its
 * resource, so a partly filled binding is never returned.
 */
package com.nortevan.inspiration.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.inspiration.InspirationPageView;
import com.nortevan.inspiration.ui.UiViewIds;

/**
 * View binding for the inspiration page layout.
 */
public final class InspirationPageBinding {
  @NonNull
  private final InspirationPageView rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private InspirationPageBinding(@NonNull final InspirationPageView rootView,
      @NonNull final ProgressBar progressBar,
      @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static InspirationPageBinding bind(@NonNull final View view) {
    // This is checked before the RecyclerView, so when both are missing the error names the
    // progress bar ID.
    final ProgressBar progressBar = ViewBindings.findChildViewById(view, UiViewIds.progressBar);
    if (progressBar == null) {
      final String missingId = view.getResources().getResourceName(UiViewIds.progressBar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final RecyclerView recyclerView = ViewBindings.findChildViewById(view, UiViewIds.recyclerView);
    if (recyclerView == null) {
      final String missingId = view.getResources().getResourceName(UiViewIds.recyclerView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast comes after both lookups, so a wrong root type surfaces only once both
    // children have been found.
    return new InspirationPageBinding((InspirationPageView) view, progressBar, recyclerView);
  }
}
