/*
 * ButterKnife binding that looks up the toolbar, the recycler and the progress bar by id in the
 * source view and assigns them to PushActivity's fields; a missing view or a wrong type fails at
 * lookup. unbind nulls those fields and the stored target, and a second call finds the target
 * already null and throws IllegalStateException.
 */
package com.zenvavex.goat.user.push.activity.view;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class PushActivity_ViewBinding implements Unbinder {
  private PushActivity target;

  public PushActivity_ViewBinding(PushActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.pushToolbar, "field 'toolbar'", Toolbar.class);
    target.recPush = Utils.findRequiredViewAsType(source, R.id.rec_push, "field 'recPush'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recPush = null;
    target.progressBar = null;
  }
}
