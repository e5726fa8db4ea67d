/*
 * Holds a product's id, slug, name, optional brand, two image URLs, fashion flag and condition,
 * and makes it Parcelable. PictureVM writes and reads its product lists through these parcel
 * methods, so the field order here must stay fixed.
 */
package com.zenvavex.goat.cms.feedviewmodels

import android.os.Parcel
import android.os.Parcelable
import com.zenvavex.goat.enums.api.ShoeCondition

data class ProductTemplateVM(
    val id: Int,
    val slug: String,
    val name: String,
    val brandName: String?,
    val thumbUrl: String,
    val smallUrl: String,
    val isFashionProduct: Boolean,
    val condition: ShoeCondition,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        slug = parcel.readString()!!,
        name = parcel.readString()!!,
        brandName = parcel.readString(),
        thumbUrl = parcel.readString()!!,
        smallUrl = parcel.readString()!!,
        isFashionProduct = parcel.readInt() != 0,
        condition = ShoeCondition.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(slug)
        parcel.writeString(name)
        parcel.writeString(brandName)
        parcel.writeString(thumbUrl)
        parcel.writeString(smallUrl)
        // Written as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isFashionProduct) 1 else 0)
        parcel.writeString(condition.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductTemplateVM> {
        override fun createFromParcel(parcel: Parcel) = ProductTemplateVM(parcel)
        override fun newArray(size: Int): Array<ProductTemplateVM?> = arrayOfNulls(size)
    }

}
