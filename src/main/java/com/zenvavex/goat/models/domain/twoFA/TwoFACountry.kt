/*
 * Parcelable country record for two-factor phone setup, holding display strings, a checked flag
 * and the phone 2FA options the country allows. The Parcel constructor must read fields in the
 * same order that writeToParcel writes them: four strings, the flag as an int, then a count
 * followed by each option's enum name.
 */
package com.zenvavex.goat.models.domain.twoFA

import android.os.Parcel
import android.os.Parcelable
import com.zenvavex.goat.countries.models.CountryEntity

data class TwoFACountry(
    val flag: String,
    val name: String,
    val code: String,
    val iso: String,
    val isChecked: Boolean = false,
    val eligiblePhone2faOptions: List<CountryEntity.Phone2FaOption>
) : Parcelable {
    /**
     * Each !! throws on a null string, so this only accepts parcels laid out as writeToParcel
     * writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        arrayListOf<CountryEntity.Phone2FaOption>().also {
            val size = parcel.readInt()
            for (i in 0 until size) {
                // valueOf throws IllegalArgumentException for a name that is not a Phone2FaOption
                // constant; a count of 2 reads exactly two names.
                it.add(CountryEntity.Phone2FaOption.valueOf(parcel.readString()!!))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flag)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(iso)
        // True is written as 1, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeInt(eligiblePhone2faOptions.size)
        eligiblePhone2faOptions.forEach { option ->
            parcel.writeString(option.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val USA_ISO = "US"

        @JvmField
        val CREATOR: Parcelable.Creator<TwoFACountry> = object : Parcelable.Creator<TwoFACountry> {
            override fun createFromParcel(parcel: Parcel): TwoFACountry {
                return TwoFACountry(parcel)
            }

            override fun newArray(size: Int): Array<TwoFACountry?> {
                return arrayOfNulls(size)
            }
        }
    }
}
