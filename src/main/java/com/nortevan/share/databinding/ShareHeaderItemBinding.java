/*
 * Binds a share header item view: it finds the title text and icon children, and the root view
 * itself serves as the header. If a required child is absent, it throws NullPointerException
 * naming that child's resource id.
 */
package com.nortevan.share.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.nortevan.share.R;
import com.nortevan.share.epoxy.ShareHeaderItemView;

public final class ShareHeaderItemBinding {
  private final ShareHeaderItemView rootView;

  public final TextView title;

  public final ShareHeaderItemView header;

  public final ImageView icon;

  private ShareHeaderItemBinding(ShareHeaderItemView rootView, TextView title,
      ShareHeaderItemView header, ImageView icon) {
    this.rootView = rootView;
    this.title = title;
    this.header = header;
    this.icon = icon;
  }

  public static ShareHeaderItemBinding bind(View rootView) {
    int id;
    // The labelled block collects every failed lookup in one place; id always holds the id that
    // was tried last, which is the missing one.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // A root that is not a ShareHeaderItemView throws ClassCastException here, but only after
      // the title lookup succeeds.
      ShareHeaderItemView header = (ShareHeaderItemView) rootView;
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      return new ShareHeaderItemBinding((ShareHeaderItemView) rootView, title, header, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
