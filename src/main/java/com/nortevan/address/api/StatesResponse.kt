/*
 * Holds a list of states read from JSON by Moshi, each with a code and a name.
 */
package com.nortevan.address.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatesResponse(val states: List<State>) {

    @JsonClass(generateAdapter = true)
    data class State(val stateCode: String, val name: String)
}
