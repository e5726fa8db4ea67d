/*
 * Builds the dialog's presenter through a component factory: create passes the coordinator and url
 * to the DialogPresenterComponent factory, and the returned conductor's createPresenter yields the
 * presenter.
 */
package com.nortevan.webview.dialog.conductor

import com.nortevan.webview.dialog.presenetation.DialogCoordinator
import com.nortevan.webview.dialog.presenetation.WebViewPresenter

interface WebViewConductor {
    fun createPresenter(): WebViewPresenter

    companion object {
        fun create(coordinator: DialogCoordinator, url: String): WebViewConductor =
            DialogPresenterComponent.factory().create(coordinator, url)
    }

    interface ConductorFactory {
        fun create(coordinator: DialogCoordinator, url: String): WebViewConductor
    }
}
