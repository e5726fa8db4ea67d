/*
 * Fills the chat when it opens: the greeting comes first, then either the step for a known order
 * or, with no order number, the eligible-orders lines and sheet.
 */
package com.nortevan.cxautomation.chat

import kotlinx.coroutines.sync.withLock

internal class ChatInitLoader (private val presenter: ChatWindowPresenter) {
    suspend fun load() {
        presenter.showGreeting()

        val orderNumber = presenter.orderNumber
        if (orderNumber != null) {
            presenter.requestStep(orderNumber, presenter.initialStepName)
        } else {
            val response = presenter.cxEligibleOrdersRequester.fetchEligibleOrders()
            response.botLines.forEach { line ->
                presenter.chatLines.add(ChatBubbleDataItem.BotBubbleView(showHeader = false, message = line))
                val stateHolder = presenter.stateHolder
                // Each line is added and published before showBotMessage is called for it, so
                // state updates follow the lines in order.
                stateHolder.mutex.withLock {
                    val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                    stateHolder.mutableState.emit(value.copy(chatMessages = presenter.chatLines.toMutableList()))
                }
                presenter.showBotMessage(line)
            }
            val stateHolder = presenter.stateHolder
            stateHolder.mutex.withLock {
                val value = requireNotNull(stateHolder.mutableState.value) { "Cannot update a null state" }
                // Set only after every line is shown, so the sheet opens once the full list is in
                // place.
                stateHolder.mutableState.emit(value.copy(eligibleOrdersResponse = response, showEligibleOrdersBottomSheet = true))
            }
        }
    }
}
