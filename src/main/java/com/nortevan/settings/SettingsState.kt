/*
 * Immutable snapshot of the values the settings screen shows. Every field except buildVersionInfo
 * has a default, so callers must always supply it.
 */
package com.nortevan.settings

import com.nortevan.countries.Country

data class SettingsState(
  val returnAddress: String? = null,
  val currency: CurrencyInfo? = null,
  val sizeInfo: SizeInfo? = null,
  val shoppingRegion: Country? = null,
  val showLinkedToAlias: Boolean = false,
  val showReturnAddress: Boolean = false,
  val isUserInCalifornia: Boolean = false,
  val buildVersionInfo: BuildVersionInfo,
  val isChinaBuild: Boolean = false,
  val shouldShowDebugConfig: Boolean = false,
) {
  data class CurrencyInfo(val iso: String, val symbol: String)

  data class BuildVersionInfo(val versionName: String, val versionCode: Int)

  /**
   * All three size fields are plain strings that are not validated here.
   */
  data class SizeInfo(val unit: String, val category: String, val size: String)
}
