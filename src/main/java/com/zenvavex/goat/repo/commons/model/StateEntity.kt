/*
 * Pairs a state's code with its display name, both non-null.
 */
package com.zenvavex.goat.repo.commons.model

data class StateEntity(
    val stateCode: String,
    val name: String
)
