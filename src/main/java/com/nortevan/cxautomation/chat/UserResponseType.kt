/*
 * Names the kinds of user response a chat step can take, plus UNKNOWN.
 */
package com.nortevan.cxautomation.chat

enum class UserResponseType {
    SINGLE_CHOICE,
    MULTI_SELECT,
    USER_RATING,
    PHOTO_UPLOAD,
    ORDERS,
    UNKNOWN
}
