/*
 * Gson wrapper for a collections array, whose list may be null.
 */
package com.zenvavex.goat.legacy.model

import com.google.gson.annotations.SerializedName

data class CollectionsDTO(@SerializedName("collections") val collections: List<CollectionDTO>?)
