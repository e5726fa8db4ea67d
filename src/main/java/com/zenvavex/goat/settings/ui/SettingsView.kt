/*
 * Supplies the settings screen's toolbar and progress view and merges toolbar back clicks,
 * lost-connection signals and internally relayed events into one stream of settings events for a
 * presenter to subscribe to. Each read of the events property builds a fresh merged stream.
 */
package com.zenvavex.goat.settings.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zenvavex.goat.kotterknife.bindView
import com.zenvavex.goat.network.NetworkConnectivity
import com.zenvavex.goat.settings.presentation.SettingsEvent
import com.bluelinelabs.conductor.ChangeHandlerFrameLayout
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class SettingsView(context: Context, attrs: AttributeSet?) : ChangeHandlerFrameLayout(context, attrs) {

    val toolbar: Toolbar by bindView(SettingsUiIds.secondaryViewId)

    val progressBar: View by bindView(SettingsUiIds.primaryViewId)

    /**
     * Private relay whose events are merged into the events stream alongside the toolbar and
     * connectivity sources.
     */
    private val eventsRelay = PublishRelay.create<SettingsEvent>()

    val events: Observable<SettingsEvent>
        get() {
            val connectionState = NetworkConnectivity.connectivityChanges()
            // Only emits when the connection has been lost
            val noConnection = connectionState.filter{!it}
            // Each lost-connection signal is turned into a support-click event.
            val connectionCheck = noConnection.map{SettingsEvent.SupportClickedEvent}
            val backClicks = toolbar.navigationClicks().map { SettingsEvent.NavigateBackEvent }
            // The merge emits from all three sources as they fire.
            return Observable.merge(backClicks, connectionCheck, eventsRelay)
        }
}
