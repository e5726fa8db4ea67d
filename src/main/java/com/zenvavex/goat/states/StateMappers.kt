/*
 * Maps a stored state entity to an address State using its code and name.
 */
package com.zenvavex.goat.states

import com.zenvavex.goat.repo.commons.model.StateEntity
import com.nortevan.address.State

fun StateEntity.toState(): State {
    return State(stateCode, name)
}
