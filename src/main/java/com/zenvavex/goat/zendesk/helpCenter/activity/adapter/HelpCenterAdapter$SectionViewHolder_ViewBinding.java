/*
 * Butter Knife binding for a section header row. The constructor fills the holder's title text
 * view from the layout and throws when the id is missing. unbind sets the field back to null.
 */
package com.zenvavex.goat.zendesk.helpCenter.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class HelpCenterAdapter$SectionViewHolder_ViewBinding implements Unbinder {

  private HelpCenterAdapter.SectionViewHolder target;

  public HelpCenterAdapter$SectionViewHolder_ViewBinding(HelpCenterAdapter.SectionViewHolder target,
      View source) {
    this.target = target;

    target.txtSectionTitle =
        Utils.findRequiredViewAsType(source, R.id.txt_section_title, "field 'txtSectionTitle'",
            TextView.class);
  }

  @Override
  public void unbind() {
    HelpCenterAdapter.SectionViewHolder target = this.target;
    // This guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSectionTitle = null;
  }
}
