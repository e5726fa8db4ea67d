/*
 * Exposes the collections API service, and the volatile companion instance holds the single shared
 * component.
 */
package com.nortevan.collections

interface CollectionsApiComponent {
    val collectionsApiService: CollectionsApiService

    companion object {
        @Volatile
        internal var instance: CollectionsApiComponent? = null
    }
}
