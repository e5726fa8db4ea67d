/*
 * ButterKnife binding for AddACHFragment. The constructor looks up each annotated view in the
 * inflated layout and assigns it to the matching fragment field, then registers a touch listener
 * on the root that forwards to onRootTouch. unbind reverses this, clearing the fields and the
 * listener so the fragment holds no views after its view is torn down. A binding can be unbound
 * only once.
 */
package com.zenvavex.goat.sell.addACH.fragment.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class AddACHFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as cleared.
   */
  private AddACHFragment target;

  /**
   * Kept only so unbind can remove the touch listener registered on it.
   */
  private View rootAddAchView;

  /**
   * Lint warns when an OnTouchListener never calls performClick; that warning is suppressed for
   * the root listener.
   */
  @SuppressLint("ClickableViewAccessibility")
  public AddACHFragment_ViewBinding(final AddACHFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.addAchToolbar, "field 'toolbar'", Toolbar.class);
    target.imgAch = Utils.findRequiredViewAsType(source, R.id.img_ach, "field 'imgAch'", ImageView.class);
    // viewContainer is typed as a plain View, so no class check is made.
    target.viewContainer = Utils.findRequiredView(source, R.id.content_container, "field 'viewContainer'");
    target.etRoutingNumber = Utils.findRequiredViewAsType(source, R.id.et_routing_number, "field 'etRoutingNumber'", EditText.class);
    target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.et_account_number, "field 'etAccountNumber'", EditText.class);
    target.etConfirmAccountNumber = Utils.findRequiredViewAsType(source, R.id.et_confirm_account_number, "field 'etConfirmAccountNumber'", EditText.class);
    target.rbtnDwolla = Utils.findRequiredViewAsType(source, R.id.rbtn_dwolla, "field 'rbtnDwolla'", RadioButton.class);
    target.txtDwolla = Utils.findRequiredViewAsType(source, R.id.txt_dwolla, "field 'txtDwolla'", TextView.class);
    target.imgNumbersExample = Utils.findRequiredViewAsType(source, R.id.img_numbers_example, "field 'imgNumbersExample'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.root_add_ach, "method 'onRootTouch'");
    rootAddAchView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onRootTouch();
      }
    });
  }

  @Override
  public void unbind() {
    AddACHFragment target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgAch = null;
    target.viewContainer = null;
    target.etRoutingNumber = null;
    target.etAccountNumber = null;
    target.etConfirmAccountNumber = null;
    target.rbtnDwolla = null;
    target.txtDwolla = null;
    target.imgNumbersExample = null;
    target.progressBar = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    rootAddAchView.setOnTouchListener(null);
    rootAddAchView = null;
  }
}
