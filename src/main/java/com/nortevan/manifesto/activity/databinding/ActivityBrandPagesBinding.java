/*
 * Binds the brand-pages layout to typed view references. inflate() builds the view tree from the
 * layout resource and passes it to bind(). bind() finds the web view and progress bar by ID and
 * throws if either is absent. The root view must be a ConstraintLayout, and root and layoutRoot
 * hold the same object.
 */
package com.nortevan.manifesto.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.nortevan.manifesto.activity.LayoutIds;
import com.nortevan.manifesto.activity.ViewIds;

/** Binding class for the brand pages layout. */
public final class ActivityBrandPagesBinding {
  public final ConstraintLayout root;

  private final ConstraintLayout layoutRoot;

  public final ProgressBar progressBar;

  public final WebView webView;

  private ActivityBrandPagesBinding(ConstraintLayout layoutRoot,
      ConstraintLayout root, WebView webView, ProgressBar progressBar) {
    this.layoutRoot = layoutRoot;
    this.root = root;
    this.webView = webView;
    this.progressBar = progressBar;
  }

  /** Binds a view hierarchy to the object. */
  public static ActivityBrandPagesBinding bind(View view) {
    int id;
    ConstraintLayout root = (ConstraintLayout) view;
    id = ViewIds.webViewId;
    // id always holds the last ID looked up. When a lookup fails, the thrown message therefore
    // names the first missing view, checking the web view before the progress bar.
    WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
    if (webView != null) {
      id = ViewIds.progressBarId;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (progressBar != null) {
        return new ActivityBrandPagesBinding((ConstraintLayout) view, root, webView, progressBar);
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Inflates a view hierarchy from a layout description. */
  public static ActivityBrandPagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates a view hierarchy from a layout description. */
  public static ActivityBrandPagesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    int layoutId = LayoutIds.brandPagesLayout;
    // Passing root with false lets the inflater use root's layout parameters without attaching the
    // view. Attaching happens below, so root must be non-null when attachToRoot is true.
    View view = inflater.inflate(layoutId, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }
}
