/*
 * Address kinds that Gson maps by lowercase name, with the same text kept in string; NONE maps the
 * literal text "null", not a JSON null.
 */
package com.zenvavex.goat.enums.api

import com.google.gson.annotations.SerializedName

enum class AddressType(val string: String) {

    @SerializedName("billing")
    BILLING("billing"),

    @SerializedName("legal")
    LEGAL("legal"),

    @SerializedName("return")
    RETURN("return"),

    @SerializedName("shipping")
    SHIPPING("shipping"),

    @SerializedName("null")
    NONE("null")
}
