/*
 * Holds two fixed integer identifiers exposed as public static constants.
 */
package com.zenvavex.goat.zendesk;

public final class ZendeskDrawableIds {

  public static final int iconBack = 2131231743;

  public static final int iconClose = 2131231870;
}
