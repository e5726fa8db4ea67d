package com.zenvavex.goat.greatest;

/**
 * Resource ids of this module.
 */
public final class BannerResourceIds
{

  /**
   * Compile-time constants are inlined into the classes that read them, so changing a value needs
   * those classes recompiled.
   */
  public static final int bannerTitle = 2131099862;

  public static final int bannerSubtitle = 2131099888;
}
