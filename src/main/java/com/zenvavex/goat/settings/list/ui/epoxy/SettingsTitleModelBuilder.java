/*
 * Declares the chainable setters that a settings title model offers to callers.
 */
package com.zenvavex.goat.settings.list.ui.epoxy;

public interface SettingsTitleModelBuilder {
  SettingsTitleModelBuilder headerRes(int headerRes);

  SettingsTitleModelBuilder id(Number... ids);
}
