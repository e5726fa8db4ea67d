/*
 * Binds the two buttons of StubSellFragment from an inflated layout and routes their clicks to
 * onRegisterClick and onLoginClick, while unbind clears both fields and both listeners. The
 * constructor fails fast if either view id is missing or has the wrong type, and unbind may run
 * only once per binding.
 */
package com.zenvavex.goat.sell.selling.unauthorized.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;
import com.zenvavex.goat.view.ProgressButton;

public class StubSellFragment_ViewBinding implements Unbinder {
  private StubSellFragment target;

  private View registerView;

  private View loginView;

  public StubSellFragment_ViewBinding(final StubSellFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_register is absent from source, and its message names the
    // field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onRegisterClick'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", TextView.class);
    registerView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the current
    // one, so a quick double tap leads to a single onRegisterClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onLoginClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", ProgressButton.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
  }

  @Override
  public void unbind() {
    StubSellFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRegister = null;
    target.btnLogin = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the fragment.
    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
