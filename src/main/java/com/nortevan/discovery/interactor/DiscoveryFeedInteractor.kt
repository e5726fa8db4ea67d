/*
 * Defines the operations a caller uses to read and refresh a home feed, an event list, promo codes
 * and global banner state. Most return RxJava streams or Completables; only getDraftId returns a
 * value directly.
 */
package com.nortevan.discovery.interactor

import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.promo.code.models.PromoCode
import com.nortevan.consumersearch.Event
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface DiscoveryFeedInteractor {
    fun getDraftId(): Int
    fun markModuleVisited(moduleId: Int?): Completable
    fun getPromoCodes(isPromoCodeEnabled: Boolean, userId: String?): Observable<List<PromoCode>>
    fun hasGlobalBanner(): Single<Boolean>
    fun getDiscoveryFeed(): Observable<List<FeedSection>>
    fun getEventFeed(): Observable<List<Event>>
    fun refresh(): Completable
}
