/*
 * Binds the UPS dialog fragment's views: it looks up the find-UPS text and the OK button in the
 * source view, stores the text view in the fragment and sends debounced clicks to the fragment's
 * handlers. unbind reverses all of this and may run only once.
 */
package com.zenvavex.goat.sell.selling.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class UpsDialogFragment_ViewBinding implements Unbinder {
  private UpsDialogFragment target;

  private View viewTxtFindUps;

  private View viewBtnOk;

  public UpsDialogFragment_ViewBinding(final UpsDialogFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and handler, so the lookup error says which binding
    // failed when the id is absent.
    view = Utils.findRequiredView(source, R.id.txt_find_ups, "field 'txtFindUps' and method 'onFindUpsClick'");
    target.txtFindUps = Utils.castView(view, R.id.txt_find_ups, "field 'txtFindUps'", TextView.class);
    // The view is kept so unbind can clear its listener after the fragment's field is nulled.
    viewTxtFindUps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onFindUpsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onOkClick'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOkClick();
      }
    });
  }

  @Override
  public void unbind() {
    UpsDialogFragment target = this.target;
    // The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtFindUps = null;

    // Clearing the listeners drops the views' references to the fragment.
    viewTxtFindUps.setOnClickListener(null);
    viewTxtFindUps = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
