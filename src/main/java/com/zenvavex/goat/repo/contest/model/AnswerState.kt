/*
 * Lists the states an answer can take and lets each cross a Parcel by its name.
 */
package com.zenvavex.goat.repo.contest.model

import android.os.Parcel
import android.os.Parcelable

enum class AnswerState : Parcelable {
    ACTIVE,
    AVAILABLE,
    CORRECT,
    INCORRECT,
    LOCKED,
    UNLOCKED_AVAILABLE,
    UNLOCKED_CORRECT;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<AnswerState> {
        /**
         * Reads back the name written by writeToParcel; valueOf throws if it matches no constant,
         * and !! throws on null.
         */
        override fun createFromParcel(parcel: Parcel) =
            AnswerState.valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<AnswerState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes this a static field, which Android looks up to recreate values.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AnswerState> = Creator()
    }
}
