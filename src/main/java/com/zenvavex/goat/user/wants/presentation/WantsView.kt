/*
 * Describes what the wants screen consumes: streams of wants, the sort key, the country and the
 * count, a sync Completable, refresh signals and a reset call.
 */
package com.zenvavex.goat.user.wants.presentation

import com.zenvavex.goat.regionalsettings.models.Country
import io.reactivex.Completable
import io.reactivex.Observable

interface WantsView {
    val wants: Observable<List<Want2>>
    fun getWantsSortKey(): Observable<String>
    fun getSyncCompletable(): Completable
    fun countryObservable(): Observable<Country>
    fun getWantsCount(): Observable<Int>

    fun observeRefreshes(): Observable<Any>
    fun reset()

}
