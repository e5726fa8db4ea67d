/*
 * Holds the three view ids that SocialGameViewBinding.bind looks up in the root.
 */
package com.nortevan.contest.socialgame;

public final class ViewIds {
  public static final int frameId = 2131362639;

  public static final int progressId = 2131364849;

  public static final int secondFrameId = 2131363146;
}
