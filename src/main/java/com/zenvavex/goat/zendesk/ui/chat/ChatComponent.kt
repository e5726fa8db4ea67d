package com.zenvavex.goat.zendesk.ui.chat

/**
 * Dependency entry point that hands out a ChatPresenter instance.
 */
interface ChatComponent {
    fun providePresenter(): ChatPresenter
}
