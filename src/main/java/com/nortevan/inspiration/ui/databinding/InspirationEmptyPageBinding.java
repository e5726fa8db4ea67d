/*
 * Binds the empty-page layout by casting the inflated root to InspirationEmptyPageView and looking
 * up its single required message TextView by ID. If that child is absent, binding fails at once
 * with the resource name. The root also serves as emptyPageView, so that field and rootView hold
 * the same object.
 */
package com.nortevan.inspiration.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.inspiration.InspirationEmptyPageView;
import com.nortevan.inspiration.ui.UiViewIds;

/**
 * View binding for the inspiration empty page layout.
 */
public final class InspirationEmptyPageBinding {
  @NonNull
  private final InspirationEmptyPageView rootView;

  @NonNull
  public final InspirationEmptyPageView emptyPageView;

  @NonNull
  public final TextView messageText;

  private InspirationEmptyPageBinding(@NonNull final InspirationEmptyPageView rootView,
      @NonNull final InspirationEmptyPageView emptyPageView,
      @NonNull final TextView messageText) {
    this.rootView = rootView;
    this.emptyPageView = emptyPageView;
    this.messageText = messageText;
  }

  @NonNull
  public static InspirationEmptyPageBinding bind(@NonNull final View view) {
    // The cast throws ClassCastException if the root is any other view type, and it runs before
    // the message lookup.
    final InspirationEmptyPageView emptyPageView = (InspirationEmptyPageView) view;
    final TextView messageText = ViewBindings.findChildViewById(view, UiViewIds.messageText);
    if (messageText == null) {
      final String missingId = view.getResources().getResourceName(UiViewIds.messageText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new InspirationEmptyPageBinding(emptyPageView, emptyPageView, messageText);
  }
}
