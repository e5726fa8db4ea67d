/*
 * Binds a ShoeConditionLearnMoreActivity to its layout by finding the title, description, pager,
 * radio group and OK button by resource id in the source view. Calling unbind later clears those
 * fields again.
 */
package com.zenvavex.goat.sell.selling.learnMoreShoeCondition.activity.view;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class ShoeConditionLearnMoreActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind, and its being null marks the bindings as already released.
   */
  private ShoeConditionLearnMoreActivity target;

  public ShoeConditionLearnMoreActivity_ViewBinding(ShoeConditionLearnMoreActivity target,
      View source) {
    this.target = target;

    // Required lookups raise an exception when an id is missing or the view is of another class.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.selling_learn_more_title, "field 'txtTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.selling_learn_more_description, "field 'txtDescription'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.selling_learn_more_view_pager, "field 'viewPager'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.selling_learn_more_radio_group, "field 'radioGroup'", RadioGroup.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.selling_learn_more_button_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    // Only the first unbind succeeds; any later call throws because the target is already null.
    ShoeConditionLearnMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the activity from keeping views alive after unbinding.
    target.txtTitle = null;
    target.txtDescription = null;
    target.viewPager = null;
    target.radioGroup = null;
    target.btnOk = null;
  }
}
