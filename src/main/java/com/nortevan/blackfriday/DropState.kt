/*
 * Lists the three phases a drop can be in.
 */
package com.nortevan.blackfriday

enum class DropState {
    CLOSED, ONGOING, UPCOMING
}
