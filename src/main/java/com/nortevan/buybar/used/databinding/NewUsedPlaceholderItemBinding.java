/*
 * Binds a NewUsedPlaceholderItemView to its single required ImageView, failing with a
 * NullPointerException that names the missing ID when that child is absent.
 */
package com.nortevan.buybar.used.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.buybar.used.UsedViewIds;
import com.nortevan.buybar.used.epoxy.NewUsedPlaceholderItemView;

public final class NewUsedPlaceholderItemBinding {
  @NonNull
  private final NewUsedPlaceholderItemView rootView;

  @NonNull
  public final ImageView imageView;

  private NewUsedPlaceholderItemBinding(@NonNull NewUsedPlaceholderItemView rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @NonNull
  public static NewUsedPlaceholderItemBinding bind(@NonNull View rootView) {
    // With only one child a plain if is enough; id is needed again only to build the error
    // message.
    int id = UsedViewIds.newUsedPlaceholderImage;
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast happens after the lookup succeeds and throws ClassCastException for any other root
    // type.
    return new NewUsedPlaceholderItemBinding((NewUsedPlaceholderItemView) rootView, imageView);
  }
}
