/*
 * Finds each of the fragment's ten views in the inflated layout, assigns them to its
 * package-private fields, and clears them all on unbind. findRequiredViewAsType fails as soon as
 * an id is missing or a view has the wrong type, and names the field in the message. One instance
 * serves exactly one bind and one unbind.
 */
package com.zenvavex.goat.sell.selling.boxCondition.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;
import com.zenvavex.goat.view.ProgressButton;

public class BoxConditionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, and doubles as the marker that shows whether
   * unbinding has already happened.
   */
  private BoxConditionFragment target;

  public BoxConditionFragment_ViewBinding(BoxConditionFragment target, View source) {
    this.target = target;

    // Lookups are independent of one another; each searches only under source, the view inflated
    // by the fragment.
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.box_condition_info, "field 'txtInfo'", TextView.class);
    target.btnGoodCondition = Utils.findRequiredViewAsType(source, R.id.box_condition_btn_good_condition, "field 'btnGoodCondition'", TextView.class);
    target.imgGoodCondition = Utils.findRequiredViewAsType(source, R.id.box_condition_indicator_good_condition, "field 'imgGoodCondition'", ImageView.class);
    target.btnMissingLid = Utils.findRequiredViewAsType(source, R.id.box_condition_btn_missing_lid, "field 'btnMissingLid'", TextView.class);
    target.imgMissingLid = Utils.findRequiredViewAsType(source, R.id.box_condition_indicator_missing_lid, "field 'imgMissingLid'", ImageView.class);
    target.btnDamaged = Utils.findRequiredViewAsType(source, R.id.box_condition_btn_damaged, "field 'btnDamaged'", TextView.class);
    target.imgDamaged = Utils.findRequiredViewAsType(source, R.id.box_condition_indicator_damaged, "field 'imgDamaged'", ImageView.class);
    target.btnNoOriginalBox = Utils.findRequiredViewAsType(source, R.id.box_condition_btn_no_original_box, "field 'btnNoOriginalBox'", TextView.class);
    target.imgNoOriginalBox = Utils.findRequiredViewAsType(source, R.id.box_condition_indicator_no_original_box, "field 'imgNoOriginalBox'", ImageView.class);
    target.btnProgress = Utils.findRequiredViewAsType(source, R.id.box_condition_btn_next, "field 'btnProgress'", ProgressButton.class);
  }

  @Override
  public void unbind() {
    BoxConditionFragment target = this.target;
    // A second unbind on the same instance ends here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even a failure further down leaves this binding marked as
    // used.
    this.target = null;

    // Nulling the view fields lets destroyed views be collected while the fragment itself lives
    // on, for example on the back stack.
    target.txtInfo = null;
    target.btnGoodCondition = null;
    target.imgGoodCondition = null;
    target.btnMissingLid = null;
    target.imgMissingLid = null;
    target.btnDamaged = null;
    target.imgDamaged = null;
    target.btnNoOriginalBox = null;
    target.imgNoOriginalBox = null;
    target.btnProgress = null;
  }
}
