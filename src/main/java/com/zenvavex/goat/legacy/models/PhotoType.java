/*
 * Names each kind of shoe photo and maps it to its wire string. The string is given twice, once as
 * the Gson name for JSON and once as value for fromString and toString, so the two must stay
 * equal.
 */
package com.zenvavex.goat.legacy.models;

import com.google.gson.annotations.SerializedName;

public enum PhotoType {

    @SerializedName("ShoeTemplate")
    TEMPLATE("ShoeTemplate"),

    @SerializedName("ShoeOuter")
    OUTER("ShoeOuter"),

    @SerializedName("ShoeInner")
    INNER("ShoeInner"),

    @SerializedName("ShoeTop")
    TOP("ShoeTop"),

    @SerializedName("ShoeBack")
    BACK("ShoeBack"),

    @SerializedName("ShoeSole")
    SOLE("ShoeSole"),

    @SerializedName("ShoeTag")
    TAG("ShoeTag"),

    @SerializedName("ShoeBox")
    BOX("ShoeBox"),

    @SerializedName("ShoeExtra1")
    EXTRA1("ShoeExtra1"),

    @SerializedName("ShoeExtra2")
    EXTRA2("ShoeExtra2"),

    @SerializedName("ShoeExtra3")
    EXTRA3("ShoeExtra3");

    private final String value;

    PhotoType(String v) {
        value = v;
    }

    /**
     * A linear, case sensitive scan over the constants; "ShoeSole" gives SOLE. Both null input and
     * any unmatched input, such as "shoesole", return null rather than throwing.
     */
    public static PhotoType fromString(String v) {
        if (v == null) {
            return null;
        }

        for (PhotoType c: PhotoType.values()) {
            if (v.equals(c.value)) {
                return c;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        // This returns the wire string, such as "ShoeTop", not the constant name TOP.
        return value;
    }
}
