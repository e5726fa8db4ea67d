/*
 * Callbacks for a collection item being selected or dismissed.
 */
package com.zenvavex.goat.contentui.epoxy.model.collection

import com.zenvavex.goat.cms.feedmodels.CollectionItem

interface CollectionItemListener {
    fun onCollectionSelected(collection: CollectionItem)
    fun onCollectionDismissed()
}
