/*
 * Wires the fragment's start-browsing text view and its click handler, and later undoes that
 * wiring. The constructor finds the required view in the inflated layout, casts it into the
 * fragment's field and attaches a debouncing listener that calls onStartBrowsingClick. unbind
 * clears the field and the listener, and it can run only once per binding.
 */
package com.zenvavex.goat.onboarding.walkthrough;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class FirstWalkthroughFragment_ViewBinding implements Unbinder {
  private FirstWalkthroughFragment target;

  /**
   * Keeps the clicked view after the fragment's field is cleared, so unbind can still remove its
   * listener.
   */
  private View view;

  public FirstWalkthroughFragment_ViewBinding(final FirstWalkthroughFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.txt_start_browsing, "field 'txtStartBrowsing' and method 'onStartBrowsingClick'");
    target.txtStartBrowsing = Utils.castView(view, R.id.txt_start_browsing, "field 'txtStartBrowsing'", TextView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartBrowsingClick();
      }
    });
  }

  @Override
  public void unbind() {
    FirstWalkthroughFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStartBrowsing = null;

    view.setOnClickListener(null);
    view = null;
  }
}
