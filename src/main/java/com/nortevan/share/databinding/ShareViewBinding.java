/*
 * Binds the main share view to its eight child views, checking each in a fixed order: title,
 * container, empty view, list, header list, progress bar, done button, fade overlay. The first
 * missing child throws NullPointerException naming its resource id, and the root ShareView is
 * exposed both as the root and as shareRoot.
 */
package com.nortevan.share.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.nortevan.share.R;
import com.nortevan.share.ShareView;

public final class ShareViewBinding {
  private final ShareView rootView;

  public final TextView title;

  public final FrameLayout container;

  public final View emptyView;

  public final RecyclerView recyclerView;

  public final RecyclerView headerRecyclerView;

  public final ProgressBar progressBar;

  public final ShareView shareRoot;

  public final View doneButton;

  public final View shareFadeOverlay;

  private ShareViewBinding(ShareView rootView, TextView title, FrameLayout container,
      View emptyView, RecyclerView recyclerView, RecyclerView headerRecyclerView,
      ProgressBar progressBar, ShareView shareRoot, View doneButton, View shareFadeOverlay) {
    this.rootView = rootView;
    this.title = title;
    this.container = container;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.headerRecyclerView = headerRecyclerView;
    this.progressBar = progressBar;
    this.shareRoot = shareRoot;
    this.doneButton = doneButton;
    this.shareFadeOverlay = shareFadeOverlay;
  }

  public static ShareViewBinding bind(View rootView) {
    int id;
    missingId: {
      // The title field is bound to the shareTitle id, so renaming either side breaks binding.
      id = R.id.shareTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The main list and the header list are two separate RecyclerViews with different ids, and
      // each must be present.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.headerRecyclerView;
      RecyclerView headerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (headerRecyclerView == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.doneButton;
      View doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }
      // The fade overlay is checked last, so it is reported only when the seven earlier children
      // are all present.
      id = R.id.shareFadeOverlay;
      View shareFadeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shareFadeOverlay == null) {
        break missingId;
      }
      // The root is cast to ShareView only after all eight children are found, so a wrong root
      // type is noticed last.
      ShareView shareRoot = (ShareView) rootView;
      return new ShareViewBinding((ShareView) rootView, title, container, emptyView, recyclerView, headerRecyclerView, progressBar, shareRoot, doneButton, shareFadeOverlay);
    }
    // getResourceName turns the failed numeric id into its resource name for the message; id is
    // whatever was assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
