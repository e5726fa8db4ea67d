/*
 * Names the content kinds a chat entry can have, including loading and header entries.
 */
package com.nortevan.cxautomation.chat

enum class MessageContentType {
    LOADING,
    HEADER,
    TEXT,
    PHOTO,
    ORDER
}
