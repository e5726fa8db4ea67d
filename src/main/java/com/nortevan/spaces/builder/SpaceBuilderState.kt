/*
 * Groups intro, spaces-screen and error states into one immutable snapshot.
 */
package com.nortevan.spaces.builder

internal data class SpaceBuilderState(
    val builderIntroState: BuilderIntroState,
    val spacesState: SpacesScreenState,
    val errorState: ErrorState,
)
