package com.nortevan.cxautomation.chat

/**
 * Key and description pair; both default to empty strings.
 */
data class UserOptions(val key: String = "", val description: String = "")
