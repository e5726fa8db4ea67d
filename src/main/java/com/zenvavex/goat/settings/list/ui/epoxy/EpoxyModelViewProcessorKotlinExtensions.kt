package com.zenvavex.goat.settings.list.ui.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Written by hand in place of Epoxy's generated Kotlin extensions for this package's models (as the
 * first commit holds them in other packages). Each call adds one new model to the collector,
 * configured by the initializer before it is added.
 */
fun ModelCollector.settingsTitleViewModel(modelInitializer: SettingsTitleModelBuilder.() -> Unit) {
  add(SettingsTitleViewModel().apply(modelInitializer))
}

fun ModelCollector.settingsItemViewModel(modelInitializer: SettingsItemViewBuilder.() -> Unit) {
  add(SettingsItemViewModel().apply(modelInitializer))
}

fun ModelCollector.settingsLogoutItemModel(modelInitializer: SettingsItemClickBuilder.() -> Unit) {
  add(SettingsLogoutItemModel().apply(modelInitializer))
}

fun ModelCollector.chinaSupportSection(modelInitializer: ChinaSupportViewBuilder.() -> Unit) {
  add(ChinaSupportViewModel().apply(modelInitializer))
}

fun ModelCollector.settingsVersionViewModel(modelInitializer: SettingsVersionModelBuilder.() -> Unit) {
  add(SettingsVersionViewModel().apply(modelInitializer))
}
