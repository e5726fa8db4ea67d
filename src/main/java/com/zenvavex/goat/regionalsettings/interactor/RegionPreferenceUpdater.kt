/*
 * Reconciles the region preference, depending on whether the user is logged in.
 */
package com.zenvavex.goat.regionalsettings.interactor

import io.reactivex.Completable

interface RegionPreferenceUpdater {
    fun updateRegionPreference(isLoggedIn: Boolean): Completable
}
