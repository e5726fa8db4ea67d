/*
 * Exception whose message must be supplied and cannot be null.
 */
package com.zenvavex.goat.inject

class NoSuchInjectorException(override val message: String) : Exception(message)
