/*
 * Events coming from the sold-out view; closing is the only one.
 */
package com.nortevan.soldout

sealed class SoldOutEvent {
    object CloseClicked : SoldOutEvent()
}
