/*
 * Sealed base type for events sent from SharingView to SharingPresenter.
 */
package com.nortevan.sharing

sealed class SharingEvent {

}
