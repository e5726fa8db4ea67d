/*
 * User events the modal view emits; Dismiss is the only one.
 */
package com.nortevan.instantmodal

sealed class InstantModalEvent {
    object Dismiss : InstantModalEvent()
}
