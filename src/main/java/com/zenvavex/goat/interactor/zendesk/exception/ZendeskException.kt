/*
 * A Throwable that carries only a message string and adds no other state.
 */
package com.zenvavex.goat.interactor.zendesk.exception

class ZendeskException constructor(message: String): Throwable(message)
