/*
 * Declares what the size selection feature can obtain from its component: a selection presenter, a
 * settings view model and an analytics tracker, plus member injection into SettingsSizeController.
 */
package com.zenvavex.goat.sizeselection

import com.zenvavex.goat.base.libs.AnalyticsTracker
import com.zenvavex.goat.sizeselection.ui.main.SettingsSizeController
import com.zenvavex.goat.sizeselection.ui.main.SettingsSizeViewModel
import com.zenvavex.goat.sizeselection.ui.selection.SizeSelectionPresenter

interface SizeComponent {

  fun sizeSelectionPresenter(): SizeSelectionPresenter

  fun settingsSizeViewModel(): SettingsSizeViewModel

  fun inject(settingsSizeController: SettingsSizeController)

  fun mparticle(): AnalyticsTracker
}
