/*
 * Carries the ticket request id passed to createTicketComponent when a chat presenter is built.
 */
package com.zenvavex.goat.zendesk.ui.chat

class ChatRequest(val requestId: String)
