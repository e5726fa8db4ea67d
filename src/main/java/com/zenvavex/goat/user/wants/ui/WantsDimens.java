package com.zenvavex.goat.user.wants.ui;

/** Resource ID constant used by the wants UI. */
public final class WantsDimens {
  /**
   * Fixed resource ID; it holds only while the built resources assign this value.
   */
  public static final int SPACING_ID = 2131099882;
}
