/*
 * Event carrying a chosen photo file and its comment text.
 */
package com.nortevan.support.request.chat

import java.io.File

data class PhotoSelected(
    val file: File,
    val comment: String
) : RequestChatEvent
