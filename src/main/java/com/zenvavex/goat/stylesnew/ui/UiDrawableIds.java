package com.zenvavex.goat.stylesnew.ui;

import com.zenvavex.goat.R;

public final class UiDrawableIds {
  /**
   * A literal drawable id; resource changes do not update it.
   */
  public static final int drawableResId = 2131231887;

  /**
   * Placeholder a video item shows while its poster loads.
   */
  public static final int videoPosterDrawable = R.drawable.styles_video_poster_placeholder;
}
