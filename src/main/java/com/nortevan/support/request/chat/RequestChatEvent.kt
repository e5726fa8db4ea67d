package com.nortevan.support.request.chat

/**
 * An event sent from a support request's chat: a text message (SendMessage) or a picked photo
 * with its comment (PhotoSelected).
 */
interface RequestChatEvent
