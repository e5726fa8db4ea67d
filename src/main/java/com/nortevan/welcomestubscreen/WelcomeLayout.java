/*
 * Holds one fixed int constant, named as a screen layout resource id.
 */
package com.nortevan.welcomestubscreen;

public final class WelcomeLayout {
  public static final int screenLayout = 2131559429;
}
