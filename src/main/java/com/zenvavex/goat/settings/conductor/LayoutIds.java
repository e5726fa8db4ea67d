/*
 * Holds a single integer constant, settingsLayoutId, as a fixed literal value.
 */
package com.zenvavex.goat.settings.conductor;

public final class LayoutIds {
  public static final int settingsLayoutId = 2131296267;
}
