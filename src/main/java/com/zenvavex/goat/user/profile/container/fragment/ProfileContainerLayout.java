/*
 * Holds the layout resource id that ProfileContainerFragmentBinding inflates, set once in a static
 * initializer.
 */
package com.zenvavex.goat.user.profile.container.fragment;

public final class ProfileContainerLayout {
  public static final int layoutId;

  static {
    layoutId = 2131558862;
  }
}
