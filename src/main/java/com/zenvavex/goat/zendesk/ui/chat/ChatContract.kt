/*
 * Defines the chat screen's MVI contract: the view renders CreateTicketViewState, receives
 * ZendeskEvent navigation, and emits the ChatIntent types below.
 */
package com.zenvavex.goat.zendesk.ui.chat

import com.zenvavex.goat.mvi.MviIntent
import com.zenvavex.goat.mvi.MviView
import com.zenvavex.goat.mvi.NavigationView
import com.zenvavex.goat.zendesk.ZendeskEvent
import java.io.File

interface ChatContract: MviView<CreateTicketViewState>, NavigationView<ZendeskEvent> {

    /**
     * Photo intents allow a null message alongside the File, while text-only intents require a
     * non-null message.
     */
    sealed class ChatIntent: MviIntent {
        object PickPhotoIntent: ChatIntent()
        class ReplyWithPhotoIntent(val message: String?, val image: File): ChatIntent()
        class NewTicketWithPhotoIntent(val message: String?, val image: File): ChatIntent()
        class NewTicketIntent(val message: String): ChatIntent()
        class ReplyIntent(val message: String): ChatIntent()
    }
}
