/*
 * Builds a geo URI that asks a map app to search for a postal address, joining the non-empty parts
 * in order with single spaces.
 */
package com.zenvavex.goat.android

import android.net.Uri

fun buildMapUri(
    address1: String?,
    address2: String?,
    city: String?,
    state: String?,
    zipCode: String?,
): Uri {
    val componentList: MutableList<String> = mutableListOf()
    address1?.let { if (it.isNotEmpty()) componentList.add(it) }
    address2?.let { if (it.isNotEmpty()) componentList.add(it) }
    city?.let { if (it.isNotEmpty()) componentList.add(it) }
    state?.let { if (it.isNotEmpty()) componentList.add(it) }
    zipCode?.let { if (it.isNotEmpty()) componentList.add(it) }
    // Encode everything except spaces, which become '+'
    val query = Uri.encode(componentList.joinToString(" "), " ").replace(" ", "+")
    return Uri.parse("geo:0,0?q=$query")
}
