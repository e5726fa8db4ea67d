package com.zenvavex.goat.credentials;

/**
 * Layout resource ID used for inflating the view.
 */
public final class CredentialsLayoutIds {
  /**
   * This is a plain int literal, not an R reference, so it doesn't follow resource changes.
   */
  public static final int layoutId = 2131558441;
}
