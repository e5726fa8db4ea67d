/*
 * Holds the one layout id that SocialGameViewBinding.inflate passes to the inflater.
 */
package com.nortevan.contest.socialgame;

public final class LayoutResources {
  public static final int layoutId = 2131559282;
}
