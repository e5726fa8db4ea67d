/*
 * Screen state made of a loading flag and an optional game. It is parcelled as an int flag
 * followed by the game as a Serializable.
 */
package com.nortevan.contest.socialgame

import android.os.Parcel
import android.os.Parcelable

data class SocialGameState(
    val isLoading: Boolean = false,
    val game: SocialGame? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeSerializable(game)
    }

    class SocialGameStateCreator : Parcelable.Creator<SocialGameState> {
        /**
         * Reads fields in the order they were written, flag first and then game. Any nonzero int
         * means loading, and a null game reads back as null.
         */
        override fun createFromParcel(source: Parcel): SocialGameState {
            return SocialGameState(
                isLoading = source.readInt() != 0,
                game = source.readSerializable() as SocialGame?
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<SocialGameState>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialGameState> = SocialGameStateCreator()
    }
}
