/*
 * Names each photo upload slot with a field key and a position. The positions run from 0 to 9 in
 * declaration order, so each equals its ordinal.
 */
package com.zenvavex.goat.legacy.models;

public enum PhotoUploadType {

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

    public final String value;
    public final int position;

    PhotoUploadType(String value, int position) {
        this.value = value;
        this.position = position;
    }

    /**
     * This overloads Object.equals rather than overriding it, so collections ignore it; it
     * compares by key and throws on a null argument.
     */
    public boolean equals(PhotoUploadType type) {
        return value.equals(type.value);
    }

    @Override
    public String toString() {
        return value;
    }
}
