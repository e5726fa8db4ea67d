/*
 * Holds a picture with its image URLs, aspect, two product lists, like state and author, and makes
 * it Parcelable. writeToParcel and the parcel constructor walk the same field order. Each product
 * list is stored as a count followed by that many ProductTemplateVM records, which
 * ProductTemplateVM's own parcel methods write and read.
 */
package com.zenvavex.goat.cms.feedviewmodels

import android.os.Parcel
import android.os.Parcelable

data class PictureVM(
    val id: Int,
    val imageFileName: String,
    val url: String,
    val thumbUrl: String,
    val smallUrl: String,
    val mediumUrl: String,
    val largeUrl: String,
    val aspect: Float,
    val relatedListId: Int,
    val relatedList: List<ProductTemplateVM>,
    val containsListId: Int,
    val containsList: List<ProductTemplateVM>,
    val likesCount: Int,
    val isLiked: Boolean,
    val author: String?,

    ) : Parcelable {
    /**
     * Kotlin evaluates named arguments in the order they are written, and that order matches the
     * write order. Reordering these arguments would change which parcel value lands in which
     * field.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        imageFileName = parcel.readString()!!,
        url = parcel.readString()!!,
        thumbUrl = parcel.readString()!!,
        smallUrl = parcel.readString()!!,
        mediumUrl = parcel.readString()!!,
        largeUrl = parcel.readString()!!,
        aspect = parcel.readFloat(),
        relatedListId = parcel.readInt(),
        relatedList = mutableListOf<ProductTemplateVM>().apply {
            // Reads the count written by writeToParcel. For example, a count of 2 makes the loop
            // consume two ProductTemplateVM records before containsListId is read.
            val size = parcel.readInt()
            repeat(size) {
                add(ProductTemplateVM.createFromParcel(parcel))
            }
        },
        containsListId = parcel.readInt(),
        containsList = mutableListOf<ProductTemplateVM>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(ProductTemplateVM.createFromParcel(parcel))
            }
        },
        likesCount = parcel.readInt(),
        isLiked = parcel.readInt() != 0,
        author = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imageFileName)
        parcel.writeString(url)
        parcel.writeString(thumbUrl)
        parcel.writeString(smallUrl)
        parcel.writeString(mediumUrl)
        parcel.writeString(largeUrl)
        parcel.writeFloat(aspect)
        parcel.writeInt(relatedListId)
        parcel.writeInt(relatedList.size)
        relatedList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(containsListId)
        parcel.writeInt(containsList.size)
        containsList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(likesCount)
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeString(author)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PictureVM> {
        override fun createFromParcel(parcel: Parcel) = PictureVM(parcel)
        override fun newArray(size: Int): Array<PictureVM?> = arrayOfNulls(size)
    }

}
