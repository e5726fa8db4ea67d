/*
 * Holds one fixed integer constant named settingsListLayoutId for other code to reference.
 */
package com.zenvavex.goat.settings.list.conductor;

public final class ListLayoutIds {
  public static final int settingsListLayoutId = 2131558675;
}
