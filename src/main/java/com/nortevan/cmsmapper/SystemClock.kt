/*
 * Supplies Clock with the JVM's wall-clock time in epoch milliseconds.
 */
package com.nortevan.cmsmapper

class SystemClock : Clock {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
