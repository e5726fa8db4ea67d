/*
 * Turns the chat window state into Epoxy models, walking the messages in order with one model per
 * message. Two flags carry context from one message to the next: whether the next bot bubble shows
 * its header, and whether the previous bubble came from the bot. User and photo bubbles reset the
 * header flag, so each run of consecutive bot messages shows the header only on its first bubble.
 * Placeholder entries add a thinking bubble only while loading dots are on, and they leave both
 * flags untouched.
 */
package com.nortevan.cxautomation.chat.epoxy

import com.airbnb.epoxy.TypedEpoxyController
import com.nortevan.cxautomation.chat.ChatBubbleDataItem
import com.nortevan.cxautomation.chat.ChatWindowState

class ChatWindowEpoxyController : TypedEpoxyController<ChatWindowState>() {

    override fun buildModels(data: ChatWindowState) {
        // For bot, bot, user, bot, the headers come out shown, hidden, then shown again.
        var showBotHeader = true
        // Starts true, so a user bubble at the top is styled as following the bot.
        var lastBubbleIsBot = true
        data.chatMessages.forEachIndexed { index, chatItemData ->
            when (chatItemData) {
                is ChatBubbleDataItem.BotBubbleView -> {
                    val botBubbleItemViewModel =
                        BotBubbleItemViewModel().apply {
                            // Ids combine a type prefix with the list index, so they follow
                            // position rather than content.
                            id("botBubble" + index)
                            showHeader(showBotHeader)
                            botMessage(chatItemData.message)
                        }
                    add(botBubbleItemViewModel)
                    showBotHeader = false
                    lastBubbleIsBot = true
                }

                is ChatBubbleDataItem.UserBubbleView -> {
                    val eligibleOrdersOption = chatItemData.eligibleOrderSelection
                    if (eligibleOrdersOption == null) {
                        val userBubbleItemViewModel = UserBubbleItemViewModel().apply {
                            id("userBubble" + index)
                            setUserMessage(chatItemData.message)
                            setLastBubbleTypeChatBot(lastBubbleIsBot)
                        }
                        add(userBubbleItemViewModel)
                    } else {
                        // Both branches use the same userBubble id, which stays unique because
                        // there is one model per index.
                        val eligibleOrderModel = UserBubbleEligibleOrderItemViewModel()
                            .apply {
                                id("userBubble" + index)
                                setEligibleOrder(eligibleOrdersOption)
                                setLastBubbleTypeChatBot(lastBubbleIsBot)
                            }
                        add(eligibleOrderModel)
                    }
                    showBotHeader = true
                    lastBubbleIsBot = false
                }

                is ChatBubbleDataItem.UserBubblePhotoView -> {
                    val userBubblePhotoItemViewModel = UserBubblePhotoItemViewModel().apply {
                        id("userBubblePhoto" + index)
                        setAttachmentFile(chatItemData.photoFile)
                        setSentByBot(lastBubbleIsBot)
                        setAttachmentEnabled(chatItemData.uploadFailed)
                    }
                    add(userBubblePhotoItemViewModel)
                    showBotHeader = true
                    lastBubbleIsBot = false
                }

                is ChatBubbleDataItem.Placeholder -> {
                    if (data.showLoadingDots) {
                        val thinkingBubbleItemViewModel = ThinkingBubbleItemViewModel().apply {
                            id("thinkingBubble" + index)
                            setShowDots(true)
                        }
                        add(thinkingBubbleItemViewModel)
                    }
                }
            }
        }
    }
}
