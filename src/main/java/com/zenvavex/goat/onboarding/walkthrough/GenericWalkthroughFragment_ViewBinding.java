/*
 * Finds the title, description and image views in the inflated layout and stores them in the
 * fragment's fields. It fails at once if any id is missing or the view has the wrong type. unbind
 * nulls the three fields and the stored target, so a second call throws IllegalStateException.
 */
package com.zenvavex.goat.onboarding.walkthrough;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvavex.goat.R;

public class GenericWalkthroughFragment_ViewBinding implements Unbinder {
  private GenericWalkthroughFragment target;

  public GenericWalkthroughFragment_ViewBinding(GenericWalkthroughFragment target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.walkthroughTitle, "field 'titleTextView'", TextView.class);
    target.descTextView = Utils.findRequiredViewAsType(source, R.id.walkthroughDesc, "field 'descTextView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.walkthroughImage, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    GenericWalkthroughFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the null check above catches any repeated unbind.
    this.target = null;

    target.titleTextView = null;
    target.descTextView = null;
    target.imageView = null;
  }
}
