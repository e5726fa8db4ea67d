/*
 * Drop state read by the view; only OPEN changes what is rendered.
 */
package com.nortevan.enterdrop

enum class DropStatus {
    MYSTERY,
    OPEN
}
