/*
 * Immutable pair of an id and an image URL that can pass through a Parcel as two strings.
 */
package com.zenvavex.goat.contest.ui.captcha

import android.os.Parcel
import android.os.Parcelable

data class CaptchaAsset(val id: String, val imageUrl: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(imageUrl)
        }
    }

    companion object CREATOR : Parcelable.Creator<CaptchaAsset> {
        override fun createFromParcel(source: Parcel) =
            with(source) {
                // The fields are read back in the same order writeToParcel wrote them; changing
                // either order alone would swap id and imageUrl.
                CaptchaAsset(
                    readString()!!,
                    readString()!!
                )
            }

        override fun newArray(size: Int): Array<CaptchaAsset?> = arrayOfNulls(size)
    }
}
