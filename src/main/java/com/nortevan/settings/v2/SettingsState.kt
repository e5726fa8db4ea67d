/*
 * Holds an immutable snapshot of settings values: account fields, regional choices and
 * notification preferences, with small nested value types. Every field except buildVersionInfo has
 * a default, so a state can be built with only the version and filled in later through copy().
 */
package com.nortevan.settings.v2

import com.nortevan.countries.Country
import com.nortevan.user.NotificationPreferenceType

data class SettingsState(
    val showLinkedToAlias: Boolean = false,
    val shoppingRegion: Country? = null,
    val currency: CurrencyInfo? = null,
    val returnAddress: String? = null,
    val sizeInfo: SizeInfo? = null,
    val showReturnAddressRow: Boolean = false,
    val username: String = "",
    val fullName: String = "",
    val email: String = "",
    val phone: String = "",
    val goatCredit: String? = null,
    val notificationPreferences: List<NotificationPreference> = emptyList(),
    val shouldShowDebugConfig: Boolean = false,
    val buildVersionInfo: BuildVersionInfo,
    val isChinaBuild: Boolean = false
) {
    data class BuildVersionInfo(
        val versionName: String,
        val versionCode: Int
    )

    /**
     * Pairs a currency code with its symbol as plain strings; nothing here checks them.
     */
    data class CurrencyInfo(
        val iso: String,
        val symbol: String
    )

    data class SizeInfo(
        val unit: String,
        val category: String,
        val size: String
    )

    /**
     * Each entry ties one preference type to its current on or off state.
     */
    data class NotificationPreference(
        val name: String,
        val type: NotificationPreferenceType,
        val isEnabled: Boolean
    )
}
