package com.zenvavex.goat.credentials;

/**
 * View resource IDs used by the credentials module.
 */
public final class CredentialsIds {
  /**
   * These are plain int literals, not R references, so they don't follow resource changes.
   */
  public static final int emailInputId = 2131362395;

  public static final int passwordInputId = 2131363322;

  public static final int submitButtonId = 2131363548;
}
