/*
 * Converts an API states response into StateEntity objects, keeping only each state's code and
 * name, in response order.
 */
package com.zenvavex.goat.repo.states.mapper

import com.zenvavex.goat.legacy.response.states.StatesResponse
import com.zenvavex.goat.repo.commons.model.StateEntity

fun StatesResponse.toEntities(): List<StateEntity> {
    return this.states.map {
        StateEntity(
            stateCode = it.stateCode, name = it.name
        )
    }
}
