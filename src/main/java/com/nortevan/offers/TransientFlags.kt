/*
 * Declares two flags, dismissed and completed, each set and queried, plus a joint reset.
 */
package com.nortevan.offers

interface TransientFlags {
    fun markDismissed()
    fun isPending(): Boolean
    fun markCompleted()
    fun clear()
    fun isIncomplete(): Boolean
}
