/*
 * Builds the chat window's dependency graph and hands out its presenter. The companion create
 * gathers app-wide components from AppHost and passes them, with the per-chat order, step and
 * auto-open arguments, to the provider's factory.
 */
package com.nortevan.cxautomation.chat

import com.zenvavex.goat.inject.core.AppComponent
import com.zenvavex.goat.inject.core.AppHost
import com.nortevan.eligibleorders.EligibleOrdersApiComponent
import com.nortevan.eligibleorders.eligibleOrdersApiComponent

interface ChatComponent {
  fun createPresenter(): ChatWindowPresenter

  interface Factory {
    /**
     * Mixes app-wide components with per-chat values; the nullable order and step fields accept a
     * chat opened without them.
     */
    fun create(
        goatComponent: AppComponent,
        chatApiComponent: ChatApiComponent,
        orderNumber: String?,
        orderStatus: String?,
        stepName: String?,
        autoOpenGoatAssist: Boolean,
        chatWindowCoordinator: ChatAssistView,
        eligibleOrdersApiComponent: EligibleOrdersApiComponent): ChatComponent
  }

  companion object {
    fun create(orderNumber: String?, orderStatus: String?, stepName: String?, autoOpenGoatAssist: Boolean, chatWindowCoordinator: ChatAssistView): ChatComponent {
      val goatComponent = AppHost.getComponent()
      // The chatApiComponent call reuses the shared instance after the first creation.
      return ChatComponentProvider.factory().create(goatComponent, goatComponent.chatApiComponent(), orderNumber, orderStatus, stepName, autoOpenGoatAssist, chatWindowCoordinator, goatComponent.eligibleOrdersApiComponent)
    }

  }
}
