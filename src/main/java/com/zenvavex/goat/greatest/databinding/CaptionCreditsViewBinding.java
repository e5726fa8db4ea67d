/*
 * Binding whose root view is itself the caption credits view, so both fields refer to the same
 * object and no child lookup takes place.
 */
package com.zenvavex.goat.greatest.databinding;

import android.view.View;

import com.zenvavex.goat.greatest.ui.epoxy.model.CaptionCreditsView;

public final class CaptionCreditsViewBinding {
  private final CaptionCreditsView rootView;

  public final CaptionCreditsView captionCreditsView;

  private CaptionCreditsViewBinding(CaptionCreditsView rootView, CaptionCreditsView captionCreditsView) {
    this.rootView = rootView;
    this.captionCreditsView = captionCreditsView;
  }

  /**
   * Binds the given root view, which is itself the caption credits view.
   */
  public static CaptionCreditsViewBinding bind(View root) {
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException; a null root has already
    // been rejected above.
    CaptionCreditsView captionCreditsView = (CaptionCreditsView) root;

    return new CaptionCreditsViewBinding((CaptionCreditsView) root, captionCreditsView);
  }

}
