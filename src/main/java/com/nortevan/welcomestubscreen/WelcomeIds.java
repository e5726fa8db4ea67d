/*
 * Holds four fixed int constants, named as welcome screen view ids.
 */
package com.nortevan.welcomestubscreen;

public final class WelcomeIds {
  public static final int buttonId = 2131365604;

  public static final int containerId = 2131365605;

  public static final int subtitleId = 2131365603;

  public static final int titleId = 2131365602;
}
