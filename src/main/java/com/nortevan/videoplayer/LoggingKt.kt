package com.nortevan.videoplayer

import timber.log.Timber

/** Hexadecimal identity hash code of this instance. */
public val Any.identityHash: String
    get() = Integer.toHexString(System.identityHashCode(this))

/**
 * Simple name plus identity hash, such as "Foo 1a2b3c". Anonymous classes print "null" as their
 * name.
 */
private fun Any.describeObjectClass(): String = "${this::class.simpleName} $identityHash"

/** Returns the shared video player logger scoped to the 'VideoPlayer' tag. */
public val videoPlayerLogger: Timber.Tree
    get() = Timber.tag("VideoPlayer")

/** Logs [message] together with the identity hash and string form of this instance. */
public fun Any.logWithObjectIdentity(message: String) {
    // The receiver's toString() is appended last, after the message.
    videoPlayerLogger.d("${describeObjectClass()} $message $this")
}

/** Logs [message] scoped to the receiver's class name. */
public fun Any.logWithClassName(message: String) {
    videoPlayerLogger.d("${this::class.simpleName} $message")
}

/** Logs [message] scoped to the receiver's object identity. */
public fun Any.logWithDescription(message: String) {
    videoPlayerLogger.d("${describeObjectClass()} $message")
}

/** Logs [message] including the class name and object string representation. */
public fun Any.logWithObjectAndClass(message: String) {
    // Unlike logWithObjectIdentity, this omits the identity hash.
    videoPlayerLogger.d("${this::class.simpleName} $message $this")
}
