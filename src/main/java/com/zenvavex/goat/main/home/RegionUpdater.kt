/*
 * Abstraction for refreshing region settings, returned as a Completable the caller subscribes to.
 */
package com.zenvavex.goat.main.home

import io.reactivex.Completable

interface RegionUpdater {
    fun updateRegion(): Completable
}
