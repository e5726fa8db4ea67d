/*
 * Holds one picture item's ids, type, aspect ratio and four sized image URLs, and makes it
 * Parcelable so it can travel in an Android Parcel. The parcel constructor reads values in exactly
 * the order writeToParcel writes them.
 */
package com.zenvavex.goat.cms.feedviewmodels

import android.os.Parcel
import android.os.Parcelable

data class PictureItemVM(
    val id: Int = 0,
    val itemId: Int,
    val itemType: String,

    val pictureAspect: Float = 1f,
    val thumbUrl: String = "",
    val smallUrl: String = "",
    val mediumUrl: String = "",
    val largeUrl: String = ""
) : Parcelable {
    /**
     * Each readString result is asserted non-null with !!, so a parcel that holds a null string in
     * any of these slots throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Writes eight values in a fixed order. A new field must be added here and in the parcel
     * constructor at the same position, or every later read shifts onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(itemId)
        parcel.writeString(itemType)
        parcel.writeFloat(pictureAspect)
        parcel.writeString(thumbUrl)
        parcel.writeString(smallUrl)
        parcel.writeString(mediumUrl)
        parcel.writeString(largeUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PictureItemVM> {
        override fun createFromParcel(parcel: Parcel): PictureItemVM {
            return PictureItemVM(parcel)
        }

        override fun newArray(size: Int): Array<PictureItemVM?> {
            return arrayOfNulls(size)
        }
    }

}
