/*
 * Declares a Throwable subtype that has no message and no cause.
 */
package com.zenvavex.goat.error

class ErrorException : Throwable()
