/*
 * Supplies the current time in milliseconds to code that stamps mapped data.
 */
package com.nortevan.cmsmapper

interface Clock {
    fun currentTimeMillis(): Long
}
