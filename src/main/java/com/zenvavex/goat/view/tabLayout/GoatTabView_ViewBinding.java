/*
 * Finds tab_icon and tab_text in source and assigns them to the GoatTabView's fields, throwing if
 * either is missing or of the wrong type. unbind sets them to null and may be called only once; a
 * second call throws IllegalStateException.
 */
package com.zenvavex.goat.view.tabLayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class GoatTabView_ViewBinding implements Unbinder {
  private GoatTabView target;

  public GoatTabView_ViewBinding(GoatTabView target, View source) {
    this.target = target;

    target.imgTabIcon = Utils.findRequiredViewAsType(source, R.id.tab_icon, "field 'imgTabIcon'", ImageView.class);
    target.txtTab = Utils.findRequiredViewAsType(source, R.id.tab_text, "field 'txtTab'", TextView.class);
  }

  @Override
  public void unbind() {
    GoatTabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTabIcon = null;
    target.txtTab = null;
  }
}
