/*
 * Holds one fixed integer dimension identifier as a public constant.
 */
package com.nortevan.alias.sell;

public final class AliasSellDimens {
  public static final int DIVIDER_HEIGHT = 2131099888;
}
