/*
 * Connects the fragment's annotated view fields to the views of an inflated layout and later
 * clears them. The constructor finds each view by id and casts it, and unbind drops the references
 * so the fragment no longer holds the views.
 */
package com.zenvavex.goat.sell.selling.shoeCondition.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;
import com.zenvavex.goat.view.ProgressButton;

public class ShoeConditionFragment_ViewBinding implements Unbinder {
  private ShoeConditionFragment target;

  @UiThread
  public ShoeConditionFragment_ViewBinding(ShoeConditionFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type. A layout lacking any of these seven views therefore fails at bind time rather than on
    // first use.
    target.recSizes = Utils.findRequiredViewAsType(source, R.id.rec_sizes, "field 'recSizes'", RecyclerView.class);
    target.btnNew = Utils.findRequiredViewAsType(source, R.id.shoe_condition_btn_new, "field 'btnNew'", TextView.class);
    target.imgNew = Utils.findRequiredViewAsType(source, R.id.shoe_condition_indicator_new, "field 'imgNew'", ImageView.class);
    target.btnUsed = Utils.findRequiredViewAsType(source, R.id.shoe_condition_btn_used, "field 'btnUsed'", TextView.class);
    target.imgUsed = Utils.findRequiredViewAsType(source, R.id.shoe_condition_indicator_used, "field 'imgUsed'", ImageView.class);
    target.btnInfo = Utils.findRequiredViewAsType(source, R.id.shoe_condition_info, "field 'btnInfo'", TextView.class);
    target.btnProgress = Utils.findRequiredViewAsType(source, R.id.shoe_condition_btn_next, "field 'btnProgress'", ProgressButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ShoeConditionFragment target = this.target;
    // A second unbind call throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so this binding drops its own link to the fragment too.
    this.target = null;

    target.recSizes = null;
    target.btnNew = null;
    target.imgNew = null;
    target.btnUsed = null;
    target.imgUsed = null;
    target.btnInfo = null;
    target.btnProgress = null;
  }
}
