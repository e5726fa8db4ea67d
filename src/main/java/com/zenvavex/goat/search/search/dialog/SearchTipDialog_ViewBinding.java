/*
 * Wires the dialog's OK button so that clicking it calls onOkClick on the dialog, and on unbind
 * removes that listener and drops the references.
 */
package com.zenvavex.goat.search.search.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class SearchTipDialog_ViewBinding implements Unbinder {
  private SearchTipDialog target;

  /**
   * Kept so unbind can detach the listener installed in the constructor.
   */
  private View btnOkView;

  public SearchTipDialog_ViewBinding(final SearchTipDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'onOkClick'");
    btnOkView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a rapid double
    // tap calls onOkClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchTipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before detaching makes a repeat unbind throw instead of touching the already
    // cleared button.
    this.target = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
