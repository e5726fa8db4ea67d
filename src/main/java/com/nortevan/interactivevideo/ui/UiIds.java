/*
 * Holds two fixed integer resource ids as public constants.
 */
package com.nortevan.interactivevideo.ui;

public final class UiIds {
  public static final int resIdFirst = 2131165624;
  public static final int resIdSecond = 2131166232;
}
