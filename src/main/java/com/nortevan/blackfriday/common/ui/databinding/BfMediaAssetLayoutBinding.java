/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller, and
 * exposes its poster ImageView. inflate adds the layout's children to that parent and then calls
 * bind on the parent, so the parent itself becomes the binding's root. bind looks the poster up by
 * id and fails at once when it is absent.
 */
package com.nortevan.blackfriday.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.blackfriday.common.ui.R;

public final class BfMediaAssetLayoutBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mediaAssetPoster;

  private BfMediaAssetLayoutBinding(@NonNull View rootView,
      @NonNull ImageView mediaAssetPoster) {
    this.rootView = rootView;
    this.mediaAssetPoster = mediaAssetPoster;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BfMediaAssetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are attached to it and it becomes the
    // root, so a null parent fails here before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why the next line
    // binds parent rather than a returned view.
    inflater.inflate(R.layout.bf_media_asset_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BfMediaAssetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one error path, which throws
    // NullPointerException carrying the resource name of the missing id.
    missingId: {
      id = R.id.mediaAssetPoster;
      ImageView mediaAssetPoster = ViewBindings.findChildViewById(rootView, id);
      if (mediaAssetPoster == null) {
        break missingId;
      }
      return new BfMediaAssetLayoutBinding(rootView, mediaAssetPoster);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
