/*
 * Supplies the show-subtext-and-save-button flag by calling the static method on
 * SettingsSizeModule directly. The factory is stateless, so create always returns the same
 * instance. get re-reads the flag on each call.
 */
package com.zenvavex.goat.sizeselection.ui.main;

import dagger.internal.Factory;

public final class SettingsSizeModule_ProvideShowSubtextAndSaveButtonFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideShowSubtextAndSaveButton();
  }

  public static SettingsSizeModule_ProvideShowSubtextAndSaveButtonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideShowSubtextAndSaveButton() {
    return SettingsSizeModule.provideShowSubtextAndSaveButton();
  }

  /**
   * Same lazy, once-only construction of the shared factory through JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final SettingsSizeModule_ProvideShowSubtextAndSaveButtonFactory INSTANCE = new SettingsSizeModule_ProvideShowSubtextAndSaveButtonFactory();
  }
}
