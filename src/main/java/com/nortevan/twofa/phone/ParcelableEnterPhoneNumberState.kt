/*
 * Holds the phone-entry screen state as a Parcelable so it can be written to a Parcel and rebuilt
 * from one. writeToParcel and StateCreator must handle the fields in the same order.
 */
package com.nortevan.twofa.phone

import android.os.Parcel
import android.os.Parcelable

data class ParcelableEnterPhoneNumberState(
    override val selectedCountryIso: String,
    override val selectedCountryFlag: String,
    override val selectedCountryCode: String,
    override val canSubmit: Boolean
) : EnterPhoneNumberState, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectedCountryIso)
        parcel.writeString(selectedCountryFlag)
        parcel.writeString(selectedCountryCode)
        // The flag is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (canSubmit) 1 else 0)
    }

    class StateCreator : Parcelable.Creator<ParcelableEnterPhoneNumberState> {
        override fun createFromParcel(parcel: Parcel): ParcelableEnterPhoneNumberState {
            // Reads the fields in the order they were written, and a null string fails the !!
            // assertion with an exception.
            return ParcelableEnterPhoneNumberState(
                selectedCountryIso = parcel.readString()!!,
                selectedCountryFlag = parcel.readString()!!,
                selectedCountryCode = parcel.readString()!!,
                canSubmit = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ParcelableEnterPhoneNumberState?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableEnterPhoneNumberState> = StateCreator()
    }
}
