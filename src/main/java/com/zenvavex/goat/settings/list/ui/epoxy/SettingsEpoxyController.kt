/*
 * Typed Epoxy controller that turns one SettingsListState into the full, ordered list of settings
 * models. The order is fixed: a header and its items for account, preferences and support in turn,
 * then the logout row, the China support section when isChinaBuild is set, and the version row.
 * Every click is forwarded to one listener that must implement both SettingItemListener and
 * SupportViewListener, so a single view can handle row taps, the logout action and the support
 * links.
 */
package com.zenvavex.goat.settings.list.ui.epoxy

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.zenvavex.goat.settings.list.presentation.SettingsListState

internal class SettingsEpoxyController<L>(
    private val clickEventListener: L
) : TypedEpoxyController<SettingsListState>() where L : SettingItemListener, L : ChinaSupportView.SupportViewListener {

    override fun buildModels(viewState: SettingsListState) = with(viewState) {
        // Headers are taken by position: first, index 1 and last. With headers [A, B, C] this
        // gives A, B, C; with [A, B] both the second and third sections get B, and a single header
        // makes index 1 throw.
        settingsTitleViewModel {
            val headerTitleId = settingsTitleResId(settingsHeadersItems.first())
            id(headerTitleId)
            headerRes(headerTitleId)
        }
        accountSettingsItems.forEach { settingsItem ->
            settingsItemViewModel {
                // Row ids come from tags, so a tag must not appear twice across the three lists,
                // because Epoxy needs ids that are unique within one build.
                id(settingsItem.tag)
                deploySettingsItem(settingsItem)
                itemClickListener { _ ->
                    clickEventListener.settingItemClicked(settingsItem)
                }
            }
        }
        settingsTitleViewModel {
            val headerTitleId = settingsTitleResId(settingsHeadersItems[1])
            id(headerTitleId)
            headerRes(headerTitleId)
        }
        preferencesSettingsItems.forEach { settingsItem ->
            settingsItemViewModel {
                id(settingsItem.tag)
                deploySettingsItem(settingsItem)
                itemClickListener { _ ->
                    clickEventListener.settingItemClicked(settingsItem)
                }
            }
        }
        settingsTitleViewModel {
            val headerTitleId = settingsTitleResId(settingsHeadersItems.last())
            id(headerTitleId)
            headerRes(headerTitleId)
        }
        supportSettingsItems.forEach { settingsItem ->
            settingsItemViewModel {
                id(settingsItem.tag)
                deploySettingsItem(settingsItem)
                itemClickListener { _ ->
                    clickEventListener.settingItemClicked(settingsItem)
                }
            }
        }
        // One listener is shared by the logout row; a tap calls onRefresh on the click listener.
        val logoutClickListener = View.OnClickListener { clickEventListener.onRefresh() }
        settingsLogoutItemModel {
            id("SECTION_LOGOUT")
            itemClickListener(logoutClickListener)
        }
        if (isChinaBuild) {
            chinaSupportSection {
                id("ChinaSupportSection")
                // The same object that receives row clicks also handles the email and WeChat
                // links.
                supportTextClickListener(clickEventListener)
            }
        }
        settingsVersionViewModel {
            id("SECTION_VERSION")
            version("0.0.0")
        }
    }
}
