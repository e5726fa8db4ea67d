/*
 * Holds two fixed integer identifiers as public constants for lookups.
 */
package com.nortevan.alias.sell;

public final class AliasSellResourceIds {
  public static final int CONTENT_VIEW_ID = 2131558473;
  public static final int ROOT_VIEW_ID = 2131558474;
}
