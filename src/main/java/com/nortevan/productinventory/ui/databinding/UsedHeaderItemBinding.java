/*
 * Binds a UsedHeaderItemView root to its three TextView children, found by id in bind in the order
 * first, second, third. A missing child stops the lookups and raises a NullPointerException naming
 * that child's resource; otherwise the root is cast and all three references are stored.
 */
package com.nortevan.productinventory.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.nortevan.productinventory.ui.UsedHeaderItemView;
import com.nortevan.productinventory.ui.ViewIds;

public final class UsedHeaderItemBinding {
  @NonNull
  private final UsedHeaderItemView rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  private UsedHeaderItemBinding(@NonNull UsedHeaderItemView rootView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  /**
   * If only secondText is missing, firstText is found, id stays at ViewIds.secondText, thirdText
   * is never looked up, and the message names the secondText resource.
   */
  @NonNull
  public static UsedHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = ViewIds.secondText;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = ViewIds.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new UsedHeaderItemBinding((UsedHeaderItemView) rootView, firstText, secondText,
          thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
