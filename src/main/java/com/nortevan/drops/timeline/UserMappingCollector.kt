/*
 * Maps each emitted User to a UserStateReducer; every value must be a non-null User, because the
 * cast throws otherwise.
 */
package com.nortevan.drops.timeline

import com.nortevan.user.User
import kotlinx.coroutines.flow.FlowCollector

class UserMappingCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val user = value as User
        collector.emit(UserStateReducer(user))
    }
}
