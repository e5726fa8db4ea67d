/*
 * Holds two fixed integer identifiers exposed as public static constants.
 */
package com.zenvavex.goat.zendesk;

public final class ZendeskAttrIds {

  public static final int attrStyle = 2130772012;

  public static final int attrTheme = 2130772032;
}
