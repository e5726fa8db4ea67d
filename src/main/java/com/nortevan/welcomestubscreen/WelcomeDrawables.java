/*
 * Holds two fixed int constants, named as drawable resource ids.
 */
package com.nortevan.welcomestubscreen;

public final class WelcomeDrawables {
  public static final int drawableIconOne = 2131232005;

  public static final int drawableIconTwo = 2131232006;
}
