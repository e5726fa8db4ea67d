/*
 * Binds a DefectsLearnMoreActivity to its layout by finding five views by resource id in the
 * source view and assigning them to the activity's fields. Calling unbind later clears those
 * fields again.
 */
package com.zenvavex.goat.sell.selling.learnMoreDefects.activity.view;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public final class DefectsLearnMoreActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is set to null on unbind, which is how a second
   * unbind is detected.
   */
  private DefectsLearnMoreActivity target;

  public DefectsLearnMoreActivity_ViewBinding(DefectsLearnMoreActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class raises an exception
    // rather than leaving the field null.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.selling_learn_more_title, "field 'txtTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.selling_learn_more_description, "field 'txtDescription'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.selling_learn_more_view_pager, "field 'viewPager'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.selling_learn_more_radio_group, "field 'radioGroup'", RadioGroup.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.selling_learn_more_button_ok, "field 'btnOk'", Button.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local, and the field is cleared before the views are released, so
    // unbind succeeds only once.
    DefectsLearnMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references keeps the activity from holding views after unbinding.
    target.txtTitle = null;
    target.txtDescription = null;
    target.viewPager = null;
    target.radioGroup = null;
    target.btnOk = null;
  }
}
