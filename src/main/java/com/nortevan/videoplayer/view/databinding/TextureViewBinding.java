/*
 * Minimal view binding that finds one TextureView under a given root by its id and wraps both.
 * When the child is missing, bind throws a NullPointerException whose message carries the id's
 * resource name.
 */
package com.nortevan.videoplayer.view.databinding;

import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.videoplayer.view.PlayerViewIds;

public final class TextureViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextureView textureView;

  private TextureViewBinding(@NonNull View rootView, @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.textureView = textureView;
  }

  @NonNull
  public static TextureViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = PlayerViewIds.textureViewId;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so any layout type is accepted as the
      // root.
      return new TextureViewBinding(rootView, textureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
