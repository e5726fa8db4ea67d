/*
 * Binds five views of the box-condition activity by id, checking each one's type, and stores them
 * in the activity's fields. unbind nulls those fields and may run only once.
 */
package com.zenvavex.goat.sell.selling.learnMoreBoxCondition.activity.view;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;
import com.zenvavex.goat.view.GoatButton;

public class BoxConditionLearnMoreActivity_ViewBinding implements Unbinder {
  private BoxConditionLearnMoreActivity target;

  public BoxConditionLearnMoreActivity_ViewBinding(BoxConditionLearnMoreActivity target,
      View source) {
    this.target = target;

    // The lookup throws if the id is absent from source or the view is not of the given class. The
    // quoted text names the field in that error.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.selling_learn_more_title, "field 'txtTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.selling_learn_more_description, "field 'txtDescription'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.selling_learn_more_view_pager, "field 'viewPager'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.selling_learn_more_radio_group, "field 'radioGroup'", RadioGroup.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.selling_learn_more_button_ok, "field 'btnOk'", GoatButton.class);
  }

  @Override
  public void unbind() {
    BoxConditionLearnMoreActivity target = this.target;
    // The first unbind nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were set here, so clearing the fields is all the unbinding needs.
    target.txtTitle = null;
    target.txtDescription = null;
    target.viewPager = null;
    target.radioGroup = null;
    target.btnOk = null;
  }
}
