/*
 * Closed set of dialog events: toggling one size, saving a list of sizes, or closing.
 */
package com.nortevan.owns.dialog

sealed interface AddOwnsEvent {

    data class ToggleSize(
        val size: BuilderIntroState
    ) : AddOwnsEvent

    data class Save(
        val sizes: List<BuilderIntroState>
    ) : AddOwnsEvent

    data object Close : AddOwnsEvent

}
