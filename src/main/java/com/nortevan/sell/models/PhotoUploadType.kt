/*
 * Lists the photo slots of an upload, each with its field name and a position that matches its
 * declaration order, from 0 for OUTER up to 9 for EXTRA3.
 */
package com.nortevan.sell.models

enum class PhotoUploadType constructor(val value: String, val position: Int) {
    OUTER("outerPhotoData", 0),
    INNER("innerPhotoData", 1),
    TOP("topPhotoData", 2),
    BACK("backPhotoData", 3),
    SOLE("solePhotoData", 4),
    SHOE_TAG("shoeTagPhotoData", 5),
    SHOE_BOX("shoeBoxPhotoData", 6),
    EXTRA1("extra1PhotoData", 7),
    EXTRA2("extra2PhotoData", 8),
    EXTRA3("extra3PhotoData", 9);

    fun equals(data: PhotoUploadType): Boolean {
        return this.value == data.value
    }

    override fun toString(): String {
        return value
    }

}
