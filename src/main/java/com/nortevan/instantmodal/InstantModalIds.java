package com.nortevan.instantmodal;

/**
 * View IDs used by the instant modal layout.
 */
public final class InstantModalIds {
  /**
   * InstantModalBinding looks up these views and throws when any is absent.
   */
  public static final int titleId = 2131363873;

  public static final int messageId = 2131363874;

  public static final int iconId = 2131363876;

  public static final int buttonId = 2131363877;
}
