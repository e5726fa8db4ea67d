/*
 * Tells non-live trivia, which carries an optional theme, apart from live trivia, which carries no
 * data. Each variant writes itself to a Parcel, and its static CREATOR reads back the same layout.
 */
package com.nortevan.contest.socialgame

import android.os.Parcel
import android.os.Parcelable

/**
 * Identifies the source of a social game.
 */
sealed interface SocialGameSource : Parcelable {

    data class NonLiveTrivia(
        val triviaTheme: String?
    ) : SocialGameSource {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeString accepts null, so a missing theme round-trips as null through readString.
            dest.writeString(triviaTheme)
        }

        class NonLiveTriviaCreator : Parcelable.Creator<NonLiveTrivia> {
            override fun createFromParcel(source: Parcel) = NonLiveTrivia(source.readString())
            override fun newArray(size: Int) = arrayOfNulls<NonLiveTrivia>(size)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which the Parcelable framework finds by
             * reflection.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<NonLiveTrivia> = NonLiveTriviaCreator()
        }
    }

    object LiveTrivia : SocialGameSource {

        override fun describeContents() = 0

        // Singleton: only a marker value is written
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class LiveTriviaCreator : Parcelable.Creator<LiveTrivia> {
            override fun createFromParcel(source: Parcel): LiveTrivia {
                // Reads the marker int so the parcel position matches what writeToParcel wrote,
                // then returns the singleton.
                source.readInt()
                return LiveTrivia
            }

            override fun newArray(size: Int) = arrayOfNulls<LiveTrivia>(size)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LiveTrivia> = LiveTriviaCreator()
    }
}
