/*
 * Re-exposes two view ids from the settings module's R.id class under generic names.
 */
package com.zenvavex.goat.settings.conductor;

public final class ViewIds {
  public static final int firstViewId = com.zenvavex.goat.settings.R.id.imageView;

  public static final int secondViewId = com.zenvavex.goat.settings.R.id.line;
}
