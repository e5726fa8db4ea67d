/*
 * Provides the owns page sort state as an OwnsPageContract.
 */
package com.zenvavex.goat.user.owns.conductor

import com.zenvavex.goat.user.owns.presentation.OwnsPageContract

interface OwnsSortWatcher {

    fun getSortState(): OwnsPageContract

}
