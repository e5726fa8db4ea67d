/*
 * Binds a sharing view by locating its required child frame layout. If that layout is absent, it
 * fails with a NullPointerException that names the resource.
 */
package com.nortevan.sharing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.nortevan.sharing.SharingView;
import com.nortevan.sharing.SharingViewIds;

public final class SharingBinding {
  @NonNull
  private final SharingView rootView;

  @NonNull
  public final ChangeHandlerFrameLayout layout;

  @NonNull
  public final SharingView sharingView;

  private SharingBinding(@NonNull SharingView rootView,
      @NonNull ChangeHandlerFrameLayout layout, @NonNull SharingView sharingView) {
    this.rootView = rootView;
    this.layout = layout;
    this.sharingView = sharingView;
  }

  @NonNull
  public static SharingBinding bind(@NonNull View rootView) {
    int id = SharingViewIds.sharingViewId;
    // The lookup result is cast to ChangeHandlerFrameLayout at assignment, so a view of another
    // type throws ClassCastException.
    ChangeHandlerFrameLayout layout = ViewBindings.findChildViewById(rootView, id);
    if (layout == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
    // The root itself is the sharing view, so rootView and sharingView are the same object; a root
    // of another type throws ClassCastException.
    SharingView sharingView = (SharingView) rootView;
    return new SharingBinding((SharingView) rootView, layout, sharingView);
  }
}
