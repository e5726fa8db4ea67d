/*
 * Declares the chainable setters that a settings version model offers to callers.
 */
package com.zenvavex.goat.settings.list.ui.epoxy;

public interface SettingsVersionModelBuilder {
  SettingsVersionModelBuilder version(CharSequence version);

  SettingsVersionModelBuilder id(CharSequence id);
}
