/*
 * Holds three int constants that serve as drawable resource ids.
 */
package com.nortevan.contest.socialgame;

public final class DrawableResources {
  public static final int drawableOne = 2131231094;

  public static final int drawableThree = 2131231364;

  public static final int drawableTwo = 2131231095;
}
