/*
 * Keeps two in-memory booleans, dismissed and completed, both false at start; the mark calls set
 * them, clear resets both, and the two queries return their negation.
 */
package com.nortevan.offers

class TransientFlagsImpl : TransientFlags {

    private var dismissed: Boolean = false

    override fun markDismissed() {
        dismissed = true
    }

    override fun isPending(): Boolean {
        return !dismissed
    }

    private var completed: Boolean = false

    override fun markCompleted() {
        completed = true
    }

    override fun clear() {
        dismissed = false
        completed = false
    }

    override fun isIncomplete(): Boolean {
        return !completed
    }
}
