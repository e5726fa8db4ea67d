/*
 * Identifies who sent a chat message: the user or the bot.
 */
package com.nortevan.cxautomation.chat

enum class Sender {
    USER, BOT
}
