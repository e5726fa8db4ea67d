/*
 * Settings screen view that is itself a RecyclerView, feeding state into a typed Epoxy controller
 * and turning row and link callbacks into SettingsListAction values. The controller gets this view
 * as its click listener, so row taps, the logout row and the support links all return here and are
 * pushed onto a single PublishRelay. Callers subscribe to events and call render with new states;
 * adapter and divider decoration are attached once inflation is finished.
 */
package com.zenvavex.goat.settings.list.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.zenvavex.goat.kotterknife.bindView
import com.zenvavex.goat.settings.list.presentation.SettingsListAction
import com.zenvavex.goat.settings.list.presentation.SettingsListState
import com.zenvavex.goat.settings.list.presentation.model.SettingsItem
import com.zenvavex.goat.settings.list.ui.epoxy.ChinaSupportView
import com.zenvavex.goat.settings.list.ui.epoxy.SettingsEpoxyController
import com.zenvavex.goat.settings.list.ui.epoxy.SettingItemListener
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

internal class SettingsListView(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(context, attrs), SettingItemListener, ChinaSupportView.SupportViewListener {
    private val recyclerView: RecyclerView by bindView(SettingsViewIds.recyclerView)
    /**
     * PublishRelay never terminates and replays nothing, so actions emitted before a subscriber
     * attaches are lost.
     */
    private val eventsRelay = PublishRelay.create<SettingsListAction>()

    private val controller: SettingsEpoxyController<SettingsListView> =
        SettingsEpoxyController(this)

    override fun onWechatSupportClicked() {
        // Sends Dismiss for the WeChat link, while the email link below sends Back.
        eventsRelay.accept(SettingsListAction.Dismiss)
    }

    override fun onEmailSupportClicked() {
        eventsRelay.accept(SettingsListAction.Back)
    }

    /**
     * Reached from the logout row, whose listener the controller wires to onRefresh.
     */
    override fun onRefresh() {
        eventsRelay.accept(SettingsListAction.Refresh)
    }

    fun render(viewState: SettingsListState) {
        with(viewState) {
            // Only render once every section has content
            if (accountSettingsItems.isNotEmpty() &&
                preferencesSettingsItems.isNotEmpty() &&
                supportSettingsItems.isNotEmpty() &&
                settingsHeadersItems.isNotEmpty()
            ) {
                controller.setData(viewState)
            }
        }
    }

    val events: Observable<SettingsListAction>
        get() = eventsRelay

    override fun onFinishInflate() {
        super.onFinishInflate()
        recyclerView.adapter = controller.adapter
        // The application context is passed because the decoration only reads colour and sizes
        // from it during construction.
        recyclerView.addItemDecoration(SettingsDividerDecoration(context.applicationContext))
    }

    override fun settingItemClicked(settingsItem: SettingsItem) {
        eventsRelay.accept(SettingsListAction.SettingsItemClicked(settingsItem))
    }
}
