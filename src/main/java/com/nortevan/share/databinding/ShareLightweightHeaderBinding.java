/*
 * Binds the lightweight share header by finding its single title child, and throws
 * NullPointerException naming the id if the child is missing.
 */
package com.nortevan.share.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.share.R;
import com.nortevan.share.epoxy.ShareLightweightHeaderView;

public final class ShareLightweightHeaderBinding {
  private final ShareLightweightHeaderView rootView;

  public final TextView title;

  private ShareLightweightHeaderBinding(ShareLightweightHeaderView rootView, TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  public static ShareLightweightHeaderBinding bind(View rootView) {
    int id = R.id.title;
    TextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the title is found, so a wrong root type surfaces after that
    // check.
    return new ShareLightweightHeaderBinding((ShareLightweightHeaderView) rootView, title);
  }
}
