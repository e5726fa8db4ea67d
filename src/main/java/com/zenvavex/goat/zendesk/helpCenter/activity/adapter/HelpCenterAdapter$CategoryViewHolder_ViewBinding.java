/*
 * Butter Knife binding for a category row. The constructor fills the holder's title text view from
 * the inflated layout and throws if the id is absent. unbind sets the field back to null.
 */
package com.zenvavex.goat.zendesk.helpCenter.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class HelpCenterAdapter$CategoryViewHolder_ViewBinding implements Unbinder {

  private HelpCenterAdapter.CategoryViewHolder target;

  public HelpCenterAdapter$CategoryViewHolder_ViewBinding(HelpCenterAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    target.txtCategoryTitle = Utils.findRequiredViewAsType(source, R.id.txt_category_title,
        "field 'txtCategoryTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpCenterAdapter.CategoryViewHolder target = this.target;
    // A second unbind throws here, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCategoryTitle = null;
  }
}
