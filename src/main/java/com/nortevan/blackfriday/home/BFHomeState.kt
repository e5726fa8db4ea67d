/*
 * Immutable state built from a loading flag plus optional media, title, description, side-button
 * and CTA parts. Each part is a sealed hierarchy, so a `when` over it can be exhaustive. Several
 * variants override toString to print fixed labels in place of the generated form.
 */
package com.nortevan.blackfriday.home

import java.time.Instant

/**
 * The defaults describe the initial state: loading, with every section null until it is filled in.
 */
data class BFHomeState(
    val isLoading: Boolean = true,
    val mediaAsset: MediaAsset? = null,
    val ctaState: CtaState? = null,
    val titleState: TitleState? = null,
    val descriptionState: DescriptionState? = null,
    val sideButtonState: SideButtonState? = null,
) {
    /**
     * Both media variants carry a URL and expose isFullScreen through this interface.
     */
    sealed interface MediaAsset {
        val isFullScreen: Boolean

        data class Image(val url: String, override val isFullScreen: Boolean) : MediaAsset
        data class Video(val url: String, override val isFullScreen: Boolean) : MediaAsset
    }
    sealed interface TitleState {
        /**
         * Prints "EnterBF" rather than the object name EnterBf, so logged output differs in casing
         * from the declaration.
         */
        data object EnterBf : TitleState {
            override fun toString() = "EnterBF"
        }

        data class TimerText(val startTime: Instant) : TitleState
        data object RegisterForBf : TitleState {
            override fun toString() = "RegisterForBF"
        }

        data object BfIsClosed : TitleState {
            override fun toString() = "BFIsClosed"
        }

        data object YouAreRegistered : TitleState {
            override fun toString() = "YouAreRegistered"
        }
    }
    sealed interface DescriptionState {
        data class TimerText(val startTime: Instant) : DescriptionState
        data object ByClickingBelowTerms : DescriptionState {
            override fun toString() = "ByClickingBelowTerms"
        }
    }
    sealed interface SideButtonState {
        data object Share : SideButtonState {
            override fun toString() = "Share"
        }

        data object HowTo : SideButtonState {
            override fun toString() = "HowTo"
        }
    }
    sealed interface CtaState {
        data class EnterBfFlags(val isUserRegistered: Boolean, val isMarbledButton: Boolean) : CtaState {
            /**
             * Prints as EnterBF(...) with both flags, not under the EnterBfFlags class name.
             */
            override fun toString() = "EnterBF(isUserRegistered=$isUserRegistered, isMarbledButton=$isMarbledButton)"
        }

        data object IAgree : CtaState {
            override fun toString() = "IAgree"
        }

        data object Register : CtaState {
            override fun toString() = "Register"
        }
    }
}
