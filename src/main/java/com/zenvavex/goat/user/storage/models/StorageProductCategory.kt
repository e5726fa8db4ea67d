/*
 * Storage product categories; get maps an index to its entry, so only 0 is valid.
 */
package com.zenvavex.goat.user.storage.models

enum class StorageProductCategory {
    SHOES;

    companion object {
        fun get(index: Int) = StorageProductCategory.entries[index]
    }
}
