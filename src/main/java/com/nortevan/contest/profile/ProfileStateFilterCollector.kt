/*
 * Emits downstream only values of type ProfileState, so a mixed Any? stream yields just state
 * snapshots.
 */
package com.nortevan.contest.profile

import kotlinx.coroutines.flow.FlowCollector

class ProfileStateFilterCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is ProfileState) {
            collector.emit(value)
        }
    }
}
