/*
 * Two sections of inspiration content: liked items and uploaded items.
 */
package com.nortevan.picture

enum class InspirationSection {
    LIKED_CONTENT,
    UPLOADED_CONTENT
}
