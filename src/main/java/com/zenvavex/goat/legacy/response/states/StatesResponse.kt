/*
 * Models a list of states, each a code and a display name, with JSON keys fixed by SerializedName
 * annotations.
 */
package com.zenvavex.goat.legacy.response.states

import com.google.gson.annotations.SerializedName

data class StatesResponse(
    @SerializedName("states")
    val states: List<State>,
) {
    data class State(
        @SerializedName("stateCode")
        val stateCode: String,
        @SerializedName("name")
        val name: String
    )
}
