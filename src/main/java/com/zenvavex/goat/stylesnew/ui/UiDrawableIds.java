package com.zenvavex.goat.stylesnew.ui;

public final class UiDrawableIds {
  /**
   * A literal drawable id; resource changes do not update it.
   */
  public static final int drawableResId = 2131231887;
}
