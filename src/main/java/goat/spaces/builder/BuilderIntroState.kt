/*
 * Models the builder intro as a closed set of states, each giving a scrim colour and loading
 * flags; by default the scrim is transparent and loading counts as done.
 */
package goat.spaces.builder

import androidx.compose.ui.graphics.Color

sealed interface BuilderIntroState {
     val scrimColor: Color
        get() = Color.Transparent

     val builderStateLoaded: Boolean get() = true
     /**
      * True for IsLoading and Loaded; every other state, including SavingSpaceBeforeLeaving,
      * reports false.
      */
     val showLoading: Boolean get() = this is IsLoading || this is Loaded

    object IsLoading : BuilderIntroState {
        override val scrimColor: Color
            get() = Color.Black
        override val builderStateLoaded: Boolean
            get() = false
    }

    interface Onboarding : BuilderIntroState {
        object First : Onboarding
    }

    object SavingSpaceBeforeLeaving : BuilderIntroState {
        override val scrimColor: Color
            get() = Color.Black.copy(alpha = .5f)
    }

    object Finished : BuilderIntroState

    class Loaded(val userHitOkay: () -> Unit) : BuilderIntroState {
        override val scrimColor: Color
            get() = Color.Black.copy(alpha = .5f)
    }
}
