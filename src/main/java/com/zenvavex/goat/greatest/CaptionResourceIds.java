package com.zenvavex.goat.greatest;

/**
 * Resource ids of this module.
 */
public final class CaptionResourceIds
{

  /**
   * A compile-time constant, inlined into readers; a changed value needs them recompiled.
   */
  public static final int captionId = 2131166231;
}
